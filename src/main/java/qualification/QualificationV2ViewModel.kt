/*
 * Drives the grades screen. Creating the view model starts loadVcPeriods, which shows the loader,
 * fetches the stored classroom's periods and hands them to LoadVcPeriodsCoroutine. loadPeriods and
 * the PDF download go through their use cases and pass successes to top-level handlers in the
 * feature package. Failures go to the base class handler. Events go into a buffered Channel
 * through pageFlow and come out through pageState.
 */
package qualification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.adapters.PeriodAdapter
import app.classroom2.PeriodMapper
import app.data.SecureStorage
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import pe.com.priririo.cubicol.domain.usecase.alreLiaRoom.GetVCPeriodUseCase
import pe.com.priririo.cubicol.domain.usecase.downloadQualification.GetDownloadQualificationFileUseCase
import pe.com.priririo.cubicol.domain.usecase.downloadQualification.GetDownloadQualificationUseCase
import pe.com.priririo.cubicol.features.base.BaseViewModel
import pe.com.priririo.cubicol.features.ui.qualificationV2.LoadVcPeriodsCoroutine
import pe.com.priririo.cubicol.features.ui.qualificationV2.QualificationEvent
import pe.com.priririo.cubicol.features.ui.qualificationV2.handleSuccessDownloadQualification
import pe.com.priririo.cubicol.features.ui.qualificationV2.handleSuccessDownloadQualificationFile

/**
 * Grades by period: loads the period tabs on creation, then the grade-sheet URL ("calificacion");
 * the report-card PDF is requested from the screen. One-off outcomes are buffered until the screen
 * collects them, each delivered once.
 */
class QualificationV2ViewModel(
    private val getVCPeriodUseCase: GetVCPeriodUseCase,
    private val downloadQualificationUseCase: GetDownloadQualificationUseCase,
    val downloadQualificationFileUseCase: GetDownloadQualificationFileUseCase,
    val periodMapper: PeriodMapper,
    val secure: SecureStorage
) : BaseViewModel<PeriodSelectionListener>() {
    /**
     * A second name for secure, for callers that read session.
     */
    val session: SecureStorage get() = secure
    /**
     * With BUFFERED capacity, send returns without a collector until the buffer fills; after that
     * it suspends.
     */
    private val events = Channel<QualificationEvent>(Channel.BUFFERED)
    /**
     * Emitting into pageFlow sends into the channel, so an event emitted while no one collects
     * waits in the buffer.
     */
    val pageFlow = FlowCollector<QualificationEvent> { events.send(it) }
    /**
     * receiveAsFlow consumes each event once, so two collectors would split the events between
     * them rather than both receiving every event.
     */
    val pageState = events.receiveAsFlow()
    /**
     * The colour is read from storage once, when the view model is created.
     */
    val secureFlag: LiveData<String> = MutableLiveData(secure.getSecondaryBackgroundColor())
    /**
     * Exposed read-only and starts as true.
     */
    val downloadButtonEnabledData: LiveData<Boolean> = MutableLiveData(true)

    /** A click on a tab loads that period's sheet; the current period reports its row. */
    val periodAdapter = PeriodAdapter(ArrayList(), {}, {}, { getNavigator()?.deselectPeriod(it) },
        { period, isActual, index -> getNavigator()?.selectPeriod(period, isActual, index) })

    /**
     * The periods start loading as soon as the view model exists, before the screen calls
     * anything.
     */
    init { loadVcPeriods() }

    fun loadVcPeriods() {
        // Only the success branch below hides the loader; the failure branch is left to
        // handleUseCaseFailureFromBase.
        showLoading(true)
        // The classroom id comes from the stored session.
        getVCPeriodUseCase(viewModelScope, GetVCPeriodUseCase.Params(secure.getSaveClassroom())) {
            it.either(::handleUseCaseFailureFromBase) { entity ->
                showLoading(false)
                // The loader is hidden first, then the entity is processed in viewModelScope,
                // which cancels the work when the view model is cleared.
                viewModelScope.launch { LoadVcPeriodsCoroutine(this@QualificationV2ViewModel, entity).load() }
            }
        }
    }

    /** Fetches the grade-sheet URL; the screen then posts it for the chosen period. */
    fun loadPeriods() {
        // No parameters are needed here, so Any() fills the params slot.
        downloadQualificationUseCase(viewModelScope, Any()) {
            // A failure goes to the base handler; on success the URL is handled inside a
            // viewModelScope coroutine.
            it.either(::handleUseCaseFailureFromBase) { result ->
                viewModelScope.launch { handleSuccessDownloadQualification(this@QualificationV2ViewModel, result) }
            }
        }
    }

    /**
     * The success path of DownloadFileResultListener. The inner call takes two arguments, so it
     * resolves to the imported top-level handler rather than to this method.
     */
    fun handleSuccessDownloadQualificationFile(pdfFile: ResponseBody) {
        showLoading(false)
        viewModelScope.launch { handleSuccessDownloadQualificationFile(pdfFile, this@QualificationV2ViewModel) }
    }
}
