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
            secureStore.generateTopic()
            secureStore.setImgProfile(response.data?.photoUrl.orEmpty())
            secureStore.setUserLogged(response.data?.username.orEmpty())
            secureStore.setNameUserLogged(response.data?.fullName.orEmpty())
            secureStore.setProfileUserLogged(response.data?.profile.orEmpty())
            secureStore.setUserName(response.data?.personName.orEmpty())
            secureStore.setPwdEncrypted(response.data?.passwordKey.orEmpty())
            secureStore.setEntityUserLogged(response.data?.institution.orEmpty())
            secureStore.setCodeUserLogged(response.data?.code.orEmpty())
            secureStore.setTeacherUserLogged(response.data?.isTeacher ?: false)
            secureStore.setAdminUserLogged(response.data?.isAdmin ?: false)
            secureStore.setClassroomAccessUserLogged(response.data?.hasClassroomAccess ?: false)
            // A missing year is stored as the text "false", not as an empty string.
            secureStore.setYearUserLogged(response.data?.year ?: "false")
            secureStore.setLocalUserLogged(response.data?.company.orEmpty())
            // Overwrites the company value written by the previous line, so the stored location is
            // the response location.
            secureStore.setLocalUserLogged(response.data?.location.orEmpty())
            secureStore.setSystemUserLogged(response.data?.system.orEmpty())
            secureStore.setSaveClassroom(response.data?.classroom.orEmpty())
            // Student code and code both start from the same response code.
            secureStore.setAluCod(response.data?.code.orEmpty())
            secureStore.setUserToken(response.data?.sessionToken.orEmpty())
            secureStore.setUserKey(response.data?.sessionKey.orEmpty())

            // If one child has defaultFlag "s" (any case), its code, photo, room and campus
            // replace the values stored above; only the first match is used.
            response.data?.children?.let { logSonList ->
                logSonList.firstOrNull { it.defaultFlag.equals("s", ignoreCase = true) }?.let { logSonResponse ->
                    secureStore.setCodeUserLogged(logSonResponse.studentCode.orEmpty())
                    secureStore.setImgProfile(logSonResponse.photo.orEmpty())
                    secureStore.setSaveClassroom(logSonResponse.room.orEmpty())
                    secureStore.setLocalUserLogged(logSonResponse.campus.orEmpty())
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
