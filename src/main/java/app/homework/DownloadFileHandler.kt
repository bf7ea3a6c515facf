/*
 * On a successful download, turns off the review view model's loading state and then posts the
 * body to downloadedFile.
 */
package app.homework

import okhttp3.ResponseBody

class DownloadFileHandler(private val receiver: ReviewHomeworkViewModel) : (ResponseBody) -> Unit {
    override fun invoke(responseBody: ResponseBody) {
        receiver.showLoading(false)
        receiver.downloadedFile.setValue(responseBody)
    }
}
