/*
 * Loads a teacher's profile and exposes it as LiveData for the profile screens. getTeacherUseCase
 * shows loading and starts the use case. EitherHandler hands a profile to
 * handleTeacherProfileUseCaseSuccess, which hides loading, fills the text and visibility fields,
 * and copies the email, name and summary into secure storage. Setting profileData reruns courses,
 * which maps the profile's courses to CourseView rows on the IO dispatcher.
 */
package teacherprofile

import pe.com.priririo.cubicol.features.base.navigator
import app.adapters.CourseAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import app.convert.ListToArrayListConverter
import app.data.SecureStorage
import kotlinx.coroutines.Dispatchers
import pe.com.priririo.cubicol.domain.entity.teacherProfile.TeacherProfilePrinEntity
import pe.com.priririo.cubicol.domain.usecase.teacherProfile.GetTeacherProfileUseCase
import pe.com.priririo.cubicol.features.base.BaseViewModel
import androidx.lifecycle.viewModelScope
import pe.com.priririo.cubicol.domain.entity.teacherProfile.TeacherCoursesEntity
import pe.com.priririo.cubicol.domain.entity.teacherProfile.TeacherProfileEntity
import pe.com.priririo.cubicol.model.CourseView

class TeacherProfileViewModel(
    val getTeacherProfileUseCase: GetTeacherProfileUseCase,
    val mapper: ListToArrayListConverter,
    val secure: SecureStorage
) : BaseViewModel<TeacherProfileNavigator>() {

    /**
     * initView fills this field and errorMessage with the stored primary and secondary background
     * colours.
     */
    val loadingState = MutableLiveData<String>()
    val errorMessage = MutableLiveData<String>()
    val photoUrl = MutableLiveData<String>()
    val fullName = MutableLiveData<String>()
    val firstName = MutableLiveData<String>()
    val email = MutableLiveData<String>()
    /**
     * Each ...Live property is the same object as the mutable field above it, typed read-only for
     * observers.
     */
    val emailLive: LiveData<String> = email

    val jobTitle = MutableLiveData<String>()
    val jobTitleLive: LiveData<String> = jobTitle

    val birthDate = MutableLiveData<String>()
    val birthDateLive: LiveData<String> = birthDate

    val profileDetails = MutableLiveData<String>()
    // The profile binding's names for the email, job title and birth date and the job title's flag.
    val backgroundFlag get() = seeProfileFlag
    val background get() = email
    val fileTxtFax get() = birthDate
    val fileTxtBusiness get() = jobTitle

    val seeEmailFlag = MutableLiveData<Boolean>()
    val seeEmailFlagLive: LiveData<Boolean> = seeEmailFlag

    val seeProfileFlag = MutableLiveData<Boolean>()
    val seeProfileFlagLive: LiveData<Boolean> = seeProfileFlag

    val seeBirthFlag = MutableLiveData<Boolean>()
    val seeBirthFlagLive: LiveData<Boolean> = seeBirthFlag

    val profileData =
        MutableLiveData<TeacherProfilePrinEntity>()

    /**
     * Recomputed off the main thread for each new profileData value; a null course list from the
     * mapper emits null rather than an empty list.
     */
    val courses =
        profileData.switchMap { entity ->
            liveData(Dispatchers.IO) {
                // Each row takes the profile's teacher as "apepat apemat,nombres", so Rojas, null,
                // Luis gives "Rojas ,Luis", along with the stored colours read at mapping time.
                emit(mapper.toArrayList(entity.datos?.cursos)?.map { toCourseView(it, entity.datos?.perfil) })
            }
        }

    /**
     * Starts with no rows, and a tap on a course does nothing while navigator is null.
     */
    val courseAdapter =
        CourseAdapter(arrayListOf()) {
            navigator?.onCourseSelected(it)
        }

    /**
     * Text and flag fields fall back to empty text or false when the profile or config is missing,
     * except fullName, email, jobTitle and birthDate, which can become null.
     */
    fun handleTeacherProfileUseCaseSuccess(
        data: TeacherProfilePrinEntity
    ) {
        showLoading(false)

        profileData.value = data
        fullName.value = data.datos?.perfil?.fullName
        firstName.value = data.datos?.perfil?.nombres ?: ""
        photoUrl.value = data.datos?.perfil?.url_foto ?: ""
        email.value = data.datos?.perfil?.finalEmail
        secure.setEmailTeacher(
            data.datos?.perfil?.usuario ?: ""
        )
        // Joins fullName and nombres with one space: fullName null and nombres Ana gives " Ana",
        // and both missing gives a lone space.
        secure.setNameTeacher(
            "${data.datos?.perfil?.fullName ?: ""} ${data.datos?.perfil?.nombres ?: ""}"
        )
        jobTitle.value = data.datos?.perfil?.finalCargo
        birthDate.value = data.datos?.perfil?.fNacParsed
        // A missing summary is stored as "Sin especificar"; the summary tab shows it.
        profileDetails.value = data.datos?.perfil?.resumen ?: "Sin especificar"
        // Runs after profileDetails is set, so storage gets this profile's summary and never the
        // previous one or null.
        secure.setTeacherSummary(
            profileDetails.value
        )
        // A missing config leaves all three visibility flags false.
        seeBirthFlag.value = data.datos?.config?.flgSeeDateBorn ?: false
        seeProfileFlag.value = data.datos?.config?.flgSeeProfile ?: false
        seeEmailFlag.value = data.datos?.config?.flgSeeEmail ?: false
    }

    /** Loads the profile of the course's teacher in that classroom. */
    fun getTeacherUseCase(empCod: String, classroom: String) {
        showLoading(true)
        // The result comes back through EitherHandler, which sends a profile to
        // handleTeacherProfileUseCaseSuccess, where loading is switched off.
        getTeacherProfileUseCase(viewModelScope, GetTeacherProfileUseCase.Params(empCod, classroom), EitherHandler(this))
    }

    /** Seeds the screen's colours from the stored settings, as TeacherSummaryFragment does. */
    fun initView() {
        loadingState.value = secure.getPrimaryBackgroundColor()
        errorMessage.value = secure.getSecondaryBackgroundColor()
    }

    /** A profile course as a course row, in ClassroomMapper's order; the teacher ("surnames,names") is the profile's. */
    private fun toCourseView(c: TeacherCoursesEntity, p: TeacherProfileEntity?) = CourseView(c.curso, c.curnom, c.salondes, p?.url_foto,
        "${p?.apepat ?: ""} ${p?.apemat ?: ""},${p?.nombres ?: ""}", c.salon, c.empcod, c.grupo, c.r, c.g, c.b,
        secure.getPrimaryBackgroundColor(), secure.getSecondaryBackgroundColor())
}
