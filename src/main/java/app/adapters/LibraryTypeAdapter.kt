/*
 * Shows the library's book types and keeps one of them selected by index. Binding writes each
 * type's isSelected flag from selectedIndex. A tap reports the type, moves selectedIndex and
 * redraws every row, so both the old and the new selection repaint.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import pe.com.priririo.cubicol.model.LibraryPublishesView
import pe.com.priririo.cubicol.model.LibraryTypeView
import pe.cubicol.android.sanfrancisco.R

/**
 * The library's book types; a tap hands the type's books, name and description to onTypeSelected
 * and selects it.
 */
class LibraryTypeAdapter(
    val types: MutableList<LibraryTypeView>,
    val onTypeSelected: (List<LibraryPublishesView>?, String, String?) -> Unit
) : RecyclerView.Adapter<LibraryTypeAdapter.TypeHolder>() {

    /** The selected type; the first ("Todos") until a tap. */
    var selectedIndex = 0

    class TypeHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        TypeHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_type_library, parent, false)!!)

    override fun onBindViewHolder(holder: TypeHolder, position: Int) {
        val type = types[position]
        /**
         * The flag is written on every bind, so only the row at selectedIndex shows as selected;
         * for example, after a tap on row 2, rows 0 and 1 get false.
         */
        type.isSelected = position == selectedIndex
        // 52 is the layout's variable for the type.
        holder.binding.setVariable(52, type)
        holder.binding.executePendingBindings()
        holder.binding.root.setOnClickListener {
            // The callback runs before selectedIndex changes, and a null name is sent as an empty
            // string.
            onTypeSelected(type.publishes, type.name ?: "", type.description)
            selectedIndex = position
            notifyDataSetChanged()
        }
    }

    override fun getItemCount() = types.size

    /**
     * Replaces the types in place but leaves selectedIndex as it was.
     */
    fun update(list: List<LibraryTypeView>) {
        types.clear()
        types.addAll(list)
        notifyDataSetChanged()
    }
}
