package app.courier

import androidx.appcompat.widget.SearchView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import pe.com.priririo.cubicol.features.ui.courier.CourierFragment

/**
 * Reloads the current folder and stops the spinner at once, without waiting for the load.
 */
class SearchAndRefreshListener(private val fragment: CourierFragment) : SwipeRefreshLayout.OnRefreshListener,
  SearchView.OnCloseListener {

  override fun onRefresh() {
    with(fragment) {
      // Throws if no folder is selected.
      myViewModel.loadCouriers(folderId!!, null)
      viewDataBinding.refreshLayout.isRefreshing = false
    }
  }

  /** Closing the search shows the whole folder again; the view still closes itself. */
  override fun onClose(): Boolean {
    onRefresh()
    return false
  }
}
