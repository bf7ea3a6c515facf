/*
 * Observes a color string and applies it to the fragment's teacher icon: the back and front vector
 * paths get it as fill, and the resume icon drawable is tinted with it.
 */
package app.classroom

import android.graphics.Color
import androidx.core.graphics.drawable.DrawableCompat
import app.databinding.TeacherProfileBaseBinding

/**
 * Scoped Function observer for the [TeacherProfileViewModel.loadingState] LiveData.
 */
class BackColorUpdater(private val fragment: TeacherSummaryFragment) : (String?) -> Unit {
    override fun invoke(newBackColor: String?) {
        // Requires the fragment's backVC and frontVC to be assigned before the first call, since
        // both are lateinit.
        fragment.backVC.fillColor = Color.parseColor(newBackColor)
        fragment.frontVC.fillColor = Color.parseColor(newBackColor)
        val fragmentBinding: TeacherProfileBaseBinding = fragment.viewDataBinding as TeacherProfileBaseBinding
        DrawableCompat.setTint(fragmentBinding.imgResumeIcon.drawable, Color.parseColor(newBackColor))
    }
}
