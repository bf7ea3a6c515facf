/*
 * Callbacks of the homework review screen; the default methods map the view model's names onto the
 * six abstract ones, so an implementer writes only those.
 */
package homework

import pe.com.priririo.cubicol.model.AnswerTeacherView
import pe.com.priririo.cubicol.model.AttachFilesView

interface ReviewHomeworkNavigator {
    fun showMessage(message: String?)
    fun onAttachSelected(attach: AttachFilesView)
    fun showPreviewDialog(urlPreview: String?)
    fun onSubmitHomework()
    fun onAnswerClick(teacherAnswer: AnswerTeacherView)
    fun openWebLink(url: String?)

    // The view model's names for the same steps.
    fun openAttachment(attach: AttachFilesView) = onAttachSelected(attach)
    /**
     * openLink goes to showPreviewDialog, not openWebLink, so a link sent this way opens in the
     * preview dialog.
     */
    fun openLink(url: String) = showPreviewDialog(url)
    fun openTeacherAnswer(teacherAnswer: AnswerTeacherView) = onAnswerClick(teacherAnswer)
    fun showError(message: String) = showMessage(message)
    /** The answer is edited on the homework form, so this screen has nothing to refresh. */
    fun onEditSuccess() {}
}
