/*
 * Adjusts the drawer menu to a profile code. ALU and FAM hide the courier section. Any other code
 * hides the son section and shows the courier section with the activity's user title.
 */
package app.main.observers

import android.view.View
import pe.com.priririo.cubicol.features.ui.main.MainActivity

// Kotlin Lambda Class
class ProfileModeObserver(private val activity: MainActivity): (String) -> Unit {
    override fun invoke(profile: String) {
        // Codes are compared ignoring case, so "alu" also matches. Only this branch wires message,
        // error, surname and dni to drawer binders through SwitchObserver, each with its own
        // number from 7 to 10.
        if (profile.equals("ALU",true)) {
            activity.viewDataBinding.drawerMenu.courierSection.visibility= View.GONE
            activity.myViewModel.message.observe(activity, SwitchObserver(7, NameTextBinder(activity)))
            activity.myViewModel.error.observe(activity, SwitchObserver(8, SecondaryTextBinder(activity)))
            activity.myViewModel.surname.observe(activity, SwitchObserver(9, UserNameBinder(activity)))
            activity.myViewModel.dni.observe(activity, SwitchObserver(10, ColorTextBinder(activity)))
        }
        else if (profile.equals("FAM",true)) {
            activity.viewDataBinding.drawerMenu.courierSection.visibility= View.GONE
        }
        else{
            // Any code other than ALU or FAM, including an empty one, lands here and sets the
            // courier section to VISIBLE explicitly.
            activity.viewDataBinding.drawerMenu.sonSection.visibility= View.GONE
            activity.viewDataBinding.drawerMenu.courierSection.visibility = View.VISIBLE
            activity.viewDataBinding.drawerMenu.titleText.text = activity.userTitle
        }
    }
}
