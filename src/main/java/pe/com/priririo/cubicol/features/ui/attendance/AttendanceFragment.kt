/*
 * Shows the attendance list and filters it by an attendance type and a period chosen by the user.
 * When the view is ready, the fragment registers itself as the view model's navigator, starts
 * loading periods and attendance, and subscribes observer wrappers that call back into it. The
 * type and period callbacks each keep their own part in `selectedType` or `selectedPeriod`. Each
 * one rebuilds `filterQuery` as type + "#" + period and passes it to `applyFilter`, so the most
 * recent values of both parts always go together.
 */
package pe.com.priririo.cubicol.features.ui.attendance

import android.view.View
import androidx.navigation.NavController
import androidx.navigation.Navigation
import attendance2.AttendanceBackPressCallback
import attendance2.AttendanceClickListener
import attendance2.AttendanceDataObserver
import attendance2.AttendanceNavigator
import attendance2.AttendanceStateObserver
import attendance2.AttendanceViewModel
import attendance2.FilterObserver
import attendance2.LoadingVisibilityListener
import attendance2.PeriodObserver
import app.databinding.ContentListBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import pe.cubicol.android.sanfrancisco.R
import pe.com.priririo.cubicol.features.base.BaseFragment
import pe.com.priririo.cubicol.features.base.DispatchObserver
import pe.com.priririo.cubicol.model.AttendanceTypeView
import pe.com.priririo.cubicol.model.PeriodView
import pe.com.priririo.cubicol.model.UnitView

class AttendanceFragment : BaseFragment<ContentListBinding, AttendanceViewModel>(),
    AttendanceNavigator {

    /**
     * Assigned in `onFragmentViewReady`, so reading it before the view is ready throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var navController: NavController
    /**
     * Index of the last period selected in `listThird`, which `clickSelectedItem` replays as a
     * click.
     */
    var selectedPosition: Int? = NO_POSITION

    override val myViewModel: AttendanceViewModel by viewModel()

    var selectedType: String = ""
    var selectedPeriod: String = ""
    /**
     * Joins the type and the period in the filter query. An empty part still keeps the separator,
     * for example "#3" when no type is chosen.
     */
    private val separator = "#"
    var filterQuery = ""

    companion object {
        private const val NO_POSITION = 0
    }

    override val getBindingVariable: Int
        get() = 3

    override val getLayoutId: Int
        get() = R.layout.fragment_attendance

    override fun onStart() {
        super.onStart()
    }

    override fun onFragmentViewReady(view: View) {
        navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
        with(myViewModel) {
            setNavigator(this@AttendanceFragment)

            // Seeds the filter live data before the loads start, so the filter observer has a
            // first value.
            mutableFilter.setValue(secureStorage.getPrimaryBackgroundColor())

            loadVcPeriod()
            loadAttendance()
        }

        // All observers are tied to the view lifecycle and are removed when the view is destroyed.
        myViewModel.filter.observe(viewLifecycleOwner, DispatchObserver(11, FilterObserver(this)))
        // Each observer is wrapped in `DispatchObserver` with its own numeric key, and the
        // matching callbacks on this fragment are reached through it.
        myViewModel.attendanceData.observe(viewLifecycleOwner, DispatchObserver(12, AttendanceDataObserver(this)))
        myViewModel.attendanceStateData.observe(viewLifecycleOwner, DispatchObserver(13, AttendanceStateObserver(this)))
        myViewModel.period.observe(viewLifecycleOwner, DispatchObserver(14, PeriodObserver(this)))
        myViewModel.isEmpty.observe(viewLifecycleOwner, DispatchObserver(15, LoadingVisibilityListener(this)))

        viewDataBinding.emptyText.text = "Filtrar"

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, AttendanceBackPressCallback(this))

        // The index passed to each listener lets one listener class tell the two frames apart.
        viewDataBinding.frameFirst.setOnClickListener(AttendanceClickListener(this, 0))

        viewDataBinding.frameSecond.setOnClickListener(AttendanceClickListener(this, 1))
    }

    override fun onUnitsLoaded(items: List<UnitView?>) {
    }

    /**
     * When `periodNum` is null, nothing changes and no filter is applied. For example, type "F"
     * with period "2" gives the query "F#2".
     */
    override fun onPeriodChanged(item: PeriodView) {
        var copy: String
        item.periodNum?.let { period ->
            selectedPeriod = period
            copy = selectedType + separator + selectedPeriod
            filterQuery = copy
            myViewModel.applyFilter(filterQuery)
        }
    }


    override fun onDataEmpty() {
    }

    /**
     * Only a selection updates the position. A deselection keeps the previous index.
     */
    override fun onPeriodSelected(item: PeriodView, isSelected: Boolean, position: Int) {
        if (isSelected) selectedPosition = position
    }

    /**
     * Works as a single-choice toggle. `newValue` is read before every entry is cleared, so
     * tapping the selected type deselects it and tapping another type selects only that one.
     */
    override fun onAttendanceTypeSelected(item: AttendanceTypeView, position: Int) {
        selectedType = item.type!!
        val newValue = !item.isSelect
        val adapter = myViewModel.attendanceTypeAdapter
        val attendanceList = adapter.attendanceTypes.onEach { it.isSelect = false }
        attendanceList[position].isSelect = newValue
        adapter.notifyDataSetChanged()
        // When `item` is the same object as the entry at `position`, its flag now holds
        // `newValue`, so a deselected type becomes "" and the query falls back to "#period".
        selectedType = if (item.isSelect) selectedType else ""

        filterQuery = selectedType + separator + selectedPeriod

        myViewModel.applyFilter(filterQuery)
    }

    override fun setLoadingVisible(isEmpty: Boolean) {
        // The toolbar root is visible only when the list reports empty.
        if (isEmpty) viewDataBinding.toolbar.root.visibility = View.VISIBLE else viewDataBinding.toolbar.root.visibility =
View.GONE
    }

    /**
     * Falls back to index 0 when the position is null. If that row has no laid-out view holder,
     * the lookup returns null and no click happens.
     */
    override fun clickSelectedItem() {
        viewDataBinding.listThird
            .findViewHolderForAdapterPosition(selectedPosition ?: 0)?.itemView?.performClick()
    }
}
