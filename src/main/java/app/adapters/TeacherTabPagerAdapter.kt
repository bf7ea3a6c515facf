/*
 * Builds the teacher screen's two tab fragments on demand, and only the visible one is resumed.
 */
package app.adapters

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.classroom.TeacherSummaryFragment
import pe.com.priririo.cubicol.features.ui.virtual_classroom.teacherProfile.TeacherDetailFragment

/** The teacher screen's two tabs, the profile with its courses and the summary, each given the screen's bundle. */
@Suppress("DEPRECATION")
class TeacherTabPagerAdapter(fm: FragmentManager, private val bundle: Bundle) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount() = 2
    /**
     * Position 0 is the profile and any other position gives the summary; both get the same bundle
     * instance as their arguments.
     */
    override fun getItem(position: Int): Fragment =
        (if (position == 0) TeacherDetailFragment() else TeacherSummaryFragment()).apply { arguments = bundle }
}
