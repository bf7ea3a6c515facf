/*
 * Handles a tap on an attachment by storing the attachment, its MIME type, its address and a
 * cleaned file name on the fragment, then asking the fragment's view model to download it. These
 * fields are set before the download request starts, so the later steps of that flow can read
 * them.
 */
package app.publish

import pe.com.priririo.cubicol.features.ui.publish.PublishFragment
import pe.com.priririo.cubicol.model.AttachFilesView

internal class AttachFileHandler(private val fragment: PublishFragment) : (AttachFilesView) -> Unit {
    override fun invoke(it: AttachFilesView) {
        fragment.myAttachSelect = it
        fragment.requestedMimeType = it.typeFile ?: ""
        if (fragment.requestedMimeType.equals("image/jpeg", true)
            || fragment.requestedMimeType.equals("image/jpg", true)
            || fragment.requestedMimeType.equals("image/png", true)) {
            fragment.requestedMimeType = "image/*"
        }
        println("## EL TYPE FILE ES :${fragment.requestedMimeType}")
        fragment.downloadUrl = it.routeFile ?: ""
        // Strips ( ) $ % @ # ; and turns : into -, so "Unit (1): notes" becomes "Unit 1- notes". A
        // null name gives an empty string.
        fragment.fileName = it.name
            ?.replace("(", "")
            ?.replace(")", "")
            ?.replace("$", "")
            ?.replace("%", "")
            ?.replace("@", "")
            ?.replace("#", "")
            ?.replace(";", "")
            ?.replace(":", "-") ?: ""
        fragment.myViewModel.downLoadFile(
            fragment.myAttachSelect.publishId ?: "",
            fragment.myAttachSelect.attach ?: ""
        )
    }
}
