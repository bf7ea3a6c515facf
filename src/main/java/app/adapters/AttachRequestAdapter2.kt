/*
 * Shows a request's attachments as RecyclerView rows, each inflated from
 * item_attach_files_homework through BindingInflater and filled by data binding. The adapter reads
 * the list it was given on every bind and count. A row's delete icon hands that row's item and
 * position to callback, which the owner reaches again through onAttachClick.
 */
package app.adapters

import androidx.recyclerview.widget.RecyclerView
import app.databinding.AbstractAttachRequestBinding
import app.main.observers.BindingInflater
import pe.com.priririo.cubicol.model.AttachRequestView
import pe.cubicol.android.sanfrancisco.R

class AttachRequestAdapter2(
    list: MutableList<AttachRequestView> = ArrayList<AttachRequestView>(),
    private val callback: (AttachRequestView, Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val attachments: MutableList<AttachRequestView>

    init {
        // The constructor's list object itself is stored, so changes the caller makes to it show
        // up after a notify call.
        this.attachments = list
    }

    /** The delete callback, as ItemClickListener calls it. */
    val onAttachClick get() = callback

    inner class AttachRequestViewHolder(uploadAttachBinding: AbstractAttachRequestBinding) :
        RecyclerView.ViewHolder(uploadAttachBinding.root) {
        val binding: AbstractAttachRequestBinding

        init {
            binding = uploadAttachBinding
        }
    }

    override fun onCreateViewHolder(
        parent: android.view.ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = BindingInflater.inflate(
            parent,
            "parent",
            R.layout.item_attach_files_homework,
            parent,
            false
        ) as AbstractAttachRequestBinding
        return AttachRequestViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val pos = attachments[position]
        val binding = (holder as AttachRequestViewHolder).binding

        binding.setVariable(111, pos)
        binding.executePendingBindings()
        // The position is captured when the row is bound, so the callback gets that bind-time
        // value.
        binding.deleteIcon.setOnClickListener {  callback(pos,position) }
    }

    override fun getItemCount(): Int {
        return if (attachments.isNullOrEmpty()) 0 else attachments.size
    }

}
