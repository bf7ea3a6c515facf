/*
 * Shows or hides the search overlay on the courier screen as the search field gains or loses
 * focus.
 */
package app.courier

import android.view.View
import android.widget.EditText
import pe.com.priririo.cubicol.features.ui.courier.CourierFragment

class SearchFocusChangeListener(
    private val searchEditText: EditText,
    private val fragment: CourierFragment
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Only an empty field that lost focus collapses the search and brings back the search
        // icon; gaining focus, or losing it with text typed, keeps the overlay shown.
        if (searchEditText.text.isEmpty() && !hasFocus) {
                fragment.viewDataBinding.frameContainer.visibility = View.GONE
                fragment.viewDataBinding.searchIcon.visibility = View.VISIBLE
                fragment.viewDataBinding.searchView.clearFocus()
                fragment.viewDataBinding.searchView.onActionViewCollapsed()
        } else {
            print("")
            fragment.viewDataBinding.frameContainer.visibility = View.VISIBLE
            fragment.viewDataBinding.searchIcon.visibility = View.GONE
        }
    }
}
