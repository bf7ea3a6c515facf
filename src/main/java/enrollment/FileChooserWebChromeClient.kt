/*
 * Connects the page's file inputs to the fragment: the WebView's result callback is stored on the
 * fragment and the system picker is started through its launcher.
 */
package enrollment

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import pe.com.priririo.cubicol.features.ui.enrollment.EnrollmentStudentFragment

/** Opens the system file picker for the page's file inputs; the fragment's launcher delivers the result. */
class FileChooserWebChromeClient(private val fragment: EnrollmentStudentFragment) : WebChromeClient() {
    override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, params: FileChooserParams?): Boolean {
        // A chooser still pending is answered with null first, since the WebView waits on one
        // callback at a time and an unanswered one blocks later file inputs.
        fragment.fileChooserCallback?.onReceiveValue(null)
        fragment.fileChooserCallback = filePathCallback
        val intent = params?.createIntent() ?: return false
        fragment.filePickerLauncher.launch(intent)
        // Returning true commits the fragment to answering the stored callback later.
        return true
    }
}
