/*
 * Holds the state of the exam screen. Use cases fetch periods, exam lists and a selected exam.
 * Each result is written into an input LiveData whose switchMap runs a mapper on the IO dispatcher
 * and exposes the mapped view data. Loading is switched on before the exam-list request and off in
 * the success paths, while failures go to the base failure handler. Both adapters forward clicks
 * to the navigator; while it is null, clicks are dropped.
 */
package welsato

import pe.com.priririo.cubicol.features.base.navigator
import androidx.lifecycle.switchMap
import app.adapters.PeriodAdapter
import app.adapters.GalriTiaAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.classroom2.PeriodMapper
import app.classroom2.mapPeriods
import app.data.SecureStorage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pe.com.priririo.cubicol.domain.entity.listGalriTia.GalriTiaMainEntity
import pe.com.priririo.cubicol.domain.entity.listGalriTia.GalriTiaSelectMainEntity
import pe.com.priririo.cubicol.domain.entity.alreLiaRoom.VCPeriodPrinEntity
import pe.com.priririo.cubicol.domain.usecase.alreLiaRoom.GetVCPeriodUseCase
import pe.com.priririo.cubicol.domain.usecase.galriTia.GetGalriTiaSelectUseCase
import pe.com.priririo.cubicol.domain.usecase.galriTia.GetGalriTiaUseCase
import pe.com.priririo.cubicol.features.base.BaseViewModel
import app.galritia.VExamMapper
import app.galritia.VExamSelectMapper
import pe.com.priririo.cubicol.model.PeriodView

class GalriTiaViewModel(
    private val getVCPeriodUseCase: GetVCPeriodUseCase,
    private val getVExamUseCase: GetGalriTiaUseCase,
    private val getVExamSelectUseCase: GetGalriTiaSelectUseCase,
    private val mapperPeriod: PeriodMapper,
    private val mapperVExam: VExamMapper,
    private val mapperVExamSelect: VExamSelectMapper,
    val secure : SecureStorage
) : BaseViewModel<GalriTiaNavigator>() {

    val periodQuery = MutableLiveData<String>()
    val periodQueryObservable: LiveData<String> = periodQuery
    val searchText = MutableLiveData<String>()

    val periodEntityInput = MutableLiveData<VCPeriodPrinEntity>()
    /**
     * Each new period entity restarts the mapping and the previous source is dropped, so only the
     * latest mapped periods are emitted. The mapper gets null when datos or periodos is missing.
     */
    val periodEntity = periodEntityInput.switchMap { period ->
        liveData(Dispatchers.IO) {
            emit(mapperPeriod.mapPeriods(period.datos?.periodos))
        }
    }

    val vExamInput = MutableLiveData<GalriTiaMainEntity>()
    /**
     * Same pattern for the exam list: ExamSuccessRef sets vExamInput, and this emits the mapped
     * result.
     */
    val vExam = vExamInput.switchMap {
        liveData(Dispatchers.IO) {
            emit(mapperVExam.map(it))
        }
    }

    val vExamSelectInput = MutableLiveData<GalriTiaSelectMainEntity>()
    /**
     * Fed by the success branch of executeGetGalriTiaSelectUseCase.
     */
    val vExamSelect = vExamSelectInput.switchMap { vExamSelectItem ->
        liveData(Dispatchers.IO) {
            emit(mapperVExamSelect.map(vExamSelectItem))
        }
    }

    // The first two callbacks are intentionally no-ops
    val periodAdapter = PeriodAdapter(arrayListOf(), {}, {},
        { period ->
            navigator?.onPeriodClicked(period)
        },
        { item, isChecked, position ->
            navigator?.onPeriodSelected(item, isChecked, position)
        }
    )

    val examAdapter = GalriTiaAdapter(arrayListOf()) { exam ->
        navigator?.onExamSelected(exam)
    }

    /**
     * Builds the exam-list request from the stored year, the student code and the given period,
     * passing null as the last parameter. The result is handled by SelectFailureRef on failure and
     * ExamSuccessRef on success.
     */
    fun loadGalriTia(period: String) {
        val userCode = secure.getProfileUserLogged()
        println("#### EL CODIGO ES: ${secure.getAluCod()}")
        // The comparison ignores case, so "fam" also counts as a family profile.
        val isFamily = userCode.equals("FAM", true)

        val studentCode = secure.getAluCod()
        showLoading(true)
        getVExamUseCase(
            viewModelScope, GetGalriTiaUseCase.Params(
                secure.getYearUserLogged(),
                studentCode,
                period,
                null
            )
        ) { it.either(SelectFailureRef(this), ExamSuccessRef(this)) }
    }

    fun executeGetGalriTiaSelectUseCase(params: GetGalriTiaSelectUseCase.Params) {
        // The one-second delay runs in viewModelScope, so clearing the ViewModel cancels it before
        // the use case starts.
        viewModelScope.launch {
            delay(1000)
            getVExamSelectUseCase(this, params) { result ->
                result.either(::handleUseCaseFailureFromBase
                ) {
                    // Loading is turned off before the value is set, and vExamSelect then maps the
                    // entity on IO.
                    showLoading(false)
                    vExamSelectInput.setValue(it)
                }
            }
        }
    }

    /** The periods of the screen, kept for the period list. */
    val examList = MutableLiveData<List<PeriodView>>()
    /**
     * These expose the injected use cases, so callers such as VCPeriodEitherHandler's owner can
     * invoke them directly.
     */
    val periodUseCase get() = getVCPeriodUseCase
    val vExamSelectUseCase get() = getVExamSelectUseCase

    /**
     * These are plain aliases that forward to the methods above without changing parameters.
     */
    fun executeVExamSelect(params: GetGalriTiaSelectUseCase.Params) = executeGetGalriTiaSelectUseCase(params)

    fun loadExamByPeriod(period: String) = loadGalriTia(period)

    /** Shows the stored periods and opens the first one, which loads its exams. */
    fun loadGalriTia() {
        // A null examList is treated as empty, so the adapter is reset to no periods rather than
        // left unchanged.
        periodAdapter.setPeriods(examList.value.orEmpty())
        navigator?.selectFirstPeriod()
    }
}

/**
 * Hands a loaded exam list to the ViewModel: loading off, then the entity that vExam maps.
 */
internal class ExamSuccessRef(private val receiver: GalriTiaViewModel) : (GalriTiaMainEntity) -> Unit {
    /**
     * Setting vExamInput here is what makes vExam emit a newly mapped list.
     */
    override fun invoke(entity: GalriTiaMainEntity) {
        receiver.showLoading(false)
        receiver.vExamInput.setValue(entity)
    }
}
