/*
 * Player listener that records the latest video id, playback second, HTML5 player error and
 * buffering flag from the player's callbacks, exposing them as properties that only its own
 * callbacks can change.
 */
package youtube

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer

class YouTubePlayerTracker : AbstractYouTubePlayerListener() {
    var videoId: String? = null
        private set
    var currentSecond = 0f
        private set
    var error: PlayerError? = null
        private set

    var isBuffering = false
        private set

    var isPlaybackStarted = false
        private set

    override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerState) {

        // States are matched by their declared position in PlayerState
        when (state.ordinal) {

            2 -> {
                isBuffering = false
            }

            3 -> {
                isBuffering = true
            }

            4 -> {
                isBuffering = false
            }

            else -> {}
        }
    }

    override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
        // Overwritten on every tick, so it holds the most recently reported position.
        currentSecond = second
    }

    override fun onError(youTubePlayer: YouTubePlayer, error: PlayerError) {

        // Only HTML_5_PLAYER is stored; other errors leave the previous value, and nothing here
        // ever resets it to null.
        when (error) {

            PlayerError.HTML_5_PLAYER -> {
                this.error = error
            }
            else -> {}

        }
    }

    override fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) {
        // Keeps just the last id reported, replacing any earlier one.
        this.videoId = videoId
    }

}
