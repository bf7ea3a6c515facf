/*
 * Opens the file preview dialog as a child of the fragment, passing a non-empty URL under
 * URL_PREVIEW_KEY. Null or empty input shows nothing.
 */
package app.publish

import android.os.Bundle
import filepreview.PreviewFileDialog
import pe.com.priririo.cubicol.features.ui.publish.PublishFragment
import pe.cubicol.android.sanfrancisco.R

internal class PreviewDialogHandler(private val fragment: PublishFragment) :
    (String?) -> Unit {
    override fun invoke(it: String?) {
        if (!it.isNullOrEmpty()) {
            val dialog = PreviewFileDialog()
            val args = Bundle()
            args.putString("URL_PREVIEW_KEY", it)
            dialog.arguments = args
            // The tag comes from a string resource, so the child fragment manager can find this
            // dialog by that tag.
            dialog.show(
                fragment.childFragmentManager,
                fragment.getString(R.string.preview_dialog_fragment)
            )
        }
    }
}
