/*
 * Copies the picked content Uri into a local file under "filesToCopy", using the fragment's view
 * lifecycle scope. It then wraps that file as the multipart part "adjunto" and hands it to the
 * fragment's view model with the path, file name and draft id. It needs an attached fragment whose
 * view exists, since requireContext and viewLifecycleOwner throw otherwise.
 */
package app.courier

import android.net.Uri
import app.util.BindingAdapters
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import pe.com.priririo.cubicol.features.ui.courier.ComposeReplyFragment

suspend fun attachmentUploadCoroutine(fragment: ComposeReplyFragment, uri: Uri, mimeType: String?) {
    BindingAdapters.getFileFromContentUri(
        fragment.requireContext(),
        BindingAdapters.getLifecycleScope(fragment.viewLifecycleOwner),
        uri,
        "filesToCopy"
    ).apply {
        println("#### NEP " + this)
        println("#### NEP ".plus(this.absolutePath))
        println("#### NEP ".plus(this.name))
        var name = this.name
        val index = name.lastIndexOf(".")
        if (index != -1) name = name.substring(0, index)
        println("#### NEP ".plus(name))
        println("#### NEP path ".plus(fragment.localFilePath))
        // A null mimeType leaves the part's body without a media type, and OkHttp's toMediaType
        // throws on a malformed one; the part keeps the file name with its extension.
        val file = MultipartBody.Part.createFormData(
            "adjunto",
            this.name,
            this.asRequestBody(
                mimeType?.toMediaType()
            )
        )

        fragment.myViewModel.uploadAttachment(
            file,
            fragment.mimeType,
            this.absolutePath,
            this.name,
            fragment.draftPubId
        )
    }
}
