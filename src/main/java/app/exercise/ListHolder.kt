/*
 * Holder for a publish row with its own vertical LinearLayoutManager; ShowVisibilityAction uses
 * its binding to show publishImage.
 */
package app.exercise

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PublishBinding2

class ListHolder(binding: PublishBinding2) : BindingViewHolder<PublishBinding2>(binding) {
	val layoutManager =
		LinearLayoutManager(binding.root.context, RecyclerView.VERTICAL, false)

	companion object {
		// OnlineClickListener compares its mode against this value.
		const val DEFAULT_INT: Int = 0
	}

}
