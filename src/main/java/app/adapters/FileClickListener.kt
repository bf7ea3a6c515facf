/*
 * Decides what a click on an attached file does, based on the type code and whether the file can
 * be previewed.
 */
package app.adapters

import android.view.View
import pe.com.priririo.cubicol.model.AttachFilesView

class FileClickListener(
    private val file : AttachFilesView,
    private val owner: UploadAttachAdapter2,
    private val type: Int,
) : View.OnClickListener
{
    override fun onClick(v: View?) {
        when(type) {
            // preview is compared with true, so null counts as not previewable; a null preview_url
            // is sent as an empty string.
            0 -> { if (file.preview == true) owner.previewCallback(file.preview_url ?: "") else owner.callback(file) }
            else -> {
                // For other codes, a file that cannot be previewed does nothing on click.
                if (file.preview == true) owner.callback(file)
            }
        }

    }


}
