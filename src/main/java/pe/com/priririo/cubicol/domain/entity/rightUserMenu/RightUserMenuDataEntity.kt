package pe.com.priririo.cubicol.domain.entity.rightUserMenu

/**
 * Class: RightUserMenuDataEntity
 * Description: Plain object (POJO)  to the Right Menu
 *
 */
data class RightUserMenuDataEntity(
        /** Menus and their submenus*/
        val menus: List<RightUserMenuEntity>?,
        /** Shortcuts*/
        val shortCut: List<RightUserMenuShortCutEntity>?
)
