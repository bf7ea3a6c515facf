/*
 * Holds the enrollment web screen's title and a stream of events, and runs the downloads the page
 * asks for. downloadFile shows the background loader and calls the use case in viewModelScope.
 * When the result arrives, it hides the loader and passes the path to handleDownloadResult in a
 * new coroutine.
 */
package app.enrollment

import androidx.lifecycle.viewModelScope
import app.data.SecureStorage
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import pe.com.priririo.cubicol.domain.usecase.downloadGeneric.GetDownloadGenericUseCase
import pe.com.priririo.cubicol.features.base.BaseViewModel
import pe.com.priririo.cubicol.features.ui.enrollment.EnrollmentEvent
import pe.com.priririo.cubicol.features.ui.enrollment.handleDownloadResult

/** The enrollment web screen's state: its title, and the cookie and download events it hands the screen. */
class EnrollmentViewModel(
    val preferences: SecureStorage,
    private val downloadGenericUseCase: GetDownloadGenericUseCase
) : BaseViewModel<Any>() {
    /**
     * Has no replay or buffer, so an event emitted while no one collects is lost, and emit
     * suspends until every current collector has taken it.
     */
    val pendingEvents = MutableSharedFlow<EnrollmentEvent>()
    @JvmField val titleState = MutableStateFlow("")

    /** Downloads the file the page hands over; the saved path (or "Error") goes to handleDownloadResult. */
    fun downloadFile(url: String) {
        showLoadingBG(true)
        downloadGenericUseCase(viewModelScope, url) { result ->
            showLoadingBG(false)
            val path = result.either({ "Error" }, { it }) as String
            viewModelScope.launch { handleDownloadResult(path, this@EnrollmentViewModel) }
        }
    }
}
