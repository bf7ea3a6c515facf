/*
 * Backs the classroom screen with LiveData that the view observes and with two list adapters that
 * pass clicks to the navigator. loadAlreLiaRoom builds use-case parameters from the logged-in
 * session in SecureStorage and runs the classroom request. On success it sets mutableAlreLiaRoom,
 * which alreLiaRoom maps on the IO dispatcher. mutablePeriod is filled from outside through
 * PeriodEitherHandler and feeds both period and units. Text fields are written only through the
 * load* setters.
 */
package app.classroom

import pe.com.priririo.cubicol.features.base.navigator
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import app.adapters.CourseAdapter2
import app.adapters.PeriodAdapter
import androidx.lifecycle.MutableLiveData
import app.data.SecureStorage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.classroom2.PeriodMapper
import app.classroom2.mapClassRooms
import app.classroom2.mapPeriods
import app.classroom2.mapUnits
import pe.com.priririo.cubicol.domain.entity.alreLiaRoom.VCPeriodEntity
import pe.com.priririo.cubicol.domain.entity.alreLiaRoom.VCPeriodPrinEntity
import pe.com.priririo.cubicol.domain.entity.alreLiaRoom.AlreLiaRoomPrinEntity
import pe.com.priririo.cubicol.domain.usecase.alreLiaRoom.GetVCPeriodUseCase
import pe.com.priririo.cubicol.domain.usecase.alreLiaRoom.GetAlreLiaRoomUseCase
import pe.com.priririo.cubicol.features.base.BaseViewModel

class ClassRoomViewModel(
    private val getVClassRoomUseCase: GetAlreLiaRoomUseCase,
    private val mapper: PeriodMapper,
    private val getVCPeriodUseCase: GetVCPeriodUseCase,
    private val secure: SecureStorage
): BaseViewModel<ClassRoomNavigator>() {

    /**
     * Written by PeriodEitherHandler together with mutablePeriod, so it stays null until the first
     * period result succeeds.
     */
    var periods: List<VCPeriodEntity>? = null

    val mutableErrorMessage: MutableLiveData<String> = MutableLiveData()
    /**
     * Exposes the same object as mutableErrorMessage, so observers can also write to it; the other
     * title, subtitle and message pairs work the same way.
     */
    val errorMessage:MutableLiveData<String> = mutableErrorMessage

    val mutableTitle: MutableLiveData<String> = MutableLiveData()
    val title:MutableLiveData<String> = mutableTitle

    private val mutableAlreLiaRoom:MutableLiveData<AlreLiaRoomPrinEntity>  = MutableLiveData()
    /**
     * Each new classroom value cancels the previous inner liveData and maps it off the main
     * thread; a null data or classRoom is passed to mapClassRooms unchanged.
     */
    val alreLiaRoom = mutableAlreLiaRoom.switchMap {
        liveData(Dispatchers.IO) {
            emit(mapper.mapClassRooms(it.data?.classRoom))
        }
    }

    val mutableSubtitle: MutableLiveData<String> = MutableLiveData()
    val subtitle:MutableLiveData<String> = mutableSubtitle

    val mutableMessage: MutableLiveData<String> = MutableLiveData()
    val message:MutableLiveData<String> = mutableMessage

    val mutablePeriod:MutableLiveData<VCPeriodPrinEntity>  = MutableLiveData()
    /**
     * Shares its source with units, so one setValue on mutablePeriod refreshes both the period
     * list and the unit list.
     */
    val period = mutablePeriod.switchMap {
        liveData(Dispatchers.IO) {
            emit(mapper.mapPeriods(it.datos?.periodos))
        }
    }

    // Units of the first period; nothing is emitted when there are no periods
    val units = mutablePeriod.switchMap {
        liveData(Dispatchers.IO) {
            val periods = it.datos?.periodos
            if (periods.isNullOrEmpty()) return@liveData
            // Only the first period's units are shown; with three periods, those of periods[0] are
            // mapped and the rest are skipped.
            emit(mapper.mapUnits(periods[0].units))
        }
    }


    /**
     * Starts empty; clicks made while navigator is null are dropped by the safe calls.
     */
    val courseAdapter:CourseAdapter2 =
        CourseAdapter2(
            arrayListOf(),
            {
                navigator?.openCourse(it)
            },{ course ->
                navigator?.openCourseForum(course)
            }
        )

    val periodAdapter: PeriodAdapter =
        PeriodAdapter(
            arrayListOf(),
            { index ->
                navigator?.onPeriodItemClick()
            },{ forum2Id ->
                navigator?.onPeriodsChanged(forum2Id)
            },{
                navigator?.openPeriod(it)
            },{ item, index, courseRegType ->
                navigator?.onPeriodChecked(item, index, courseRegType)
            }
       )

    fun loadAlreLiaRoom() {
        // The success branch below turns loading off; the failure path goes to
        // handleUseCaseFailureFromBase instead.
        showLoading(true)

        // A "FAM" profile, in any letter case, loads the student code from getAluCod; any other
        // profile, including a null one, uses the logged user's own code.
        val codAlumno = if("FAM".equals(secure.getProfileUserLogged(), ignoreCase = true))
            secure.getAluCod() else secure.getCodeUserLogged()

        // Arguments are positional, so their order must match the Params constructor.
        val params = GetAlreLiaRoomUseCase.Params(
            secure.getYearUserLogged(),
            secure.getSystemUserLogged(),
            secure.isAdminUserLogged(),
            secure.isClassroomAccessUserLogged(),
            secure.isTeacherUserLogged(),
            secure.getLocalUserLogged(),
            secure.getUserLogged(),
            secure.getEntityUserLogged(),
            codAlumno)

        // Runs in viewModelScope, so the request is cancelled when the view model is cleared.
        getVClassRoomUseCase(viewModelScope, params) {
            it.either(::handleUseCaseFailureFromBase) {
                showLoading(false)
                // setValue needs this callback to arrive on the main thread.
                this.mutableAlreLiaRoom.setValue(it)
            }
        }
    }

    val userSession: SecureStorage get() = secure
    val periodUseCase: GetVCPeriodUseCase get() = getVCPeriodUseCase
    /**
     * Each of these setters uses setValue, so callers must be on the main thread.
     */
    fun loadSubtitle(value: String) = mutableSubtitle.setValue(value)
    fun loadMessageTitle(value: String) = mutableMessage.setValue(value)
    fun loadErrorMessage(value: String) = mutableErrorMessage.setValue(value)
    fun loadTitle(value: String) = mutableTitle.setValue(value)
    /** Clicks the current period once the list has settled (setupActualPeriod). */
    fun loadSetupActualPeriod() = viewModelScope.launch { setupActualPeriod() }
}
