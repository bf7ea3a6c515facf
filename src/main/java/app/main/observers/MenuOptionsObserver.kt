package app.main.observers

import pe.com.priririo.cubicol.features.ui.main.MainActivity
import pe.com.priririo.cubicol.model.MenuOptionView

// Kotlin Lambda Class
class MenuOptionsObserver(private val activity: MainActivity) : (MutableList<MenuOptionView>?) -> Unit {
    /**
     * A null list is ignored and leaves the adapter unchanged.
     */
    override fun invoke(list: MutableList<MenuOptionView>?) {
        if (list != null) {
            // -- Estando en la posicion 0 --
            println("## SE CARGO MENU")
            // An empty list selects nothing and is still passed to setData.
            list.firstOrNull()?.isSelected = true

            // -- Cargar Datos --
            activity.courierAdapter.setData(list)
        }
    }
}
