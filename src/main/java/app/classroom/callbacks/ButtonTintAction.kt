/*
 * Takes a teacher color string and tints the background of the filter spinner in the course detail
 * screen's list binding.
 */
package app.classroom.callbacks

import android.content.res.ColorStateList
import android.graphics.Color

import pe.com.priririo.cubicol.features.ui.virtual_classroom.publishCourseExercise.CourseDetailFragment

import app.databinding.ListBaseBinding

internal class ButtonTintAction(
    private val fragment: CourseDetailFragment
) : (String?) -> Unit {
    override fun invoke(teacherColor: String?) {
        // A null color leaves the tint unchanged. A non-null value must be a string
        // Color.parseColor accepts, such as "#1E88E5", or that call throws.
        if (teacherColor != null) {
            (fragment.viewDataBinding as ListBaseBinding)
                .spinnerFilter.backgroundTintList = ColorStateList.valueOf(
                Color.parseColor(teacherColor)
            )
        }
    }
}
