package homework

import pe.com.priririo.cubicol.model.AnswerTeacherView
import pe.com.priririo.cubicol.model.AttachFilesView

interface ReviewHomeworkNavigator {
    fun showMessage(message: String?)
    fun onAttachSelected(attach: AttachFilesView)
    fun showPreviewDialog(urlPreview: String?)
    fun onSubmitHomework()
    fun onAnswerClick(teacherAnswer: AnswerTeacherView)
}
