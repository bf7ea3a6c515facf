package app.ads

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener

class VideoCueCallback(private val videoId: String) : AbstractYouTubePlayerListener() {
    /**
     * Cues the video from second 0 once the player reports it is ready.
     */
    override fun m(youTubePlayer: YouTubePlayer) {
        youTubePlayer.g(videoId, 0f)
    }
}
