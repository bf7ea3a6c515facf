/*
 * Back-press handler, enabled from construction, that navigates the web view screen up one level
 * and does nothing when the controller has no current destination.
 */
package app.classroom.callbacks

import androidx.activity.OnBackPressedCallback
import pe.com.priririo.cubicol.features.ui.virtual_classroom.publishCourseExercise.WebViewFragment

class WebViewBackPressedCallback(private val webViewFragment : WebViewFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        if (webViewFragment.navController.currentDestination != null) {
            webViewFragment.navController.navigateUp()
        }
    }
}
