/*
 * Once the video is prepared, shows the controls and writes the video's length as h:mm:ss into
 * timeText.
 */
package app.exercise

import android.media.MediaPlayer
import android.view.View

class VideoPreparedListener(val holder: VideoHolder) : MediaPlayer.OnPreparedListener {

	override fun onPrepared(mediaPlayer: MediaPlayer?) {
		holder.binding.layoutControls.visibility = View.VISIBLE

		// The duration is in milliseconds and integer division drops the remainder. For example,
		// 3725400 ms gives 3725 s, which becomes 1:02:05; hours wrap at 24.
		val duration = this.holder.binding.videoView.duration / 1000
		val seconds = (duration % 60).toLong()
		val minutes = (duration / 60 % 60).toLong()
		val hours = (duration / (60 * 60) % 24).toLong()
		val scheduleTime = String.format("%d:%02d:%02d", hours, minutes, seconds)
		this.holder.binding.timeText.text = "Duraci\u00f3n: $scheduleTime "
		println("## LA DURACION ES: " + scheduleTime)
	}

}
