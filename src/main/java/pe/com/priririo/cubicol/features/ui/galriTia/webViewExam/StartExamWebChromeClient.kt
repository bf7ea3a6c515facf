package pe.com.priririo.cubicol.features.ui.galriTia.webViewExam

import android.webkit.WebChromeClient

/** The exam page's chrome client; the platform defaults handle its dialogs and progress. */
class StartExamWebChromeClient : WebChromeClient()
