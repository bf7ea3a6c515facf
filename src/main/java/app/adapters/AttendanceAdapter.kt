/*
 * Lists AttendanceView rows in a RecyclerView and narrows them with a two-part text filter. The
 * adapter keeps two lists: list is what is shown, and listFilter is the full set every filter run
 * searches. AttendanceFilter computes a match list on the filter thread, then publishResults swaps
 * it into list, redraws and tells the callback whether the result is empty. updateList resets both
 * lists together, so later filters search the new rows.
 */
package app.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.databinding.ItemAttendanceBinding
import pe.com.priririo.cubicol.model.AttendanceView
import pe.cubicol.android.sanfrancisco.R
import java.util.Locale

/**
 * listFilter defaults to the same list object as list; afterwards list is replaced by each filter
 * result while listFilter keeps the full set.
 */
class AttendanceAdapter(
    var list: List<AttendanceView>,
    private var listFilter: List<AttendanceView> = list,
    private val callback: (Boolean) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    //========================================================================================================
    // Overrides RecyclerView.Adapter<ViewHolder>
    //========================================================================================================

    override fun getItemViewType(position: Int): Int = position

    /**
     * Ids equal positions, so a row's id changes whenever rows shift.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getItemCount(): Int = if (list.isNotEmpty()) list.size else 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val viewHolder = holder as AttendanceViewHolder
        viewHolder.bind(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        AttendanceViewHolder(
            DataBindingUtil.inflate<ItemAttendanceBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_attendance,
                parent,
                false
            )!!
        )

    //========================================================================================================
    // Overrides Filterable::
    //========================================================================================================

    override fun getFilter(): Filter = AttendanceFilter()

    inner class AttendanceFilter : Filter() {

        //====================================================================================================
        // Overrides Filter
        //====================================================================================================

        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // Each run fills its own FilterResults, so runs on the filter thread share no state.
            val filteredResults = FilterResults()
            // A null or empty constraint restores every row of listFilter, handing back that same
            // list object unfiltered.
            if (!constraint.isNullOrEmpty()) {
                // The constraint has the form "state#period"
                val lower = constraint.toString().lowercase(Locale.getDefault())
                // Destructuring takes the parts before and after the first '#' and ignores any
                // further parts; a constraint with no '#' yields one part, so this throws. For
                // "late#b" the query is "late" and the period filter "b"; an empty part, as in
                // "#b", matches every state because contains("") is true.
                val (query, filter) = lower.split("#").toMutableList()
                val filtered = mutableListOf<AttendanceView>()
                for (it in listFilter)
                    // Both tests are substring matches on lowercased text, and a row is kept only
                    // when state and period both match; a null state or period throws at the !!.
                    if (it.state!!.lowercase(Locale.getDefault()).contains(query) &&
                        it.period!!.lowercase(Locale.getDefault()).contains(filter)
                    )
                        filtered.add(it)
                filteredResults.count = filtered.size
                filteredResults.values = filtered
            } else {
                filteredResults.count = listFilter.size
                filteredResults.values = listFilter
            }
            return filteredResults
        }

        override fun publishResults(
            constraint: CharSequence?,
            results: FilterResults?
        ) {
            // A run that threw is published with no values, which shows no rows.
            list = results?.values as? List<AttendanceView> ?: emptyList()
            notifyDataSetChanged()
            // The callback gets true exactly when the filter left no rows, for example to show an
            // empty state.
            callback((list.size <= 0))
        }
    }

    inner class AttendanceViewHolder(val attendanceBinding: ItemAttendanceBinding) :
        ViewHolder(attendanceBinding.root) {

        //========================================================================================================
        // Public Methods
        //========================================================================================================

        fun bind(model: AttendanceView) {
            // Data binding variable id of the item model
            attendanceBinding.setVariable(75, model)
            attendanceBinding.executePendingBindings()
            attendanceBinding.labelAttendance.apply {
                // parseColor throws on a malformed finalHex. The background takes the colour at
                // alpha 60 out of 255, a faint fill behind text drawn in the same colour at full
                // strength.
                this.background.setTint(Color.parseColor(model.finalHex))
                this.background.alpha = 60
                this.setTextColor(Color.parseColor(model.finalHex))
            }
            attendanceBinding.viewIndicator.apply {
                this.background.setTint(Color.parseColor(model.finalHex))
                // The indicator uses the same colour at alpha 70 out of 255, slightly stronger
                // than the label's fill.
                this.background.alpha = 70
            }
        }
    }

    /** Replaces the rows and the source the filter searches. */
    @Suppress("NotifyDataSetChanged")
    fun updateList(items: List<AttendanceView>) { list = items; listFilter = items; notifyDataSetChanged() }
}

// The adapter's names for the views of item_attendance.
private val ItemAttendanceBinding.labelAttendance get() = txtAttendance
private val ItemAttendanceBinding.viewIndicator get() = viewCircle
