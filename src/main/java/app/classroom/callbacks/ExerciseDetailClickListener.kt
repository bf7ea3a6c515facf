package app.classroom.callbacks

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import app.rubric.RubricDialogFragment
import pe.com.priririo.cubicol.domain.usecase.onlineClass.GetOnlineClassUseCase
import pe.com.priririo.cubicol.features.ui.virtual_classroom.publishCourseExercise.ExerciseDetailFragment

/**
 * One listener per action; index picks the action at construction.
 */
class ExerciseDetailClickListener(
    private val fragment: ExerciseDetailFragment,
    private val index: Int
) : View.OnClickListener {
    // index 0 navigates back, 1 requests the online class link, anything else shows the rubric dialog
    override fun onClick(view: View?) {
        when (index) {
            0 -> fragment.navController.navigateUp()
            // Shows loading before the request; the callback turns it off on success, and the
            // failure path goes to handleUseCaseFailureFromBase.
            1 -> fragment.myViewModel.also { viewModel ->
                viewModel.showLoading(true)
                // token, userId, role and schoolId are read from sessionManager inside run.
                viewModel.sessionManager.run {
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
                // The rubric dialog opens only when the rubric list is non-null and non-empty;
                // otherwise the click does nothing.
                if (fragment.rubrics?.isNotEmpty() == true) {
                    // The bundle keys must match the keys RubricDialogFragment reads its arguments
                    // with.
                    RubricDialogFragment().apply {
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
