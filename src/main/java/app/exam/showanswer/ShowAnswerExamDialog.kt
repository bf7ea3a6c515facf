/*
 * Shows an exam's answer page in a full-screen dialog by loading it into a WebView with a form
 * POST. The fragment arguments supply the assignment id, the attempt and the target URL. Secure
 * storage supplies the login cookie, the cookie URL, the access token and the student code.
 * onFragmentViewReady configures the WebView, stores the cookie, then posts the encoded
 * parameters. After each page loads, injected scripts fit media to the screen width, while onStart
 * sizes the window and gives it an inset transparent background.
 */
package app.exam.showanswer

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import app.data.SecureStorage
import app.databinding.WebViewBaseBinding2 as WebViewBaseBinding

import java.net.URLEncoder

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import pe.com.priririo.cubicol.features.base.BaseDialogFragment
import pe.cubicol.android.sanfrancisco.R

class ShowAnswerExamDialog : BaseDialogFragment<WebViewBaseBinding, ShowAnswerExamViewModel>() {

    private val viewModel: ShowAnswerExamViewModel by viewModel()
    private val preferences: SecureStorage by inject()
    /**
     * cookieUrl and token are read once, when the fragment object is constructed, so later changes
     * in storage are not seen by this dialog instance.
     */
    private val cookieUrl = preferences.getUrlLoginWebview()
    private val token = preferences.getAccessToken()

    /**
     * Each argument is read lazily on first use and is null when the arguments bundle or the key
     * is missing.
     */
    private val assignmentId: String? by lazy { arguments?.getString(BUNDLE_ID_ASSIGN_SHOW_EXAM) }

    private val attempt: String? by lazy { arguments?.getString(BUNDLE_ATTEMPT_SHOW_EXAM) }

    private val url: String? by lazy { arguments?.getString(BUNDLE_URL_SHOW_EXAM) }

    companion object {

        const val BUNDLE_ID_ASSIGN_SHOW_EXAM = "BUNDLE_ID_ASSIGN_SHOW_EXAM"
        const val BUNDLE_URL_SHOW_EXAM = "BUNDLE_URL_SHOW_EXAM"
        const val BUNDLE_ATTEMPT_SHOW_EXAM = "BUNDLE_ATTEMPT_SHOW_EXAM"
        const val DEFAULT_VALUE = 0
    }

    override val getLayoutId: Int
        get() = R.layout.dialog_fragment_show_answer_exam

    override val getBindingVariable: Int
        get() = 96

    override val myViewModel: ShowAnswerExamViewModel get() {
        return viewModel
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onFragmentViewReady(view: View) {
        viewModel.setNavigator(this)
        attempt?.let { println("##### EL INTENTO ES :" + it) }

        // JavaScript must be on for the javascript: URLs injected in onPageFinished to run.
        binding.myWebView.settings.javaScriptEnabled = true
        // Together with useWideViewPort, this zooms the page out so its full width fits the
        // screen.
        binding.myWebView.settings.loadWithOverviewMode = true
        binding.myWebView.settings.useWideViewPort = true
        binding.myWebView.settings.builtInZoomControls = true
        binding.myWebView.settings.displayZoomControls = true
        binding.myWebView.settings.userAgentString = "user-agent-string"
        binding.myWebView.webChromeClient = WebChromeClient()
        binding.myWebView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                // Runs after every finished page, not just the first. Images become block elements
                // capped at 100% width with auto height, so their aspect ratio holds; iframes and
                // embeds lose their border and take full width.
                view?.loadUrl("javascript:document.querySelectorAll('img').forEach(function(element, index){ element.style.display = 'block'; element.style.maxWidth = '100%'; element.style.height = 'auto'; });")
                view?.loadUrl("javascript:document.querySelectorAll('iframe').forEach(function(element, index){ element.style.border = '0px'; element.style.width = '100%'; });")
                view?.loadUrl("javascript:document.querySelectorAll('embed').forEach(function(element, index){ element.style.border = '0px'; element.style.width = '100%'; });")
                super.onPageFinished(view, url)
            }

            override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
                return super.shouldInterceptRequest(view, request)
            }
        }

        val cookieString = preferences.getCookie()
        val cookieManager = CookieManager.getInstance()
        // The cookie is set before postUrl so the POST carries the stored session. Third-party
        // cookies are allowed for this WebView so embedded frames from other hosts can keep
        // theirs.
        cookieManager.setCookie(cookieUrl, cookieString)
        cookieManager.setAcceptThirdPartyCookies(binding.myWebView, true)

        // Exam parameters are sent as a form-encoded POST body
        val postData = "idasigna=" + URLEncoder.encode(assignmentId, "UTF-8") +
                "&alucod=" + URLEncoder.encode(preferences.getAluCod(), "UTF-8") +
                "&intento=" + URLEncoder.encode(attempt, "UTF-8") +
                "&token=" + URLEncoder.encode(token, "UTF-8")

        // Each value was URL-encoded, so "a&b" becomes "a%26b" and cannot split fields. A null url
        // falls back to an empty string.
        binding.myWebView.postUrl(url ?: "", postData.toByteArray())
        binding.imgClose.setOnClickListener { dismiss() }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs once the dialog exists, so its window can be stretched to fill the screen
        // instead of wrapping content.
        this.dialog?.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        val colorDrawable = ColorDrawable(Color.TRANSPARENT)
        // The transparent background is inset by 50 pixels on every side, leaving a see-through
        // margin around the content.
        val inset = InsetDrawable(colorDrawable, 50)
        this.dialog?.window!!.setBackgroundDrawable(inset)
    }

}
