/*
 * Lists annual conduct notes as expandable rows. Each row's header reports taps to onClick with
 * the row and its position, and the row's isExpanded flag decides whether its details show. The
 * adapter only reads that flag, so showing or hiding details takes a change to the model and a
 * rebind. setConducts swaps the whole list and redraws every row.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemConductNoteBinding
import pe.com.priririo.cubicol.model.ConductAnnualView
import pe.cubicol.android.sanfrancisco.R

class ConductNoteAdapter(
    private val list: List<ConductAnnualView>,
    val onClick: (ConductAnnualView, position: Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class ConductHolder(val itemBinding: ItemConductNoteBinding) : RecyclerView.ViewHolder(itemBinding.root)

    override fun getItemCount() = if (list.isNullOrEmpty()) 0 else list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemConductNoteBinding>(
            LayoutInflater.from(parent.context), R.layout.item_conduct_note, parent, false
        )
        return ConductHolder(binding!!)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as ConductHolder).itemBinding
        val item = list[position]
        // 8 is the layout's data variable for the conduct note
        binding.setVariable(8, item)
        binding.executePendingBindings()

        // The position captured here is the bind-time one, so it stays the same until the row is
        // bound again.
        binding.headerLayout.setOnClickListener { onClick.invoke(item, position) }

        when {
            // Visibility is set on every bind because recycled holders keep the last row's
            // visibility.
            item.isExpanded -> binding.detailsLayout.visibility = View.VISIBLE
            !item.isExpanded -> binding.detailsLayout.visibility = View.GONE
        }
    }

    /** Replaces the rows; the constructor's list must be mutable. */
    @Suppress("NotifyDataSetChanged")
    fun setConducts(items: List<ConductAnnualView>) { (list as MutableList<ConductAnnualView>).apply { clear(); addAll(items) }; notifyDataSetChanged() }
}
