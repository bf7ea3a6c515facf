/*
 * Loads a student's annual grades, statistics, conduct and attendance through use cases and
 * exposes them to a screen as LiveData and list adapters. Every request is keyed by the year,
 * student code and entity read from the secure storage. Each raw entity goes into a private
 * MutableLiveData, and a switchMap on it runs the matching mapper on the IO dispatcher and emits
 * the mapped rows. A successful grade load counts the enabled periods, clears the statistics
 * adapter and then requests statistics, so statistics always follow grades. Adapter clicks build
 * competency rows for the clicked period and pass them to the navigator.
 */
package app.features.qualification

import pe.com.priririo.cubicol.features.base.navigator
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.adapters.AnnualAttendanceAdapter
import app.adapters.ConductNoteAdapter
import app.adapters.CourseNoteAdapter
import app.adapters.StatisticsNoteAdapter
import app.data.SecureStorage
import app.attendance.AttendanceMapper
import app.conduct.ConductMapper
import app.examanswer.ExamAnswerRepository
import okhttp3.ResponseBody
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.attendanceAnnual.AttendanceAnnualPrinEntity
import pe.com.priririo.cubicol.domain.entity.conductYear.ConductAnnualPrinEntity
import pe.com.priririo.cubicol.domain.entity.qualification2.QualificationPrinEntity2
import pe.com.priririo.cubicol.domain.entity.qualification2.statistic.StatisticsPrinEntity
import pe.com.priririo.cubicol.domain.usecase.attendanceAnnual.GetAttendanceAnnualUseCase
import pe.com.priririo.cubicol.domain.usecase.conductAnnual.GetConductAnnualUseCase
import pe.com.priririo.cubicol.domain.usecase.downloadQualification.GetDownloadQualificationFileUseCase
import pe.com.priririo.cubicol.domain.usecase.downloadQualification.GetDownloadQualificationUseCase
import pe.com.priririo.cubicol.domain.usecase.qualification.GetQualificationUseCase
import pe.com.priririo.cubicol.domain.usecase.qualification.GetStatisticsUseCase
import pe.com.priririo.cubicol.features.base.BaseViewModel
import pe.com.priririo.cubicol.model.CompetencyView
import app.notificationdata.NotificationRepository
import pe.com.priririo.cubicol.domain.entity.downloadQualification.DownloadQualificationMainEntity

/**
 * getDownloadQualification is a plain constructor parameter, not a property, so it can be used
 * only in the init block; every other dependency stays available to the methods.
 */
