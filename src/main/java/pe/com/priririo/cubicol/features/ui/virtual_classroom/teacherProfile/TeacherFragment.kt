/*
 * The teacher profile screen shows a header built from the course argument, a tabbed ViewPager of
 * child pages and an action button that opens TeacherDetailFragment. The primary background color
 * from SecureStorage tints the divider, tab text, tab icons, indicator and button. The incoming
 * "teacherBundle", "UnitsKey" and optional "PeriodKey" arguments are repacked into one bundle,
 * with the course under "teacherFBundle". Both the pager adapter and the detail sheet receive that
 * bundle. A page-change listener and a tab-selected listener keep the pager and the tabs in step
 * in both directions.
 */
package pe.com.priririo.cubicol.features.ui.virtual_classroom.teacherProfile

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.google.android.material.tabs.TabLayout
import app.data.SecureStorage
import app.databinding.TabsBinding
import app.adapters.TeacherTabPagerAdapter
import teacherprofile.TeacherClickListener
import org.koin.android.ext.android.inject
import pe.com.priririo.cubicol.features.ui.main.MainActivity
import pe.com.priririo.cubicol.model.CourseView
import pe.com.priririo.cubicol.model.PeriodView
import pe.com.priririo.cubicol.model.UnitView
import pe.cubicol.android.sanfrancisco.R
import teacherprofile.TeacherBackCallback

class TeacherFragment: Fragment() {

    private lateinit var binding: TabsBinding
    /**
     * A lazily injected SecureStorage, read here only for colors.
     */
    val viewModel by inject<SecureStorage>()
    lateinit var navController: NavController
    private var period: PeriodView? = null

    companion object{
        const val DEFAULT_INDEX = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TabsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val primaryColor = viewModel.getPrimaryBackgroundColor()
        binding.divider.background.setTint(Color.parseColor(viewModel.getPrimaryBackgroundColor()))
        val myTabTextColorNormalState = "#4F4F4F"
        val myTabTextColorSelectedState = primaryColor
        // Unselected tab text uses a fixed gray, and selected tab text uses the primary color.
        binding.tabLayout.setTabTextColors(Color.parseColor(myTabTextColorNormalState), Color.parseColor(myTabTextColorSelectedState))
        // Only the default tab's icon is tinted at start. Other icons change only when the
        // listener below tints them, and a missing tab or icon is skipped.
        binding.tabLayout.getTabAt(DEFAULT_INDEX)?.icon?.setTint(
            Color.parseColor(primaryColor)
        )
        val myColorState = ColorStateList.valueOf(Color.parseColor(primaryColor))
        binding.actionButton.backgroundTintList = myColorState
        binding.tabLayout.setSelectedTabIndicatorColor(Color.parseColor(primaryColor))
        val mySecondaryColor = viewModel.getPrimaryBackgroundColor()

        navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)

        // Scoped to viewLifecycleOwner, so the callback goes away together with this view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, TeacherBackCallback(this))
        (activity as MainActivity).hideOverlay()

        // Both casts fail if their keys are missing. The units list cast is unchecked.
        val course =  requireArguments().get("teacherBundle") as CourseView
        val units =  requireArguments().get("UnitsKey") as List<UnitView>

        if (arguments?.get("PeriodKey") != null) {
            period = requireArguments().get("PeriodKey") as PeriodView
        }

        // TeacherDetailFragment reads these exact keys, so renaming one here breaks the sheet. The
        // period value may be null.
        val bundle = bundleOf(
            "teacherFBundle" to course,
            "UnitsKey" to units,
            "PeriodKey" to period
        )

        // The image goes to description, the first name to subtitle and the last name to the
        // title.
        binding.setDescription(course.teacher_image)
        binding.setSubtitle(course.nameTeacher)
        binding.setTabTitle(course.lastNameTeacher)

        // Each frame gets its own listener, carrying index 0 for the right frame and 1 for the
        // left.
        binding.rightFrame.setOnClickListener(TeacherClickListener(this, 0))
        binding.leftFrame.setOnClickListener(TeacherClickListener(this, 1))

        val firstFragment =
            TeacherTabPagerAdapter(childFragmentManager, bundle)
        binding.viewPager.adapter = firstFragment
        // Keeps two pages on each side of the current one alive. With three tabs, all of them stay
        // created while switching.
        binding.viewPager.offscreenPageLimit = 2

        // This direction moves the tab selection when the pager is swiped.
        binding.viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout))
        val listener = object : TabLayout.OnTabSelectedListener{
            override fun onTabUnselected(tab: TabLayout.Tab) {
                binding.tabLayout.getTabAt(tab.position)?.icon?.setTint(Color.parseColor("#4F4F4F"))
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                // This is the other direction: selecting a tab moves the pager to the same
                // position.
                binding.viewPager.currentItem = tab.position
                // The color is re-read from storage on every selection rather than reusing the
                // value captured above.
                val primaryColor = viewModel.getPrimaryBackgroundColor()
                binding.tabLayout.getTabAt(tab.position)?.icon?.setTint(Color.parseColor(primaryColor))
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        }
        binding.tabLayout.addOnTabSelectedListener(listener)

        binding.actionButton.setOnClickListener {
            // Each click creates a new sheet with the shared bundle and shows it through
            // childFragmentManager.
            TeacherDetailFragment().apply { arguments =  bundle }.show(childFragmentManager, "MY_DESCRIPTION_FRAGMENT")
        }
    }
}
