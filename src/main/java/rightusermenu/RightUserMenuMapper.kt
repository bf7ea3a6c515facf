/*
 * Converts the drawer menu response into domain entities. The public toEntity handles the top
 * level and the shortcuts, and the private overload maps each menu item along with its nested
 * menus.
 */
package rightusermenu

import pe.com.priririo.cubicol.domain.entity.rightUserMenu.RightUserMenuDataEntity
import pe.com.priririo.cubicol.domain.entity.rightUserMenu.RightUserMenuEntity
import pe.com.priririo.cubicol.domain.entity.rightUserMenu.RightUserMenuMainEntity
import pe.com.priririo.cubicol.domain.entity.rightUserMenu.RightUserMenuShortCutEntity
import usermenu.RightUserMenuDto
import usermenu.RightUserMenuItemDto

/** Maps the drawer menus answer to the domain entity. */
class RightUserMenuMapper {
    /**
     * A null datos gives null data, and null menus or shortCut lists stay null rather than
     * becoming empty.
     */
    fun toEntity(dto: RightUserMenuDto) = RightUserMenuMainEntity(
        dto.status,
        dto.datos?.let { d ->
            RightUserMenuDataEntity(d.menus?.map(::toEntity), d.shortCut?.map { RightUserMenuShortCutEntity(it.opcion, it.opcionDes, it.estado) })
        }
    )

    /**
     * Calls itself on item.menus, so submenus of any depth are copied; a null url becomes "".
     */
    private fun toEntity(item: RightUserMenuItemDto): RightUserMenuEntity =
        RightUserMenuEntity(item.opcion, item.opciondes, item.icono, item.url.orEmpty(), item.r, item.g, item.b, item.menus?.map(::toEntity))
}
