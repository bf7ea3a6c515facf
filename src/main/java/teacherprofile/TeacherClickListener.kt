/*
 * Serves the TeacherFragment's buttons, with kind fixed at construction: 0 opens the main drawer,
 * 1 goes back one screen, and any other value opens the reply screen with the teacher's email and
 * name as arguments.
 */
package teacherprofile

import android.view.View
import androidx.core.os.bundleOf
import pe.cubicol.android.sanfrancisco.R
import pe.com.priririo.cubicol.features.ui.main.MainActivity
import pe.com.priririo.cubicol.features.ui.virtual_classroom.teacherProfile.TeacherFragment

class TeacherClickListener(
    private val fragment: TeacherFragment,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            // Requires the fragment to be attached to a MainActivity; if it is not, the cast
            // throws.
            0 -> {
                TeacherFragment.DEFAULT_INDEX
                (fragment.activity as MainActivity).openDrawer()
            }

            1 -> {
                TeacherFragment.DEFAULT_INDEX
                fragment.navController.popBackStack()
            }

            else -> {
                TeacherFragment.DEFAULT_INDEX
                // The reply screen receives these values under the keys emailTeacherBundle and
                // nameTeacherBundle, and they are read from the view model at the moment of the
                // click.
                val args = bundleOf(
                    Pair(
                        "emailTeacherBundle",
                        fragment.viewModel.teacherEmail()
                    ),
                    Pair(
                        "nameTeacherBundle",
                        fragment.viewModel.teacherName()
                    )
                )
                // opens the reply screen addressed to this teacher
                fragment.navController.navigate(
                    R.id.composeReplyFragment,
                    args
                )
            }
        }
    }
}
