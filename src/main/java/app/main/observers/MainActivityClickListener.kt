/*
 * Handles clicks in the main activity by switching on the action id fixed at construction, so one
 * class serves several views. Ids 0 and 2 close the left or right drawer. Id 1 opens the compose
 * screen for a new message. Ids 3 and 4 navigate from the right drawer. Ids 5 and 6 both subscribe
 * to FCM. Id 7 hides the overlay and opens publishing, and any other id opens the drawer.
 */
package app.main.observers

import android.view.View
import androidx.core.os.bundleOf
import pe.cubicol.android.sanfrancisco.R
import pe.com.priririo.cubicol.features.ui.main.MainActivity
import pe.com.priririo.cubicol.model.EmailView

class MainActivityClickListener(
  private val activity:MainActivity,private val actionId:Int
):View.OnClickListener {
  override fun onClick(v:View){
    when(actionId){
      0->activity.closeLeftDrawer()
      1->{
        // Only the second field gets the current folder, and all other fields stay empty with false.
        val email = EmailView("","${activity.myViewModel.secureStorage.getCourierLabel()}","","","","","","","","","","","","",false)
        // bundleOf writes pairs in order, so the repeated isNewMessageBundle key ends up as one
        // true entry.
        val bundle = bundleOf(
          Pair("isNewMessageBundle",true),
          Pair("EmailBundleKey",email),
          Pair("isNewMessageBundle",true)
        )
        val nav = activity.navController
        nav.navigate(R.id.composeReplyFragment,bundle)
        activity.closeLeftDrawer()
      }
      2->activity.closeRightDrawer()
      3->{
        activity.navController.navigate(R.id.configNotFragment)
        activity.closeRightDrawer()
        activity.overridePendingTransition(R.anim.transition_slide_right_in,R.anim.transition_slide_left_out)
      }
      4->{
        activity.closeRightDrawer()
        activity.navController.navigate(R.id.fileExplorerFragment)
      }
      5->activity.subscribeToFcm()
      6->activity.subscribeToFcm()
      7->{
        activity.hideOverlay()
        activity.navController.navigate(R.id.action_global_publishFragment)
      }
      else->{
        activity.openDrawer()
      }
    }
  }
}
