/*
 * Tints the backgrounds of the back image and the subtitle with one teacher color string.
 */
package app.classroom.callbacks

import android.graphics.Color

import pe.com.priririo.cubicol.features.ui.virtual_classroom.publishCourseExercise.CourseDetailFragment

import app.databinding.ListBaseBinding

internal class TwoViewTintAction(
    private val fragment: CourseDetailFragment
) : (String?) -> Unit {
    override fun invoke(teacherColor: String?) {
        // A null color skips both views. A non-null value is parsed once per view and must be a
        // format Color.parseColor accepts, or that call throws.
        if (teacherColor != null) {
            (fragment.viewDataBinding as ListBaseBinding).imgBack.background.setTint(
                Color.parseColor(teacherColor)
            )
            (fragment.viewDataBinding as ListBaseBinding).txtSubtitle.background.setTint(
                Color.parseColor(teacherColor)
            )
        }
    }
}
