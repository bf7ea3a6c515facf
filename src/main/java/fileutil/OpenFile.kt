/*
 * Lets another app open a local file through a content URI, since file URIs cannot be shared from
 * Android N on.
 */
package fileutil

import android.content.Intent
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import java.io.File

/** Opens a downloaded file with an app that shows its type, through the app's FileProvider. */
fun FragmentActivity.openFileWithViewer(file: File) {
    val uri = FileProvider.getUriForFile(this, "pe.cubicol.android.sanfrancisco.fileprovider", file)
    val mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase()) ?: "*/*"
    startActivity(Intent.createChooser(Intent(Intent.ACTION_VIEW).setDataAndType(uri, mime).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION), file.name))
}
