/*
 * Loads a student's payments and downloads their receipt files for the payment screen. loadPayment
 * reads the year, student code and entity from SecureStorage, runs the use case and posts the
 * result to paymentLiveData; paymentResult then maps each posted value to display rows on the IO
 * dispatcher. downloadRecord fetches a file and hands PDF or XML bodies to the navigator to save.
 * Both calls show the loading indicator first and clear it on success.
 */
package payment

import pe.com.priririo.cubicol.features.base.navigator
import androidx.lifecycle.switchMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.adapters.PaymentAdapter
import app.data.SecureStorage
import app.examdetail.ExamDetailRepository
import kotlinx.coroutines.Dispatchers
import pe.com.priririo.cubicol.domain.entity.payment.PaymentPrinEntity
import pe.com.priririo.cubicol.domain.usecase.downloadRecordCR.GetDownloadRecordCRUseCase
import pe.com.priririo.cubicol.domain.usecase.payment.GetPaymentUseCase
import pe.com.priririo.cubicol.features.base.BaseViewModel
import pe.com.priririo.cubicol.model.PaymentView

class PaymentViewModel constructor(
    private val getPaymentUseCase: GetPaymentUseCase,
    private val useCaseDownloadRecordCR: GetDownloadRecordCRUseCase,
    private val mapper: ExamDetailRepository,
    private val secure: SecureStorage
) : BaseViewModel<PaymentNavigator>() {

    private val urlSource = MutableLiveData<String>()
    val urlLiveData: LiveData<String> = urlSource

    val paymentLiveData : MutableLiveData<PaymentPrinEntity> = MutableLiveData()

    /**
     * Each new entity posted replaces the previous mapping source, so only the latest one reaches
     * observers.
     */
    val paymentResult: LiveData<List<PaymentView>> = paymentLiveData.switchMap { user ->
        liveData (Dispatchers.IO) {
            emit(mapper.map(user))
        }
    }

    /**
     * Starts on an empty list; the three lambdas forward PDF, XML and action clicks to the
     * navigator and do nothing if none is attached.
     */
    val uiState: PaymentAdapter =
        PaymentAdapter(
            ArrayList(),
            { urlPdf -> navigator?.openPdf(urlPdf) },
            { urlXml -> navigator?.openXml(urlXml) },
            { navigator?.onPaymentAction() })

    fun downloadRecord(url: String,fileName:String) {
        showLoading(true)
        val params = GetDownloadRecordCRUseCase.Params(url)

        // Loading is cleared only on the success path; failures go to the base handler.
        useCaseDownloadRecordCR.invoke(viewModelScope,params) {
            it.either(::handleUseCaseFailureFromBase){
                showLoading(false)
                println("### EL RESPONSEBODY ES : "+it.contentLength())
                println("### EL CONTENT TYPE ES : "+it.contentType())

                // The content type is turned into a string first, so a null type becomes the text
                // null and falls to the unsupported branch.
                if("${it.contentType()}"
                        .equals("application/pdf",ignoreCase = true) || "${it.contentType()}"
                        .equals("text/xml",ignoreCase = true)) {
                    getNavigator()?.saveFile(it,fileName,"${it.contentLength()}")



                }else{
                    navigator?.showUnsupportedFile()
                }
                // The success lambda must return Unit.
                Unit
            }
        }
    }

    fun loadPayment() {
        showLoading(true)
        val params = GetPaymentUseCase.Params(
            secure.getYearUserLogged(),
            secure.getAluCod(),
            secure.getEntityUserLogged()
        )
        getPaymentUseCase.invoke(viewModelScope ,params) {
            it.either(::handleUseCaseFailureFromBase) {
                showLoading(false)
                paymentLiveData.value = it
            }
        }
    }

    /** The screen's names: the rows' adapter, the pull-to-refresh state and the settings. */
    val adapter get() = uiState
    /**
     * Renames the generated setter so its JVM name differs from setRefreshing, the method it
     * delegates to.
     */
    @set:JvmName("setRefreshingState")
    var refreshing: Boolean
        get() = isRefreshing.value == true
        set(value) = setRefreshing(value)
    val secureStorage get() = secure
}

/** The colour source's writable side and the settings, under the names the screen uses. */
val PaymentViewModel.urlSource get() = urlLiveData as MutableLiveData<String>
val PaymentViewModel.secure get() = secureStorage

/** The adapter's rows; the view model builds it on a mutable list. */
val PaymentAdapter.payments get() = list as MutableList<PaymentView>
