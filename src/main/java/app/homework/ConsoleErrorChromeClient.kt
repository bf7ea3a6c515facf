/*
 * Watches the web view's JavaScript console and, for each error-level message, calls onResume on
 * the screen's web view before the default handling runs.
 */
package app.homework

import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import app.databinding.ReviewHomeworkBinding
import pe.com.priririo.cubicol.features.ui.virtual_classroom.makeHomework.ReviewHomeworkFragment

class ConsoleErrorChromeClient(private val fragment: ReviewHomeworkFragment) : WebChromeClient() {
        override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
            // Warnings, logs and debug messages skip this and go straight to the base handling,
            // which also decides the return value.
            if (consoleMessage.messageLevel() == ConsoleMessage.MessageLevel.ERROR) {
                (fragment.viewDataBinding as ReviewHomeworkBinding).webView.onResume()
            }
            return super.onConsoleMessage(consoleMessage)
        }
}
