/*
 * Holds the calendar screen's state. Calendar, publication and exam results are kept in private
 * MutableLiveData sources, and each public stream maps the latest value on the IO dispatcher
 * through switchMap, so only the newest value's mapping is delivered. One calendar value feeds two
 * streams, markers and attendance states, and the attendance mediator copies the states into the
 * day's list adapter. Session values from the secure storage decide the request parameters, and
 * "FAM" profiles add the stored student code. Adapters built here send clicks back to the
 * navigator, and each UI call reaches the navigator only when one is attached.
 */
package app.calendar2

import pe.com.priririo.cubicol.features.base.navigator
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.adapters.ActivityAdapter
import app.adapters.CalendarFilterAdapter
import app.adapters.CalendarPublicationAdapter
import app.data.SecureStorage
import app.calendar3.LocalStorageRepository
import app.galritia.VExamSelectMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pe.com.priririo.cubicol.domain.entity.calendar.MyCalendarMainEntity
import pe.com.priririo.cubicol.domain.entity.listGalriTia.GalriTiaSelectMainEntity
import pe.com.priririo.cubicol.domain.entity.publish.PublishPrinEntity
import pe.com.priririo.cubicol.domain.usecase.calendar.GetMyCalendarUseCase
import pe.com.priririo.cubicol.domain.usecase.publish.GetPublishUseCase
import pe.com.priririo.cubicol.domain.usecase.galriTia.GetGalriTiaSelectUseCase
import pe.com.priririo.cubicol.features.base.BaseViewModel
import pe.com.priririo.cubicol.model.CalendarPublicationView
import pe.com.priririo.cubicol.model.CalendarAttendanceView
import pe.com.priririo.cubicol.model.CreateEventMarkerView
import pe.com.priririo.cubicol.model.MyActivityView
import publish.ClassRoomPeriodRepository
import util.convert.ListConverter

