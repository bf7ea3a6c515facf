/*
 * Click listener that sends an exercise's id and icon_onlineClass to onClickOnlineClass.
 */
package app.exercise

import android.view.View
import pe.com.priririo.cubicol.model.ExerciseView

class OnlineClassClickListener(
	val onClickOnlineClass: Function2<String, String, Unit>,
	val exercise: ExerciseView,
	val mode: Int
) :
	View.OnClickListener {

	override fun onClick(v: View?) {
		// Both branches make the same call, and a null id or icon_onlineClass is sent as an empty
		// string.
		when (mode) {
			YoutubeHolder.DEFAULT_VALUE -> onClickOnlineClass(
				exercise.id ?: "",
				exercise.icon_onlineClass ?: ""
			)
			else ->
				onClickOnlineClass(
					exercise.id ?: "",
					exercise.icon_onlineClass ?: ""
				)
		}
	}

}
