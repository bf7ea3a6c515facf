package app.main.observers

import pe.com.priririo.cubicol.features.ui.main.MainActivity
import pe.com.priririo.cubicol.model.RightUserMenuView

// Kotlin Lambda Class
class RightMenuObserver(private val activity: MainActivity) : (List<RightUserMenuView>?) -> Unit {
    /**
     * A null menu leaves the menu adapter's data unchanged.
     */
    override fun invoke(menu: List<RightUserMenuView>?) {
        if (menu != null) {
            println("###LA LISTA DE MENUS ES: $menu")

            activity.menuAdapter.data = menu
        }
    }
}
