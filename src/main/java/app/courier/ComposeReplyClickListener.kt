/*
 * Click handler for the compose-reply screen: index 0 opens a system picker to choose an
 * attachment, and any other index runs the fragment's validateAndExit.
 */
package app.courier

import android.content.Intent
import android.provider.MediaStore
import android.view.View
import pe.com.priririo.cubicol.features.ui.courier.ComposeReplyFragment

class ComposeReplyClickListener(private val fragment: ComposeReplyFragment, private val index: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            0 -> {
                with(fragment) {
                    autoSave = false
                    val intent = Intent(Intent.ACTION_PICK, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI)
                    Intent(Intent.ACTION_PICK, android.provider.MediaStore.Audio.Media.EXTERNAL_CONTENT_URI)
                    val intent1: Intent = Intent().setType("*/*").setAction(Intent.ACTION_GET_CONTENT)
                    attachLauncher.launch(intent1)
                }
            }
            else -> {
                fragment.validateAndExit()
            }
        }
    }
}
