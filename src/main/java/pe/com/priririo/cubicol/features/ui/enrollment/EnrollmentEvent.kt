/*
 * Idle is one shared object with no data, while the other three events carry the values the screen
 * needs to act on them.
 */
package pe.com.priririo.cubicol.features.ui.enrollment

import java.io.File

/** What the enrollment view model asks its screen to do. */
sealed class EnrollmentEvent {
    data class OnLoadCookie(val mainUrl: String, val cookie: String, val token: String) : EnrollmentEvent()
    data class OnErrorDownloadFile(val errorMessage: String) : EnrollmentEvent()
    data class OnFinishDownload(val file: File) : EnrollmentEvent()
    object Idle : EnrollmentEvent()
}
