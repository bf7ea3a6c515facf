package app.exam

import pe.com.priririo.cubicol.features.base.getViewDataBinding
import android.view.View
import app.databinding.WebViewBaseBinding
import pe.com.priririo.cubicol.features.ui.galriTia.webViewExam.StartExamFragment
import java.net.URLEncoder

// Se utiliza para manejar las acciones de regreso y recarga del examen, lo que evita la necesidad de crear listeners separados
class ExamClickListener(
    val fragment: StartExamFragment,
    val action: Int
) : View.OnClickListener {

    /**
     * Action 0 goes back; every other value reloads the exam.
     */
    override fun onClick(v: View?) {
        when (action) {
            0 -> fragment.handleBackPress()
            else -> handleReload()
        }
    }

    private fun handleReload() {
        fragment.apply {
            println("##### RELOAD")
            // The token is URL-encoded so characters like & or = do not break the form body.
            val postData = "token=" + URLEncoder.encode(fragment.token, "UTF-8")
            (getViewDataBinding() as WebViewBaseBinding).webView.postUrl(examUrl ?: "", postData.toByteArray())
        }
    }
}
