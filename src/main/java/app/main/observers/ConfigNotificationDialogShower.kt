/*
 * Observer for a Boolean on MainActivity: a false value opens a new ConfigNotDialogFragment under
 * a fixed tag, and true does nothing.
 */
package app.main.observers

import notification.config.ConfigNotDialogFragment
import pe.com.priririo.cubicol.features.ui.main.MainActivity

class ConfigNotificationDialogShower(private val activity: MainActivity) : (Boolean) -> Unit {
    override fun invoke(configuration: Boolean) {
        if (!configuration) {
            ConfigNotDialogFragment().apply {
                // Set before show, so back press or an outside tap can't dismiss it; each false
                // value builds another fragment.
                isCancelable = false
                show(
                    this@ConfigNotificationDialogShower.activity.supportFragmentManager,
                    "MY_CONFIG_NOTY_DIALOG_FRAGMENT"
                )
            }
        }
    }
}
