/*
 * Lists library books in item_book rows and filters them by title through Filterable. allBooks
 * keeps the list given at construction, while list holds what is shown and is replaced by the
 * filter. A click goes through ClickDispatcher type 0, which calls callback with the book and the
 * list shown at that moment. Android's Filter runs performFiltering on a worker thread and
 * publishResults on the main thread, where list is replaced and the rows are redrawn.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LibraryPublishBaseBinding
import pe.com.priririo.cubicol.model.LibraryPublishesView
import pe.cubicol.android.sanfrancisco.R

class LibraryBooksAdapter(var list: List<LibraryPublishesView>, val callback: (LibraryPublishesView, List<LibraryPublishesView>) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * Taken once from the constructor list, this is what every query searches, so each filter
     * starts from the full set rather than from an earlier result.
     */
    val allBooks: List<LibraryPublishesView> = list

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bookHolder = holder as BookHolder
        val view = list[position]
        val binding = bookHolder.itemBinding
        binding.setVariable(31, view)
        binding.executePendingBindings()
        // A new dispatcher on each bind ties the click to the book now in this row.
        binding.root.setOnClickListener(ClickDispatcher(this, 0, view))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<LibraryPublishBaseBinding>(LayoutInflater.from(parent.context), R.layout.item_book, parent, false)
        return BookHolder(binding!!)
    }

    override fun getItemCount(): Int = list.size

    /**
     * Using the position as view type means a holder is only reused for the same position.
     */
    override fun getItemViewType(i: Int): Int = i

    override fun getItemId(i: Int): Long = i.toLong()

    inner class BookHolder(val itemBinding: LibraryPublishBaseBinding) : RecyclerView.ViewHolder(itemBinding.root)

    override fun getFilter(): Filter = BookFilter()

    inner class BookFilter : Filter() {
        // One FilterResults object is reused across calls; publishResults reads this field rather
        // than its filterResults parameter.
        private val results = FilterResults()

        override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
            val values = results.values
            // The cast needs the values to be a MutableList; notifyDataSetChanged then rebinds
            // every row from the new list.
            list = values as MutableList<LibraryPublishesView>
            notifyDataSetChanged()
        }

        override fun performFiltering(charSequence: CharSequence?): FilterResults {
            val values: Any
            // An empty or null query restores every book: with three books, count becomes 3 and
            // values is allBooks itself.
            if (charSequence == null || charSequence.length == 0) {
                results.count = allBooks.size
                values = allBooks
            } else {
                // The query is lowercased once before the loop, e.g. "ALG" becomes "alg" and
                // matches a title lowercased to "introduccion al algebra".
                val searchText = charSequence.toString().lowercase()
                val filteredBooks = ArrayList<LibraryPublishesView>()
                for (book in allBooks) {
                    // A book with a null title never matches; the match is case-insensitive because
                    // both sides are lowercased, e.g. "alg" matches "Álgebra" only if the accents
                    // match.
                    val title = book.title?.lowercase() ?: continue
                    if (title.contains(searchText, false)) {
                        filteredBooks.add(book)
                    }
                }
                results.count = filteredBooks.size
                values = filteredBooks
            }
            results.values = values
            return results
        }
    }
}
