package app.exercise

import app.databinding.ExerciseYoutubeBinding
import h8.e_2
import i8.a_2

class YoutubeHolder(binding: ExerciseYoutubeBinding) : BindingViewHolder<ExerciseYoutubeBinding>(binding) {
	companion object {
		const val DEFAULT_VALUE: Int = 0
	}

	var youTubePlayer: e_2? = null
	var videoUrl:String = ""

	/**
	 * The player arrives asynchronously; videoUrl is read when it is ready, so set it before that.
	 */
	init {
		binding.youtubePlayerView?.addYouTubePlayerListener(object : a_2() {
			override fun m(youTubePlayer: e_2) {
				this@YoutubeHolder.youTubePlayer = youTubePlayer
				// Starts from zero seconds with whatever videoUrl holds at that moment.
				this@YoutubeHolder.youTubePlayer?.g(videoUrl, 0F)
			}
		})
	}
}
