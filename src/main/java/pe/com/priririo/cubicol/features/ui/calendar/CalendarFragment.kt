/*
 * Shows a calendar that has two marked days, each holding a fixed list of sample activities. When
 * the view is ready, it builds two lists of `MyActivityView` entries and parses two fixed date
 * strings into `Calendar` values. It wraps each date with an icon and one activity list in a
 * `MyEventDay`, and hands these to the calendar view. Day taps go to a `DayClickListener` that
 * holds this fragment. On each resume, the fragment asks the hosting `MainActivity` to show its
 * overlay and set the screen title.
 */
package pe.com.priririo.cubicol.features.ui.calendar

import android.os.Bundle
import android.view.View
import app.calendar2.CalendarViewModel
import app.databinding.CalendarBindingBase
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import listeners.DayClickListener
import com.applandeo.materialcalendarview.EventDay
import org.koin.androidx.viewmodel.ext.android.viewModel
import pe.cubicol.android.sanfrancisco.R
import pe.com.priririo.cubicol.features.base.BaseFragment
import pe.com.priririo.cubicol.features.ui.main.MainActivity
import pe.com.priririo.cubicol.model.MyActivityView
import pe.com.priririo.cubicol.model.MyEventDay

class CalendarFragment : BaseFragment<CalendarBindingBase, CalendarViewModel>() {

    override val myViewModel: CalendarViewModel by viewModel()

    companion object {
        internal const val DEFAULT_VALUE = 0
    }

    override val getBindingVariable: Int
        get() = 5

    override val getLayoutId: Int
        get() = R.layout.fragment_calendar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
        }
    }

    override fun onFragmentViewReady(view: View) {

        // The first sample list: two activities, each with an id, a start and end time as "H:mm"
        // text, and a hex color string used as text.
        val morning = listOf(
            MyActivityView(
                id = "1",
                abbreviation = "A",
                activityDescription = "Actividad",
                timeFrom = "10:30",
                timeTo = "11:30",
                title = "Origen del Universo",
                detail = "En la cosmología moderna, el origen del universo es el instante en que apareció toda \n la materia y la energía que existe actualmente en el universo como consecuencia de \n una gran explosión, definiéndose al universo como todo lo que existe en el espacio.",
                course = "Quispe Lara, Julio",
                color = "#FFAB00"
            ),
            MyActivityView(
                id = "2",
                abbreviation = "CV",
                activityDescription = "Clase en Vivo",
                timeFrom = "14:30",
                timeTo = "15:30",
                title = "Clase vivo Las Plantas",
                detail = "Entrar a la clase",
                course = "Quispe Lara, Julio",
                color = "#512DA8"
            )
        )

        // The second sample list. Its ids continue from 3, so ids stay unique across both lists.
        val night = listOf(
            MyActivityView(
                id = "3",
                abbreviation = "A",
                activityDescription = "Actividad",
                timeFrom = "9:30",
                timeTo = "10:30",
                title = "Las Piramides de Egipto",
                detail = "Las pirámides de Egipto son, de todos los vestigios legados por los egipcios de la antigüedad, \n los más portentosos y emblemáticos reconocidos. Construidas como criptas reales para los faraones desde el año 2700 a.C, \ncon bloques de piedra revestidos de caliza, eran a la vista, grandes construcciones de color blanco",
                course = "Quispe Lara, Julio",
                color = "#E91E63"
            ),
            MyActivityView(
                id = "4",
                abbreviation = "CV",
                activityDescription = "Clase en Vivo",
                timeFrom = "11:30",
                timeTo = "13:30",
                title = "Clase Las Piramides",
                detail = "Entrar a la clase",
                course = "Quispe Lara, Julio",
                color = "#27AE60"
            )
        )

        // Holds the library's `EventDay` type, so `MyEventDay` instances can be added and passed
        // to `setEvents`.
        val events = arrayListOf<EventDay>()

        val pattern = "yyyy-MM-dd"
        // The pattern matches the literal strings below. `parse` throws `ParseException` if a
        // string does not fit it.
        val dateFormat: DateFormat = SimpleDateFormat(pattern, Locale.getDefault())

        // `getInstance` starts at the current moment, and then `time` replaces it with midnight of
        // the parsed day in the default time zone.
        val firstDate = Calendar.getInstance().apply {
            time = dateFormat.parse("2021-05-25")
        }

        val secondDate = Calendar.getInstance().apply {
            time = dateFormat.parse("2021-05-01")
        }

        // Each event ties one date to the calendar icon and to one of the two activity lists.
        events.add(MyEventDay(firstDate,R.drawable.ic_calendar, "",morning))
        events.add(MyEventDay(secondDate,R.drawable.ic_calendar, "", night))

        viewDataBinding.run {
            this.calendarView.setEvents(events)
            // The listener gets this fragment, so day taps can be handled against the events set
            // just above.
            this.calendarView.setOnDayClickListener(DayClickListener(12, this@CalendarFragment))
        }
    }

    /**
     * The casts throw if the fragment is detached or hosted by an activity other than
     * `MainActivity`.
     */
    override fun onResume() {
        super.onResume()
        super.onResume()
        (activity as MainActivity).showOverlay()
        (activity as MainActivity).setUserTitle("Calendario")
    }
}
