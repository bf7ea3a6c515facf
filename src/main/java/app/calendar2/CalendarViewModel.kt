package app.calendar2

import pe.com.priririo.cubicol.features.base.navigator
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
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
import pe.com.priririo.cubicol.domain.entity.calendar.MyCalendarMainEntity
import pe.com.priririo.cubicol.domain.entity.listGalriTia.GalriTiaSelectMainEntity
import pe.com.priririo.cubicol.domain.entity.publish.PublishPrinEntity
import pe.com.priririo.cubicol.domain.usecase.calendar.GetMyCalendarUseCase
import pe.com.priririo.cubicol.domain.usecase.publish.GetPublishUseCase
import pe.com.priririo.cubicol.domain.usecase.galriTia.GetGalriTiaSelectUseCase
import pe.com.priririo.cubicol.features.base.BaseViewModel
import pe.com.priririo.cubicol.model.CalendarPublicationView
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
    private val _message = MutableLiveData<String>()
    val message: LiveData<String> get() = _message

    private val _galriTiaSelect = MutableLiveData<GalriTiaSelectMainEntity>()
    /**
     * Each new selection cancels the previous mapping block, so only the latest value's result is
     * emitted, and mapping runs off the main thread.
     */
    val vExamSelect = _galriTiaSelect.switchMap {
        liveData(Dispatchers.IO) {
            emit(mapperVExamSelect.map(it))
        }
    }

    private val _calendar = MutableLiveData<MyCalendarMainEntity>()
    internal val calendarSource get() = _calendar
    /**
     * Both marker events and attendance derive from the same calendar value; setting it once
     * refreshes both lists.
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
            // A null publish data or entity list is passed to the mapper as null rather than
            // skipped.
            emit(mapperPublishCourse.map(it.publishDataEntity?.publishEntities))
        }
    }

    private val _publish = MutableLiveData<PublishPrinEntity>()
    val publishList = _publish.switchMap {
        liveData(Dispatchers.IO) {
            emit(mapperPublish.toArrayList(it.publishDataEntity?.publishEntities))
        }
    }

    val myActivityAdapter = ActivityAdapter(arrayListOf())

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

    val recyclerAdapter get() = calendarEventAdapter

    val publishedAdapter = CalendarFilterAdapter(arrayListOf() ,{
            view -> navigator?.onTypeSelected(view)
        })


    fun updateMyActivities(list: List<MyActivityView>) {
        // The same list instance is kept so the adapter keeps its reference; contents are
        // replaced, then the whole list is redrawn.
        with (myActivityAdapter.items) {
            clear()
            addAll(list)
        }
        myActivityAdapter.notifyDataSetChanged()
    }

    fun updateCalendarActivities(list: List<CalendarPublicationView>) {
        println("### SE LLENA ACTIVIDADES DEL DIA")
        // The displayed list and the publications list are filled from the same input so they
        // start equal after each update.
        calendarEventAdapter.displayed.clear()
        with (calendarEventAdapter.publications) {
            clear()
            calendarEventAdapter.displayed.addAll(list)
            addAll(list)
        }
        calendarEventAdapter.notifyDataSetChanged()
        // An empty list leaves the progress indicator as it was; it is hidden only when there is
        // something to show.
        if (list.isNotEmpty()) {
            navigator?.setProgressVisible(false)
        }
    }

    fun loadMyCalendar() {
        showLoading(true)
        val user = secure
        // "FAM" accounts also pass the selected student
        if (user.getProfileUserLogged().equals("FAM", ignoreCase = true)) {
            val param = GetMyCalendarUseCase.Params(
                user.getUserLogged(),
                user.isAdminUserLogged(),
                user.isClassroomAccessUserLogged(),
                user.getYearUserLogged(),
                user.getAluCod(),
            )
            useCase(viewModelScope, param) {
                // Each branch uses its own failure and success handler pair, so results can be
                // told apart by account type.
                it.either(FailureRefHandlerE(this), CalendarRefHandler(this))
            }
        } else {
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
}
