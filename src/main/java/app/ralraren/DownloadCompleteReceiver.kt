/*
 * Handles download-complete broadcasts: when the broadcast id equals the fragment's downloadId and
 * the shared flag is set, it shows view state 3, clears the flag and opens the PDF viewer.
 */
package app.ralraren

import pe.com.priririo.cubicol.features.base.navigator
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlin.jvm.internal.Ref
import pe.com.priririo.cubicol.features.ui.virtual_library.LibraryDetailFragment

class DownloadCompleteReceiver(
    private val fragment: LibraryDetailFragment,
    private val downloadFlag: Ref.BooleanRef
) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // A missing extra falls back to Math.random() truncated to a Long, which is 0.
        val id = intent?.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, Math.random().toLong())
        val downloadId = fragment.downloadId
        if (id != null && id == downloadId) {
            if (downloadFlag.element) {
                fragment.myViewModel.navigator?.showViewState(3)
                // The flag is cleared first, so repeated broadcasts do not reopen the viewer.
                downloadFlag.element = false
                LibraryDetailFragment.openPdfWithViewer(fragment)
            }
        }
    }
}
