/*
 * Shows the course fragment's header layout while loading is true and sets it to GONE, taking it
 * out of layout, otherwise.
 */
package app.classroom.callbacks

import android.view.View
import app.databinding.ListBaseBinding
import pe.com.priririo.cubicol.features.ui.virtual_classroom.publishCourseExercise.CourseDetailFragment

class LoadingVisibilityObserver(private val courseFragment : CourseDetailFragment) : (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean) {
        // The cast requires the fragment's binding to be a ListBaseBinding.
        if (isLoading) {
            (courseFragment.viewDataBinding as ListBaseBinding).headerLayout.root.visibility = View.VISIBLE
        } else {
            (courseFragment.viewDataBinding as ListBaseBinding).headerLayout.root.visibility = View.GONE
        }
    }
}
