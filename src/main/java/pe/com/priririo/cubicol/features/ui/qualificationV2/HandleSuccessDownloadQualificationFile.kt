/*
 * Emits a SuccessDownload event for a PDF body, with a file name built from the student code, or
 * an error event for anything else.
 */
package pe.com.priririo.cubicol.features.ui.qualificationV2

import qualification.QualificationV2ViewModel
import okhttp3.ResponseBody

suspend fun handleSuccessDownloadQualificationFile(
    pdfFile: ResponseBody,
    viewModel: QualificationV2ViewModel
) {
    // A missing content type becomes "null" and fails the check.
    if(pdfFile.contentType().toString().equals(
            "application/pdf",
            true)){
        val fileName = "Libreta_${viewModel.secure.getAluCod()}.pdf"
        viewModel.pageFlow.emit(QualificationEvent.SuccessDownload(pdfFile, fileName))
    }else{
        viewModel.pageFlow.emit(QualificationEvent.ErrorDownloadNotes("No se encontró archivo PDF"))
    }
}
