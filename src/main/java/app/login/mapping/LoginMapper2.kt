package app.login.mapping

import app.data.SecureStorage
import app.login.model.LoginResponse
import pe.com.priririo.cubicol.domain.entity.login.DatosEntity
import pe.com.priririo.cubicol.domain.entity.login.Locale
import pe.com.priririo.cubicol.domain.entity.login.LoginEntity
import pe.com.priririo.cubicol.domain.entity.login.LoginSonEntity

/**
 * Maps a login response to a LoginEntity and, on success only, also writes the session fields into
 * SecureStorage as a side effect.
 */
class LoginMapper2(private val secureStore: SecureStorage)  : LoginMapper {

    override fun toLoginEntity(response: LoginResponse): LoginEntity {
        // Only the exact string "success" counts; any other status, including null, takes the
        // failure branch and writes nothing.
        val isSuccess = response.status == "success"
        val status = response.status
        val log = response.log

        if (isSuccess) {
            // inicializamos claves seguras en SecureStore
            secureStore.initialize()
            secureStore.setPhoto(response.data?.photoUrl.orEmpty())
            secureStore.setUsername(response.data?.username.orEmpty())
            secureStore.setFullName(response.data?.fullName.orEmpty())
            secureStore.setProfile(response.data?.profile.orEmpty())
            secureStore.setPersonName(response.data?.personName.orEmpty())
            secureStore.setPasswordKey(response.data?.passwordKey.orEmpty())
            secureStore.setInstitution(response.data?.institution.orEmpty())
            secureStore.setCode(response.data?.code.orEmpty())
            secureStore.setTeacher(response.data?.isTeacher ?: false)
            secureStore.setAdmin(response.data?.isAdmin ?: false)
            secureStore.setClassroomAccess(response.data?.hasClassroomAccess ?: false)
            // A missing year is stored as the text "false", not as an empty string.
            secureStore.setYear(response.data?.year ?: "false")
            secureStore.setLocation(response.data?.company.orEmpty())
            // Overwrites the company value written by the previous line, so the stored location is
            // the response location.
            secureStore.setLocation(response.data?.location.orEmpty())
            secureStore.setSystem(response.data?.system.orEmpty())
            secureStore.setClassroom(response.data?.classroom.orEmpty())
            // Student code and code both start from the same response code.
            secureStore.setStudentCode(response.data?.code.orEmpty())
            secureStore.setSessionToken(response.data?.sessionToken.orEmpty())
            secureStore.setSessionKey(response.data?.sessionKey.orEmpty())

            // If one child has defaultFlag "s" (any case), its code, photo, room and campus
            // replace the values stored above; only the first match is used.
            response.data?.children?.let { logSonList ->
                logSonList.firstOrNull { it.defaultFlag.equals("s", ignoreCase = true) }?.let { logSonResponse ->
                    secureStore.setCode(logSonResponse.studentCode.orEmpty())
                    secureStore.setPhoto(logSonResponse.photo.orEmpty())
                    secureStore.setClassroom(logSonResponse.room.orEmpty())
                    secureStore.setLocation(logSonResponse.campus.orEmpty())
                }
            }

            // The entity carries the raw nullable fields, not the orEmpty defaults written to
            // storage.
            return LoginEntity(
                status = status,
                data = response.data?.let { logDataResponse ->
                    DatosEntity(
                        username = logDataResponse.username,
                        fullName = logDataResponse.fullName,
                        profile = logDataResponse.profile,
                        personName = logDataResponse.personName,
                        institution = logDataResponse.institution,
                        code = logDataResponse.code,
                        isTeacher = logDataResponse.isTeacher,
                        isAdmin = logDataResponse.isAdmin,
                        hasClassroomAccess = logDataResponse.hasClassroomAccess,
                        year = logDataResponse.year,
                        locations = logDataResponse.locations?.map {
                            // The cast to ArrayList relies on map returning an ArrayList; a null
                            // locations list stays null.
                            Locale(
                                location = it.location,
                                default = it.defaultValue,
                                name = it.name
                            )
                        } as ArrayList<Locale>?,
                        company = logDataResponse.company,
                        location = logDataResponse.location,
                        system = logDataResponse.system,
                        photoUrl = logDataResponse.photoUrl,
                        children = logDataResponse.children?.map {
                            LoginSonEntity(
                                studentCode = it.studentCode,
                                level = it.level,
                                grade = it.grade,
                                section = it.section,
                                enrollment = it.enrollment,
                                fullName = it.fullName,
                                sex = it.sex,
                                firstNames = it.firstNames,
                                paternalLastName = it.paternalLastName,
                                maternalLastName = it.maternalLastName,
                                company = it.company,
                                campus = it.campus,
                                room = it.room,
                                roomDescription = it.roomDescription,
                                levelDescription = it.levelDescription,
                                gradeSection = it.gradeSection,
                                photo = it.photo,
                                default = it.defaultFlag
                            )
                        },
                        level = logDataResponse.level,
                        grade = logDataResponse.grade,
                        section = logDataResponse.section,
                        classroom = logDataResponse.classroom,
                        classroomDescription = logDataResponse.classroomDescription,
                        levelDescription = logDataResponse.levelDescription,
                        gradeSection = logDataResponse.gradeSection,
                        studentCode = logDataResponse.code
                    )
                },
                message = log
            )
        } else {
            // Failure keeps status and log but drops all data and leaves SecureStorage untouched.
            return LoginEntity(
                status = status,
                data = null,
                message = log
            )
        }
    }
}
