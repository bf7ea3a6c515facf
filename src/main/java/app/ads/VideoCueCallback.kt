package app.ads

import h8.e_2
import i8.a_2

class VideoCueCallback(private val videoId: String) : a_2() {
    /**
     * Cues the video from second 0 once the player reports it is ready.
     */
    override fun m(youTubePlayer: e_2) {
        youTubePlayer.g(videoId, 0f)
    }
}
