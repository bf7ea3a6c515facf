/*
 * Handles a successful download: it hides loading, hands the body to the screen and then publishes
 * it on downloadFileLiveData.
 */
package app.classroom.callbacks

import pe.com.priririo.cubicol.features.base.navigator
import okhttp3.ResponseBody

internal class DownloadFileHandler(
    private val viewModel: ExerciseDetailViewModel
) : (ResponseBody) -> Unit {
    override fun invoke(data: ResponseBody) {
        viewModel.showLoading(false)
        viewModel.navigator?.onFileDownloaded(data)
        // Setting value requires the main thread.
        viewModel.downloadFileLiveData.value = data
    }
}

/** The screen takes a downloaded attachment through showDownload. */
private fun AttachmentView.onFileDownloaded(body: ResponseBody) = showDownload(body)
