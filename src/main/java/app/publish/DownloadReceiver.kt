/*
 * Broadcast receiver for finished downloads. When the broadcast's download id equals the
 * fragment's downloadId and the shared flag is set, it hides loading, clears the flag and opens
 * the file in the viewer.
 */
package app.publish

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlin.jvm.internal.Ref
import pe.com.priririo.cubicol.features.ui.publish.PublishFragment

internal class DownloadReceiver(
    private val fragment: PublishFragment,
    private val receiverFlag: Ref.BooleanRef
) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        val id: Long? = intent?.getLongExtra(
            DownloadManager.EXTRA_DOWNLOAD_ID,
            Math.random().toLong()
        )
        // Clearing the shared flag makes any later matching broadcast do nothing until the flag's
        // owner sets it again.
        if (id == fragment.downloadId && receiverFlag.element) {
            fragment.myViewModel.showLoading(false)
            receiverFlag.element = false
            fragment.openFileWithViewer()
        }
    }
}
