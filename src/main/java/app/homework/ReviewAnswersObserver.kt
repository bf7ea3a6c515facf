/*
 * Observes the teacher-answer attachment list. A null list is ignored, which leaves the icon and
 * the adapter untouched. Otherwise the icon shows only for a non-empty list, and the list, empty
 * or not, replaces the adapter's files.
 */
package app.homework

import android.view.View
import pe.com.priririo.cubicol.features.ui.virtual_classroom.makeHomework.ReviewTeacherAnswerFragment
import app.adapters.AttachRequestAdapter
import pe.com.priririo.cubicol.model.AttachRequestView

class ReviewAnswersObserver(
    private val fragment: ReviewTeacherAnswerFragment
) : (List<AttachRequestView>?) -> Unit {
    override fun invoke(attachments: List<AttachRequestView>?) {
        attachments?.let {
            if (it.isNotEmpty()) {
                fragment.viewDataBinding.iconView.visibility = View.VISIBLE
            } else {
                fragment.viewDataBinding.iconView.visibility = View.GONE
            }
            fragment.myViewModel.attachAdapter.updateData(it)
        }
    }
}

/**
 * A local alias for setFiles that is visible only in this file.
 */
private fun AttachRequestAdapter.updateData(files: List<AttachRequestView>) = setFiles(files)
