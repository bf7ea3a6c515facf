/*
 * Publishes the web view URL from a download result as a UrlToWebLoaded event on the view model's
 * pageFlow.
 */
package pe.com.priririo.cubicol.features.ui.qualificationV2

import pe.com.priririo.cubicol.domain.entity.downloadQualification.DownloadQualificationMainEntity
import qualification.QualificationV2ViewModel

suspend fun handleSuccessDownloadQualification(
    viewModel: QualificationV2ViewModel,
    downloadResult : DownloadQualificationMainEntity
) {
    // Missing data yields an empty URL.
    val url = downloadResult.datos?.urlToWebView ?: ""
    viewModel.pageFlow.emit(QualificationEvent.UrlToWebLoaded(url))
}
