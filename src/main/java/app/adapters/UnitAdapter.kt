/*
 * Lists course units as cards drawn in one shared colour string. Each bind gives the unit to the
 * item_unit layout, outlines the card when the unit is selected, tints the icon and sends taps to
 * the callback with the unit and its position.
 */
package app.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.UnitCallback
import app.databinding.AbstractUnitBinding
import pe.com.priririo.cubicol.model.UnitView
import pe.cubicol.android.sanfrancisco.R

class UnitAdapter(
    private val list: List<UnitView>,
    private val color: String,
    val callback: UnitCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** The units, as ItemClickListener and ChooseUnitDialogFragment read them. */
    val items get() = list as MutableList<UnitView>

    inner class UnitHolder(val unitbinding: AbstractUnitBinding) : RecyclerView.ViewHolder(unitbinding.root)

    override fun getItemCount() = if (list.isNullOrEmpty()) 0 else list.size

    /**
     * Each position is its own view type, so holders are never shared between rows.
     */
    override fun getItemViewType(position: Int) = position

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<AbstractUnitBinding>(
            LayoutInflater.from(parent.context), R.layout.item_unit, parent, false
        )
        return UnitHolder(binding!!)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as UnitHolder).unitbinding
        val item = list[position]

        // 65 is the layout's data variable for the unit
        binding.setVariable(65, item)
        binding.executePendingBindings()

        binding.cardUnit.apply {
            // Selection shows only as the border, with width 4 for a selected unit and 0 for the
            // rest. The stroke is set on every bind because recycled holders keep the old width.
            if (item.isSelected) strokeWidth = 4
            else strokeWidth = 0

            setContentPadding(0,0,0,0)
            // The colour string is parsed on every bind, and a string that Color.parseColor
            // rejects throws here.
            setStrokeColor(Color.parseColor(color))
        }

        binding.icon.drawable.setTint(Color.parseColor(color))

        binding.root.setOnClickListener { callback.onUnitClicked(item, position) }
    }

    override fun getItemId(position: Int): Long = position.toLong()
}
