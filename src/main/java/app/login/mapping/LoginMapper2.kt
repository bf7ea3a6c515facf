/*
 * Turns a login response into a LoginEntity and, only when the status is exactly "success", copies
 * the user's fields into secureStore as a side effect. The top-level data fields are written
 * first. Then, if a child flagged "s" or "S" as default exists, its code, photo, classroom and
 * local replace the values just written. The returned entity is built from the response itself, so
 * it keeps the top-level values even when the store holds the child's. Any other status yields an
 * entity with only status and log.
 */
package app.login.mapping

import app.data.SecureStorage
import app.login.model.LoginResponse
import pe.com.priririo.cubicol.domain.entity.login.DatosEntity
import pe.com.priririo.cubicol.domain.entity.login.Locale
import pe.com.priririo.cubicol.domain.entity.login.LoginEntity
import pe.com.priririo.cubicol.domain.entity.login.LoginSonEntity

class LoginMapper2(private val secureStore: SecureStorage)  : LoginMapper {

    /**
     * The status check is case-sensitive: "Success" or "SUCCESS" takes the failure branch, writes
     * nothing and returns no data.
     */
    override fun toLoginEntity(response: LoginResponse): LoginEntity {
        val isSuccess = response.status == "success"
        val status = response.status
        val log = response.log

        // All secureStore writes sit inside this branch, so a failed login leaves whatever the
        // store already held.
        if (isSuccess) {
            // inicializamos claves seguras en SecureStore
            secureStore.generateTopic()
            // Missing data or a missing field becomes an empty string here and false in the
            // boolean setters below. With data null, every string setter still runs and receives
            // "" rather than being skipped.
            secureStore.setImgProfile(response.data?.photoUrl.orEmpty())
            secureStore.setUserLogged(response.data?.username.orEmpty())
            secureStore.setNameUserLogged(response.data?.fullName.orEmpty())
            secureStore.setProfileUserLogged(response.data?.profile.orEmpty())
            secureStore.setUserName(response.data?.personName.orEmpty())
            secureStore.setPwdEncrypted(response.data?.passwordKey.orEmpty())
            secureStore.setEntityUserLogged(response.data?.institution.orEmpty())
            // The same code goes to setCodeUserLogged and setAluCod. Only the first is later
            // replaced by a default child's alucod, so setAluCod keeps the top-level code.
            secureStore.setCodeUserLogged(response.data?.code.orEmpty())
            secureStore.setTeacherUserLogged(response.data?.isTeacher ?: false)
            secureStore.setAdminUserLogged(response.data?.isAdmin ?: false)
            secureStore.setClassroomAccessUserLogged(response.data?.hasClassroomAccess ?: false)
            secureStore.setYearUserLogged(response.data?.year ?: "false")
            secureStore.setLocalUserLogged(response.data?.company.orEmpty())
            secureStore.setLocalUserLogged(response.data?.location.orEmpty())
            secureStore.setSystemUserLogged(response.data?.system.orEmpty())
            secureStore.setSaveClassroom(response.data?.classroom.orEmpty())
            secureStore.setAluCod(response.data?.code.orEmpty())
            secureStore.setUserToken(response.data?.sessionToken.orEmpty())
            secureStore.setUserKey(response.data?.sessionKey.orEmpty())

            // Only the first child whose isDefault matches "s" ignoring case is used. For children
            // flagged "n" and then "S" with alucod "A1", the stored code becomes "A1". With no
            // match or no children, the values written above stay.
            response.data?.children?.let { logSonList ->
                logSonList.firstOrNull { it.isDefault.equals("s", ignoreCase = true) }?.let { logSonResponse ->
                    secureStore.setCodeUserLogged(logSonResponse.alucod.orEmpty())
                    secureStore.setImgProfile(logSonResponse.foto.orEmpty())
                    secureStore.setSaveClassroom(logSonResponse.salon.orEmpty())
                    secureStore.setLocalUserLogged(logSonResponse.local.orEmpty())
                }
            }

            // codigo and codFam both take data.code, and neither reflects the default child's
            // alucod.
            return LoginEntity(
                status = status,
                datosEntity = response.data?.let { logDataResponse ->
                    DatosEntity(
                        usuario = logDataResponse.username,
                        nombre = logDataResponse.fullName,
                        perfil = logDataResponse.profile,
                        pernom = logDataResponse.personName,
                        entidad = logDataResponse.institution,
                        codigo = logDataResponse.code,
                        docente = logDataResponse.isTeacher,
                        admin = logDataResponse.isAdmin,
                        acceso_salones = logDataResponse.hasClassroomAccess,
                        ano = logDataResponse.year,
                        locales = logDataResponse.locations?.map {
                            // Each location item maps location to local, defaultValue to defecto
                            // and name to nombre; a null list leaves locales null.
                            Locale(
                                local = it.location,
                                defecto = it.defaultValue,
                                nombre = it.name
                            )
                        } as ArrayList<Locale>?,
                        empresa = logDataResponse.company,
                        local = logDataResponse.location,
                        sistema = logDataResponse.system,
                        url_foto = logDataResponse.photoUrl,
                        sons = logDataResponse.children?.map {
                            // Children are copied field by field, with niveldes and gradosec
                            // renamed; a null children list gives null sons.
                            LoginSonEntity(
                                alucod = it.alucod,
                                nivel = it.nivel,
                                grado = it.grado,
                                seccion = it.seccion,
                                matricula = it.matricula,
                                nomcomp = it.nomcomp,
                                sexo = it.sexo,
                                nombres = it.nombres,
                                apepat = it.apepat,
                                apemat = it.apemat,
                                empresa = it.empresa,
                                local = it.local,
                                salon = it.salon,
                                salondes = it.salondes,
                                nivelDes = it.niveldes,
                                gradoSec = it.gradosec,
                                foto = it.foto,
                                isDefault = it.isDefault
                            )
                        },
                        nivel = logDataResponse.level,
                        grado = logDataResponse.grade,
                        seccion = logDataResponse.section,
                        salon = logDataResponse.classroom,
                        salonDes = logDataResponse.classroomDescription,
                        nivelDesc = logDataResponse.levelDescription,
                        gradoSec = logDataResponse.gradeSection,
                        codFam = logDataResponse.code
                    )
                },
                log = log
            )
        } else {
            return LoginEntity(
                status = status,
                datosEntity = null,
                log = log
            )
        }
    }
}
