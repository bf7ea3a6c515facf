/*
 * Holder that keeps the YouTube player for a link row once it is ready and cues videoUrl on it.
 */
package app.exercise

import app.databinding.PublishBinding5
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener

class YoutubeLinkHolder(binding: PublishBinding5) : BindingViewHolder<PublishBinding5>(binding) {

	/**
	 * Stays null until onReady fires, and also stays null if the binding has no videoPlayer.
	 */
	var youTubePlayer: YouTubePlayer? = null
	var videoUrl:String = ""

	/**
	 * videoUrl is read only when onReady fires, so it must be set first; this code does not cue a
	 * later change.
	 */
	init {
		binding.videoPlayer?.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
			override fun onReady(youTubePlayer: YouTubePlayer) {
				this@YoutubeLinkHolder.youTubePlayer = youTubePlayer
				this@YoutubeLinkHolder.youTubePlayer?.cueVideo(videoUrl, 0F)
			}
		})
	}
}
