/*
 * Backs an autocomplete dropdown of courier contacts and filters it by name. contacts holds the
 * rows on screen, and listFilter holds the full set the filter searches. When the Filter publishes
 * results, contacts is replaced and the list is told to redraw.
 */
package app.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import androidx.databinding.DataBindingUtil
import app.databinding.CourierContactsBinding
import java.util.Locale
import pe.com.priririo.cubicol.model.CourierContactsView
import pe.cubicol.android.sanfrancisco.R

/**
 * listFilter defaults to an empty list, and in that case every filter pass, even with an empty
 * query, yields no rows.
 */
class CourierContactsAdapter(var contacts: List<CourierContactsView>, val listFilter: List<CourierContactsView> = ArrayList()) : BaseAdapter(), Filterable {

    class ViewHolder {
        companion object {
            val LAYOUT = R.layout.item_custom_autocomplete
        }
    }

    /**
     * Inflates a new binding on each call and ignores convertView, so rows are never reused.
     */
    @SuppressLint("ViewHolder")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val contact = contacts[position]

        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: CourierContactsBinding = DataBindingUtil.inflate(layoutInflater, ViewHolder.LAYOUT, parent, false)
        binding.contact = contact
        binding.executePendingBindings()

        return binding.root
    }

    override fun getCount(): Int {
        return contacts.size
    }

    override fun getItem(position: Int): Any {
        return contacts[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getFilter(): Filter {
        return object : Filter(){

            /**
             * One FilterResults is kept per Filter object and filled on every pass. publishResults
             * reads this field instead of its results argument.
             */
            val filterResults = FilterResults()

            override fun performFiltering(constraint: CharSequence?): FilterResults {

                // A null or empty query restores the whole listFilter.
                if(constraint == null || constraint.isEmpty()){
                    filterResults.count = listFilter.size
                    filterResults.values = listFilter
                } else {

                    // Matching is a case-insensitive substring test on name, using the default
                    // locale. Example: "ana" keeps "Mariana" and drops "Rosa".
                    val strFilter = constraint.toString().lowercase(Locale.getDefault())

                    val arrayList = ArrayList<CourierContactsView>()

                    for (contact in listFilter){
                        if (contact.name.lowercase(Locale.getDefault()).contains(strFilter))
                            arrayList.add(contact)
                    }

                    filterResults.count = arrayList.size
                    filterResults.values = arrayList
                }
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // performFiltering always stores an ArrayList or listFilter here, so the cast to
                // MutableList succeeds for both.
                contacts = filterResults.values as MutableList<CourierContactsView>
                notifyDataSetChanged()
            }

        }
    }

}
