/*
 * Converts the right-user-menu response entity into views for shortcuts and for a two-level menu
 * tree, replacing null strings with empty ones. Each method returns null when datos or its list is
 * null, and an ArrayList otherwise. Every menu view, parent or child, also carries the secondary
 * background color from SecureStorage.
 */
package app.rightmenu

import app.data.SecureStorage
import pe.com.priririo.cubicol.domain.entity.rightUserMenu.RightUserMenuEntity
import pe.com.priririo.cubicol.domain.entity.rightUserMenu.RightUserMenuMainEntity
import pe.com.priririo.cubicol.model.RightUserMenuShortCutView
import pe.com.priririo.cubicol.model.RightUserMenuView

class RightUserMenuMapper(private val secure: SecureStorage) : TokenRepository2 {
    override fun toShortcutViews(entity: RightUserMenuMainEntity): ArrayList<RightUserMenuShortCutView>? =
        entity.datos?.shortCut?.map {
            RightUserMenuShortCutView(
                it.opcion.orEmpty(),
                it.opcionDes.orEmpty(),
                it.estado.orEmpty()
            )
        }?.let { ArrayList(it) }

    override fun toMenuViews(entity: RightUserMenuMainEntity): ArrayList<RightUserMenuView>? {
        val menus: List<RightUserMenuEntity>? = entity.datos?.menus
        // Builds the top-level menu view at a position with one level of children; each child gets
        // an empty child list and its parent's r, g and b, not its own.
        val firstMenuValue: (Int) -> RightUserMenuView = { position ->
            menus.orEmpty()[position].let {
                RightUserMenuView(
                    it.opcion.orEmpty(),
                    it.opciondes.orEmpty(),
                    it.icono.orEmpty(),
                    it.url,
                    it.menus?.map { subItem: RightUserMenuEntity ->
                        RightUserMenuView(
                            subItem.opcion.orEmpty(),
                            subItem.opciondes.orEmpty(),
                            subItem.icono.orEmpty(),
                            subItem.url,
                            ArrayList(),
                            it.r.orEmpty(),
                            it.g.orEmpty(),
                            it.b.orEmpty(),
                            secure.getSecondaryBackgroundColor()
                        )
                    }?.let { subItems -> ArrayList(subItems) },
                    it.r.orEmpty(),
                    it.g.orEmpty(),
                    it.b.orEmpty(),
                    secure.getSecondaryBackgroundColor()
                )
            }
        }
        // Positions come from mapIndexed over the same menus list, so indexing menus.orEmpty()
        // inside firstMenuValue stays in range.
        return menus?.mapIndexed() { position: Int, _: RightUserMenuEntity ->
            firstMenuValue(position)
        }?.let { ArrayList(it) }

    }

}
