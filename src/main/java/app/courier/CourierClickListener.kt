/*
 * One click listener serves the courier list screen, and its action code picks what a click does.
 * Action 1 closes the search overlay and, if the query is empty, reloads the folder. Action 0
 * expands the search view. Any other value opens the main activity's start drawer and locks the
 * end drawer closed, so the fragment must be hosted in MainActivity or the cast fails.
 */
package app.courier

import android.view.Gravity
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import pe.com.priririo.cubicol.features.ui.courier.CourierFragment
import pe.com.priririo.cubicol.features.ui.main.MainActivity

class CourierClickListener(private val fragment: CourierFragment, private val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        with(fragment) {
            when (action) {

                1 -> {
                    viewDataBinding.searchView.clearFocus()
                    viewDataBinding.frameContainer.visibility = View.GONE

                    val query = viewDataBinding.searchView.query
                    // A non-empty query triggers no reload, so the list keeps its search results
                    // while the overlay is hidden.
                    if (query.isNullOrEmpty()) {
                        // Falls back to folder 1 when no folder is selected
                        myViewModel.loadCouriers(
                            folderId ?: 1,
                            null
                        )
                    }
                }

                0 -> {
                    viewDataBinding.searchView.isIconified = false
                }

                else -> {
                    (activity as MainActivity).viewDataBinding.drawerLayout.openDrawer(Gravity.START)
                    (activity as MainActivity).viewDataBinding.drawerLayout.setDrawerLockMode(
                        DrawerLayout.LOCK_MODE_LOCKED_CLOSED,
                        Gravity.END
                    )
                }
            }


        }
    }

}
