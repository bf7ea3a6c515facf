/*
 * Handles back presses on the video preview screen by navigating up, but only when the current
 * destination has a parent graph; otherwise the press does nothing.
 */
package videopreview

import androidx.activity.OnBackPressedCallback
import pe.com.priririo.cubicol.features.ui.videoPreview.VideoPreviewFragment

class VideoPreviewBackCallback(private val fr: VideoPreviewFragment) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        with(fr) {
            if(navController.currentDestination?.parent != null){
                navController.navigateUp()
            }
        }
    }
}
