package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AbstractPublishesBinding
import pe.com.priririo.cubicol.model.PublishesView
import pe.cubicol.android.sanfrancisco.R

/**
 * Shows up to four photo tiles of a publication and reports tile taps by position through onClick.
 * The first tile carries the photo-count overlay and the fourth carries an extra image mask. Every
 * tile's photo gets a PublishesClickListener with its position. The item count is capped, so later
 * photos get no tile.
 */
class PublishGalleryInnerAdapter(
    val list: List<PublishesView>,
    val onClick: (Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as PublishGalleryInnerViewHolder
        val item = list[position]
        holder.itemsBinding.apply {
            // data binding variable id
            setVariable(47, item)
            executePendingBindings()

            // The count is the full list size, not the number of tiles shown: 7 photos give "7
            // fotos" across four tiles.
            onePhotoText.text = "${list.size} fotos"

            // Visibility is set on every bind, so a reused holder never keeps the overlay from
            // another position.
            if (position > 0) {
                maskSizeLayout.visibility = View.GONE
            }
            if (position == 0) {
                maskSizeLayout.visibility = View.VISIBLE
            }

            if (position == 3) {
                maskImageLayout.visibility = View.VISIBLE
            }
            else maskImageLayout.visibility = View.GONE

            photoImage.setOnClickListener(
                PublishesClickListener(this@PublishGalleryInnerAdapter, position, 1)
            )

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        PublishGalleryInnerViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_publish_gallery_inner, parent, false),
        )


    /**
     * The cap is four: 2 photos give 2 tiles, 9 photos give 4, and the tile at position 3 then
     * carries the mask.
     */
    override fun getItemCount(): Int = when {
        list.isEmpty() -> 0
        list.size < 4 -> list.size
        else -> 4
    }


    inner class PublishGalleryInnerViewHolder(val itemsBinding: AbstractPublishesBinding) :
        RecyclerView.ViewHolder(itemsBinding.root)
}

// The adapter's names for the views of item_publish_gallery_inner.
private val AbstractPublishesBinding.onePhotoText get() = onePhotoTextView
private val AbstractPublishesBinding.maskSizeLayout get() = maskSizeLayoutView
private val AbstractPublishesBinding.maskImageLayout get() = maskImageLayoutView
