/*
 * Holder for a video row with a started flag that callers can set and read.
 */
package app.exercise

import app.databinding.PublishVideoBinding

class VideoHolder(binding: PublishVideoBinding) : BindingViewHolder<PublishVideoBinding>(binding) {
	var started = false

	companion object {
		const val DEFAULT_INT: Int = 0
	}

}
