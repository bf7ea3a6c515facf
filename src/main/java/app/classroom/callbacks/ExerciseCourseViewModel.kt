/*
 * Backs a course exercise screen by asking use cases for a course's publications, video-class
 * sessions and online classes. Credentials and role flags for every request come from
 * SecureStorage. Raw results are written into the private or internal MutableLiveData entity
 * holders. Each holder is switchMapped through its mapper on Dispatchers.IO into a public
 * LiveData. The two adapters pass clicks to the navigator, and one of those clicks starts an
 * online-class request from inside the view model.
 */
package app.classroom.callbacks

import app.adapters.CategoryAdapter
import app.adapters.ExerciseAdapter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import pe.com.priririo.cubicol.domain.entity.listGalriTia.GalriTiaSelectMainEntity
import pe.com.priririo.cubicol.domain.entity.publish.PublishPrinEntity
import pe.com.priririo.cubicol.domain.entity.alreLiaRoom.VCSessionPrinEntity
import pe.com.priririo.cubicol.domain.usecase.onlineClass.GetOnlineClassUseCase
import pe.com.priririo.cubicol.domain.usecase.publish.GetPublishUseCase
import pe.com.priririo.cubicol.domain.usecase.alreLiaRoom.GetVCSessionUseCase
import pe.com.priririo.cubicol.domain.usecase.galriTia.GetGalriTiaSelectUseCase
import pe.com.priririo.cubicol.features.base.BaseViewModel
import pe.com.priririo.cubicol.model.ReloadVirtualClassroomView
import publish.ClassRoomPeriodRepository
import app.classroom2.ExamSelectRepository
import app.classroom2.map
import app.data.SecureStorage
import app.galritia.VExamSelectMapper

