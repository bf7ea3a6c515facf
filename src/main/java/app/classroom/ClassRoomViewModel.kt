package app.classroom

import a0.d
import app.adapters.CourseAdapter2
import app.adapters.PeriodAdapter
import androidx.lifecycle.g0_2
import app.data.SecureStorage
import ia.p0_2
import app.classroom2.PeriodMapper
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

    var periods: List<VCPeriodEntity>? = null

    val mutableErrorMessage: g0_2<String> = g0_2()
    val errorMessage:g0_2<String> = mutableErrorMessage

    val mutableTitle: g0_2<String> = g0_2()
    val title:g0_2<String> = mutableTitle

    private val mutableAlreLiaRoom:g0_2<AlreLiaRoomPrinEntity>  = g0_2()
    /**
     * Each new value is mapped on a background dispatcher and the result emitted, so the list
     * stays in step with the latest classroom data.
     */
    val alreLiaRoom = d.z0(mutableAlreLiaRoom) {
        d.b0(p0_2.b) {
            a(mapper.mapClassRooms(it.data?.classRoom))
        }
    }

    val mutableSubtitle: g0_2<String> = g0_2()
    val subtitle:g0_2<String> = mutableSubtitle

    val mutableMessage: g0_2<String> = g0_2()
    val message:g0_2<String> = mutableMessage

    val mutablePeriod:g0_2<VCPeriodPrinEntity>  = g0_2()
    val period = d.z0(mutablePeriod) {
        d.b0(p0_2.b) {
            a(mapper.mapPeriods(it.datos?.periodos))
        }
    }

    // Units of the first period; nothing is emitted when there are no periods
    val units = d.z0(mutablePeriod) {
        d.b0(p0_2.b) {
            val periods = it.datos?.periodos
            // Guard needed because indexing an empty list would throw.
            if (periods.isNullOrEmpty()) return@b0
            a(mapper.mapUnits(periods[0].units))
        }
    }


    /**
     * Click callbacks go through the nullable navigator, so clicks made while no navigator is
     * attached are ignored.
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
        showLoading(true)

        // Family accounts act on behalf of a child, so the child's code is sent as the student
        // code; any other user type sends its own student code.
        val codAlumno = if("FAM".equals(secure.getUserType(), ignoreCase = true))
            secure.getChildCode() else secure.getStudentCode()

        val params = GetAlreLiaRoomUseCase.Params(
            secure.getSchoolCode(),
            secure.getAcademicYear(),
            secure.getUserCode(),
            secure.getToken(),
            secure.getSessionId(),
            secure.getLevelCode(),
            secure.getCampusCode(),
            secure.getUserType(),
            codAlumno)

        getVClassRoomUseCase(d.U(this), params) {
            it.either(::handleUseCaseFailureFromBase) {
                // Loading is turned off here only on success; the failure path relies on the base
                // handler.
                showLoading(false)
                this.mutableAlreLiaRoom.j(it)
            }
        }
    }

}
