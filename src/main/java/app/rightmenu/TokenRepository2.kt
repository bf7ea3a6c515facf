/*
 * Declares the conversion of the user menu entity into the right drawer's menu and shortcut lists.
 * mapMenuRight and mapShortMenuRight only forward, so an implementation supplies the two
 * to-methods.
 */
package app.rightmenu

import pe.com.priririo.cubicol.domain.entity.rightUserMenu.RightUserMenuMainEntity
import pe.com.priririo.cubicol.model.RightUserMenuShortCutView
import pe.com.priririo.cubicol.model.RightUserMenuView

/** Maps the server's user menu to the right drawer's full and shortcut menus (RightUserMenuMapper). */
interface TokenRepository2 {
    fun toShortcutViews(entity: RightUserMenuMainEntity): ArrayList<RightUserMenuShortCutView>?
    fun toMenuViews(entity: RightUserMenuMainEntity): ArrayList<RightUserMenuView>?
    fun mapMenuRight(entity: RightUserMenuMainEntity) = toMenuViews(entity)
    fun mapShortMenuRight(entity: RightUserMenuMainEntity) = toShortcutViews(entity)
}
