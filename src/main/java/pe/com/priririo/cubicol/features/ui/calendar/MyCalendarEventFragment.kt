/*
 * Shows a month calendar that marks days with publication events and lists the publications of the
 * chosen day. onCreate registers the fragment as its view model's navigator and starts loading
 * events. onFragmentViewReady wires the view listeners and the LiveData observers. Each marker
 * list that arrives replaces the highlighted days, and on a fresh view it also loads today's
 * events. Date taps and loadCurrentDate both go through showEventsForDate, which records
 * selectedDate and fills the adapters. Count results feed goIntro, which updates the marker for
 * that same selectedDate.
 */
package pe.com.priririo.cubicol.features.ui.calendar

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.calendar2.CalendarEventLambda
import app.calendar2.ExamSelectionObserver
import app.calendar2.PublishNavigationHandler
import calendarevent.CalendarBackPressedCallback
import calendarevent.MyCalendarEventNavigator
import calendarevent.MyCalendarEventViewModel
import databinding.FragmentMyCalendarEventBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import pe.com.priririo.cubicol.features.base.BaseFragment
import pe.com.priririo.cubicol.features.base.getMyViewModel
import pe.com.priririo.cubicol.features.ui.main.MainActivity
import pe.com.priririo.cubicol.features.widget.calendar.MyEventDecorator
import pe.com.priririo.cubicol.model.CalendarPublicationView
import pe.com.priririo.cubicol.model.CreateEventMarkerView
import pe.cubicol.android.sanfrancisco.R
import preferences.SessionManager
import com.prolificinteractive.materialcalendarview.CalendarDay

/**
 * The fragment is also the navigator its view model calls back into, so it must be registered
 * before the view model does any loading.
 */
class MyCalendarEventFragment :   BaseFragment<FragmentMyCalendarEventBinding, MyCalendarEventViewModel>(),MyCalendarEventNavigator {
    override val getBindingVariable = 78
    private val calendarViewModel: MyCalendarEventViewModel by viewModel()
    override val myViewModel: MyCalendarEventViewModel get() = calendarViewModel
    val session : SessionManager by inject()
    lateinit var navController: NavController

    override val getLayoutId: Int get() {
        return R.layout.fragment_my_calendar_event
    }

    /**
     * Read once when the fragment is constructed and used only for the status bar; the root
     * background reads the session colour again on each view setup.
     */
    val title  =  session.getPrimaryColor()
    /**
     * Constant true, so imageThree is tinted with the secondary colour on every view setup.
     */
    val hasColor = true

    /**
     * Chooses the starting state of listOne on each view setup: visible with a secondary-coloured
     * imageOne, or hidden with a white one.
     */
    var hasSelection = false

    /**
     * Last day shown, in yyyy-MM-dd form. It outlives the view, so a recreated view can call
     * updatePublish, and goIntro assumes it is already set.
     */
    var selectedDate: String? = null


    /**
     * handlerCount reads the adapter item at this index; onPublicationClick receives a position
     * but does not store it here.
     */
    var position: Int = 0
    /**
     * Holds the last count passed to goIntro.
     */
    var pendingAction: Int = 0

    /**
     * Latest marker list; showEventsForDate looks up a day here by matching dateStr.
     */
    var markers : List<CreateEventMarkerView>  = arrayListOf()

    /**
     * Calendar days derived from markers, kept so a recreated view can redraw the red marks
     * straight away.
     */
    var highlightedDates : List<CalendarDay> = arrayListOf()
    /**
     * handlerMarters loads today's events only while this is true. onFragmentViewReady leaves it
     * set at the end of view setup only when no date has been selected yet.
     */
    var firstLoad: Boolean  = true // Evitar recargar el cursor si se pinto datos

