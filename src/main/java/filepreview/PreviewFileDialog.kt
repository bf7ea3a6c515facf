/*
 * Shows a full-screen dialog whose WebView opens the URL passed in the "URL_PREVIEW_KEY" argument.
 * onCreateView drops the title bar and inflates the binding. onStart makes the window translucent
 * and full-size. onViewCreated configures and loads the WebView and sets up the back button. After
 * each page finishes loading, PreviewWebViewClient rescales its media to the dialog width. The
 * binding lives from onCreateView to onDestroy.
 */
package filepreview

import android.annotation.SuppressLint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.DialogFragment
import app.databinding.WebContentBinding2
import androidx.core.content.ContextCompat
import pe.cubicol.android.sanfrancisco.R

class PreviewFileDialog : DialogFragment() {

    private var binding: WebContentBinding2? = null

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Remove title bar
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)

        this.binding = WebContentBinding2.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onStart() {
        super.onStart()

        // Done in onStart, once the dialog window exists, so that MATCH_PARENT in both directions
        // makes it fill the screen.
        dialog!!.window!!.setBackgroundDrawable(
            ColorDrawable(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.blackTransparent
                )
            )
        )
        dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val url = arguments?.getString(
            "URL_PREVIEW_KEY"
        )

        // With no URL argument nothing is loaded, but the back button is still wired below.
        url?.let {

            binding?.let {
                println("#### EL URL A ABRIR EN WEBVIEW ES :" + url)

                it.webView.settings.javaScriptEnabled = true
                it.webView.settings.loadWithOverviewMode = true
                it.webView.settings.useWideViewPort = true

                it.webView.settings.builtInZoomControls = true
                it.webView.settings.displayZoomControls = true

                // Uses a cached copy whenever one exists, even if it has expired, and goes to the
                // network only when there is none.
                it.webView.settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK;
                it.webView.settings.setDatabasePath(requireContext().filesDir.absolutePath + "/Database")

                it.webView.webChromeClient = WebChromeClient()
                it.webView.webViewClient = PreviewWebViewClient()

                it.webView.loadUrl(url)

            }
        }

        binding?.let {
            it?.backButton?.let {
                it.setOnClickListener {
                    dismiss()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()

        binding = null
    }

    class PreviewWebViewClient : WebViewClient() {

        // Fits images and embedded frames to the dialog width once the page is loaded
        override fun onPageFinished(view: WebView?, url: String?) {
            // Each "javascript:" load runs in the current page: images become block elements
            // capped at full width with auto height, so they keep their proportions.
            view?.loadUrl(
                "javascript:document.querySelectorAll('img').forEach(function(element, index){ element.style.display = 'block'; element.style.maxWidth = '100%'; element.style.height = 'auto'; });"
            )
            // Iframes and embeds lose their border and stretch to the full width.
            view?.loadUrl(
                "javascript:document.querySelectorAll('iframe').forEach(function(element, index){ element.style.border = '0px'; element.style.width = '100%'; });"
            )
            view?.loadUrl(
                "javascript:document.querySelectorAll('embed').forEach(function(element, index){ element.style.border = '0px'; element.style.width = '100%'; });"
            )
            super.onPageFinished(view, url)
        }


    }

}
