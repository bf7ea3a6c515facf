/*
 * Shows the right-hand user menu and marks one entry as selected. A tap records the row in
 * selectedPosition and calls onClick with the position and entry. On each bind, the selected row
 * gets a visible arrow tinted with its secBg colour and its own background colour. Every other row
 * hides the arrow and uses a second background colour.
 */
package app.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RightUserMenuBinding
import pe.com.priririo.cubicol.model.RightUserMenuView
import pe.cubicol.android.sanfrancisco.R

class RightUserMenuAdapter(
    private val list: List<RightUserMenuView>,
    val onClick: (Int, RightUserMenuView) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * -1 means nothing is selected, so no row shows the arrow until one is tapped.
     */
    var selectedPosition = -1

    /** The entries; RightMenuAdapter refills them in place, so they are given as a mutable list. */
    val items get() = list as MutableList<RightUserMenuView>

    inner class RightMenuHolder(val itemBinding: RightUserMenuBinding) : RecyclerView.ViewHolder(itemBinding.root)

    override fun getItemCount() = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<RightUserMenuBinding>(
            LayoutInflater.from(parent.context), R.layout.item_internal_menu_right, parent, false
        )
        return RightMenuHolder(binding!!)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as RightMenuHolder).itemBinding
        // 49 is the layout's data variable for the menu entry
        binding.setVariable(49, list[position])
        binding.executePendingBindings()

        // The tap only stores the position. Rows change their look when they are bound again,
        // which nothing in this adapter triggers, so the previously selected row keeps its arrow
        // until it is rebound.
        binding.root.setOnClickListener {
            selectedPosition = position
            onClick.invoke(position, list[position])
        }

        if (selectedPosition == position) {
            binding.arrowView.visibility = View.VISIBLE
            binding.arrowView.background.setTint(Color.parseColor(list[position].secBg))
            binding.rootLayout.setBackgroundColor(Color.parseColor("#F9FAFB"))
        } else {
            binding.arrowView.visibility = View.GONE
            binding.rootLayout.setBackgroundColor(Color.parseColor("#FFFFFF"))
        }
    }
}
