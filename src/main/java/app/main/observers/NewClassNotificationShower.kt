/*
 * Opens a NotClassBottomSheet on MainActivity when the observed string is "M".
 */
package app.main.observers

import pe.com.priririo.cubicol.features.dialog.newClassNotification.NotClassBottomSheet
import pe.com.priririo.cubicol.features.ui.main.MainActivity

class NewClassNotificationShower(private val activity: MainActivity) : (String?) -> Unit {
    override fun invoke(newClassNot: String?) {
        // The comparison is exact and case-sensitive, so null, "m" or any other text shows
        // nothing.
        if (newClassNot != null && newClassNot == "M") {
            NotClassBottomSheet().show(activity.supportFragmentManager, "MY_NEW_CLASS_NOT_DIALOG_FRAGMENT")
        }
    }
}
