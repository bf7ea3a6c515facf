/*
 * Shows an exam page in a WebView by posting the stored access token as form data to a URL taken
 * from the fragment arguments, with the stored cookie set for a separate stored URL. A
 * WebViewClient turns the loading state on when a page starts and off when it finishes, restyles
 * images, iframes and embeds after each load, and records load, main-frame HTTP and SSL errors in
 * a flag. The toolbar back button and system back both go through handleBackPress, which reads
 * that flag. A JavaScript interface named "Android" is given a callback that marks the exam for
 * reload and navigates up.
 */
package pe.com.priririo.cubicol.features.ui.galriTia.webViewExam

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.OnBackPressedCallback
import androidx.navigation.NavController
import androidx.navigation.Navigation

import java.net.URLEncoder
import java.util.HashMap

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import app.exam.ExamJsBridge
import app.exam.LoginWebViewViewModel

import app.data.SecureStorage

import pe.com.priririo.cubicol.features.base.BaseFragment

import pe.cubicol.android.sanfrancisco.R

import app.databinding.WebViewBaseBinding

import dialog.CloseDialogFragment

class StartExamFragment :
    BaseFragment<WebViewBaseBinding, LoginWebViewViewModel>() {

    lateinit var navController: NavController

    /**
     * Written by the client callbacks and read by handleBackPress. Nothing in this class sets it
     * back to false, so after one recorded error back navigates up for the rest of the fragment's
     * life.
     */
    private var hasError: Boolean = false

    val secureStorage: SecureStorage by inject()

    // Stored values are read once when the fragment is created
    init {
        secureStorage.getUserLogged()
        secureStorage.getUserName()
    }

    /**
     * Property initializers and init blocks run in declaration order during construction, so
     * secureStorage is resolved here, before any view exists.
     */
    val token: String = secureStorage.getAccessToken()

    init {
        secureStorage.getProfileUserLogged()
        secureStorage.getEntityUserLogged()
    }

    /**
     * Used only as the cookie's URL. The page actually loaded is examUrlLazy.
     */
    val examUrl: String = secureStorage.getUrlLoginWebview()
    /**
     * Lazy, so the arguments are read on first use in onFragmentViewReady rather than at
     * construction.
     */
    private val examUrlLazy by lazy { arguments?.getString("BUNDLE_URL_EXAM") }

    private val loadingViewModel: LoginWebViewViewModel by viewModel()

    companion object

    @SuppressLint("SetJavaScriptEnabled")
    override fun onFragmentViewReady(view: View) {
        viewDataBinding.flBack.setOnClickListener {
            handleBackPress()
        }

        viewDataBinding.flReload.setOnClickListener {
            // Clicks the page's #btnGrabarExamen through jQuery's $, so it has an effect only if
            // the loaded page defines $ and that element.
            viewDataBinding.myWebView.loadUrl("javascript:\$('#btnGrabarExamen').click();")
        }

        navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)


        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                handleBackPress()
            }
        })

        val webSettings = viewDataBinding.myWebView.settings
        webSettings.javaScriptEnabled = true
        webSettings.loadWithOverviewMode = true
        webSettings.useWideViewPort = true
        webSettings.builtInZoomControls = true
        webSettings.displayZoomControls = true
        viewDataBinding.myWebView.webChromeClient = WebChromeClient()
        viewDataBinding.myWebView.webViewClient = object : WebViewClient() {
            // Runs after every finished load, including later navigations inside the WebView, so
            // each new page gets the same restyling.
            override fun onPageFinished(webView: WebView?, url: String?) {
                println("##### PAGE FINISHED")
                // DISPLAY IMAGES
                webView?.loadUrl("javascript:document.querySelectorAll('img').forEach(function(element, index){ element.style.display = 'block'; element.style.maxWidth = '100%'; element.style.height = 'auto'; });")
                // DISPLAY IFRAMES
                webView?.loadUrl("javascript:document.querySelectorAll('iframe').forEach(function(element, index){ element.style.border = '0px'; element.style.width = '100%'; });")
                // DISPLAY EMBED
                webView?.loadUrl("javascript:document.querySelectorAll('embed').forEach(function(element, index){ element.style.border = '0px'; element.style.width = '100%'; });")
                loadingViewModel.showLoading(false)
                super.onPageFinished(webView, url)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                loadingViewModel.showLoading(true)
            }

            // Fires for any failed request, including subresources, so the flag is set even when
            // the main page loaded.
            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                println("#### ERROR onReceivedError")
                super.onReceivedError(view, request, error)
                hasError = true
            }

            override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
                super.onReceivedHttpError(view, request, errorResponse)
                println("#### ERROR LOAD URL")
                // Only a main-frame HTTP error counts, so a missing image does not skip the save
                // dialog.
                if (request?.isForMainFrame == true) {
                    hasError = true
                }
            }

            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                println("#### ERROR onReceivedSslError")
                // WebViewClient's default handling cancels the load on an SSL error.
                super.onReceivedSslError(view, handler, error)
                hasError = true
            }
        }

        viewDataBinding.myWebView.webChromeClient = StartExamWebChromeClient()
        val cookie = secureStorage.getCookie()
        // GET COOKIES
        val cookieManager = CookieManager.getInstance()
        // The cookie is scoped to examUrl, so it is sent with the post below only if examUrlLazy
        // falls within that URL's domain and path.
        cookieManager.setCookie(examUrl, cookie)
        cookieManager.setAcceptThirdPartyCookies(viewDataBinding.myWebView, true)
        viewDataBinding.myWebView.addJavascriptInterface(
            ExamJsBridge(requireContext(), {
                // The reload flag is stored before navigating up.
                secureStorage.setReloadExam(true)
                navController.navigateUp()
            }),
            "Android"
        )
        val postData: MutableMap<String, String> = HashMap()
        postData["token"] = token
        // Form-encoded body. For example, the token "a b+c" becomes "token=a+b%2Bc".
        val postDataString = "token=" + URLEncoder.encode(token, "UTF-8")
        // If the argument is missing, an empty URL is posted to.
        viewDataBinding.myWebView.postUrl(examUrlLazy ?: "", postDataString.toByteArray())
    }

    fun handleBackPress() {
        // After any load, main-frame HTTP or SSL error the page may hold nothing to save, so back leaves at
        // once instead of asking to save first.
        if (hasError) {
            navController.navigateUp()
        }
        else {
            // The dialog's action only clicks the page's save button. It does not navigate up
            // itself.
            CloseDialogFragment {
                viewDataBinding.myWebView.loadUrl("javascript:\$('#btnGrabarExamen').click();")
            }.show(childFragmentManager, "CLOSE_DIALOG_FRAGMENT")
        }
    }

    override val getBindingVariable: Int
        get() = 97

    override val getLayoutId: Int
        get() = R.layout.fragment_start_exam

    /**
     * Returns the same instance the WebViewClient updates, so the base class sees the same loading
     * state.
     */
    override val myViewModel: LoginWebViewViewModel get() = loadingViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

}
