/*
 * Cues the given video once the YouTube player is ready, loading it at second 0 without starting
 * playback.
 */
package app.ads

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener

class VideoCueCallback(private val videoId: String) : AbstractYouTubePlayerListener() {
    override fun onReady(youTubePlayer: YouTubePlayer) {
        youTubePlayer.cueVideo(videoId, 0f)
    }
}
