/*
 * Shows LoginSonView children as data-bound profile rows and highlights the row whose position
 * equals selectedPosition. The host fills the list through sons, sets selectedPosition and then
 * asks for a rebind, because the adapter never changes selectedPosition itself. Row taps go to an
 * ItemClickListener built with the adapter, the item and its position. Every bind of a row whose
 * isDefault is "S" reports that row's position through onSonSelect.
 */
package app.adapters

import androidx.core.content.ContextCompat
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.toColorInt
import androidx.databinding.DataBindingUtil
import app.databinding.ChildProfileBinding
import pe.com.priririo.cubicol.model.LoginSonView
import pe.cubicol.android.sanfrancisco.R

class ChildSonAdapter(
    val list: List<LoginSonView>,
    val onClick: (son:LoginSonView, index: Int) -> Unit,
    val onSonSelect: (index: Int) -> Unit
) : androidx.recyclerview.widget.RecyclerView.Adapter<ChildSonAdapter.ChildViewHolder>() {

    /**
     * -1 matches no position, so every row is drawn unselected until the host sets a value.
     */
    var selectedPosition = -1

    /** The children; MainActivity refills them in place, so they are given as a mutable list. */
    val sons get() = list as MutableList<LoginSonView>

    override fun onBindViewHolder(holder: ChildViewHolder, position: Int) {
        val item = list[position]
        val binding = holder.itemBinding

        binding.setVariable(35, item)
        binding.executePendingBindings()

        binding.root.setOnClickListener(ItemClickListener(this, item, position, 5))


        // Both branches set the border, the level icon and the container tint, so a recycled
        // holder never keeps the look of the row it showed before.
        val isSelected = selectedPosition== position
        val container = binding.profileContainer
        val img = binding.avatarImage
        val levelIcon = binding.levelIcon



        if (isSelected) {
            // colorSBG must parse as a color string; otherwise Color.parseColor throws
            // IllegalArgumentException during the bind.
            img.borderColor = Color.parseColor(item.colorSBG)
            levelIcon.visibility = View.VISIBLE
            levelIcon.background.setTint(Color.parseColor(item.colorSBG))
            container.backgroundTintList = ContextCompat.getColorStateList(
                container.context, R.color.colorSonIsSelect
            )
        } else {
            img.borderColor = "#FFFFFF".toColorInt()
            levelIcon.visibility = View.GONE

            container.backgroundTintList = ContextCompat.getColorStateList(
                container.context, R.color.colorSonNoSelect
            )
        }
        // This runs on every bind, not once, so scrolling a default child back into view calls
        // onSonSelect again with the same position.
        if (item.isDefault.equals("S", true)) {
            onSonSelect(position)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildViewHolder {
        val viewHolder = ChildViewHolder(
            DataBindingUtil.inflate<ChildProfileBinding>(
                LayoutInflater.from(parent.context), R.layout.item_child, parent, false
            )!!
        )
        return viewHolder
    }

    override fun getItemCount(): Int = list.size

    inner class ChildViewHolder(val itemBinding: ChildProfileBinding) :
        androidx.recyclerview.widget.RecyclerView.ViewHolder(itemBinding.root)
}
