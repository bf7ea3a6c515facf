/*
 * The callback is enabled from construction, so it takes every back press and navigates up, but
 * only while the nav controller has a current destination.
 */
package app.homework

import androidx.activity.OnBackPressedCallback
import pe.com.priririo.cubicol.features.ui.virtual_classroom.makeHomework.MakeHomeworkFragment

class MakeHomeworkBackCallback(private val fragment: MakeHomeworkFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        fragment.navController.currentDestination?.let {
            fragment.navController.navigateUp()
        }
    }
}
