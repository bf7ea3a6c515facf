/*
 * Shows publication cards and outlines the one the user tapped. A tap goes through
 * ItemClickListener type 0, which calls onClick with the title, the item and its portada, stores
 * selectedPosition and redraws all cards, so bind applies the outline.
 */
package app.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PublishCardBinding
import pe.com.priririo.cubicol.model.PublishView
import pe.com.priririo.cubicol.model.PublishesView
import pe.cubicol.android.sanfrancisco.R

class PublishAdapter(
    private val list: MutableList<PublishView>,
    val onClick: (title: String, publishCover: PublishView, publishesLibrary: PublishesView) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var selectedPosition: Int = -1

    /**
     * Every position is its own view type, so RecyclerView only reuses a holder for the same
     * position.
     */
    override fun getItemViewType(position: Int) = position

    /**
     * The id is the position itself, so it doesn't follow an item that moves.
     */
    override fun getItemId(position: Int) = position.toLong()

    inner class PublishViewHolder(val itemBinding: PublishCardBinding) : RecyclerView.ViewHolder(itemBinding.root)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        holder as PublishViewHolder

        val item = list[position]

        holder.itemBinding.publish = item
        holder.itemBinding.executePendingBindings()
        val clickListener = ItemClickListener(this, item, position, 0)
        holder.itemBinding.root.setOnClickListener(clickListener)

        val selectedPosition = selectedPosition
        val divider = holder.itemBinding.divider
        val card = holder.itemBinding.card
        // Selected: stroke width 8 and the item's colour on stroke and divider; others: stroke
        // width 0 and a black divider tint.
        if (selectedPosition == position) {
            card.strokeWidth = 8
            card.strokeColor = Color.parseColor(item.colorSBG)
            divider.background.setTint(Color.parseColor(item.colorSBG))
        } else {
            card.strokeWidth = 0
            divider.backgroundTintList =  ContextCompat.getColorStateList(divider.context, R.color.colorBlack)
        }
        card.setContentPadding(0, 0, 0, 0)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<PublishCardBinding>(
            LayoutInflater.from(parent.context), R.layout.item_album, parent, false
        )!!
        return PublishViewHolder(binding)
    }

    override fun getItemCount() = if (list.isEmpty()) 0 else list.size


    /** Replaces the cards with a new list. */
    @Suppress("UNCHECKED_CAST", "NotifyDataSetChanged")
    fun with(items: List<*>) {
        list.clear()
        list.addAll(items as List<PublishView>)
        notifyDataSetChanged()
    }
}
