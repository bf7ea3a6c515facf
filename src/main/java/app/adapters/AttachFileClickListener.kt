/*
 * Routes a tap on an attached file to its owning AttachFilesAdapter, choosing by eventType: type 0
 * always downloads, type 1 opens preview_url through previewCallback when preview is true and
 * downloads otherwise, and any other type downloads only when preview is true.
 */
package app.adapters

import android.view.View
import pe.com.priririo.cubicol.model.AttachFilesView

class AttachFileClickListener(val attachFile: AttachFilesView, val owner: AttachFilesAdapter, val eventType: Int) : View.OnClickListener {

    /**
     * Fixes eventType at 0, so a listener built this way always downloads.
     */
    constructor(owner: AttachFilesAdapter, attachFile: AttachFilesView) : this(attachFile, owner, 0)

    companion object {
        const val EVENT_TYPE_1 = 0
        const val EVENT_TYPE_2 = 1
        const val EVENT_TYPE_3 = 2
    }

    override fun onClick(v: View?) {
        when (eventType) {
            EVENT_TYPE_1 -> {
                owner.onClickDownload(attachFile)
            }
            EVENT_TYPE_2 -> {
                if (attachFile.preview == true)
                    owner.previewCallback(attachFile.preview_url ?: "")
                else
                    owner.onClickDownload(attachFile)
            }
            else -> {
                if (attachFile.preview == true )
                    owner.onClickDownload(attachFile)
            }
        }

    }
}
