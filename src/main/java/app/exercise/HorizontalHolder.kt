/*
 * Holder for a horizontal list row that builds its own horizontal, non-reversed
 * LinearLayoutManager from the row's context.
 */
package app.exercise

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.HorizontalBinding

class HorizontalHolder(binding: HorizontalBinding) : BindingViewHolder<HorizontalBinding>(binding) {

	/**
	 * Holds a RecycledViewPool, not a listener, even though it is named scrollListener.
	 */
	val scrollListener = RecyclerView.RecycledViewPool()
	val layoutManager =
		LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)

}
