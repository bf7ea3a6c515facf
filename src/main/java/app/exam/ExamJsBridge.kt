package app.exam

import android.content.Context
import android.webkit.JavascriptInterface
import android.widget.Toast

// Se utiliza para recibir llamadas desde JavaScript dentro de la WebView
class ExamJsBridge(
    val context: Context,
    val onFinish: () -> Unit
) {
    /**
     * Only methods with this annotation can be called from page JavaScript.
     */
    @JavascriptInterface
    fun finishExam() {
        // Runs on the WebView's JavaScript thread, not the main thread.
        onFinish()
        Toast.makeText(context, "Examen finalizado", Toast.LENGTH_SHORT).show()
    }
}
