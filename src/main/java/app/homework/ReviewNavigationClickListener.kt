/*
 * Handles two kinds of clicks on the teacher-answer review screen, chosen by action: 0 navigates
 * back and any other value opens the rubric dialog. Back navigation depends on the fragment's
 * feature flag and on its loadByFinish and goToEditHm flags.
 */
package app.homework

import android.view.View
import androidx.core.os.bundleOf
import app.rubric.RubricDialogFragment
import pe.com.priririo.cubicol.features.ui.virtual_classroom.makeHomework.ReviewTeacherAnswerFragment
import pe.cubicol.android.sanfrancisco.R

class ReviewNavigationClickListener(
    private val fragment: ReviewTeacherAnswerFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // The feature flag only changes where a finished load returns:
                // courseDetailFragment when it is enabled and myCalendarEventFragment when it is
                // not.
                if (fragment.isFeatureEnabled) {
                    when {
                        // Comparing with true treats a null flag as false, and loadByFinish is
                        // checked first, so it wins when goToEditHm is also true.
                        fragment.loadByFinish == true -> {
                            // Passing false keeps the target destination on the stack and pops
                            // only the entries above it.
                            fragment.navController.popBackStack(R.id.courseDetailFragment, false)
                        }
                        fragment.goToEditHm == true -> {
                            fragment.navController.popBackStack(R.id.reviewHomeworkFragment, false)
                        }
                        else -> fragment.navController.navigateUp()
                    }
                } else {
                    when {
                        fragment.loadByFinish == true -> {
                            fragment.navController.popBackStack(R.id.myCalendarEventFragment, false)
                        }
                        fragment.goToEditHm == true -> {
                            fragment.navController.popBackStack(R.id.reviewHomeworkFragment, false)
                        }
                        else -> fragment.navController.navigateUp()
                    }
                }
            }
            else -> {
                // When rubrics is null or empty, this click does nothing.
                if (!fragment.rubrics.isNullOrEmpty()) {
                    val dialog = RubricDialogFragment()
                    dialog.arguments = bundleOf(
                        "RUBRIC_BUNDLE_KEY" to fragment.rubrics
                    )
                    // The dialog is shown through the fragment's child manager, so it belongs to
                    // this fragment rather than to the activity.
                    dialog.show(fragment.childFragmentManager, "MY_RUBRIC_DIALOG_FRAGMENT")
                }
            }
        }
    }
}
