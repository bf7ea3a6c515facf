/*
 * Button listeners for ExerciseDetailFragment, each fixed to an index when it is built. One
 * listener navigates up, requests the online-class link for the fragment's publication with the
 * logged user's roles, or opens the rubric dialog. The other hands exercise buttons to the view
 * model's writeHomework, or stores the exercise's period and association on the fragment before
 * loading its virtual exams.
 */
package app.classroom.callbacks

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import app.rubric.RubricDialogFragment
import pe.com.priririo.cubicol.domain.usecase.onlineClass.GetOnlineClassUseCase
import pe.com.priririo.cubicol.features.ui.virtual_classroom.publishCourseExercise.ExerciseDetailFragment
import pe.com.priririo.cubicol.model.ExerciseView

class ExerciseDetailClickListener(
    private val fragment: ExerciseDetailFragment,
    private val index: Int
) : View.OnClickListener {
    // index 0 navigates back, 1 requests the online class link, anything else shows the rubric dialog
    override fun onClick(view: View?) {
        when (index) {
            0 -> fragment.navController.navigateUp()
            // Loading is turned on before the request. ExerciseDetailOnlineClassHandler turns it
            // off on success.
            1 -> fragment.myViewModel.also { viewModel ->
                viewModel.showLoading(true)
                // run makes sessionManager the receiver, so the role checks and getUserLogged are
                // called on it when the params are built.
                viewModel.sessionManager.run {
                    // The result comes back through ExerciseDetailOnlineClassCallback, which
                    // splits it into the failure and online-class handlers.
                    viewModel.onlineClassUseCase.invoke(
                        viewModel.viewModelScope,
                        GetOnlineClassUseCase.Params(
                            fragment.publicationId,
                            isAdminUserLogged(),
                            isClassroomAccessUserLogged(),
                            isTeacherUserLogged(),
                            getUserLogged()
                        ),
                        ExerciseDetailOnlineClassCallback(viewModel)
                    )
                }
            }
            else -> {
                // A null or empty rubric list makes the click do nothing.
                if (fragment.rubrics?.isNotEmpty() == true) {
                    RubricDialogFragment().apply {
                        // The rubric list, period and name go to the dialog as fragment arguments
                        // under these three keys.
                        arguments = bundleOf(
                            "RUBRIC_BUNDLE_KEY" to fragment.rubrics,
                            "RUBRIC_PERIOD_BUNDLE_KEY" to fragment.period,
                            "RUBRIC_NAME_BUNDLE_KEY" to fragment.rubricName,
                        )
                    }.show(fragment.childFragmentManager, "MY_RUBRIC_DIALOG_FRAGMENT")
                }
            }
        }
    }
}

/**
 * The exercise screen's buttons; index 0 (homework) and 1 (forum) ask the server whether the
 * publication can still be answered, 2 opens the virtual exam of the exercise's period.
 */
class ExerciseButtonClickListener(
    private val exercise: ExerciseView?,
    private val fragment: ExerciseDetailFragment,
    private val index: Int
) : View.OnClickListener {
    /**
     * The index is fixed when the listener is built, so one instance serves one button.
     */
    override fun onClick(view: View?) {
        when (index) {
            // index == 1 sets the forum flag and index 0 sends false. A null exercise or id sends
            // an empty string.
            0, 1 -> fragment.myViewModel.writeHomework(exercise?.id.orEmpty(), index == 1)
            else -> {
                // Null period or association become empty strings. They are written to the
                // fragment first and then read back from those fields for the load.
                fragment.extraText = exercise?.period.orEmpty()
                fragment.subtitle = exercise?.association.orEmpty()
                fragment.loadGalriTiaSelect(fragment.extraText, fragment.subtitle, false)
            }
        }
    }
}
