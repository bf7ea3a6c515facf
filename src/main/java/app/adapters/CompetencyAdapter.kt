/*
 * Lists CompetencyView rows through item_competency bindings, where the layout's bindings draw
 * each row from its model. items exposes the same list so that it can be refilled in place.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CompetencyItemBinding
import pe.com.priririo.cubicol.model.CompetencyView
import pe.cubicol.android.sanfrancisco.R

class CompetencyAdapter(
    private val list: List<CompetencyView>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class CompetencyHolder(val item: CompetencyItemBinding) : RecyclerView.ViewHolder(item.root)

    /** The rows, as the summary dialog refills them. */
    val items get() = list as MutableList<CompetencyView>

    override fun getItemCount() = if (list.isNullOrEmpty()) 0 else list.size

    /**
     * Each position is its own view type, so RecyclerView's pool never gives a holder made for one
     * row to another row.
     */
    override fun getItemViewType(position: Int): Int = position

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<CompetencyItemBinding>(
            LayoutInflater.from(parent.context), R.layout.item_competency, parent, false
        )
        return CompetencyHolder(binding!!)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as CompetencyHolder).item
        // 38 is the layout's data variable for the competency
        binding.setVariable(38, list[position])
        binding.executePendingBindings()
    }

    /**
     * Ids are plain positions, so an id belongs to a row only while the rows keep their order.
     * They matter only if stable ids are turned on.
     */
    override fun getItemId(position: Int): Long = position.toLong()
}
