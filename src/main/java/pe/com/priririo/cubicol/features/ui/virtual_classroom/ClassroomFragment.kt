/*
 * Runs the virtual classroom screen, which shows a list of periods, a list of courses and the
 * units of each period, all fed by a view model that this fragment registers itself with as
 * navigator. onCreate sets the navigator and starts the course and period loads.
 * onFragmentViewReady observes the view model's LiveData to fill the adapters and the units list,
 * and to find the course named in a push payload. Navigator callbacks then send a course click to
 * a unit-choice dialog or straight to course detail. The counters periodChangeCount and
 * unitClickCount limit some actions to the first occurrence in each fragment instance.
 */
package pe.com.priririo.cubicol.features.ui.virtual_classroom

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.classroom.ClassRoomViewModel
import app.classroom.ClassroomBackPressedCallback
import app.classroom.ClassroomBackgroundObserver
import classroom.ClassroomNavigator
import app.classroom.IgnoreStringCallback
import app.classroom.PeriodEitherHandler
import com.google.gson.Gson
import app.databinding.AbstractTwoListBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import pe.com.priririo.cubicol.domain.usecase.alreLiaRoom.GetVCPeriodUseCase
import pe.com.priririo.cubicol.features.base.BaseFragment
import pe.com.priririo.cubicol.features.dialog.chooseUnit.ChooseUnitDialogFragment
import pe.com.priririo.cubicol.features.dialog.newClassNotification.NotClassBottomSheet
import pe.com.priririo.cubicol.features.ui.main.MainActivity
import pe.com.priririo.cubicol.model.CourseView
import pe.com.priririo.cubicol.model.PeriodView
import pe.com.priririo.cubicol.model.PushData
import pe.com.priririo.cubicol.model.UnitView
import pe.cubicol.android.sanfrancisco.R

