/*
 * Bottom-navigation listener that hands the tapped item to NavigationUI with the activity's
 * NavController, unless that item is already the selected one.
 */
package selection

import android.view.MenuItem
import androidx.navigation.ui.NavigationUI
import com.google.android.material.bottomnavigation.BottomNavigationView
import pe.com.priririo.cubicol.features.ui.main.MainActivity

/** MainActivity's bottom-navigation listener; kind tells the listeners apart. */
class BottomItemSelectedListener(private val kind: Int, private val activity: MainActivity) :
    BottomNavigationView.OnNavigationItemSelectedListener {
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Tapping the tab that is already selected does not navigate again. Returning true keeps
        // the tapped item shown as selected.
        if (item.itemId != activity.viewDataBinding.bottomNavigation.selectedItemId) {
            // NavigationUI navigates to the destination whose id matches the menu item's id.
            NavigationUI.onNavDestinationSelected(item, activity.navController)
        }
        return true
    }
}
