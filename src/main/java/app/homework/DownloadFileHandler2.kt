/*
 * Handles a successful attachment download by clearing loading, then publishing the body through
 * attachesLiveData.
 */
package app.homework

import okhttp3.ResponseBody

internal class DownloadFileHandler2(private val presenter: HomeworkPresenter) :
    Function1<ResponseBody, Unit> {

    override fun invoke(body: ResponseBody) {
        presenter.showLoading(false)
        presenter.attachesLiveData.setValue(body)
    }
}
