/*
 * Shows a read message's attachments as data-bound cards and sends taps back through the two
 * callbacks the screen passes in. Rows draw straight from the attachments list the adapter was
 * given, so addAll grows that same list and then redraws every row.
 */
package app.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CourierAttachBinding
import app.main.observers.BindingInflater
import pe.com.priririo.cubicol.model.CourierAttachView
import pe.cubicol.android.sanfrancisco.R

/** The attachments of a read message: a tap on the card downloads one, the icon previews it. */
class CourierAttachAdapter(
    val attachments: MutableList<CourierAttachView>,
    val onClick: (CourierAttachView) -> Unit,
    val previewCallback: (String?) -> Unit
) : RecyclerView.Adapter<CourierAttachAdapter.AttachHolder>() {

    class AttachHolder(val binding: CourierAttachBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        AttachHolder(BindingInflater.inflate(parent, R.layout.item_attach_read_courier, false))

    override fun onBindViewHolder(holder: AttachHolder, position: Int) {
        val attach = attachments[position]
        // 29 is the layout's variable for the attachment.
        holder.binding.setVariable(29, attach)
        holder.binding.executePendingBindings()
        holder.binding.card.setOnClickListener { onClick(attach) }
        /**
         * previewUrl may be null, and it is handed to previewCallback as it is.
         */
        holder.binding.actionImage.setOnClickListener { previewCallback(attach.previewUrl) }
    }

    override fun getItemCount() = attachments.size

    /**
     * Appends rather than replaces, then redraws all rows because no changed ranges are tracked.
     */
    fun addAll(files: List<CourierAttachView>) {
        attachments.addAll(files)
        notifyDataSetChanged()
    }
}
