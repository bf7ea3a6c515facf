package app.preview

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.core.content.FileProvider
import app.fileutil.FileUtils
import java.io.File

// Se utiliza para manejar acciones comunes entre diálogos, lo que evita la necesidad de crear listeners separados
class PreviewActionListener(
    val owner: QualificationPreviewDialog,
    val action: Int
) : View.OnClickListener {

    /**
     * Action 0 closes the dialog; every other value, not just 1, shares the file.
     */
    override fun onClick(v: View?) {
        when (action) {
            0 -> owner.dismiss()
            else -> handleShare()
        }
    }

    private fun handleShare() {
        owner.apply {
            // File(path) needs a non-null path; a dialog opened without the file argument fails
            // here.
            val file = File(path)
            val mimeType = FileUtils.getMimeTypeFromFile(file)

            // An empty MIME type means the file type could not be resolved, so nothing is shared
            // and a toast is shown.
            if (mimeType.isNotEmpty()) {
                val shareIntent = Intent(Intent.ACTION_SEND).apply {
                    type = mimeType
                    // Cada asignación se combina con las banderas anteriores
                    flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                    flags = flags or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    // FLAG_ACTIVITY_NEW_TASK is added, so the read grant and clear-top
                    // flags are kept.
                    flags = flags or Intent.FLAG_ACTIVITY_NEW_TASK
                    putExtra(Intent.EXTRA_SUBJECT, "")
                    putExtra(Intent.EXTRA_TEXT, "")

                    // Usar FileProvider para URIs seguras
                    val fileUri: Uri = FileProvider.getUriForFile(
                        requireContext(),
                        "${requireContext().packageName}.fileprovider",
                        file
                    )
                    // The stream is a FileProvider content URI, so the authority must match the
                    // provider declared as packageName plus ".fileprovider".
                    putExtra(Intent.EXTRA_STREAM, fileUri)
                }
                owner.startActivity(shareIntent)
            } else {
                Toast.makeText(
                    owner.requireContext(),
                    "No se pudo determinar el tipo de archivo",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
