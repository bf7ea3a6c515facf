/*
 * Reacts to navigation destination changes in the main activity, with the behaviour chosen by the
 * index given at construction, so several instances can be registered side by side. Index 1 shows
 * or hides the bottom navigation, action button and root layout. Index 3 sets the action button's
 * clickability. Indexes 0 and 2 hide the overlay on certain screens, and any other index sets the
 * bottom navigation's labels. Each branch casts the activity's binding to MainDrawerBinding.
 */
package app.main.observers

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import app.databinding.MainDrawerBinding
import pe.com.priririo.cubicol.features.ui.main.MainActivity
import pe.cubicol.android.sanfrancisco.R

class MainNavDestinationListener(private val activity:MainActivity,private val listenerIndex:Int):NavController.OnDestinationChangedListener{
  override fun onDestinationChanged(
    nc:NavController,
    nd:NavDestination,
    arguments:Bundle?
  ){
    when(listenerIndex){
      1->{
        when(nd.id){
          // Only these destinations show the bottom navigation, action button and rootLayout. All
          // others also hide rootLayout.
          R.id.attendanceFragment2,R.id.calendarFragment,R.id.classroomFragment,R.id.courierFragment2,R.id.myCalendarEventFragment,R.id.publishFragment,R.id.qualificationFragment2->{
            (activity.viewDataBinding as MainDrawerBinding).bottomNavigation.visibility = View.VISIBLE
            (activity.viewDataBinding as MainDrawerBinding).actionButton2.visibility = View.VISIBLE
            (activity.viewDataBinding as MainDrawerBinding).rootLayout.visibility = View.VISIBLE
          }
          else->{
            (activity.viewDataBinding as MainDrawerBinding).bottomNavigation.visibility = View.GONE
            (activity.viewDataBinding as MainDrawerBinding).actionButton2.visibility = View.GONE
            (activity.viewDataBinding as MainDrawerBinding).rootLayout.visibility = View.GONE
          }
        }
      }
      // On publishFragment, configureBottomNavigation runs before the button is made unclickable,
      // and any other destination makes it clickable again.
      3->{
        if (nd.id==R.id.publishFragment){
          activity.configureBottomNavigation()
          (activity.viewDataBinding as MainDrawerBinding).actionButton2.isClickable = false
        }else{
          (activity.viewDataBinding as MainDrawerBinding).actionButton2.isClickable = true
        }
      }
      // Any other destination leaves the overlay as it is, here and in the next branch.
      0->if (nd.id==R.id.attendanceFragment2||nd.id==R.id.publishFragment){
        activity.hideOverlay()
      }
      2->if (nd.id==R.id.composeReplyFragment||nd.id==R.id.courierReadFragment){
        activity.hideOverlay()
      }
      else->{
        // Only publishFragment clears the icon tint list. Other destinations reset just the label
        // mode, so the cleared tint stays in place after leaving publishing.
        if (nd.id==R.id.publishFragment){
          // 2: labels unlabeled
          (activity.viewDataBinding as MainDrawerBinding).bottomNavigation.labelVisibilityMode = 2
          (activity.viewDataBinding as MainDrawerBinding).bottomNavigation.itemIconTintList = null
        }else{
          // 0: label only on the selected item
          (activity.viewDataBinding as MainDrawerBinding).bottomNavigation.labelVisibilityMode = 0
        }
      }
    }
  }
}
