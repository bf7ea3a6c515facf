/*
 * Closed set of events a qualification screen can receive: a downloaded file body with its name, a
 * download error message, a URL to open, or mapped periods, which may be null.
 */
package pe.com.priririo.cubicol.features.ui.qualificationV2

import pe.com.priririo.cubicol.model.PeriodView
import okhttp3.ResponseBody

sealed class QualificationEvent {
    data class SuccessDownload(val response: ResponseBody, val fileName: String) : QualificationEvent()
    data class ErrorDownloadNotes(val message: String) : QualificationEvent()
    data class UrlToWebLoaded(val url: String) : QualificationEvent()
    data class PeriodsLoaded(val periods: List<PeriodView>?) : QualificationEvent()
}
