/*
 * Holder for a PublishBinding3; ImageClickListener compares its mode against DEFAULT_INT.
 */
package app.exercise

import app.databinding.PublishBinding3

class TextHolder(binding: PublishBinding3) : BindingViewHolder<PublishBinding3>(binding) {

	companion object {
		const val DEFAULT_INT: Int = 0
	}

}
