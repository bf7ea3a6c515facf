/*
 * Holder for a publish detail row that builds a vertical, non-reversed LinearLayoutManager from
 * its own context.
 */
package app.exercise

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PublishDetailBinding2

class LinearHolder(binding: PublishDetailBinding2) : BindingViewHolder<PublishDetailBinding2>(binding) {

	/**
	 * A new manager is made for each holder, because a LayoutManager can be attached to only one
	 * RecyclerView.
	 */
	val layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.VERTICAL, false)

}
