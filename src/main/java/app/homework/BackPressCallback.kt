/*
 * Handles the back press on ReviewTeacherAnswerFragment by picking a back-stack destination from
 * the fragment's flags.
 */
package app.homework

import androidx.activity.OnBackPressedCallback
import pe.cubicol.android.sanfrancisco.R
import pe.com.priririo.cubicol.features.ui.virtual_classroom.makeHomework.ReviewTeacherAnswerFragment

/**
 * Passing true enables the callback at creation, so it takes every back press while it is
 * registered.
 */
class BackPressCallback(private val fragment: ReviewTeacherAnswerFragment)
    : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        val navController = fragment.navController
        val currentDest = navController.currentDestination
        when {
            // With no current destination nothing navigates, yet the press is still consumed
            // because the callback stays enabled.
            currentDest != null -> {
                // The feature flag only changes where a finished load returns:
                // courseDetailFragment when enabled, myCalendarEventFragment otherwise.
                if (fragment.isFeatureEnabled) {
                    when {
                        // loadByFinish is checked before goToEditHm, so it wins when both are set;
                        // a null flag counts as false.
                        fragment.loadByFinish == true -> {
                            // false keeps courseDetailFragment itself and pops only what is above
                            // it.
                            navController.popBackStack(R.id.courseDetailFragment, false)
                        }
                        fragment.goToEditHm == true -> {
                            navController.popBackStack(R.id.reviewHomeworkFragment, false)
                        }
                        else -> navController.navigateUp()
                    }
                } else {
                    when {
                        fragment.loadByFinish == true -> {
                            navController.popBackStack(R.id.myCalendarEventFragment, false)
                        }
                        fragment.goToEditHm == true -> {
                            navController.popBackStack(R.id.reviewHomeworkFragment, false)
                        }
                        else -> navController.navigateUp()
                    }
                }
            }
        }
    }
}
