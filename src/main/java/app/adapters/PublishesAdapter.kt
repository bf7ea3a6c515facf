/*
 * Lists PublishesView items in a RecyclerView and reports a tap on any row as its position
 * together with the whole list. Rows are inflated from item_photo through data binding and filled
 * by PublishViewHolder. The with method replaces the rows in place inside the list given to the
 * constructor before redrawing.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.databinding.PublishesItemBinding as ItemPhotoBinding
import pe.com.priririo.cubicol.model.PublishesView
import pe.cubicol.android.sanfrancisco.R

class PublishesAdapter(
    private val list: List<PublishesView>,
    val onClick: (position: Int, items: List<PublishesView>) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** The rows, as PublishesClickListener reads them. */
    val items: List<PublishesView> get() = list

    //========================================================================================================
    // Overrides RecyclerView.Adapter<ViewHolder>
    //========================================================================================================

    override fun getItemViewType(position: Int): Int = position

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getItemCount(): Int = if (list.isNotEmpty()) list.size else 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates PublishViewHolder instances.
        val view = holder as PublishViewHolder
        view.bind(list[position], position)
    }

    /**
     * The !! throws NullPointerException if item_photo is not a data binding layout, since inflate
     * then returns null.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        PublishViewHolder(
            DataBindingUtil.inflate<ItemPhotoBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_photo,
                parent,
                false
            )!!
        )

    inner class PublishViewHolder(val itemBinding: ItemPhotoBinding) :
        ViewHolder(itemBinding.root) {

        //========================================================================================================
        // Public Methods
        //========================================================================================================

        fun bind(model: PublishesView, position: Int) {
            // Data binding variable id of the item model
            itemBinding.setVariable(59, model)
            itemBinding.executePendingBindings()
            // The callback receives the adapter's own list object, so a later call to with changes
            // what a handler holding it sees; position is the one captured at bind time.
            itemBinding.root.setOnClickListener { onClick(position, list) }
        }
    }

    /** Replaces the rows with a new list; the list given to the constructor must be mutable. */
    @Suppress("NotifyDataSetChanged")
    fun with(items: List<PublishesView>) {
        (list as MutableList<PublishesView>).apply { clear(); addAll(items) }
        // Clearing and refilling give no per-row change information, so every row is redrawn.
        notifyDataSetChanged()
    }
}
