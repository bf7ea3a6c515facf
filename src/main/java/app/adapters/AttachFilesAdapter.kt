/*
 * Binds each AttachFilesView to an item_read_attach_files row through data binding and sets click
 * listeners on each row. The row root, the card and the remove icon each get their own listener,
 * and the card and icon listeners are built from the item and this adapter. The constructor
 * callbacks are public properties that those listeners can reach, and this adapter's own methods
 * never call them.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AttachFilesBinding
import pe.com.priririo.cubicol.model.AttachFilesView
import pe.cubicol.android.sanfrancisco.R

class AttachFilesAdapter(
    val list: List<AttachFilesView>,
    val onClickShow: () -> Unit,
    val onClickDownload: (AttachFilesView) -> Unit,
    val previewCallback: (String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val attachFileHolder = holder as AttachFileHolder
        val view = list[position]
        val binding = attachFileHolder.itemsBinding
        binding.setVariable(43, view)
        // executePendingBindings applies the item to the views right away, before the listeners
        // are attached, instead of waiting for the next frame.
        binding.executePendingBindings()
        val previewButton = binding.removeIcon
        previewButton.setOnClickListener(AttachFileClickListener(this, view))
        binding.root.setOnClickListener(RootClickListener())
        binding.card.setOnClickListener(AttachFileClickListener(view, this, 1))
        previewButton.setOnClickListener(AttachFileClickListener(view, this, 2))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<AttachFilesBinding>(LayoutInflater.from(parent.context), R.layout.item_read_attach_files, parent, false)
        return AttachFileHolder(binding!!)
    }

    override fun getItemCount(): Int = list.size

    inner class AttachFileHolder(val itemsBinding: AttachFilesBinding) : RecyclerView.ViewHolder(itemsBinding.root)
}

/** The row's root swallows clicks. */
private typealias RootClickListener = NoOpClickListener
