/*
 * Calls loadMore when a downward scroll brings the end of the list into view and isLoading reports
 * no load in progress.
 */
package app.publish

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class EndlessScrollListener(val linearLayoutManager: LinearLayoutManager) :
    RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy > 0) {
            val totalItemCount = linearLayoutManager.itemCount
            val visibleItemCount = linearLayoutManager.childCount
            val firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition()
            val isLoading = isLoading()
            // With 20 items, 5 children on screen and the first at position 15, the check 20 <= 20
            // holds and a load is asked for.
            if (!isLoading && totalItemCount <= (visibleItemCount + firstVisibleItem)) {
                // A first position of -1 means no item is visible, so no load is asked for.
                if (firstVisibleItem >= 0) {
                    loadMore()
                }
            }
        }
    }

    abstract fun loadMore()
    abstract fun isLoading(): Boolean
}
