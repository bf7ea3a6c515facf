/*
 * Forwards a tap to one of two adapters: type 0 calls PublishesAdapter.onClick with index and its
 * items, any other type PublishGalleryInnerAdapter.onClick with index.
 */
package app.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class PublishesClickListener(
    private val caller: RecyclerView.Adapter<*>,
    private val index: Int,
    private val type: Int
): View.OnClickListener {
    override fun onClick(view: View?) {
        when(type) {
            0 -> (caller as PublishesAdapter).onClick(index, caller.items)
            else -> (caller as PublishGalleryInnerAdapter).onClick(index)
        }
    }
}
