package app.exercise

import app.databinding.PublishBinding5
import h8.e_2
import i8.a_2

class YoutubeLinkHolder(binding: PublishBinding5) : BindingViewHolder<PublishBinding5>(binding) {

	var youTubePlayer: e_2? = null
	var videoUrl:String = ""

	/**
	 * When the player is ready it loads videoUrl from zero; assign the URL before then.
	 */
	init {
		binding.videoPlayer?.addYouTubePlayerListener(object : a_2() {
			override fun m(youTubePlayer: e_2) {
				this@YoutubeLinkHolder.youTubePlayer = youTubePlayer
				this@YoutubeLinkHolder.youTubePlayer?.g(videoUrl, 0F)
			}
		})
	}
}
