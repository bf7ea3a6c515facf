/*
 * Watches download-completion broadcasts, and when the finished download is the exercise
 * fragment's and a refresh is pending, it hides the loading dialog, clears the shared flag and
 * opens the file.
 */
package app.classroom.callbacks

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlin.jvm.internal.Ref
import pe.com.priririo.cubicol.features.ui.virtual_classroom.publishCourseExercise.ExerciseDetailFragment

class DownloadCompleteReceiver(
    private val exerciseFragment: ExerciseDetailFragment,
    private val pendingRefresh : Ref.BooleanRef
) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent gives a null id, which never matches. A missing extra defaults to
        // Math.random() truncated to a Long, which is always 0.
        val id = intent?.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, Math.random().toLong())

        if (id == exerciseFragment.downloadId) {
            // The flag is shared by reference, so clearing it stops a repeated broadcast from
            // opening the file twice.
            if (pendingRefresh.element) {
                exerciseFragment.showLoadingDialog2(false)
                pendingRefresh.element = false
                exerciseFragment.openFile()
            }
        }
    }
}

private fun ExerciseDetailFragment.openFile() = ExerciseDetailFragment.openFile(this)
