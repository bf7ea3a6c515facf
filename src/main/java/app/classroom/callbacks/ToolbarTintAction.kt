/*
 * Tints the card background of the course detail screen. The fragment's own teacherColor takes
 * priority over the color passed in.
 */
package app.classroom.callbacks

import android.graphics.Color

import pe.com.priririo.cubicol.features.ui.virtual_classroom.publishCourseExercise.CourseDetailFragment

import app.databinding.ListBaseBinding

internal class ToolbarTintAction(
    private val fragment: CourseDetailFragment
) : (String?) -> Unit {
    override fun invoke(teacherColorCard: String?) {
        // A null argument does nothing. Otherwise, an empty or null fragment.teacherColor makes
        // the argument win. For example, an argument of "#FF0000" with teacherColor "#00FF00"
        // tints the card with "#00FF00".
        if (teacherColorCard != null) if (fragment.teacherColor.isNullOrEmpty()) {
            (fragment.viewDataBinding as ListBaseBinding).cardRoot.background.setTint(
                Color.parseColor(teacherColorCard)
            )
        } else {
            (fragment.viewDataBinding as ListBaseBinding).cardRoot.background.setTint(
                Color.parseColor(fragment.teacherColor)
            )
        }
    }
}
