/*
 * Shows one row per AttendanceAnnualView in a RecyclerView, inflating each row through data
 * binding and then resizing, hiding and recolouring parts of it in code. onCreateViewHolder builds
 * an AnnualAttendanceViewHolder, onBindViewHolder hands it the model at that position, and bind
 * first pushes the model into the binding before overriding the label text, card visibility and
 * tints. The onClick callback fires from the present label with the model and its bound position.
 * setAttendances swaps the rows in place inside the list given to the constructor and redraws
 * everything.
 */
package app.adapters

import android.graphics.Color
import android.text.InputFilter.LengthFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.Adapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.databinding.AttendanceAnnualBinding
import pe.com.priririo.cubicol.model.AttendanceAnnualView
import pe.cubicol.android.sanfrancisco.R

class AnnualAttendanceAdapter(
    private val list: List<AttendanceAnnualView>,
    val onClick: (AttendanceAnnualView, Int) -> Unit
) : Adapter<RecyclerView.ViewHolder>() {

    //========================================================================================================
    // Overrides RecyclerView.Adapter<ViewHolder>
    //========================================================================================================

    override fun getItemCount(): Int = if (list.isNotEmpty()) list.size else 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates AnnualAttendanceViewHolder;
        // a holder of any other type would throw ClassCastException.
        val viewHolder = holder as AnnualAttendanceViewHolder
        viewHolder.bind(list[position], position)
    }

    /**
     * DataBindingUtil.inflate returns null when the layout is not a data binding layout, so the !!
     * throws NullPointerException unless item_attendance_note produces an AttendanceAnnualBinding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        AnnualAttendanceViewHolder(
            DataBindingUtil.inflate<AttendanceAnnualBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_attendance_note,
                parent,
                false
            )!!
        )

    inner class AnnualAttendanceViewHolder(val itemBinding: AttendanceAnnualBinding) :
        ViewHolder(itemBinding.root) {

        //========================================================================================================
        // Public Methods
        //========================================================================================================

        fun bind(model: AttendanceAnnualView, position: Int) {
            // Data binding variable id of the item model
            itemBinding.setVariable(2, model)
            // Running the bindings now instead of on the next frame lets the manual text,
            // visibility and tint changes below overwrite what the binding sets, rather than being
            // overwritten by it later.
            itemBinding.executePendingBindings()
            val expanded = (model.isExpanded)
            val cardP = itemBinding.cardPresent
            val cardT = itemBinding.cardTotal
            val cardA = itemBinding.cardAbsent
            val cardJ = itemBinding.cardJustified
            val cardL = itemBinding.cardLate
            val labelP = itemBinding.labelPresent

            // The lambda captures position at bind time, so a click reports the position of the
            // last bind until the row is bound again.
            labelP.setOnClickListener { onClick(model, position) }
            when {
                !expanded -> {
                    // The filter is set before the text because TextView runs its filters inside
                    // setText; a recycled row would otherwise cut the text with the previous
                    // limit. Collapsed, a str of 15 characters shows only its first 10.
                    labelP.filters = arrayOf(LengthFilter(10))
                    labelP.text = model.str

                    cardP.visibility = View.VISIBLE
                    cardL.visibility = View.VISIBLE
                    cardA.visibility = View.VISIBLE
                    cardJ.visibility = View.VISIBLE
                }
                // Expanded rows show estDes, cut to 33 characters, and hide the four detail cards,
                // so only cardTotal stays visible.
                expanded -> {
                    labelP.filters = arrayOf(LengthFilter(33))
                    labelP.text = model.estDes

                    cardP.visibility = View.GONE
                    cardL.visibility = View.GONE
                    cardA.visibility = View.GONE
                    cardJ.visibility = View.GONE
                }
            }
            // Color.parseColor throws IllegalArgumentException on a string that is not a colour
            // such as #RRGGBB, so finalHex must always hold one.
            cardT.background.setTint(Color.parseColor(model.finalHex))

            val context = itemBinding.root.context
            // The extra label gets black text when finalHex is white or yellow, compared without
            // regard to case, and white text for any other colour, so it stays readable on those
            // light fills.
            with(itemBinding.labelExtra) {
                this.setTextColor(
                    if (model.finalHex.equals("#FFFFFF", true) || model.finalHex.equals("#FFFF00", true))
                        ContextCompat.getColor(context, R.color.black)
                    else
                        ContextCompat.getColor(context, R.color.White)
                )
            }
            // Each of the four blocks below pairs one n*F value with a label and a card: any value
            // other than "- -" tints the card with priBG and gives white text, while "- -" gives a
            // white card and black text. Here n1F decides labelJustified's colour and cardP's
            // tint.
            with(itemBinding.labelJustified) {
                this.setTextColor(
                    if (!model.n1F.equals("- -", true)) {
                        cardP.background.setTint(Color.parseColor(model.priBG))
                        ContextCompat.getColor(context, R.color.White)
                    } else {
                        cardP.background.setTint(ContextCompat.getColor(context, R.color.White))
                        ContextCompat.getColor(context, R.color.black)
                    }
                )
            }
            // n2F decides labelAbsent's colour and cardL's tint.
            with(itemBinding.labelAbsent) {
                this.setTextColor(
                    if (!model.n2F.equals("- -", true)) {
                        cardL.background.setTint(Color.parseColor(model.priBG))
                        ContextCompat.getColor(context, R.color.White)
                    } else {
                        cardL.background.setTint(ContextCompat.getColor(context, R.color.White))
                        ContextCompat.getColor(context, R.color.black)
                    }
                )
            }
            // n3F decides labelTotal's colour and cardJ's tint.
            with(itemBinding.labelTotal) {
                this.setTextColor(
                    if (!model.n3F.equals("- -", true)) {
                        cardJ.background.setTint(Color.parseColor(model.priBG))
                        ContextCompat.getColor(context, R.color.White)
                    } else {
                        cardJ.background.setTint(ContextCompat.getColor(context, R.color.White))
                        ContextCompat.getColor(context, R.color.black)
                    }
                )
            }
            // n4F decides labelRate's colour and cardA's tint; the tint is applied while the
            // colour argument is evaluated, before setTextColor runs.
            with(itemBinding.labelRate) {
                this.setTextColor(
                    if (!model.n4F.equals("- -", true)) {
                        cardA.background.setTint(Color.parseColor(model.priBG))
                        ContextCompat.getColor(context, R.color.White)
                    } else {
                        cardA.background.setTint(ContextCompat.getColor(context, R.color.White))
                        ContextCompat.getColor(context, R.color.black)
                    }
                )
            }
        }
    }

    /** Replaces the rows; the constructor's list must be mutable. */
    @Suppress("NotifyDataSetChanged")
    fun setAttendances(items: List<AttendanceAnnualView>) { (list as MutableList<AttendanceAnnualView>).apply { clear(); addAll(items) }; notifyDataSetChanged() }
}
