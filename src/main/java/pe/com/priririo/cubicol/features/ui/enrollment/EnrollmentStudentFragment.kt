/*
 * Shows the web page named in the fragment arguments in a WebView, signed in through a cookie and
 * a "token" request header. When the view is created, it sets up the WebView, a JavaScript bridge,
 * a file-chooser chrome client and two navigation click listeners. It then starts collecting the
 * view model's pendingEvents and only after that asks the view model to load the start-up data.
 * The OnLoadCookie event stores the cookie and calls loadWithToken, which installs the token
 * client and loads the page. Download events either show a toast or open the downloaded file, and
 * file-picker results return through filePickerLauncher to fileChooserCallback.
 */
package pe.com.priririo.cubicol.features.ui.enrollment

import pe.com.priririo.cubicol.features.base.getViewDataBinding
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import app.databinding.WebViewBinding3
import download.DownloadWebViewClient
import app.enrollment.DownloadUrlHandler
import enrollment.EnrollmentStudentViewModel
import enrollment.FileChooserWebChromeClient
import app.enrollment.JsBridge
import app.enrollment.NavClickListener
import app.enrollment.SessionExpiredHandler
import app.enrollment.TitleSetter
import fileutil.openFileWithViewer
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import pe.cubicol.android.sanfrancisco.R
import pe.com.priririo.cubicol.features.base.BaseFragment

class EnrollmentStudentFragment : BaseFragment<WebViewBinding3, EnrollmentStudentViewModel>() {

    /**
     * The view model comes from Koin and is scoped to this fragment.
     */
    override val myViewModel: EnrollmentStudentViewModel by viewModel()
    override val getLayoutId: Int
        get() = R.layout.fragment_enrollment_student

    override val getBindingVariable: Int
        get() = 18
    override fun onFragmentViewReady(view: View) {}

    /**
     * Holds the token from the last loadWithToken call, so loadWebView sends the same header as
     * the first load.
     */
    var token : String = ""

    /** Loads the page again with the token header (the main screen's refresh). */
    fun loadWebView(url: String?) {
        // Null or empty URLs are ignored and never reach the WebView.
        if (!url.isNullOrEmpty()) getViewDataBinding().myWeb.loadUrl(url, hashMapOf("token" to token))
    }
    /**
     * Read once from the arguments on first access; it is null when the arguments or the key are
     * missing.
     */
    val webUrl by lazy { arguments?.getString("KEY_BUNDLE_ID_WEB") }

    /**
     * The WebView's pending file-chooser request; filePickerLauncher answers it once and then
     * clears it so it is never invoked twice.
     */
    var fileChooserCallback: ValueCallback<Array<Uri>>? = null

    fun loadWithToken(token : String) {
        // Each call replaces the WebView client so that its headers carry the given token; the
        // first lambda hides the background loader.
        getViewDataBinding().myWeb.webViewClient = TokenWebViewClient(
            hashMapOf(
                "token" to token
            ),
            requireActivity(),
            { myViewModel.showLoadingBG(false) },
            { msg -> println("##### LAUNCH DOWNLOAFD") }
        )
        // Stored before loading so that later loadWebView calls reuse this token.
        this.token = token
        // With no URL argument, the client and token are still set but nothing is loaded.
        if(!webUrl.isNullOrEmpty()){
            getViewDataBinding().myWeb.loadUrl(
                webUrl ?: "", hashMapOf(
                    "token" to token
                )
            )
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getViewDataBinding().run{
            myWeb.settings.apply {
                javaScriptEnabled = true
                loadWithOverviewMode = true
                useWideViewPort = true
                builtInZoomControls = true
                displayZoomControls = true
            }
            val jsBridge = JsBridge(
                SessionExpiredHandler(this@EnrollmentStudentFragment),
                TitleSetter(this),
                DownloadUrlHandler(this@EnrollmentStudentFragment)
            )
            // Page scripts reach the bridge through the global name "Android", which only works
            // because JavaScript is enabled above.
            myWeb.addJavascriptInterface(jsBridge, "Android")

            myWeb.webChromeClient = FileChooserWebChromeClient(this@EnrollmentStudentFragment)
            frameRight.setOnClickListener(NavClickListener(this@EnrollmentStudentFragment, 0))
            frameLeft.setOnClickListener(NavClickListener(this@EnrollmentStudentFragment, 1))
        }

         // Collects only while the view is at least STARTED and resumes each time it returns;
         // collectLatest cancels handling of an event when a newer one arrives.
         viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                myViewModel.pendingEvents.asSharedFlow().collectLatest { event ->
                    when (event) {
                        is EnrollmentEvent.OnLoadCookie -> {
                            getViewDataBinding().myWeb.run {
                                CookieManager.getInstance().run {
                                    // The cookie is stored for the main URL before loadWithToken,
                                    // so the first page request already carries it.
                                    setCookie(event.mainUrl,event.cookie)
                                    setAcceptThirdPartyCookies(
                                        getViewDataBinding().myWeb, true
                                    )
                                }
                            }
                            loadWithToken(event.token)
                        }
                        is EnrollmentEvent.OnErrorDownloadFile -> {
                            this@EnrollmentStudentFragment.showToast(event.errorMessage)
                        }
                        is EnrollmentEvent.OnFinishDownload -> {
                            requireActivity().openFileWithViewer(event.file)
                        }
                        EnrollmentEvent.Idle -> {}
                    }
                }
            }
        }

        // Launched after the collector above; loadInitData yields before emitting, which gives
        // that collector a chance to subscribe.
        myViewModel.run {
            showLoading(true)
            viewModelScope.launch { loadInitData(this@run) }
            titleState.value = preferences.getAliasSchool()

        }


    }


    /**
     * Adds nothing to DownloadWebViewClient and passes all four arguments straight through.
     */
    class TokenWebViewClient(
        headers: HashMap<String, String>,
        activity: FragmentActivity,
        hideLoading: () -> Unit,
        onDownloadLaunch: (String) -> Unit
    ) : DownloadWebViewClient(headers, activity, hideLoading, onDownloadLaunch)

    companion object {
        const val initialFlag = 0
    }


    /**
     * Registered in a property initializer because the Activity Result API needs registration
     * before the fragment starts.
     */
    val filePickerLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        val results = WebChromeClient.FileChooserParams.parseResult(
            it.resultCode,
            it.data
        )
        // parseResult gives null when the picker is cancelled, and that null still releases the
        // page's pending request.
        fileChooserCallback?.onReceiveValue(results)
        fileChooserCallback = null
    }

}
