/*
 * Shows publication-type chips in a RecyclerView and reports taps through onClickItem. Each bind
 * sets the row's data binding variable, attaches a click listener that carries the position and
 * model, and draws a stroke only on the chip at selectedPosition. setList replaces both the
 * selection and the rows in place, then redraws every row.
 */
package app.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CalendarPublicationBinding
import pe.com.priririo.cubicol.model.CalendarPublicationView
import pe.cubicol.android.sanfrancisco.R

class CalendarFilterAdapter (
    private val list: List<CalendarPublicationView>,
    val onClickItem: (CalendarPublicationView)->Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * Index of the highlighted chip. The value -1 matches no position, so no chip gets a stroke.
     */
    var selectedPosition: Int = -1

    /** The chips; the calendar screens refill them in place. */
    val items get() = list as MutableList<CalendarPublicationView>

    /** Shows the given types with the chip at selected chosen (-1 for none). */
    fun setList(selected: Int, types: List<CalendarPublicationView>) {
        // The selection is set before the redraw so the rebind sees it. The rows are changed in
        // place, so the constructor's list must be a MutableList at runtime.
        selectedPosition = selected
        items.clear()
        items.addAll(types)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as CalendarFilterViewHolder
        val model = list[position]

        holder.itemBinding.apply {

            // data binding variable id
            setVariable(32,model)
            executePendingBindings()
            root.setOnClickListener(ItemClickListener(this@CalendarFilterAdapter, position,model,3))

            // The selected chip gets a stroke width of 10 in its type's colour. Color.parseColor
            // throws IllegalArgumentException if that colour string cannot be parsed. Every other
            // chip resets to 0.
            if (selectedPosition == position){
                card.strokeWidth = 10
                card.strokeColor = Color.parseColor(model.secBG)
            }
            else card.strokeWidth = 0

        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        CalendarFilterViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context),R.layout.item_calendar_filter,parent,false))

    override fun getItemCount(): Int = list.run {
        when {
            isNotEmpty() -> size
            else -> 0
        }
    }

    inner class CalendarFilterViewHolder(val itemBinding:CalendarPublicationBinding): RecyclerView.ViewHolder(itemBinding.root)


}

/** The chip's stroke colour: the publication type's own colour. */
private val CalendarPublicationView.secBG get() = hexColor
