/*
 * A bottom sheet that lists the courses of the teacher named by the "teacherFBundle" argument and
 * routes a chosen course onward. onFragmentViewReady reads the arguments, asks the view model to
 * load that teacher's courses, registers this sheet as navigator and observes the courses and
 * loadingState LiveData. The units and period captured here are kept in fields and reused by
 * onCourseSelected. That callback opens a unit-choice dialog or navigates to course detail,
 * depending on whether any units arrived.
 */
package pe.com.priririo.cubicol.features.ui.virtual_classroom.teacherProfile

import pe.com.priririo.cubicol.features.base.getMyViewModel
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.databinding.ContactsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import pe.com.priririo.cubicol.features.base.BaseFragment
import pe.com.priririo.cubicol.features.base.BaseBottomSheet
import pe.com.priririo.cubicol.features.dialog.chooseUnit.ChooseUnitDialogFragment
import pe.com.priririo.cubicol.model.CourseView
import pe.com.priririo.cubicol.model.PeriodView
import pe.com.priririo.cubicol.model.UnitView
import pe.cubicol.android.sanfrancisco.R
import teacherprofile.CourseSelectListener
import teacherprofile.TeacherProfileViewModel

class TeacherDetailFragment : BaseBottomSheet<ContactsBinding, TeacherProfileViewModel>(), CourseSelectListener {
    private val teacherViewModel: TeacherProfileViewModel by viewModel()
    override val getBindingVariable: Int get() = 107
    override val getLayoutId: Int get() = R.layout.fragment_teacher_detail
    /**
     * The base sheet and this fragment share the same Koin-provided teacherViewModel instance
     * through this getter.
     */
    override val myViewModel: TeacherProfileViewModel get() = teacherViewModel
    /**
     * Cleared and refilled on every onFragmentViewReady, so a recreated view does not pile up
     * duplicate units.
     */
    private val units = ArrayList<UnitView>()
    private var period: PeriodView? = null
    lateinit var navController: NavController

    companion object{
        const val DEFAULT_INDEX = 0
    }

    /** The sheet's binding under the name TeacherTintAction reads. */
    val viewDataBinding get() = binding

    override fun onFragmentViewReady(view: View) {
        // This fails if there are no arguments, or if the key is missing or holds another type.
        val course =  requireArguments().get("teacherFBundle") as CourseView
        // The cast is unchecked, so the element type is not verified at runtime.
        val unitsArgument = requireArguments().get("UnitsKey") as List<UnitView>
        // PeriodKey is optional. When it is absent, period stays null and is forwarded as null.
        if (arguments?.get("PeriodKey") != null) {
            period = requireArguments().get("PeriodKey") as PeriodView
        }
        units.clear()
        units.addAll(unitsArgument)
        // A null empCod or classroom is sent as an empty string.
        getMyViewModel().getTeacherUseCase(
            course.empCod ?: "",
            course.classroom ?: ""
        )
        getMyViewModel().setNavigator(this)
        getMyViewModel().initView()
        // Null emissions are ignored. Each list stops refreshing, shows the empty view only when
        // the list has no items, hides the error and is handed to the adapter.
        getMyViewModel().courses.observe(this, Observer {
                it?.let{ l ->
                    getMyViewModel().setRefreshing(false)
                    getMyViewModel().shouldShowEmptyView(l.isEmpty())
                    getMyViewModel().showErrorCause(false)
                    getMyViewModel().courseAdapter.itemFormat(l)
                }
            }
        )
        // onCourseSelected relies on this lateinit being set before any course is chosen.
        navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)

        // Every emission resets the retry button tint, whatever value it carries.
        getMyViewModel().loadingState.observe(this, Observer {
            binding.btnTeacherRetry.backgroundTintList =  ContextCompat.getColorStateList(requireContext(), R.color.MyDefaultSecondaryColor)
        })

    }

    override fun onCourseSelected(course: CourseView) {
        // For example, with 3 units the dialog receives units, course and period. With 0 units,
        // navigation goes straight to course detail.
        if(units.size > 0){
            val bundle =
                bundleOf(
                    "UnitsKey" to units,
                    "teacherBundle" to course,
                    "PeriodKey" to period
                )
            // Shown through childFragmentManager, so the dialog belongs to this sheet.
            ChooseUnitDialogFragment().apply { arguments = bundle }.show(childFragmentManager, "MY_CHOOSE_UNIT_DIALOG_FRAGMENT")
        }else{
            val bundle =
                bundleOf(
                    "teacherBundle" to course,
                    "PeriodKey" to period
                )
            // Unlike the dialog bundle, this one carries no UnitsKey.
            navController.navigate(R.id.courseDetailFragment, bundle)
        }
    }
}

/** The view model under its getter name, as the sheet calls it. */
private fun TeacherDetailFragment.getMyViewModel() = myViewModel

/** The retry button of fragment_teacher_detail. */
private val ContactsBinding.btnTeacherRetry: View get() = root.findViewById<View>(R.id.btnTeacherRetry)!!
