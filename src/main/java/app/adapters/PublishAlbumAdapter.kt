package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PublishItemBinding2
import pe.com.priririo.cubicol.model.PublishesView
import pe.cubicol.android.sanfrancisco.R

/**
 * Pages through a publication album, one page per item. Each bind sets the item on the binding and
 * writes a page counter and the item's display name. It then hands the whole list to listCallback,
 * so the callback runs on every bind, not once.
 */
class PublishAlbumAdapter(
    private val list: List<PublishesView>,
    title: String,
    private val listCallback: (List<PublishesView>) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as PublishAlbumViewHolder
        val item = list[position]
        holder.attachFilesBinding.apply {
            // data binding variable id
            setVariable(30, item)
            executePendingBindings()
            // The counter is 1-based: position 0 of a 5-item list shows "1/5", and the last page
            // shows "5/5".
            descriptionText.text = "${position+1}/${list.size}"
            dateText.text = item.finalShowName
        }
        // Runs after the row's views are filled, with the same list the adapter holds.
        listCallback(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        PublishAlbumViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_publish_album_gallery, parent, false)
        )

    override fun getItemCount(): Int = when (list.isNotEmpty()) {
        true -> list.size
        else -> 0
    }

    inner class PublishAlbumViewHolder(val attachFilesBinding: PublishItemBinding2) :
        RecyclerView.ViewHolder(attachFilesBinding.root)

    /** The pages, cover first, for the page-change callback. */
    val items: List<PublishesView> get() = list
}