class ExerciseCourseViewModel(
    val getPublishCourseUseCase: GetPublishUseCase,
    val mapper: ClassRoomPeriodRepository,
    val getSessionUseCase: GetVCSessionUseCase,
    val mapperSession: ExamSelectRepository,
    val getOnlineClassUseCase: GetOnlineClassUseCase,
    val getVExamSelectUseCase: GetGalriTiaSelectUseCase,
    val mapperVExamSelect: VExamSelectMapper,
    val secure: SecureStorage
) : BaseViewModel<ExerciseCourseNavigator>() {

    /**
     * These are declared without initializers because the init block below assigns them, and it
     * must do so before the constructor finishes.
     */
    val sessionAdapter: CategoryAdapter
    val exerciseAdapter: ExerciseAdapter

    val periodName: MutableLiveData<String> = MutableLiveData()
    /**
     * The *Live field refers to the same MutableLiveData object as the field above it, so a write
     * through either name is seen by observers of both.
     */
    val periodNameLive = periodName

    val sectionName: MutableLiveData<String> = MutableLiveData()
    val sectionNameLive = sectionName

    val teacherName: MutableLiveData<String> = MutableLiveData()
    val teacherNameLive = teacherName

    val courseImage: MutableLiveData<String> = MutableLiveData()
    val courseImageLive = courseImage

    val courseDescription: MutableLiveData<String> = MutableLiveData()
    val courseDescriptionLive = courseDescription

    val publishEmpty: MutableLiveData<Boolean> = MutableLiveData()
    val publishEmptyLive = publishEmpty

    val busy: MutableLiveData<Boolean> = MutableLiveData()
    val busyLive = busy

    val courseId: MutableLiveData<String> = MutableLiveData()
    val sessionId: MutableLiveData<String> = MutableLiveData()
    val typeOnline: MutableLiveData<String> = MutableLiveData()

    internal val sessionEntityData = MutableLiveData<VCSessionPrinEntity>()
    /**
     * switchMap drops the block of the previous value when a new session entity arrives, so only
     * the latest value is mapped and emitted.
     */
    val sessionLive = sessionEntityData.switchMap {
        liveData(Dispatchers.IO) {
            emit(mapperSession.map(it))
        }
    }

    private val publishEntityData = MutableLiveData<PublishPrinEntity>()
    val publishLive = publishEntityData.switchMap {
        liveData(Dispatchers.IO) {
            // If publishDataEntity is null, the mapper receives null rather than an empty list.
            emit(mapper.map(it.publishDataEntity?.publishEntities))
        }
    }

    internal val examEntityData = MutableLiveData<GalriTiaSelectMainEntity>()
    val examLive = examEntityData.switchMap {
        liveData(Dispatchers.IO) {
            emit(mapperVExamSelect.map(it))
        }
    }

    /**
     * Every adapter callback calls the navigator through ?., so clicks made while no navigator is
     * attached do nothing.
     */
    init {
        sessionAdapter = CategoryAdapter(ArrayList(),
            { view, category ->
                getNavigator()?.onCategoryClicked(view)
            },
            { view, category, categoryIndex ->
                getNavigator()?.onCategorySelected(view, categoryIndex)
            })

        exerciseAdapter = ExerciseAdapter(ArrayList(), { publish ->
            getNavigator()?.onExerciseSelected(publish)
        }, { code, typeExam ->
            showLoading(true)
            // The clicked exercise's code and the current user's role flags make up the
            // online-class request.
            val params = GetOnlineClassUseCase.Params(
                code,
                secure.isAdminUserLogged(),
                secure.isClassroomAccessUserLogged(),
                secure.isTeacherUserLogged(),
                secure.getUserLogged()
            )
            // typeExam goes to the callback rather than into the request, so the result can be
            // handled according to the exam type.
            getOnlineClassUseCase.invoke(
                viewModelScope,
                params,
                ExerciseCourseOnlineClassCallback(this, typeExam)
            )
        }, {
            // The third callback only forwards its argument to the navigator's showError.
            getNavigator()?.showError(it)
        })
    }

    fun requestCourseExercises(
        idCourse: String,
        idSession: String?,
        teacherId: String?,
        idPeriod: String?,
        idSection: String?
    ) {
        // Loading stays on until the publish result or a failure arrives.
        showLoading(true)

        var parentId: String? = null
        var parentIdFamily: String? = null

        // Family users request on behalf of familyUserId and also send the chosen child as
        // parentIdFamily (as the classroom's course list does); all other user types send userId
        // and leave parentIdFamily null.
        if (secure.getProfileUserLogged().equals("FAM", true)) {
            parentId = secure.getFamCod()
            parentIdFamily = secure.getAluCod()
        } else {
            parentId = secure.getCodeUserLogged()
        }

        // "000" and empty session ids are sent as null
        val idSesCall = if (idSession.equals("000", false) || idSession.isNullOrEmpty()) {
            null
        } else {
            idSession
        }

        // Arguments are positional, so their order must match the Params constructor. The literal
        // values are sent unchanged on every request.
        val params = GetPublishUseCase.Params(
            secure.getUserLogged(),
            secure.getProfileUserLogged(),
            secure.getEntityUserLogged(),
            parentId,
            secure.getYearUserLogged(),
            secure.isAdminUserLogged(),
            secure.isClassroomAccessUserLogged(),
            secure.isTeacherUserLogged(),
            100,
            "0",
            secure.getLocalUserLogged(),
            "curso",
            secure.getSaveClassroom(),
            idCourse,
            idSesCall,
            teacherId,
            idPeriod,
            idSection,
            parentIdFamily,
            null,
            null
        )

        val periodNameText = courseDescription.value ?: ""
        val sectionNameText = courseImage.value ?: ""

        // This snapshot repeats the request's values in a different order. It leaves out the "0"
        // argument and adds the two name texts and a false flag, so the two constructor orders
        // must be kept apart when either one changes.
        val reload = ReloadVirtualClassroomView(
            secure.getUserLogged(),
            secure.getProfileUserLogged(),
            secure.getEntityUserLogged(),
            parentId,
            secure.getYearUserLogged(),
            secure.isAdminUserLogged(),
            secure.isClassroomAccessUserLogged(),
            secure.isTeacherUserLogged(),
            100,
            secure.getLocalUserLogged(),
            "curso",
            secure.getSaveClassroom(),
            idCourse,
            idSesCall,
            teacherId,
            idSection,
            parentIdFamily,
            idPeriod,
            periodNameText,
            sectionNameText,
            false
        )

        val reloadGson = Gson().toJson(reload)
        // The snapshot is saved before the request starts, so it is stored even when the request
        // fails.
        secure.setVirtualClassroomReload(reloadGson)

        getPublishCourseUseCase.invoke(
            viewModelScope,
            params
        ) {
            // A Failure goes to the base failure handler and a PublishPrinEntity goes to
            // handleUseCasePublishCourse.
            it.either(::handleUseCaseFailureFromBase, ::handleUseCasePublishCourse)
        }
    }

    private fun handleUseCasePublishCourse(publishEntity: PublishPrinEntity) {
        showLoading(false)
        // Loading is hidden before the entity is posted, so observers of publishLive see the
        // loading flag already off.
        publishEntityData.value = publishEntity
        // publishEmpty is true when publishDataEntity is null or its list is null or empty. For
        // example, a list of 3 entries gives false.
        publishEmpty.value = publishEntity.publishDataEntity?.publishEntities.isNullOrEmpty()
    }

    fun requestSessions(
        course: String,
        period: String,
        idGroup: String?,
        idTeacher: String?
    ) {
        showLoading(true)
        // "000" and empty group ids are sent as null
        val idGroupCall = if (idGroup.equals(
                "000",
                false
            ) || idGroup.isNullOrEmpty()
        ) {
            // The check is case-sensitive, so "000" becomes null while "12" is sent as it is.
            null
        } else {
            idGroup
        }
        val params = GetVCSessionUseCase.Params(
            secure.getSaveClassroom(),
            course,
            period,
            idGroupCall,
            idTeacher
        )
        // Both handlers get this view model; which one runs depends on whether the result is a
        // Failure or a success.
        getSessionUseCase.invoke(
            viewModelScope,
            params
        ) { it.either(ExerciseCourseFailureHandler(this), ExerciseCourseSessionHandler(this)) }
    }
}
