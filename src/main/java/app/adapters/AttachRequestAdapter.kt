/*
 * Shows attachment rows, binding each item to its layout and wiring two tap targets per row that
 * report back through callback or previewCallback. setFiles replaces the list's contents and
 * redraws every row.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AttachRequestBinding
import pe.com.priririo.cubicol.model.AttachRequestView
import pe.cubicol.android.sanfrancisco.R

class AttachRequestAdapter(
    private val list: MutableList<AttachRequestView> = mutableListOf(),
    val callback: (AttachRequestView) -> Unit,
    val previewCallback: (String?) -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class AttachViewHolder(val downloadAttachBinding: AttachRequestBinding) : RecyclerView.ViewHolder(downloadAttachBinding.root)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as AttachViewHolder
        val item = list[position]

        holder.downloadAttachBinding.attach = item
        /**
         * Pushes the new variable into the views at once, so a recycled row doesn't show its
         * previous attachment until the next frame.
         */
        holder.downloadAttachBinding.executePendingBindings()

        /**
         * Type 0 on the card lets the listener choose preview or download; type 1 on the icon
         * always downloads.
         */
        holder.downloadAttachBinding.cardView.setOnClickListener(AttachClickListener(item, this, 0))
        holder.downloadAttachBinding.iconView.setOnClickListener(AttachClickListener(item, this, 1))
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<AttachRequestBinding>(
            LayoutInflater.from(parent.context), R.layout.item_works_new, parent, false
        )!!
        return AttachViewHolder(binding)
    }

    /**
     * Same as list.size; an empty list gives 0 either way.
     */
    override fun getItemCount() = if (list.isEmpty()) 0 else list.size

    fun setFiles(files: List<AttachRequestView>) {
        list.clear()
        list.addAll(files)
        notifyDataSetChanged()
    }

}

/** The row's attachment, the layout's variable 16. */
private var AttachRequestBinding.attach: AttachRequestView?
    get() = attachRequest
    set(value) { setVariable(16, value) }
