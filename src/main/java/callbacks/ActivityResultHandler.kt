/*
 * Adapts the Activity Result API to the fragment's deprecated onActivityResult, so the compose
 * screen's existing result code handles a picked file.
 */
package callbacks

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import pe.com.priririo.cubicol.features.ui.courier.ComposeReplyFragment

/** The compose screen's file picker: the picked file goes where onActivityResult takes ADD_FILE_CODE. */
class ActivityResultHandler(private val requestType: Int, private val fragment: ComposeReplyFragment) : ActivityResultCallback<ActivityResult> {
    /**
     * Every result is reported under ADD_FILE_CODE, whatever launcher delivered it; resultCode and
     * the data intent pass on unchanged.
     */
    @Suppress("DEPRECATION")
    override fun onActivityResult(result: ActivityResult) =
        fragment.onActivityResult(ComposeReplyFragment.ADD_FILE_CODE, result.resultCode, result.data)
}
