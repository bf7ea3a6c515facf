/*
 * Stays enabled from creation and sends every back press to the fragment's NavController, moving
 * up one destination when a current destination exists.
 */
package app.medical

import androidx.activity.OnBackPressedCallback
import pe.com.priririo.cubicol.features.ui.medical_attention.MedicalFragment

class MedicalBackPressCallback(private val fragment: MedicalFragment) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        if (fragment.navController.currentDestination != null) {
            fragment.navController.navigateUp()
        }
    }
}
