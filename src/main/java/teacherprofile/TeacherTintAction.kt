/*
 * Tints the back, edit, share and menu icons of a ContactsBinding fragment with one colour string,
 * for use as an observer callback. A null value leaves the icons unchanged.
 */
package teacherprofile

import android.graphics.Color
import androidx.core.graphics.drawable.DrawableCompat
import app.databinding.ContactsBinding
import pe.com.priririo.cubicol.features.ui.virtual_classroom.teacherProfile.TeacherDetailFragment

class TeacherTintAction(
    private val fragment: TeacherDetailFragment
) : (String?) -> Unit {

    override fun invoke(value: String?) {
        if (value != null) {
            // The binding must be a ContactsBinding, and the value must be a colour
            // Color.parseColor accepts, such as "#FF0000"; otherwise these calls throw.
            val binding = fragment.viewDataBinding as ContactsBinding
            DrawableCompat.setTint(
                binding.backIcon.drawable,
                Color.parseColor(value)
            )
            DrawableCompat.setTint(
                binding.editIcon.drawable,
                Color.parseColor(value)
            )
            DrawableCompat.setTint(
                binding.shareIcon.drawable,
                Color.parseColor(value)
            )
            DrawableCompat.setTint(
                binding.menuIcon.drawable,
                Color.parseColor(value)
            )
        }
    }
}