class ClassroomFragment :
    BaseFragment<AbstractTwoListBinding, ClassRoomViewModel>(), ClassroomNavigator {

    override val getBindingVariable: Int
        get() = 6
    override val getLayoutId: Int
        get() = R.layout.fragment_classroom
    /**
     * Assigned in onFragmentViewReady, so navigateToTeacher and the no-units branch of
     * onCourseClicked depend on that method having run first.
     */
    lateinit var navController: NavController
    /**
     * Sent as "PeriodKey" in every outgoing bundle; stays null until the period observer or
     * onPeriodSelected sets it.
     */
    var period: PeriodView? = null
    /**
     * Set only when a push payload names a course that is in the loaded list; readers check
     * isInitialized before using it.
     */
    lateinit var mCourseDataToNotify: CourseView
    /**
     * Never reset, so only the first onPeriodSelected call in this instance can open the
     * notification sheet: a count of 1 shows it, and a count of 2 skips it.
     */
    var periodChangeCount: Int = 0
    /**
     * Once this is 1 or more, the period and units observers stop overwriting period and units,
     * which keeps the values chosen through the first click.
     */
    var unitClickCount: Int = 0
    /**
     * Passed into navigation bundles and cleared and refilled in place by setUnits and the units
     * observer.
     */
    val units = ArrayList<UnitView>()
    /**
     * Changes only when an item reports isSelected true, and starts at 0 so that clickSelectedItem
     * targets the first row by default.
     */
    var selectedPosition: Int? = 0

    override fun onRetry() {}

    override fun navigateToTeacher(courseV: CourseView) {
        val bundle = bundleOf(
            "teacherBundle" to courseV,
            "UnitsKey" to units,
            "PeriodKey" to period
        )
        navController.navigate(R.id.teacherFragment, bundle, null)
    }

    override fun onPeriodSelected(period: PeriodView) {
        // The subtitle comes from the period's start date and the message title from its end date.
        myViewModel.loadSubtitle(period.dateIniParser)
        myViewModel.loadMessageTitle(period.dateFinParser)
        this.period = period
        // The counter is raised before the check, so the first call sees 1 and passes.
        periodChangeCount++
        if (periodChangeCount <= 1 && ::mCourseDataToNotify.isInitialized) {
            // Only present when the fragment was opened from a push; the sheet is shown only once
            // mCourseDataToNotify has been set by the course observer.
            arguments?.getString("notifyBundle")?.let {
                val bundle = bundleOf(
                    "notifyBundle" to it,
                    "PeriodKey" to this.period,
                    "courseDataBundle" to mCourseDataToNotify
                )
                NotClassBottomSheet().apply {
                    arguments = bundle
                }.show(childFragmentManager, "MY_NEW_CLASS_NOT_DIALOG_FRAGMENT")
            }
        }
    }

    override fun onCourseClicked(courseV: CourseView) {
        // A non-empty unit list means the user must pick a unit in the dialog first; an empty one
        // skips the dialog and goes to course detail without "UnitsKey".
        if (units.size > 0) {
            val bundle = bundleOf(
                "teacherBundle" to courseV,
                "UnitsKey" to units,
                "PeriodKey" to period
            )
            ChooseUnitDialogFragment()
                .apply {
                    arguments = bundle
                }
                .show(childFragmentManager, "MY_CHOOSE_UNIT_DIALOG_FRAGMENT")
        } else {
            val bundle = bundleOf(
                "teacherBundle" to courseV,
                "PeriodKey" to period
            )
            navController.navigate(R.id.courseDetailFragment, bundle, null)
        }
    }

    override fun setUnits(units: List<UnitView>?) {
        this.units.clear()
        if (units != null) {
            this.units.addAll(units)
        } else {
            // A null argument leaves units empty, because this adds an empty list.
            this.units.addAll(ArrayList<UnitView>())
        }
    }

    override fun onPeriodSelectionChanged(period: PeriodView, isSelected: Boolean, position: Int) {
        if (isSelected) {
            selectedPosition = position
        }
    }

    override val myViewModel: ClassRoomViewModel by viewModel()

    override fun clickSelectedItem() {
        // Every call is counted, even when no row is clicked.
        unitClickCount++
        if (unitClickCount <= 1) {
            // findViewHolderForAdapterPosition returns null for a row that is not laid out, and in
            // that case nothing is clicked.
            viewDataBinding.secondaryList.findViewHolderForAdapterPosition(selectedPosition ?: 0)?.itemView?.performClick()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val classRoomViewModel = myViewModel
        // The fragment is registered as navigator before any load starts.
        classRoomViewModel.setNavigator(this)
        val user = classRoomViewModel.userSession
        classRoomViewModel.loadErrorMessage(user.getSecondaryBackgroundColor())
        classRoomViewModel.loadTitle(user.getPrimaryBackgroundColor())
        classRoomViewModel.loadAlreLiaRoom()
        val parameters = GetVCPeriodUseCase.Params(classRoomViewModel.userSession.getSaveClassroom())
        val scope = classRoomViewModel.viewModelScope
        val onResult = PeriodEitherHandler(classRoomViewModel)
        // The period use case runs in viewModelScope with PeriodEitherHandler as its result
        // callback, so it is not tied to this fragment's view lifecycle.
        classRoomViewModel.periodUseCase.invoke(scope, parameters, onResult)
    }

    override fun onFragmentViewReady(view: View) {
        (activity as MainActivity).checkAppVersion()
        myViewModel.userSession.setVirtualClassroomReload("")
        myViewModel.alreLiaRoom.observe(
            this.viewLifecycleOwner,
            Observer { courseList ->
                if (courseList != null) {
                    val classRoomViewModel = myViewModel
                    classRoomViewModel.setRefreshing(false)
                    // A null list is ignored, while an empty list shows the empty view and clears
                    // the refresh and error states.
                    classRoomViewModel.shouldShowEmptyView(courseList.isEmpty())
                    classRoomViewModel.showErrorCause(false)
                    val courseAdapter = classRoomViewModel.courseAdapter
                    // The course list is replaced in place and the adapter is told everything
                    // changed.
                    courseAdapter.courses.clear()
                    courseAdapter.courses.addAll(courseList)
                    courseAdapter.notifyDataSetChanged()
                    val hasCourses = courseList.isNotEmpty()
                    if (hasCourses) {
                        // The toolbar is hidden when courses exist and shown when the list is
                        // empty.
                        viewDataBinding.toolbar.root.visibility = View.GONE
                        arguments?.getString("notifyBundle")?.let { notifyBundle ->
                            val gson = Gson()
                            // Gson throws on malformed JSON, and nothing here catches the error.
                            val pushData = gson.fromJson(notifyBundle, PushData::class.java)
                            // Remember the notified course only when it is in the list
                            courseList.find { it.courseId == pushData.course }?.let {
                                mCourseDataToNotify = it
                            }
                        }
                    } else {
                        viewDataBinding.toolbar.root.visibility = View.VISIBLE
                    }
                }
            }
        )
        myViewModel.period.observe(
            this.viewLifecycleOwner,
            Observer { periods ->
                if (periods != null) {
                    val classRoomViewModel = myViewModel
                    classRoomViewModel.setRefreshing(false)
                    classRoomViewModel.shouldShowEmptyView(periods.isEmpty())
                    classRoomViewModel.showErrorCause(false)
                    classRoomViewModel.periodAdapter.submitList(periods)
                    if (periods.isNotEmpty()) {
                        // The first period becomes the default only before any unit click.
                        if (unitClickCount < 1) period = periods[0]
                        // Sincronizar al periodo actual
                        myViewModel.loadSetupActualPeriod()
                    }
                }
            }
        )
        myViewModel.units.observe(this.viewLifecycleOwner, Observer { unitsApi ->
            if (unitsApi != null) {
                // A later units emission is ignored once a unit click has been counted.
                if (unitClickCount < 1) {
                    units.clear()
                    units.addAll(unitsApi)
                }
            }
        })
        val temp = requireActivity()
        // Looks up the controller from the activity's nav_host_fragment rather than from this
        // fragment.
        navController = Navigation.findNavController(temp, R.id.nav_host_fragment)
        val callback = ClassroomBackPressedCallback(this)
        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
        val backgroundObserver = ClassroomBackgroundObserver(this)
        // The error message, loaded in onCreate from the secondary background color, is forwarded
        // to the background observer.
        myViewModel.errorMessage.observe(this.viewLifecycleOwner, Observer { backgroundObserver.invoke(it) })
        myViewModel.title.observe(this.viewLifecycleOwner, Observer { IgnoreStringCallback.invoke(it) })
    }

    override fun onResume() {
        super.onResume()
        (activity as MainActivity).showOverlay()
        (activity as MainActivity).setUserTitle("Aula Virtual")
    }
}
