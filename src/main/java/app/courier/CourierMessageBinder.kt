/*
 * Renders a CourierReadView into the fragment's SwipeFeedBinding. A non-empty message is loaded
 * into the web view as UTF-8 HTML, and the content layout is hidden when the view has no cc.
 */
package app.courier

import android.view.View
import app.databinding.SwipeFeedBinding
import pe.com.priririo.cubicol.features.ui.courier.CourierReadFragment
import pe.com.priririo.cubicol.model.CourierReadView

class CourierMessageBinder(private val fragment: CourierReadFragment) : (CourierReadView?) -> Unit {
    override fun invoke(v: CourierReadView?) {
        if (v == null) return
        val message = v.message
        // A null or empty message leaves whatever the web view already showed.
        if (message != null && message.isNotEmpty()) {
            (fragment.viewDataBinding as SwipeFeedBinding).webView.loadDataWithBaseURL(
                null, message, "text/html", "UTF-8", null
            )
        }
        val cc = v.cc
        // This branch only hides the layout and never makes it visible again.
        if (cc == null || cc.isEmpty()) {
            (fragment.viewDataBinding as SwipeFeedBinding).contentLayout.visibility = View.GONE
        }
    }
}
