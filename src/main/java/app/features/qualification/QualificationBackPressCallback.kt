/*
 * Handles back presses by moving the fragment's navController up one level, only while it has a
 * current destination; the callback is created enabled.
 */
package app.features.qualification

import androidx.activity.OnBackPressedCallback

import pe.com.priririo.cubicol.features.ui.qualification.QualificationFragment

class QualificationBackPressCallback(
    private val fragment: QualificationFragment
) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        val navController = fragment.navController
        if (navController.currentDestination != null) {
            navController.navigateUp()
        }
    }
}
