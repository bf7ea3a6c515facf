/*
 * Shows a month calendar whose tapped day drives the activity list held by CalendarViewModel. It
 * marks a fixed set of days in red and keeps a local list of CEvent entries keyed by date string.
 * On each tap it clears the view model's activities, then pushes the activities of the entry whose
 * date matches the tapped day. The entries are added at the end of onFragmentViewReady, after the
 * listener is attached, so only later taps read them; the arrow buttons only page the calendar.
 */
package pe.com.priririo.cubicol.features.ui.calendar

import android.graphics.Color
import android.os.Bundle
import android.view.View
import app.calendar2.CalendarViewModel
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import app.data.SecureStorage
import app.databinding.CalendarBaseBinding
import java.util.Calendar
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import pe.com.priririo.cubicol.features.base.BaseFragment
import pe.com.priririo.cubicol.features.base.BaseViewModel
import pe.com.priririo.cubicol.features.ui.main.MainActivity
import pe.com.priririo.cubicol.features.widget.calendar.MyEventDecorator
import pe.com.priririo.cubicol.model.CEvent
import pe.com.priririo.cubicol.model.CalendarFilterView
import pe.com.priririo.cubicol.model.MyActivityView
import pe.cubicol.android.sanfrancisco.R
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener
import com.google.gson.Gson

class MyCalendarFragment() : BaseFragment<CalendarBaseBinding, BaseViewModel<*>>(){

    /**
     * Backs myViewModel, so the base fragment and the date listener work on the same instance.
     */
    private val calendarViewModel by viewModel<CalendarViewModel>()
    /**
     * Lookup source for taps, searched with firstOrNull, so when several entries share a date the
     * first one added wins.
     */
    private val events = arrayListOf<CEvent>()
    val userSession by inject<SecureStorage>()

    override val getBindingVariable: Int get() = 76

    override val getLayoutId: Int get() = R.layout.fragment_my_calendar

    override val myViewModel: BaseViewModel<*> get() = calendarViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    override fun onFragmentViewReady(view: View) {

        val filters = listOf(
            CalendarFilterView("A", "Actividades", "#EB5757", userSession.getSecondaryBackgroundColor()),
            CalendarFilterView("T", "Tarea", "#346BBE", userSession.getSecondaryBackgroundColor()),
            CalendarFilterView("CL", "Clase en vivo", "#512DA8", userSession.getSecondaryBackgroundColor())
        )

        val current = Calendar.getInstance()
        viewDataBinding.calendarView.run {
            setSelectedDate(current)
        }
        viewDataBinding.imgNext.setOnClickListener {
            viewDataBinding.calendarView.goToNext()
        }
        viewDataBinding.imgPrev.setOnClickListener {
            viewDataBinding.calendarView.goToPrevious()
        }
        viewDataBinding.calendarView.setOnDateChangedListener(object : OnDateSelectedListener {
            override fun onDateSelected(widget: MaterialCalendarView, date: CalendarDay, selected: Boolean) {
                // Clearing first means a day with no matching entry shows an empty list instead of
                // the previous day's activities.
                calendarViewModel.updateMyActivities(arrayListOf())
                // The day is padded to two digits so that the lookup key matches stored dates such
                // as "2021-05-21" and "2021-05-01".
                val day = date.day.let {
                    if(it < 10){
                        "0$it"
                    }else{
                        "$it"
                    }
                }
                // CalendarDay's month is treated as zero-based and shifted by one before padding,
                // so a value of 4 becomes 5 and then "05".
                val month = (date.month + 1).let {
                    if(it < 10){
                        "0$it"
                    }else{
                        "$it"
                    }
                }
                val year = date.year
                println("### EL DIA CLICKEADO ES: $day $month $year")
                // The key joins year, padded month and padded day with dashes. When nothing
                // matches, the list stays empty from the clear above.
                val event = events.firstOrNull {
                    it.date == "$year-$month-$day"
                }
                if(event != null){
                    calendarViewModel.updateMyActivities(event.act)
                }
            }
        })
        // Parsed with the default locale and time zone and wrapped in a Calendar so that
        // CalendarDay.from can convert it.
        val intTime = java.text.SimpleDateFormat("yyyy-MM-dd").parse("2021-05-27")

        val calendar = Calendar.getInstance().apply {
            time = intTime
        }

        val lastEventDay = CalendarDay.from(calendar)
        // These days go to MyEventDecorator with red and are built apart from the events list, so
        // a marked day need not have activities and a day with activities need not be marked.
        val redDays: List<CalendarDay> = listOf(
            CalendarDay(2021, 4, 21),
            CalendarDay(2021, 4, 10),
            lastEventDay
        )
        viewDataBinding.calendarView.addDecorator(MyEventDecorator(Color.RED, redDays))
        val eventsActivities1 = listOf(
            MyActivityView("1", "A", "Actividad", "10:30", "11:30", "Origen del Universo", "En la cosmología moderna, el origen del universo es el instante en que apareció toda \n la materia y la energía que existe actualmente en el universo como consecuencia de \n una gran explosión, definiéndose al universo como todo lo que existe en el espacio.", "Torres Vega, Lucas", "#FFAB00"),
            MyActivityView("2", "CV", "Clase en Vivo", "14:30", "15:30", "Clase vivo Las Plantas", "Entrar a la clase", "Torres Vega, Lucas", "#512DA8")
        )
        val eventsActivities2 = listOf(
            MyActivityView("3", "A", "Actividad", "9:30", "10:30", "Las Piramides de Egipto", "Las pirámides de Egipto son, de todos los vestigios legados por los egipcios de la antigüedad, \n los más portentosos y emblemáticos reconocidos. Construidas como criptas reales para los faraones desde el año 2700 a.C, \ncon bloques de piedra revestidos de caliza, eran a la vista, grandes construcciones de color blanco", "Torres Vega, Lucas", "#E91E63"),
            MyActivityView("4", "CV", "Clase en Vivo", "11:30", "13:30", "Clase Las Piramides", "Entrar a la clase", "Torres Vega, Lucas", "#27AE60")
        )
        val json = listOf(
            CEvent("2021-05-21", eventsActivities1),
            CEvent("2021-05-10", eventsActivities2)
        )
        // Logs the entries serialized with Gson before they become the lookup source.
        println("### EL JSON PARA EL CALENDARIO ES: ${Gson().toJson(json)}")
        // Until this runs, every tap finds no match.
        events.addAll(json)
    }

    /**
     * On every resume it asks the host to show its overlay and to set the title. The cast requires
     * the host to be MainActivity and otherwise throws ClassCastException.
     */
    override fun onResume() {
        super.onResume()
        super.onResume()
        (activity as MainActivity).showOverlay()
        (activity as MainActivity).setUserTitle("Calendario")
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
