/*
 * Turns a download result string into a fragment event: the literal "Error" becomes an error
 * message, and any other value is treated as a file path to open.
 */
package pe.com.priririo.cubicol.features.ui.enrollment

import enrollment.EnrollmentStudentViewModel
import java.io.File

internal suspend fun handleDownloadResult(
    downloadResult: String,
    viewModel: EnrollmentStudentViewModel
) {
    // Only an exact match with "Error" counts as a failure.
    if (downloadResult == "Error") {
        viewModel.pendingEvents.emit(
            EnrollmentEvent.OnErrorDownloadFile(
                "Se produjo un error al descargar el archivo"
            )
        )
    } else {
        viewModel.pendingEvents.emit(
            EnrollmentEvent.OnFinishDownload(File(downloadResult))
        )

    }
}