class QualificationViewModel(
        private val getQualifyUseCase: GetQualificationUseCase,
        private val mapper: ExamAnswerRepository,

        private val getStatisticsUseCase: GetStatisticsUseCase,
        private val mapperStatistics: NotificationRepository,

        private val getConductUseCase: GetConductAnnualUseCase,
        private val mapperConduct: ConductMapper,

        private val getAttendanceUseCase: GetAttendanceAnnualUseCase,

        getDownloadQualification: GetDownloadQualificationUseCase,
        private val mapperAttendance: AttendanceMapper,

        private val getDownloadFileUseCase: GetDownloadQualificationFileUseCase,

        private val secure: SecureStorage

) : BaseViewModel<QualificationNavigator>() {

    init {
        // Runs once, at construction, with a bare Object() as its parameter. A failure goes to the
        // base failure handler, and a success only ends the loading state.
        getDownloadQualification.invoke(viewModelScope, Object()) { result ->
            result.either(::handleUseCaseFailureFromBase) { response: DownloadQualificationMainEntity ->
                handleSuccessDownloadQualification(response)
            }
        }

    }

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    private val _statisticsLoading = MutableLiveData<Boolean>()

    private val _attendanceLoading = MutableLiveData<Boolean>()

    /**
     * Holds how many periods are enabled, from 0 to 4, not a period number; handlePeriods writes
     * it after each successful grade load.
     */
    private val _period = MutableLiveData<Int>()
    val period: LiveData<Int> = _period

    private val _qualification2 = MutableLiveData<QualificationPrinEntity2>()
    /**
     * The liveData block runs only while the result has an active observer. Because switchMap
     * drops its previous source, a newer entity replaces an earlier mapping that has not emitted
     * yet.
     */
    val qualification2 = _qualification2.switchMap { entity ->
        liveData(Dispatchers.IO) {
            // Only the notas field of the entity is mapped; the period flags are read separately
            // by handlePeriods.
            val list = mapper.map(entity.notas)
            emit(list)
        }
    }

    private val _conduct = MutableLiveData<ConductAnnualPrinEntity>()
    val conduct = _conduct.switchMap { entity ->
        liveData(Dispatchers.IO) {
            val list = mapperConduct.map(entity)
            emit(list)
        }
    }

    private val _attendance = MutableLiveData<AttendanceAnnualPrinEntity>()
    val attendance = _attendance.switchMap { entity ->
        liveData(Dispatchers.IO) {
            val list = mapperAttendance.map(entity)
            emit(list)
        }
    }

    private val _statistics = MutableLiveData<StatisticsPrinEntity>()
    /**
     * The same statistics entity is also mapped on the main thread by updateList inside
     * getStatistics, so each statistics result is mapped twice: once here for observers and once
     * for the adapter.
     */
    val statistics = _statistics.switchMap { entity ->
        liveData(Dispatchers.IO) {
            val list = mapperStatistics.map(entity)
            emit(list)
        }
    }

    /**
     * The first callback opens the course directly. The second and third build one CompetencyView
     * per evaluation for the clicked period before they navigate.
     */
    val qualificationAdapter = CourseNoteAdapter(mutableListOf(),
            { item, position ->
                navigator?.openCategoryCourse(item, position)
            },
            { qualification, position ->
                val danList = mutableListOf<CompetencyView>()
                qualification.listEva?.forEach {
                    // The first grade whose period equals position wins. For example, position 2
                    // with grades for periods [1, 2, 2] takes the first period-2 entry, and with
                    // no match nota is null. A missing description becomes "".
                    val courseSem = it.listQuali?.firstOrNull { quali ->
                        quali.period == position
                    }
                    val values = CompetencyView(descCompetencia = it.descEva ?: "",
                            nota = courseSem?.qualification)
                    danList.add(values)
                }

                navigator?.openCategoryCourseLabel(qualification, danList, position)
            },
            { internalCourse, position ->
                val danList = mutableListOf<CompetencyView>()
                (internalCourse?.evaluations)?.forEach {
                    // If internalCourse or its evaluations are null, the loop is skipped and an
                    // empty list reaches the navigator.
                    val courseSem = it.listQuali?.firstOrNull { quali ->
                        quali.period == position
                    }
                    val values = CompetencyView(descCompetencia = it.descEva ?: "",
                            nota = courseSem?.qualification)

                    danList.add(values)
                }

                navigator?.openInternalCourseLabel(internalCourse, danList, position)
            })

    val conductAdapter = ConductNoteAdapter(mutableListOf())
    { note, position -> navigator?.openConductDetail(note, position) }


    val attendanceAdapter =
            AnnualAttendanceAdapter(mutableListOf(), { note, position ->
                navigator?.openAttendanceDetail(note, position)
            })

    /**
     * Starts empty; getStatistics fills it through updateList, and a successful grade load empties
     * it again.
     */
    val statisticsAdapter = StatisticsNoteAdapter(ArrayList(), { note, position ->
        navigator?.openStatisticsNote(note, position)
    })

    /**
     * The result is routed through weak-reference callback objects, so a pending request does not
     * keep the view model reachable. If the view model has already been collected, the result is
     * dropped.
     */
    fun loadQualification() {
        showLoading(true)

        val params = GetQualificationUseCase
                .Params(secure.getYearUserLogged(), secure.getAluCod(), secure.getEntityUserLogged())

        getQualifyUseCase(scope = viewModelScope,
                params = params,
                onResult = { result ->

                    result.either(QualifyFailureRef(this),
                            QualifySuccessRef(this))

                })
    }

    /**
     * Forwards a failure to the base handler only while the view model is still reachable.
     */
    private class QualifyFailureRef(viewModel: QualificationViewModel) : (Failure) -> Unit {
        private val viewModelRef = WeakReference(viewModel)

        override fun invoke(failure: Failure) {
            viewModelRef.get()?.apply {
                handleUseCaseFailureFromBase(failure)
            }
        }

    }

    private class QualifySuccessRef(viewModel: QualificationViewModel) :
            (QualificationPrinEntity2) -> Unit {
        private val viewModelRef = WeakReference(viewModel)
        override fun invoke(res: QualificationPrinEntity2) {
            viewModelRef.get()?.apply {
                // Ends the navigator's loading indicator rather than calling showLoading(false).
                // The getStatistics call at the end turns showLoading on and off itself.
                setNavigatorLoading(false)
                _qualification2.value = res
                handlePeriods(res)
                // Clearing first keeps rows from earlier statistics off the screen while the new
                // request runs.
                statisticsAdapter.setAdapterList(listOf())
                getStatistics(1)
            }
        }

    }

    /** Maps the statistics entity to rows before they reach the adapter. */
    private fun StatisticsNoteAdapter.updateList(notes: StatisticsPrinEntity) = setNotes(mapperStatistics.map(notes).orEmpty())

    /** The grade-sheet URL ("calificacion") is not shown on this screen; the request only ends the loading state. */
    fun handleSuccessDownloadQualification(entity: DownloadQualificationMainEntity) = showLoading(false)

    /** The report-card body, requested from the screen's download button. */
    fun handleSuccessDownloadQualificationFile(body: ResponseBody) = handleDownloadResponse(this, body)

    /**
     * Read-only accessors that expose the use case, the mapped courses and the storage to callers
     * outside the class.
     */
    val downloadFileUseCase get() = getDownloadFileUseCase
    /** The mapped courses, as the screen observes them. */
    val qualification get() = qualification2
    val session: SecureStorage get() = secure

    /**
     * Without the JvmName, the property setter would compile to setRefreshing(Boolean) and clash
     * with the existing setRefreshing method it delegates to.
     */
    @set:JvmName("setRefreshingState")
    var refreshing: Boolean
        get() = isRefreshing.value == true
        set(value) = setRefreshing(value)
    /**
     * Same reason: the default setter name would collide with the setNavigatorLoading method
     * below.
     */
    @set:JvmName("setNavigatorLoadingState")
    var navigatorLoading: Boolean
        get() = loading.value == true
        set(value) = setNavigatorLoading(value)

    fun loadConduct() = getConductAnnual()
    fun loadAttendance() = getAttendanceAnnual()
    /**
     * Statistics loaded from here, and after a grade load, always pass period 1.
     */
    fun loadStatistics() = getStatistics(1)

    /**
     * These handlers end loading and post the raw entity, so the switchMap mappings above deliver
     * the mapped rows to observers.
     */
    fun handleUseCaseConduct(notes: ConductAnnualPrinEntity) { showLoading(false); _conduct.value = notes }
    fun handleUseCaseAttendance(attendance: AttendanceAnnualPrinEntity) { showLoading(false); _attendance.value = attendance }
    fun handleUseCaseStatistics(notes: StatisticsPrinEntity) { showLoading(false); _statistics.value = notes }

    fun setNavigatorLoading(state: Boolean) {
        navigator?.setLoading(state)
    }

    /**
     * The request is built only from year, student code and entity.
     */
    fun getStatistics(period: Int) {
        showLoading(true)
        val params = GetStatisticsUseCase
                .Params(secure.getYearUserLogged(), secure.getAluCod(), secure.getEntityUserLogged())

        getStatisticsUseCase(scope = viewModelScope,
                params = params,
                onResult = { result ->

                    result.either({ failure ->
                        showLoading(false)
                        handleUseCaseFailureFromBase(failure)

                    }, { notes ->

                        showLoading(false)
                        _statistics.value = notes
                        // Updates the adapter directly, in addition to the LiveData posted on the
                        // line above.
                        statisticsAdapter.updateList(notes)

                    })

                })
    }

    fun getConductAnnual() {
        showLoading(true)

        // Conduct is requested by year, student id and entity, without a period.
        val params = GetConductAnnualUseCase.Params(secure.getYearUserLogged(), secure.getAluCod(), secure.getEntityUserLogged())
        // On success only the LiveData is set; the conduct adapter is not filled here.
        getConductUseCase(scope = viewModelScope,
                params = params,
                onResult = { result ->

                    result.either({ failure ->
                        showLoading(false)
                        handleUseCaseFailureFromBase(failure)

                    }, { notes ->

                        showLoading(false)

                        _conduct.value = notes

                    })

                })
    }

    fun getAttendanceAnnual() {
        showLoading(true)

        // Attendance is likewise requested by year, student id and entity.
        val params = GetAttendanceAnnualUseCase.Params(secure.getYearUserLogged(), secure.getAluCod(), secure.getEntityUserLogged())
        // Mirrors getConductAnnual: loading ends on either branch, and a failure goes to the base
        // handler.
        getAttendanceUseCase(scope = viewModelScope,
                params = params,
                onResult = { result ->

                    result.either({ failure ->
                        showLoading(false)

                        handleUseCaseFailureFromBase(failure)

                    }, { attendance ->

                        showLoading(false)

                        _attendance.value = attendance

                    })

                })
    }

    /**
     * A flag that is null or false adds nothing. For example, nrPer1 = true, nrPer2 = null, nrPer3
     * = true and nrPer4 = false give [1, 3].
     */
    private fun handlePeriods(data: QualificationPrinEntity2) {

        val list = arrayListOf<Int>()

        data.let { value ->
            value.nrPer1?.let { p1 ->
                if (p1) list.add(1)
            }
            value.nrPer2?.let { p2 ->
                if (p2) list.add(2)
            }
            value.nrPer3?.let { p3 ->
                if (p3) list.add(3)
            }
            value.nrPer4?.let { p4 ->
                if (p4) list.add(4)
            }
        }

        // Only the count is published, 2 in that example, so observers do not learn which periods
        // are enabled.
        _period.value = list.size
    }

    /**
     * The private companion function is reachable from handleSuccessDownloadQualificationFile,
     * which passes the view model in explicitly.
     */
    companion object {

        // Saves the downloaded report card when it is a PDF, otherwise reports a download error.
        private fun handleDownloadResponse(viewModel: QualificationViewModel, response: ResponseBody) {
            viewModel.showLoading(false)
            System.out.println("### EL RESPONSEBODY ES : $response")
            System.out.println("### EL RESPONSEBODY ES : ${response.contentType()}")

            // The media type is compared whole, ignoring case. A type with parameters, such as a
            // charset suffix, does not match. A null content type becomes the string "null" and
            // also takes the error branch.
            if (response.contentType().toString().equals("application/pdf", true)) {
                // The file name joins the student code from storage: code 123 gives
                // "Libreta_123.pdf".
                viewModel.getNavigator()?.saveFile(response, "Libreta_" + viewModel.secure.getAluCod() + ".pdf")
            } else {
                viewModel.getNavigator()?.showDownloadError()
            }

        }

    }

}
