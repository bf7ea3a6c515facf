package pe.com.priririo.cubicol.features.ui.enrollment

import android.webkit.WebView
import app.databinding.WebViewBinding3

/** The binding's web view (id myWeb) under the name the screen uses. */
val WebViewBinding3.myWeb: WebView get() = webContent
