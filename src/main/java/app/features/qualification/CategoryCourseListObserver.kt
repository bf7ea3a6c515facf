/*
 * Fills the course-category adapter with a delivered list and attaches it to the recycler list
 * that the conduct, attendance and statistics observers also use, so the latest delivery decides
 * what is shown.
 */
package app.features.qualification

import pe.com.priririo.cubicol.features.ui.qualification.QualificationFragment
import pe.com.priririo.cubicol.model.CategoryCourseView

class CategoryCourseListObserver(
    private val fragment: QualificationFragment
) : (List<CategoryCourseView>?) -> Unit {
    override fun invoke(list: List<CategoryCourseView>?) {
        if (list != null) {
            fragment.myViewModel.apply {
                refreshing = false
                // An empty list turns on the empty view, but the adapter contents are still
                // replaced and the flags still cleared.
                shouldShowEmptyView(list.isEmpty())
                showErrorCause(false)
                qualificationAdapter.setCategoryCourses(list)
                fragment.viewDataBinding.recyclerList.adapter = fragment.myViewModel.qualificationAdapter

                navigatorLoading = false
            }
        }
    }
}
