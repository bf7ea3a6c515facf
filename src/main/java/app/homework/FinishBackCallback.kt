/*
 * The callback is enabled from construction, so it takes FinishFragment's back presses; its
 * handler only reads the current back stack entry.
 */
package app.homework

import androidx.activity.OnBackPressedCallback
import pe.com.priririo.cubicol.features.ui.virtual_classroom.makeHomework.FinishFragment

class FinishBackCallback(private val fragment: FinishFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        fragment.navController.currentBackStackEntry
    }
}
