/*
 * Shows one chip per distinct typeBook in allItems, inflated from the layout id uploadId, and
 * marks the chip whose text equals selected exactly.
 */
package pe.com.priririo.cubicol.features.ui.virtual_library

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import pe.com.priririo.cubicol.model.LibraryPublishesView
import pe.cubicol.android.sanfrancisco.R

/** The library's chip row: one chip (layout uploadId) per book type in allItems; the chip named selected is marked. */
class RalraRenAdapter(val selected: String = "", val allItems: List<LibraryPublishesView>, val uploadId: Int) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Recomputed on every read and kept in first-seen order: typeBooks A, B, A give two chips, A
     * then B.
     */
    private val types get() = allItems.map { it.typeBook }.distinct()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(uploadId, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A view without sealText is left unbound rather than failing.
        holder.itemView.findViewById<TextView>(R.id.sealText)?.run { text = types[position]; isSelected = types[position] == selected }
    }

    override fun getItemCount() = types.size
}
