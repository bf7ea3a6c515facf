/*
 * Feeds each non-null category list into the course fragment's view model. It clears the
 * refreshing flag, sets the empty and error views and replaces the session adapter's items. Only
 * when the list has entries does it launch ExerciseCourseSessionCoroutine in the view model's
 * scope.
 */
package app.classroom.callbacks

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import pe.com.priririo.cubicol.features.ui.virtual_classroom.publishCourseExercise.CourseDetailFragment
import pe.com.priririo.cubicol.model.CategoryView

class CategoryListObserver(private val courseFragment : CourseDetailFragment) : (List<CategoryView>?) -> Unit {
    override fun invoke(newList: List<CategoryView>?) {
        // A null emission is ignored, so the adapter and the flags keep their previous state.
        newList?.run {
            courseFragment.myViewModel.apply {
                refreshing = false
                shouldShowEmptyView(newList.isEmpty())
                showErrorCause(false)
                sessionAdapter.apply {
                    items.clear()
                    items.addAll(newList)
                    notifyDataSetChanged()
                }
                if (newList.isNotEmpty()) {
                    val sessionViewModel = courseFragment.myViewModel
                    sessionViewModel.viewModelScope.launch(
                        block = ExerciseCourseSessionCoroutine(sessionViewModel)
                    )
                }
            }
        }
    }
}
