/*
 * Turns a tap on an attachment row into a download or preview request, passed back through the
 * adapter's two callbacks.
 */
package app.adapters

import android.view.View
import pe.com.priririo.cubicol.model.AttachRequestView

class AttachClickListener(
    private val attachRequest: AttachRequestView,
    private val adapter: AttachRequestAdapter,
    private val type: Int // 0 = cardView, 1 = iconView
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                // Null and false both mean download; only true opens the preview URL.
                if (attachRequest.preview != true) {
                    adapter.callback(attachRequest) // descarga
                } else {
                    adapter.previewCallback(attachRequest.preview_url) // visualizar
                }
            }

            else -> {
                adapter.callback(attachRequest) // siempre descarga
            }
        }
    }
}
