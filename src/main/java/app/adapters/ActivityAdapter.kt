/*
 * Shows a list of MyActivityView rows in a RecyclerView. onCreateViewHolder inflates one
 * item_activities binding per holder, and onBindViewHolder hands that row's model to the binding
 * and flushes it, so the layout's own bindings draw the whole row.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemActivitiesBinding
import pe.com.priririo.cubicol.model.MyActivityView
import pe.cubicol.android.sanfrancisco.R

class ActivityAdapter(
    private val list: List<MyActivityView>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** The shown list, for callers that refill it (built with a mutable list). */
    val items get() = list as MutableList<MyActivityView>

    inner class ActivityHolder(val itemBinding: ItemActivitiesBinding) : RecyclerView.ViewHolder(itemBinding.root)

    /**
     * An empty list gives zero rows. The count is read live, so rows added through items appear
     * once the adapter is notified.
     */
    override fun getItemCount() = if (list.isNullOrEmpty()) 0 else list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemActivitiesBinding>(
            LayoutInflater.from(parent.context), R.layout.item_activities, parent, false
        )
        return ActivityHolder(binding!!)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as ActivityHolder).itemBinding
        // 53 is the layout's data variable for the activity
        binding.setVariable(53, list[position])
        // Runs the pending bindings now rather than on the next frame, so a recycled holder shows
        // the new row at once instead of the previous one.
        binding.executePendingBindings()
    }
}
