/*
 * Handles the class-notification bottom sheet buttons. Action 0 only closes the sheet. Any other
 * action opens course detail with the sheet's push, period and course, then closes the sheet.
 */
package notclass

import android.view.View
import androidx.core.os.bundleOf
import pe.com.priririo.cubicol.features.dialog.newClassNotification.NotClassBottomSheet
import pe.cubicol.android.sanfrancisco.R

class NotClassClickListener(
    private val fragment: NotClassBottomSheet,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                fragment.dismiss()
            }
            else -> {
                // If the arguments bundle or the push string is missing, notifyBundle is stored as
                // null.
                val bundle = bundleOf(
                    // The push as it came (JSON): a PushData object can't go in a Bundle.
                    "notifyBundle" to fragment.arguments?.getString("notifyBundle"),
                    "PeriodKey" to fragment.mPeriod,
                    "courseDataBundle" to fragment.mCourse
                )
                fragment.navController.navigate(R.id.courseDetailFragment, bundle, null)
                fragment.dismiss()
            }
        }
    }
}
