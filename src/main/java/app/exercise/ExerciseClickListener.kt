/*
 * Click listener that passes its bound ExerciseView to onClickExercise.
 */
package app.exercise

import android.view.View
import pe.com.priririo.cubicol.model.ExerciseView

class ExerciseClickListener(
	val onClickExercise: Function1<ExerciseView, Unit>,
	val exercise: ExerciseView,
	val mode: Int
) :
	View.OnClickListener {

	override fun onClick(v: View?) {
		// Every mode value, including YoutubeHolder.DEFAULT_VALUE, leads to the same
		// onClickExercise call.
		when (mode) {
			YoutubeHolder.DEFAULT_VALUE -> onClickExercise(exercise)
			else -> onClickExercise(exercise)
		}
	}

}
