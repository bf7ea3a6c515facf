/*
 * Lists periods, highlighting the tapped one. Taps go through ItemClickListener type 12, which
 * calls mPeriod, sPeriod and onClickPeriod, stores selectedPosition and refreshes all rows.
 * Separately, binding any row whose dates include today calls actPeriod, so the screen learns
 * which period is current.
 */
package app.adapters

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PeriodBinding
import pe.com.priririo.cubicol.model.PeriodView
import pe.com.priririo.cubicol.model.UnitView
import pe.cubicol.android.sanfrancisco.R

class PeriodAdapter(
    private val list: MutableList<PeriodView>,
    val mPeriod: (Int) -> Unit,
    val onClickPeriod: (List<UnitView>) -> Unit,
    val sPeriod: (PeriodView) -> Unit,
    private val actPeriod: (period: PeriodView, isActualPeriod: Boolean, position: Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * -1 means no row is selected.
     */
    var selectedPosition = -1

    inner class PeriodViewHolder(
        val periodBinding: PeriodBinding,
        val actPeriod: (period: PeriodView, isActualPeriod: Boolean, position: Int) -> Unit
    ) : RecyclerView.ViewHolder(periodBinding.root)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as PeriodViewHolder
        val periodItem = list[position]

        val binding = holder.periodBinding
        binding.period = periodItem
        binding.executePendingBindings()

        if (periodItem.isActualPeriod) {
            println("#### HOLDER ADAPTER POSITION")
            // Runs on every bind of the current row, not once, so each refresh or scroll back to
            // it calls actPeriod again.
            holder.actPeriod(periodItem, periodItem.isActualPeriod, holder.bindingAdapterPosition)
        }

        /**
         * Position comes before the item here, so the position-first constructor is used.
         */
        binding.root.setOnClickListener(ItemClickListener(this, position, periodItem, 12))

        /**
         * Color.parseColor throws IllegalArgumentException on a string it can't parse, so an
         * unparseable colour fails the bind.
         */
        val nbaColor = Color.parseColor(periodItem.colorPL)
        binding.dateText.setTextColor(nbaColor)
        binding.statusIcon.background.setTint(nbaColor)

        /**
         * Overrides the text colour set just above: the selected row keeps the period colour and
         * shows its icon, every other row gets one fixed colour and hides the icon.
         */
        if (selectedPosition == position) {
            binding.dateText.setTextColor(Color.parseColor(periodItem.colorPL))
            binding.statusIcon.visibility = View.VISIBLE
        } else {
            binding.dateText.setTextColor(Color.parseColor("#73123535"))
            binding.statusIcon.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<PeriodBinding>(
            LayoutInflater.from(parent.context), R.layout.item_period, parent, false
        )!!
        return PeriodViewHolder(binding, actPeriod)
    }

    override fun getItemCount() = if (list.isEmpty()) 0 else list.size

    @SuppressLint("NotifyDataSetChanged")
    fun setPeriods(period: List<PeriodView>) {
        list.clear()
        list += period
        notifyDataSetChanged()
    }

    /** The periods observer's name for setPeriods. */
    fun submitList(period: List<PeriodView>) = setPeriods(period)
}

/** The row's period, the layout's variable 84. */
private var PeriodBinding.period: PeriodView?
    get() = mPeriod
    set(value) { setVariable(84, value) }

/** The period's colour: the school's secondary colour, which the mapper puts in user. */
private val PeriodView.colorPL get() = user

/** Whether today ("yyyy-MM-dd") falls within the period's dates. */
private val PeriodView.isActualPeriod: Boolean
    get() {
        // Both sides are yyyy-MM-dd strings, which sort the same as the dates, so plain string
        // comparison works; take(10) drops any time part after the date, and both bounds are
        // inclusive. A missing or empty bound means not current.
        val today = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(java.util.Date())
        return !init.isNullOrEmpty() && !finish.isNullOrEmpty() && today >= init.take(10) && today <= finish.take(10)
    }