    private val typeFilter = ""
    private val textFilter = ""

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        println("## ACTIVITY CREATED")

    }

    /**
     * Runs once per fragment instance rather than once per view, so events are not reloaded when
     * only the view is rebuilt. The navigator is set before loadEvents so callbacks have a target.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getMyViewModel().setNavigator(this)
        getMyViewModel().loadEvents()
        session.setUpdatePending(false)
        println("### ONCREATE")


    }

    override fun onFragmentViewReady(view: View) {
        (activity as MainActivity).setStatusBarColor2(title)


        (activity as MainActivity).checkAppVersion()


        // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed
        // and a rebuilt view does not stack a second one.
        val callback: OnBackPressedCallback = CalendarBackPressedCallback(this)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,callback)

        val mColor = session.getPrimaryColor()

        // Color.parseColor throws IllegalArgumentException if the stored colour string is not a
        // valid colour.
        viewDataBinding.rootLayout.background.setTint(Color.parseColor(mColor))

        // Reapplies the previous highlights so a rebuilt view shows them before new markers
        // arrive.
        viewDataBinding.calendar.addDecorator(MyEventDecorator(Color.RED, highlightedDates))
        // A non-null date means the user already picked a day during this fragment's life, so the
        // publications are refreshed instead of falling back to today.
        if( selectedDate != null){
            println("## EL ULTIMO DIA ES: ${selectedDate}")
           getMyViewModel().updatePublish()
        }


        if (hasColor) {
            viewDataBinding.imageThree.drawable.setTint(Color.parseColor(session.getSecondaryColor()))
        }

        viewDataBinding.imageTwo.drawable.setTint(
            ContextCompat.getColor(
                viewDataBinding.imageTwo.context,
                R.color.White
            )
        )

        if (hasSelection) {
            viewDataBinding.imageOne.drawable.setTint(Color.parseColor(session.getSecondaryColor()))
            viewDataBinding.listOne.visibility = View.VISIBLE
        } else {
            viewDataBinding.imageOne.drawable.setTint(
                ContextCompat.getColor(
                    viewDataBinding.imageTwo.context,
                    R.color.White
                )
            )
            viewDataBinding.listOne.visibility = View.GONE
        }

        viewDataBinding.imageThree.setOnClickListener {
            activity?.finish()
        }

        viewDataBinding.imageTwo.setOnClickListener {

            // Shows or hides the type picker. The colour chosen next depends on calendarType's
            // visibility, which is checked separately.
            if (viewDataBinding?.layoutCalendarType?.visibility == View.VISIBLE){
                viewDataBinding?.layoutCalendarType?.visibility = View.GONE
            }else{
                viewDataBinding?.layoutCalendarType?.visibility = View.VISIBLE
            }

            val transition = viewDataBinding?.calendarType?.layoutTransition
            // The cast throws ClassCastException if imageTwo's drawable is not a GradientDrawable.
            if (viewDataBinding?.calendarType?.visibility == View.VISIBLE) {
                transition?.setAnimateParentHierarchy(false)
                (viewDataBinding?.imageTwo?.drawable as GradientDrawable).setColor(
                    ContextCompat.getColor(
                        viewDataBinding?.imageTwo!!.context,
                        R.color.White
                    )
                )
            } else {
                viewDataBinding?.calendarType?.layoutTransition = transition
                (viewDataBinding?.imageTwo?.drawable as GradientDrawable).setColor(
                    ContextCompat.getColor(
                        viewDataBinding?.imageTwo!!.context,
                        R.color.White_kinda
                    )
                )
            }
        }


        viewDataBinding.imageOne.setOnClickListener {
            if (viewDataBinding?.listOne?.visibility == View.VISIBLE) {
                viewDataBinding?.listOne?.visibility = View.GONE
                viewDataBinding?.imageOne?.drawable?.setTint(
                    ContextCompat.getColor(
                        viewDataBinding?.imageTwo!!.context,
                        R.color.White
                    )
                )
            } else {
                viewDataBinding?.listOne?.visibility = View.VISIBLE

                viewDataBinding?.imageOne?.drawable?.setTint(Color.parseColor(session.getSecondaryColor()))
            }
        }

        // The tapped day is formatted with the same pattern as the dateStr values in markers, so
        // showEventsForDate can compare them as plain strings.
        viewDataBinding.calendar.setOnDateChangedListener { widget, dateValue, select ->
                val sdf = SimpleDateFormat("yyyy-MM-dd")
                val newDate = sdf.format(dateValue.date)

                showEventsForDate(newDate)
        }


        println("## FRAGMENTVIEW-READY")
        // Starts on today; today's events are loaded by handlerMarters on first load, not by this
        // selection.
        Calendar.getInstance().let {
            viewDataBinding.calendar.setCurrentDate(it)
            viewDataBinding.calendar.setSelectedDate(it)
        }

        navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)

        // Observers use viewLifecycleOwner, so they detach with the view and are added again on
        // each view setup.
        getMyViewModel().markerEvents.observe(viewLifecycleOwner, Observer(this::handlerMarters))
        getMyViewModel().attendance.observe(viewLifecycleOwner, Observer(this::handlerCount))
        // A tapped publication opens where its content leads (exercise, review, web page, exam sheet), once.
        getMyViewModel().courseExercise.observe(viewLifecycleOwner, Observer(CalendarEventLambda(this)))
        getMyViewModel().vExamSelect.observe(viewLifecycleOwner, Observer(ExamSelectionObserver(this)))
        getMyViewModel().galriTiaSelect.observe(viewLifecycleOwner, Observer(this::goIntro))
        getMyViewModel().courseExerciseCount.observe(viewLifecycleOwner, Observer(this::goIntro))

        getMyViewModel().publishList.observe(viewLifecycleOwner, Observer(PublishNavigationHandler(this)))

        firstLoad = selectedDate == null


    }
    /**
     * Shows the overlay and sets the title every time the fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        super.onResume()
        (activity as MainActivity).showOverlay()
        (activity as MainActivity).setUserTitle("Calendario")
    }

    private fun onListPublish(data: List<*>?) {

    }

    override fun showMessage(msg: String) {
        showToast(msg)
    }
    @SuppressLint("SimpleDateFormat")
    override fun updateCalendarDate(){
        try {
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            val newDate: Date = sdf.parse(selectedDate)

                viewDataBinding.calendar.setCurrentDate(newDate.time)
        } catch (e: Exception) {
            // the calendar keeps its current month when the date can't be parsed
        }
    }

    override fun setProgressVisible(flag: Boolean) {
        // The included header view is used as the progress indicator.
        viewDataBinding.headerInclude.root.visibility = if (flag) View.VISIBLE else View.GONE
    }

    @SuppressLint("SimpleDateFormat")
    override fun loadCurrentDate() {
        val c = Calendar.getInstance()
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val strDate: String = sdf.format(c.time)

        println("## LA FECHA A BUSCAR ES: $strDate")
        showEventsForDate(strDate)
    }



    /**
     * If no marker matches the day, this only shows progress and leaves the adapters as they were.
     * If one matches and has items, the full list goes to setPublications, and publishedAdapter
     * gets the first item of each typeDes in list order. For example, items with types A, B, A
     * give the first A and then B.
     */
    fun showEventsForDate(d: String) {
        println("## EL DIA A BUSCAR ES: $d")
        getMyViewModel().setDateTitle(d)
        selectedDate = d
        val dateMarker = markers.firstOrNull { it.dateStr == d }
        if (dateMarker == null) getMyViewModel().setProgressVisible(true)

        if (dateMarker != null) {
            dateMarker.act?.let {  item ->
                getMyViewModel().setPublications(item)
                val unique = HashSet<String>()
                val unique2 = arrayListOf<CalendarPublicationView>()

                for (i in item) {
                    if (unique.add(i.typeDes)) unique2.add(i)
                }

                getMyViewModel().publishedAdapter.setList(-1,unique2)
            }


        }
    }

    /**
     * Marks the item read on the client and redraws its row. A pt_course value of "s" (case
     * ignored) asks for the course exercise; any other value looks the publication up by its id.
     */
    override fun onPublicationClick(item: CalendarPublicationView, position: Int){
        // A new tap re-arms the navigation: the first result delivered after it opens its screen.
        this.pendingAction = 0
        println("### EL ITEM SELECCIONADO ES :$item")
        item.reade = "S"
        getMyViewModel().calendarEventAdapter.notifyItemChanged(position)
        if( item.pt_course.equals("s",true)){
            getMyViewModel().onItemPublication(item.course,
                item.finalGroup,item.period,item.unit,item.session,item.salon,
                item.publication)
        }else{

            getMyViewModel().getUnique(item.publication)
        }

    }



    /**
     * Receives counts from both galriTiaSelect and courseExerciseCount. The !! throws
     * NullPointerException if a count arrives before any date has been shown.
     */
    private fun goIntro(virtualSize: Int) {
        println("### PUBLICACIONES EN MEMORIA ${virtualSize} $selectedDate")
        pendingAction = virtualSize
        getMyViewModel().updateMarker(selectedDate!!, virtualSize,false)
    }


    /**
     * Markers are always refreshed; today's events are loaded only while firstLoad is set, and
     * firstLoad is then cleared so later marker updates keep the chosen day.
     */
    private fun handlerMarters(markesList: MutableList<CreateEventMarkerView>) {
        markerList(markesList)
        if( firstLoad){
            loadCurrentDate()
            firstLoad= false
        }

    }
    private fun handlerCount(virtualSize: Int) {
        println("### COUNT $virtualSize $position")
        // Throws IndexOutOfBoundsException if the adapter list is shorter than position, and
        // NullPointerException below if publTitle is null.
        val item = getMyViewModel().calendarEventAdapter.getMyList()[position]
        getMyViewModel().onItemCount(virtualSize,item.publication
            ,item.daa,item.type,item.course,
            item.section,item.publTitle!!,position)
    }

    fun markerList(dates : List<CreateEventMarkerView>){
        markers = dates
        // Each month is shifted down by one, so month 12 becomes 11, giving the zero-based month
        // that CalendarDay receives here.
        highlightedDates= markers.map { CalendarDay(it.currentDate.year,it.currentDate.month -1,it.currentDate.day) }
        // Adds a new decorator each time, then moves the calendar back to the selected day's
        // month.
        viewDataBinding.calendar.addDecorator(MyEventDecorator(Color.RED, highlightedDates))
        updateCalendarDate()
    }

    override fun onTypeSelected(item : CalendarPublicationView){
        val filter = item.type
        // An empty type leaves the adapter's current filter in place.
        if (filter.isNotEmpty()) {
            getMyViewModel().calendarEventAdapter.filter.filter(filter)
        }

    }
}
