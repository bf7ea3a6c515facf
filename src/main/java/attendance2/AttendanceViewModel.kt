/*
 * Loads a student's attendance records and the classroom's periods through two use cases, and
 * exposes the results to the screen as LiveData and list adapters. The login year, student code,
 * entity and saved classroom are read from the secure storage each time a load is started. A
 * successful attendance result is stored in mutableAttendance, and two switchMaps turn it into the
 * attendance list and the attendance-state list on the IO dispatcher. A successful period result
 * goes through mutablePeriod the same way. The adapters' callbacks go straight to the navigator.
 */
package attendance2

import pe.com.priririo.cubicol.features.base.navigator
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import app.adapters.AttendanceAdapter
import app.adapters.AttendanceTypeAdapter
import app.adapters.PeriodAdapter
import app.classroom2.PeriodMapper
import app.classroom2.mapPeriods
import app.data.SecureStorage
import app.datasource.AttendanceDataSource

import pe.com.priririo.cubicol.domain.entity.attendance.AttendancePrinEntity
import pe.com.priririo.cubicol.domain.entity.alreLiaRoom.VCPeriodPrinEntity
import pe.com.priririo.cubicol.domain.usecase.attendance.GetAttendanceUseCase
import pe.com.priririo.cubicol.domain.usecase.alreLiaRoom.GetVCPeriodUseCase
import pe.com.priririo.cubicol.features.base.BaseViewModel
import pe.com.priririo.cubicol.model.AttendanceTypeView
import pe.com.priririo.cubicol.model.AttendanceView
import pe.com.priririo.cubicol.model.PeriodView

class AttendanceViewModel(private val getAttendanceUseCase: GetAttendanceUseCase, private val mapper: AttendanceDataSource,
                          private val getVCPeriodUseCase: GetVCPeriodUseCase, private val mapperPeriod: PeriodMapper, private val secure: SecureStorage
): BaseViewModel<AttendanceNavigator>() {

    /**
     * The screen reads filter, which is a read-only view of the same value held in mutableFilter.
     */
    @JvmField val mutableFilter = MutableLiveData<String>()
    val filter : LiveData<String> = mutableFilter

    /**
     * Written only by handleUseCaseSuccess.
     */
    @JvmField val mutableEmpty = MutableLiveData<Boolean>()
    @JvmField val isEmpty : LiveData<Boolean> = mutableEmpty

    @JvmField val mutableAttendance = MutableLiveData<AttendancePrinEntity>()
    /**
     * Each new entity restarts both mapping blocks, and the block for the previous entity is
     * dropped, so only the latest result is emitted.
     */
    @JvmField val attendanceStateData : LiveData<List<AttendanceTypeView>?> = mutableAttendance.switchMap {
        liveData(Dispatchers.IO) { emit(mapper.mapStates(it.assistanceStateEntities)) }
    }
    @JvmField val attendanceData : LiveData<List<AttendanceView>?> = mutableAttendance.switchMap {
        liveData(Dispatchers.IO) { emit(mapper.mapAttendance(it.attendanceEntity)) }
    }

    init {
        // The mapped LiveData is not kept
        attendanceStateData.map { it.isNullOrEmpty() }
    }

    @JvmField val mutablePeriod = MutableLiveData<VCPeriodPrinEntity>()
    /**
     * When datos or periodos is null, mapPeriods receives null.
     */
    @JvmField val period : LiveData<List<PeriodView>?> = mutablePeriod.switchMap {
        liveData(Dispatchers.IO) { emit(mapperPeriod.mapPeriods(it.datos?.periodos)) }
    }

    /**
     * Each callback uses a safe call, so nothing happens while no navigator is attached.
     */
    val periodAdapter = PeriodAdapter(ArrayList(), { navigator?.onDataEmpty() } ,
        onClickPeriod = { navigator?.onUnitsLoaded(it) },
        sPeriod = { navigator?.onPeriodChanged(it) },
        actPeriod = { item, isSelected, position -> navigator?.onPeriodSelected(item, isSelected, position) })

    val attendanceTypeAdapter = AttendanceTypeAdapter(ArrayList(), callback = { model, ndx -> navigator?.onAttendanceTypeSelected(model,ndx) })

    val searchAdapter = AttendanceAdapter(ArrayList() , callback = { navigator?.setLoadingVisible(it) })

    /**
     * Every query, including an empty one, is passed to the adapter filter.
     */
    fun applyFilter(st: String){ searchAdapter.filter.filter(st) }

    /**
     * Failures go to the base handler, and successes go to handleUseCaseSuccess.
     */
    fun loadAttendance(){
        getAttendanceUseCase.invoke(viewModelScope, GetAttendanceUseCase.Params(secure.getYearUserLogged(), secure.getAluCod(),
            secure.getEntityUserLogged())) { it.either(::handleUseCaseFailureFromBase, ::handleUseCaseSuccess) }
    }

    fun loadVcPeriod() {
        // Loading is switched off in handleUseCaseVCPeriod, which runs only on success.
        showLoading(true)
        getVCPeriodUseCase.invoke(viewModelScope, GetVCPeriodUseCase.Params(secure.getSaveClassroom())) {
            it.either(::handleUseCaseFailureFromBase, ::handleUseCaseVCPeriod)
        }
    }

    private fun handleUseCaseSuccess(attendanceEntity: AttendancePrinEntity){
        // The entity is set before the empty flag. A null or empty attendance list makes isEmpty
        // true.
        mutableAttendance.value = attendanceEntity
        mutableEmpty.value = attendanceEntity.attendanceEntity.isNullOrEmpty()
    }
    private fun handleUseCaseVCPeriod(vcPeriodPrinEntity: VCPeriodPrinEntity){
        showLoading(false)
        mutablePeriod.value = vcPeriodPrinEntity
    }

    fun reloadAttendanceUseCase(){
        // Runs in viewModelScope, so it is cancelled with the view model. After the delay, the
        // period load starts before the attendance load.
        viewModelScope.launch {
            delay(800)
            loadVcPeriod()
            loadAttendance()
        }
    }

    fun setupActualPeriod(){
        // After the delay, the navigator is asked to click the selected item. This does nothing if
        // no navigator is attached.
        viewModelScope.launch {
            delay(700)
            navigator?.clickSelectedItem()
        }
    }

    /** The stored settings, as the screen reads them. */
    val secureStorage get() = secure
}
