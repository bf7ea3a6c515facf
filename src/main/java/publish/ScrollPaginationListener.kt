/*
 * Raises the fragment's page size and reloads the list when the user scrolls down to its end. The
 * fragment holds the shared listSize and pageSize values.
 */
package publish

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import pe.com.priririo.cubicol.features.ui.publish.PublishFragment

/**
 * Paging of the wall: scrolling down to the last publication of a full page asks for one page (20)
 * more.
 */
class ScrollPaginationListener(
    private val layoutManager: LinearLayoutManager,
    private val fragment: PublishFragment
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Only downward scrolls after a full page trigger this. With listSize 20, pageSize 20 and
        // last visible position 19, the next request is for 40. A short page, such as 15 of 20,
        // stops further requests.
        if (dy > 0 && fragment.listSize >= fragment.pageSize &&
            layoutManager.findLastVisibleItemPosition() >= fragment.listSize - 1
        ) {
            fragment.pageSize += 20
            fragment.myViewModel.loadPublishList(fragment.pageSize)
        }
    }
}
