/*
 * Saves a downloaded attachment body to a file and then opens it. The background loading flag is
 * shown first. A file name cleaned of special characters is built from the selected attachment. A
 * coroutine in the fragment's lifecycle scope then writes the body through FileUtil, hides the
 * loading flag, derives a MIME type from the saved file's extension and opens the file.
 */
package app.courier

import android.webkit.MimeTypeMap
import app.download.FileUtil
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import pe.com.priririo.cubicol.features.ui.courier.CourierReadFragment
import okhttp3.ResponseBody

class AttachUploadStarter(private val fragment: CourierReadFragment) : (ResponseBody?) -> Unit {
    override fun invoke(body: ResponseBody?) {
        // A null body returns before the loading flag is turned on, so no indicator is ever left
        // showing.
        if (body == null) return
        fragment.myViewModel.showLoadingBG(true)
        // Strip characters that should not appear in the saved file name
        val safeName = (fragment.myAttachSelect.name ?: "")
            .replace("(", "", false)
            .replace(")", "", false)
            .replace("$", "", false)
            .replace("%", "", false)
            .replace("@", "", false)
            .replace("#", "", false)
            .replace(";", "", false)
            .replace(":", "-", false)
        fragment.lifecycleScope.launch {
            val activity = fragment.requireActivity()
            val name = fragment.myAttachSelect.name ?: ""
            // When the attachment has no byte count, the string "-1" is passed as the length.
            val length = fragment.myAttachSelect.bytes ?: "-1"
            val file = FileUtil.createFileFromResponse(this, body, activity, name, length)
            // The flag is cleared before the null check, so it is hidden even when no file was
            // created.
            fragment.myViewModel.showLoadingBG(false)
            if (file == null) return@launch
            try {
                // The text after the last dot is used, so "report.v2.pdf" gives "pdf". A name with
                // no dot yields the whole name.
                val ext = file.name.split(".").last()
                // An unknown extension gives "" here. The lookup itself can return null, which is
                // why the call below falls back to "".
                val mime = if (MimeTypeMap.getSingleton().hasExtension(ext)) {
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext)
                } else {
                    ""
                }
                FileUtil.openFile(fragment.requireActivity(), fragment.requireContext(), mime ?: "", safeName)
            } catch (e: Exception) {}
        }
    }
}
