/*
 * Shows the grade sheet of a chosen period in a WebView and opens downloaded PDFs in a preview
 * dialog. The view model's pageState events drive the flow. PeriodsLoaded fills the period
 * adapter, UrlToWebLoaded stores the base URL and clicks the row at actualPeriodIndex, and
 * SuccessDownload saves the response and opens the preview. selectPeriod records the current
 * period's row. deselectPeriod posts the access token and student code to the base URL plus the
 * period number, so it needs urlToWebView set first.
 */
package pe.com.priririo.cubicol.features.ui.qualificationV2

import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.adapters.ActionClickListener
import app.data.SecureStorage
import app.databinding.WebContentBinding
import app.download.FileUtil
import app.preview.QualificationPreviewDialog
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import pe.com.priririo.cubicol.features.base.BaseFragment
import pe.com.priririo.cubicol.features.ui.main.MainActivity
import pe.com.priririo.cubicol.model.PeriodView
import pe.cubicol.android.sanfrancisco.R
import qualification.PeriodSelectionListener
import qualification.QualificationV2ViewModel
import qualification.QualificationWebViewClient
import java.net.URLEncoder

class QualificationV2Fragment : BaseFragment<WebContentBinding, QualificationV2ViewModel>(),
    PeriodSelectionListener {
    /**
     * Number of the period last posted by deselectPeriod; empty until then.
     */
    var periodNum: String = ""
    /**
     * Base URL from the last UrlToWebLoaded event; while it is still empty, deselectPeriod posts
     * to "/" plus the period number.
     */
    private var urlToWebView: String = ""

    companion object{
        const val DEFAULT_INDEX: Int = 0
    }
    override val getLayoutId: Int get() = R.layout.fragment_qualification_v2
    override val getBindingVariable: Int get() = 88

    private val session: SecureStorage by inject()

    private val viewModel by viewModel<QualificationV2ViewModel>()
    override val myViewModel: QualificationV2ViewModel get() =  viewModel

    /**
     * Counts onCancel calls; nothing shown resets it, so only the first cancel re-clicks the row.
     */
    private var clickCount = 0
    /**
     * Row index of the current period; a null value is read as row 0 wherever it is used.
     */
    private var actualPeriodIndex: Int? = DEFAULT_INDEX
    /** The period clicked when the periods load; the main screen resets it before reloading them. */
    var selectedIndex: Int?
        get() = actualPeriodIndex
        set(value) { actualPeriodIndex = value }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewDataBinding.cardTop.setOnClickListener(
            ActionClickListener(15, this)
        )
        val webSettings = viewDataBinding.webViewNotes.settings
        webSettings.javaScriptEnabled = true
        webSettings.loadWithOverviewMode = true
        webSettings.useWideViewPort = true
        webSettings.builtInZoomControls = true
        webSettings.displayZoomControls = true
        viewDataBinding.webViewNotes.webChromeClient = WebChromeClient()
        viewDataBinding.webViewNotes.webViewClient = QualificationWebViewClient(this)
        // The session cookie is stored for the login URL before any page loads, so the WebView's
        // requests to that site carry it.
        val strCookie = session.getCookie()
        val cookieManager = CookieManager.getInstance()
        cookieManager.setCookie(session.getUrlLoginWebview(), strCookie)
        cookieManager.setAcceptThirdPartyCookies(viewDataBinding.webViewNotes, true)
        myViewModel.setNavigator(this)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the fragment is at least STARTED and restarts on return,
            // so events are not handled in the background.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                     myViewModel.pageState.collectLatest { event ->
                         when (event) {
                            is QualificationEvent.PeriodsLoaded -> {
                                // A null period list becomes empty, and loadPeriods runs only
                                // after the adapter holds the new list.
                                myViewModel.periodAdapter.setPeriods(event.periods ?: arrayListOf())
                                myViewModel.loadPeriods()
                            }
                            is QualificationEvent.UrlToWebLoaded -> {
                                // Stored first so deselectPeriod can build its post URL from it;
                                // if the row is not laid out yet, no view holder is found and
                                // nothing is clicked.
                                urlToWebView = event.url
                                // Opens the sheet of the selected period once its URL is known.
                                viewDataBinding.recyclerList.findViewHolderForAdapterPosition(actualPeriodIndex ?: 0)?.itemView?.performClick()
                            }
                            is QualificationEvent.ErrorDownloadNotes -> {
                                showToast(event.message)
                            }
                            is QualificationEvent.SuccessDownload -> {
                                // The content length goes in as text and is -1 when the response
                                // does not state it.
                                val file =
                                    FileUtil.createFileFromResponse(
                                        this,
                                        response = event.response,
                                        activity = requireActivity(),
                                        filename = FileUtil.sanitizeFileName(event.fileName),
                                        bytes = event.response.contentLength().toString()
                                    )
                                var fileUrl: String? = null
                                file?.let { cFile ->
                                    fileUrl = cFile.absolutePath
                                }
                                fileUrl?.let {
                                    val dialog = QualificationPreviewDialog()
                                    dialog.arguments = bundleOf("BUNDLE_QUALIFICATION_FILE" to it)
                                    dialog.show(childFragmentManager, "PREVIEW_QUALIFICATION_DIALOG_FRAGMENT")
                                }
                            }
                        }
                    }

                }
            }
        }
    }

    override fun onFragmentViewReady(view: View) { }

    /**
     * Assumes the host activity is MainActivity; any other host makes the cast throw.
     */
    override fun onResume() {
        super.onResume()
        (activity as MainActivity).run {
            showOverlay()
            setUserTitle("Calificación")
        }
    }

    /**
     * Only a row flagged as the current period updates actualPeriodIndex; other selections leave
     * it unchanged.
     */
    override fun selectPeriod(period: PeriodView, isActualPeriod: Boolean, index: Int) {
        println("#### ACTUAL PERIOD IS FIND :$isActualPeriod")
        if(isActualPeriod){
            actualPeriodIndex = index
        }
    }

    override fun deselectPeriod(period: PeriodView) {
        println("### URL TO W: \"$urlToWebView" + "/" + (period.getPeriodNum() ?: "") + "\"")
        periodNum = period.getPeriodNum() ?: ""
        myViewModel.showLoading(true)
        // Example: base "B" and period "3" give "B/3"; a null period number gives "B/".
        val urlPdf = "$urlToWebView/${period.getPeriodNum() ?: ""}"
        // Family profiles, matched case-insensitively on "FAM", post the stored student code;
        // other profiles post the logged user's code.
        val codAlumno = if(session.getProfileUserLogged().equals("FAM", true)){
            session.getAluCod()
        }else{
            session.getCodeUserLogged()
        }
        // Both values are form-encoded, so a token "a b+c" is sent as "a+b%2Bc".
        val postData = "token=" + URLEncoder.encode(session.getAccessToken(), "UTF-8") + "&alucod=" + URLEncoder.encode(codAlumno, "UTF-8")
        viewDataBinding.webViewNotes.postUrl(urlPdf, postData.toByteArray())
    }

    /**
     * Re-clicks the current period's row on the first cancel only.
     */
    override fun onCancel() {
        clickCount++
        if(clickCount <= 1){
            viewDataBinding.recyclerList.findViewHolderForAdapterPosition(actualPeriodIndex ?: 0)?.itemView?.performClick()
        }
    }
}
