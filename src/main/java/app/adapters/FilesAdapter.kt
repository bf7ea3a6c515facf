/*
 * Lists the downloaded files as data-bound rows and routes three taps per row to the screen: the
 * row opens the file, the icon deletes it and the thumbnail previews it. Rows read directly from
 * the files list, so a caller that removes a file must also notify the adapter.
 */
package app.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FileBinding
import app.main.observers.BindingInflater
import java.io.File
import pe.cubicol.android.sanfrancisco.R

/** The downloaded files: a tap opens the file, the icon deletes it, the thumbnail previews it. */
class FilesAdapter(
    val files: MutableList<File>,
    val onOpen: (File) -> Unit,
    val onDelete: (File, Int) -> Unit,
    val onPreview: (String) -> Unit
) : RecyclerView.Adapter<FilesAdapter.FileHolder>() {

    class FileHolder(val binding: FileBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        FileHolder(BindingInflater.inflate(parent, R.layout.item_files, false))

    override fun onBindViewHolder(holder: FileHolder, position: Int) {
        val file = files[position]
        // 54 is the generated binding variable id for the file.
        holder.binding.setVariable(54, file)
        holder.binding.executePendingBindings()
        holder.binding.root.setOnClickListener { onOpen(file) }
        /**
         * The delete callback gets the position this row was bound at, so the caller can remove
         * that index from files.
         */
        holder.binding.icon.setOnClickListener { onDelete(file, position) }
        holder.binding.thumbnail.setOnClickListener { onPreview(file.absolutePath) }
    }

    override fun getItemCount() = files.size
}
