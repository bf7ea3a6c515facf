package app.classroom

import android.graphics.Color
import app.databinding.AbstractTwoListBinding
import pe.com.priririo.cubicol.features.ui.virtual_classroom.ClassroomFragment

/**
 * Function observer that paints the classroom content background with the received color.
 */
class ClassroomBackgroundObserver(private val fragment: ClassroomFragment) : (String?) -> Unit {
    override fun invoke(color: String?) {
        // A null color is ignored; a non-null string that Color.parseColor cannot parse throws
        // IllegalArgumentException.
        color?.let {
            // The cast throws if the fragment's binding is not an AbstractTwoListBinding.
            val fragmentBinding: AbstractTwoListBinding = fragment.viewDataBinding as AbstractTwoListBinding
            fragmentBinding.contentLayout.setBackgroundColor(Color.parseColor(color))
        }
    }
}
