package app.main.observers

import android.view.View
import pe.com.priririo.cubicol.features.ui.main.MainActivity

class NotificationBadgeUpdater(private val activity: MainActivity) : (Int?) -> Unit {
    override fun invoke(value: Int?) {
        // A null count leaves the badge unchanged.
        value?.let { count ->
            val drawer = activity.viewDataBinding.drawerMenu
            // A count of zero or less keeps the previous text, and the badge is hidden.
            if (count > 0) {
                drawer.notificationCount.text = count.toString()
            }
            drawer.notificationCount.visibility = if (count > 0) View.VISIBLE else View.GONE
        }
    }
}