class CalendarViewModel (
    private val useCase: GetMyCalendarUseCase,
    private val mapperMarker: LocalStorageRepository,
    private val getPublishCourseUseCase: GetPublishUseCase,
    private val mapperPublishCourse: ClassRoomPeriodRepository,
    private val mapperPublish: ListConverter,
    private val getVExamSelectUseCase: GetGalriTiaSelectUseCase,
    private val mapperVExamSelect: VExamSelectMapper,
    private val secure: SecureStorage
): BaseViewModel<CalendarNavigator>(){
    /**
     * Holds the date title written by setDateTitle and is exposed read-only through message.
     */
    private val _message = MutableLiveData<String>()
    val message: LiveData<String> get() = _message

    private val _galriTiaSelect = MutableLiveData<GalriTiaSelectMainEntity>()
    /**
     * Maps each selected exam entity off the main thread, and the liveData builder runs only while
     * vExamSelect has an active observer.
     */
    val vExamSelect = _galriTiaSelect.switchMap {
        liveData(Dispatchers.IO) {
            emit(mapperVExamSelect.map(it))
        }
    }

    private val _calendar = MutableLiveData<MyCalendarMainEntity>()
    /**
     * Gives module code write access to the calendar source, and both listMarkerEvent and
     * listAttendance recompute whenever it changes.
     */
    internal val calendarSource get() = _calendar
    /**
     * Markers and attendance states come from the same calendar value through separate mappings,
     * so each change of _calendar runs both.
     */
    val listMarkerEvent = _calendar.switchMap {
        liveData(Dispatchers.IO) {
            emit(mapperMarker.toTaskList(it))
        }
    }

    val listAttendance = _calendar.switchMap {
        liveData(Dispatchers.IO) {
            emit(mapperMarker.toEventList(it))
        }
    }

    private val _courseSelect = MutableLiveData<PublishPrinEntity>()
    val courseExercise = _courseSelect.switchMap {
        liveData(Dispatchers.IO) {
            // Safe calls pass null to the mapper when the entity has no data or no publication
            // list.
            emit(mapperPublishCourse.map(it.publishDataEntity?.publishEntities))
        }
    }

    private val _publish = MutableLiveData<PublishPrinEntity>()
    val publishList = _publish.switchMap {
        liveData(Dispatchers.IO) {
            emit(mapperPublish.toArrayList(it.publishDataEntity?.publishEntities))
        }
    }

    /**
     * Starts empty, and updateMyActivities replaces its items in place.
     */
    val myActivityAdapter = ActivityAdapter(arrayListOf())

    /**
     * Item clicks and icon clicks are forwarded to the navigator and are dropped when none is
     * attached.
     */
    val calendarEventAdapter = CalendarPublicationAdapter(
            displayed = arrayListOf(),
            attendances = arrayListOf(),
            onItemClick = { view, position ->
                navigator?.onPublicationClick(view, position)
            },
            onIconClick = { message ->
                navigator?.showMessage(message)
            }
    )

    /**
     * Returns the same adapter instance as calendarEventAdapter, not a second one.
     */
    val recyclerAdapter get() = calendarEventAdapter

    /**
     * Each type chip reports the chosen view to the navigator.
     */
    val publishedAdapter = CalendarFilterAdapter(arrayListOf() ,{
            view -> navigator?.onTypeSelected(view)
        })


    /**
     * Clears and refills the adapter's own list instead of swapping it, then redraws every row. An
     * empty input leaves the adapter empty.
     */
    fun updateMyActivities(list: List<MyActivityView>) {
        with (myActivityAdapter.items) {
            clear()
            addAll(list)
        }
        myActivityAdapter.notifyDataSetChanged()
    }

    fun updateCalendarActivities(list: List<CalendarPublicationView>) {
        println("### SE LLENA ACTIVIDADES DEL DIA")
        // displayed is cleared here and publications is cleared inside the block, so both lists
        // end up holding exactly the new entries.
        calendarEventAdapter.displayed.clear()
        with (calendarEventAdapter.publications) {
            clear()
            calendarEventAdapter.displayed.addAll(list)
            addAll(list)
        }
        calendarEventAdapter.notifyDataSetChanged()
        // The progress indicator is hidden only when the day has publications, and for an empty
        // day it is left as it was.
        if (list.isNotEmpty()) {
            navigator?.setProgressVisible(false)
        }
    }

    fun loadMyCalendar() {
        // Loading starts here, and the handlers given to either react to the result.
        showLoading(true)
        val user = secure
        // "FAM" accounts also pass the selected student
        if (user.getProfileUserLogged().equals("FAM", ignoreCase = true)) {
            // The two branches differ only in the last parameter and in which pair of handlers
            // gets the result.
            val param = GetMyCalendarUseCase.Params(
                user.getUserLogged(),
                user.isAdminUserLogged(),
                user.isClassroomAccessUserLogged(),
                user.getYearUserLogged(),
                user.getAluCod(),
            )
            // either calls the first handler on failure and the second on success, and both
            // handlers receive this view model.
            useCase(viewModelScope, param) {
                it.either(FailureRefHandlerE(this), CalendarRefHandler(this))
            }
        } else {
            // Other profiles send null in place of the student code and use a different pair of
            // handlers.
            val param = GetMyCalendarUseCase.Params(
                user.getUserLogged(),
                user.isAdminUserLogged(),
                user.isClassroomAccessUserLogged(),
                user.getYearUserLogged(),
                null
            )
            useCase(viewModelScope, param) {
                it.either(FailureRefHandlerF(this), CalendarRefHandlerB(this))
            }
        }
    }

    // MyCalendarEventFragment's members.
    internal val courseExerciseSource get() = _courseSelect
    internal val publishListSource get() = _publish
    internal val galriTiaSource get() = _galriTiaSelect
    val galriTiaSelectUseCase get() = getVExamSelectUseCase

    /**
     * Keeps only the CreateEventMarkerView entries, and a null list becomes an empty mutable list.
     */
    val markerEvents = listMarkerEvent.map { it.orEmpty().filterIsInstance<CreateEventMarkerView>().toMutableList() }
    /** How many exercises the opened course publication gave. */
    val courseExerciseCount = courseExercise.map { it?.size ?: 0 }
    /** How many exams the opened exam publication gave. */
    val galriTiaSelect = vExamSelect.map { it?.size ?: 0 }
    /** The attendance states go to the day's list; their count is told once the list has rows. */
    val attendance = MediatorLiveData<Int>().apply {
        // Each new result replaces the adapter's attendance list with only its
        // CalendarAttendanceView entries, and a null result leaves it empty.
        addSource(listAttendance) { states ->
            calendarEventAdapter.attendances.run { clear(); addAll(states.orEmpty().filterIsInstance<CalendarAttendanceView>()) }
            // The count includes every state, filtered or not, and is published only while the
            // adapter's list has rows. For example, 4 states with 2 rows publish 4, while 4 states
            // with 0 rows publish nothing.
            if (calendarEventAdapter.list.isNotEmpty()) value = states?.size ?: 0
        }
    }

    /**
     * Sends the same request as loadMyCalendar.
     */
    fun loadEvents() = loadMyCalendar()

    /** Reloads the calendar when the screen comes back with a day chosen. */
    fun updatePublish() = loadMyCalendar()

    /**
     * Uses a direct value assignment, so the call has to be made on the main thread.
     */
    fun setDateTitle(date: String) { _message.value = date }

    fun setProgressVisible(flag: Boolean) { navigator?.setProgressVisible(flag) }

    /**
     * Delegates to updateCalendarActivities, and its progress handling comes with it.
     */
    fun setPublications(list: List<CalendarPublicationView>) = updateCalendarActivities(list)

    /** Opens a course publication: its exercises come through courseExercise. */
    fun onItemPublication(course: String, group: String, period: String, unit: String, session: String, salon: String, publication: String) =
        loadPublish(_courseSelect, "curso", salon, course, group, period, unit, session, publication)

    /** Opens one wall publication: it comes through publishList. */
    fun getUnique(publication: String) = loadPublish(_publish, null, null, null, null, null, null, null, publication)

    /**
     * Serves both onItemPublication and getUnique. The target decides which stream gets the
     * result, either courseExercise or publishList.
     */
    private fun loadPublish(target: MutableLiveData<PublishPrinEntity>, origin: String?, salon: String?, course: String?, group: String?,
                            period: String?, unit: String?, session: String?, publication: String) {
        showLoading(true)
        val params = with(secure) {
            // FAM profiles send the stored student code and other profiles send null. The value
            // fills two positions in the parameters.
            val aluCod = if (getProfileUserLogged().equals("FAM", true)) getAluCod() else null
            // The fixed 100 and "0" are the same for both callers; only origin, the filter fields
            // and publication vary.
            GetPublishUseCase.Params(getUserLogged(), getProfileUserLogged(), getEntityUserLogged(), aluCod, getYearUserLogged(),
                isAdminUserLogged(), isClassroomAccessUserLogged(), isTeacherUserLogged(), 100, "0", getLocalUserLogged(),
                origin, salon, course, group, period, unit, session, aluCod, null, publication)
        }
        // On success the loading indicator is hidden before the value is set, which triggers the
        // mapped stream. Failures go to the base view model's handler.
        getPublishCourseUseCase(viewModelScope, params) {
            it.either(::handleUseCaseFailureFromBase) { entity -> showLoading(false); target.value = entity }
        }
    }

    /** A publication of [date] was opened and gave [count] items: the day's list shows it read; [reload] reloads the calendar. */
    fun updateMarker(date: String, count: Int, reload: Boolean) {
        // Redraws the whole day list. When reload is true, it also requests the calendar again,
        // which shows the loading indicator.
        calendarEventAdapter.notifyDataSetChanged()
        if (reload) loadMyCalendar()
    }

    /** The attendance states came ([count]): the day's list redraws its attendance rows with their colours. */
    fun onItemCount(count: Int, publication: String, date: String, type: String, course: String, section: String, title: String, position: Int) =
        calendarEventAdapter.notifyDataSetChanged()

    // The calendar helpers' members.
    internal val userSecure get() = secure

    /** The markers came: after a moment the screen shows the chosen day's publications (navigator's search). */
    fun publishedEventList() { viewModelScope.launch { startAutoSearchCoroutine(this@CalendarViewModel) } }
}
