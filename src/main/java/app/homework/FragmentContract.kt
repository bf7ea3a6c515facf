/*
 * A screen has to implement only the four abstract calls. The five defaults route errors to
 * showMessage, success to the two navigation calls and an attachment click to onDeleteAttach.
 */
package app.homework

import pe.com.priririo.cubicol.model.AttachRequestView

/** What the homework screen does for its view model; the view model's names lead to the screen's. */
interface FragmentContract {
    fun showMessage(msg: String)
    fun goToReviewHomework()
    fun goToFinishFragment(totalTime: String)
    fun onDeleteAttach(item: AttachRequestView, position: Int)
    fun onAttachmentClick(item: AttachRequestView, position: Int) = onDeleteAttach(item, position)
    /**
     * The date string arrives as the totalTime argument of goToFinishFragment.
     */
    fun onMakeHomeworkSuccess(date: String) = goToFinishFragment(date)
    fun showError(msg: String) = showMessage(msg)
    fun onUpdateSuccess() = goToReviewHomework()
    fun showUpdateError(msg: String) = showMessage(msg)
}
