/*
 * Shows attendance types as tappable colour chips in a RecyclerView, with each row styled from its
 * finalHex colour and its isSelect flag. Taps go through ItemClickListener, which reaches the
 * screen's callback through onItemClick. setAttendanceTypes swaps in new rows by refilling the
 * constructor's list in place and redrawing every row.
 */
package app.adapters

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AttendanceTypeBinding
import pe.com.priririo.cubicol.model.AttendanceTypeView
import pe.cubicol.android.sanfrancisco.R

class AttendanceTypeAdapter(val list: List<AttendanceTypeView>, val callback: (AttendanceTypeView, Int) -> Unit) : RecyclerView.Adapter<AttendanceTypeAdapter.AttendanceTypeHolder>() {

    /** The tap callback, as ItemClickListener calls it. */
    val onItemClick get() = callback

    inner class AttendanceTypeHolder (val itemTypeBinding: AttendanceTypeBinding) : RecyclerView.ViewHolder(itemTypeBinding.root)

    /**
     * Each position is its own view type, so RecyclerView never recycles a holder from one row
     * into another.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttendanceTypeHolder {
        val inflater = DataBindingUtil.inflate<AttendanceTypeBinding>(LayoutInflater.from(parent.context), R.layout.item_attendance_type, parent, false)
        return AttendanceTypeHolder(inflater!!)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onBindViewHolder(holder: AttendanceTypeHolder, position: Int) {
        val attendanceType: AttendanceTypeView = list[position]
        // 110 is the generated binding variable id of the item model
        holder.itemTypeBinding.setVariable(110, attendanceType)
        holder.itemTypeBinding.executePendingBindings()

        // The listener gets the row's model and its position, so the callback can toggle that
        // exact entry.
        holder.itemTypeBinding.root.setOnClickListener(ItemClickListener(this, attendanceType, position, 2))
        // White is the fill for an unselected chip. finalHex must parse as a colour, or
        // Color.parseColor throws IllegalArgumentException.
        var color: Int = Color.parseColor("#FFFFFF")
        holder.itemTypeBinding.labelText.setTextColor(Color.parseColor(attendanceType.finalHex))
        holder.itemTypeBinding.labelText.background.setTint(Color.parseColor("#FFFFFF"))
        // The cast requires labelText's background to be a GradientDrawable, otherwise it throws
        // ClassCastException.
        var backgroundLayer  =holder.itemTypeBinding.labelText.background as GradientDrawable
        // A selected chip inverts the colours: finalHex fill with white text. An unselected chip
        // has a white fill with finalHex text.
        if (attendanceType.isSelect){
            holder.itemTypeBinding.labelText.setTextColor(Color.parseColor("#FFFFFF"))
            holder.itemTypeBinding.labelText.background.setTint(Color.parseColor(attendanceType.finalHex))
            color = Color.parseColor(attendanceType.finalHex)
        }else{
            holder.itemTypeBinding.labelText.setTextColor(Color.parseColor(attendanceType.finalHex))
        }
        // Both states keep a 1 px finalHex stroke, so an unselected chip still shows its outline.
        backgroundLayer.setColor(color)
        backgroundLayer.setStroke(1,Color.parseColor(attendanceType.finalHex))
    }

    override fun getItemCount(): Int {
        return list.size
    }


    /** The rows, which the screen toggles in place; the constructor's list must be mutable. */
    val attendanceTypes get() = list as MutableList<AttendanceTypeView>

    @Suppress("NotifyDataSetChanged")
    fun setAttendanceTypes(items: List<AttendanceTypeView>) { attendanceTypes.apply { clear(); addAll(items) }; notifyDataSetChanged() }
}
