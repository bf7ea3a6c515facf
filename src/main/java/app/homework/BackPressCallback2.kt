/*
 * Handles the back press on the review-homework screen by moving up one step in the activity's
 * navigation graph.
 */
package app.homework

import androidx.activity.OnBackPressedCallback
import pe.com.priririo.cubicol.features.ui.virtual_classroom.makeHomework.ReviewHomeworkFragment

internal class BackPressCallback2(private val fragment: ReviewHomeworkFragment) :
    OnBackPressedCallback(true) {

    override fun handleOnBackPressed() = with(fragment.navController) {
        // Navigation happens only when a destination is current, and the trailing Unit gives the
        // expression body its Unit return.
        currentDestination?.let {
            fragment.navController.navigateUp()
        }
        Unit
    }
}

/** The screen's nav controller (the fragment keeps its own copy private). */
private val ReviewHomeworkFragment.navController
    get() = androidx.navigation.Navigation.findNavController(requireActivity(), pe.cubicol.android.sanfrancisco.R.id.nav_host_fragment)
