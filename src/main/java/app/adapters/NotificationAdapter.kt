/*
 * Lists the received notifications as data-bound rows, and each tap hands that row's notification
 * to onItemClick. The items list belongs to the caller and is only read here, so the caller must
 * notify the adapter after changing it.
 */
package app.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PushItemBinding
import app.main.observers.BindingInflater
import pe.com.priririo.cubicol.model.PushData
import pe.cubicol.android.sanfrancisco.R

/** The received notifications; a tap on a row opens the one tapped. */
class NotificationAdapter(
    val items: MutableList<PushData>,
    val onItemClick: (PushData) -> Unit
) : RecyclerView.Adapter<NotificationAdapter.PushHolder>() {

    class PushHolder(val binding: PushItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PushHolder(BindingInflater.inflate(parent, R.layout.item_notification, false))

    override fun onBindViewHolder(holder: PushHolder, position: Int) {
        val item = items[position]
        // 60 is the layout's variable for the notification.
        holder.binding.setVariable(60, item)
        holder.binding.executePendingBindings()
        /**
         * The whole row is the click target, with the notification captured at bind time.
         */
        holder.binding.root.setOnClickListener { onItemClick(item) }
    }

    override fun getItemCount() = items.size
}
