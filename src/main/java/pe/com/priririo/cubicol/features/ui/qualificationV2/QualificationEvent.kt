package pe.com.priririo.cubicol.features.ui.qualificationV2

import pe.com.priririo.cubicol.model.PeriodView
import okhttp3.ResponseBody

/**
 * One-off outcomes delivered through pageFlow. A failed download carries only a message string,
 * with no response.
 */
sealed class QualificationEvent {
    data class OnSuccessDownload(val response: ResponseBody, val fileName: String) : QualificationEvent()
    data class OnErrorDownloadNotes(val str: String) : QualificationEvent()
    data class OnUrlToWebIsLoad(val url: String) : QualificationEvent()
    /**
     * The list is nullable and reaches the screen as the mapper returned it.
     */
    data class OnPeriodIsLoad(val list: List<PeriodView>?) : QualificationEvent()
}
