/*
 * Backs the compose screen's recipient suggestions with two lists: items is what the rows show,
 * and allContacts is a copy taken at construction that every filter pass searches. getFilter
 * narrows items in place and redraws, so the caller's own list reference shows the filtered
 * contacts too.
 */
package app.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CourierContactsBinding
import app.main.observers.BindingInflater
import pe.com.priririo.cubicol.model.CourierContactsView
import pe.cubicol.android.sanfrancisco.R

/** The compose screen's contact list: items are shown, allContacts keeps the full list; a tap picks the contact. */
class CourierContactsAdapter2(
    val items: MutableList<CourierContactsView>,
    val onContactClick: (CourierContactsView) -> Unit
) : RecyclerView.Adapter<CourierContactsAdapter2.ContactHolder>() {
    /**
     * This is a separate copy, so clearing items while filtering never empties the source;
     * contacts added to items later are not in it.
     */
    val allContacts: MutableList<CourierContactsView> = ArrayList(items)

    class ContactHolder(val binding: CourierContactsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ContactHolder(BindingInflater.inflate(parent, R.layout.item_custom_autocomplete, false))

    override fun onBindViewHolder(holder: ContactHolder, position: Int) {
        val item = items[position]
        holder.binding.setContact(item)
        holder.binding.executePendingBindings()
        holder.binding.root.setOnClickListener { onContactClick(item) }
    }

    override fun getItemCount() = items.size

    /** Narrows items to the contacts whose name or user holds the typed text; empty text shows them all. */
    fun getFilter(): android.widget.Filter = object : android.widget.Filter() {
        override fun performFiltering(text: CharSequence?) = FilterResults().apply {
            // Matching ignores case on either name or user; for example "ana" keeps a contact
            // named "Ana Ruiz".
            values = allContacts.filter { text.isNullOrEmpty() || it.name.contains(text, true) || it.user.contains(text, true) }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(text: CharSequence?, results: FilterResults?) {
            items.clear()
            // If the results carry no list, every contact is shown again.
            items.addAll(results?.values as? List<CourierContactsView> ?: allContacts)
            notifyDataSetChanged()
        }
    }
}
