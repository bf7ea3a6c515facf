/*
 * Turns the shortcut list into the enabled state of four bottom navigation items. Each entry whose
 * option is one of four known keys enables its item when its state is A, ignoring case, and
 * disables it otherwise. A null list changes nothing, unknown options are skipped, and an item not
 * named in the list keeps its state.
 */
package app.main.observers

import pe.cubicol.android.sanfrancisco.R
import pe.com.priririo.cubicol.features.ui.main.MainActivity
import pe.com.priririo.cubicol.model.RightUserMenuShortCutView

// Kotlin Lambda Class
class ShortcutMenuObserver(private val activity: MainActivity) : (List<RightUserMenuShortCutView>?) -> Unit {
    override fun invoke(shortcutMenu: List<RightUserMenuShortCutView>?) {
        if (shortcutMenu != null) {
            for (i in shortcutMenu) {
                when (i.option) {
                    "aula-virtual" -> {
                        activity.viewDataBinding.bottomNavigation.menu.findItem(R.id.classroomFragment).isEnabled =  i.state.equals("A", true)
                    }
                    "mensajeria" -> {
                        activity.viewDataBinding.bottomNavigation.menu.findItem(R.id.courierFragment2).isEnabled =  i.state.equals("A", true)
                    }
                    "calificacion" -> {
                        activity.viewDataBinding.bottomNavigation.menu.findItem(R.id.qualificationFragment2).isEnabled =  i.state.equals("A", true)
                    }
                    "calendario" -> {
                        activity.viewDataBinding.bottomNavigation.menu.findItem(R.id.myCalendarEventFragment).isEnabled =  i.state.equals("A", true)
                    }
                }
            }
        }
    }
}
