/*
 * Holder that keeps the YouTube player once it is ready and cues videoUrl on it.
 */
package app.exercise

import app.databinding.ExerciseYoutubeBinding
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener

class YoutubeHolder(binding: ExerciseYoutubeBinding) : BindingViewHolder<ExerciseYoutubeBinding>(binding) {
	companion object {
		const val DEFAULT_VALUE: Int = 0
	}

	/**
	 * Stays null until onReady fires, and also stays null if the binding has no youtubePlayerView.
	 */
	var youTubePlayer: YouTubePlayer? = null
	var videoUrl:String = ""

	/**
	 * videoUrl is read only when onReady fires, so it must be set before the player is ready; this
	 * code does not cue a later change.
	 */
	init {
		binding.youtubePlayerView?.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
			override fun onReady(youTubePlayer: YouTubePlayer) {
				this@YoutubeHolder.youTubePlayer = youTubePlayer
				// Cues the video starting at 0 seconds, without starting playback.
				this@YoutubeHolder.youTubePlayer?.cueVideo(videoUrl, 0F)
			}
		})
	}
}
