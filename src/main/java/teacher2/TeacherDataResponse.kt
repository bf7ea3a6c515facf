/*
 * Holds the teacher payload: the "configuracion" flags object, the profile and the course list,
 * each nullable.
 */
package teacher2

import com.google.gson.annotations.SerializedName

data class TeacherDataResponse(
    @SerializedName("configuracion")
    val config: TeacherConfigResponse?,
    @SerializedName("perfil")
    val perfil: TeacherProfileResponse?,
    @SerializedName("cursos")
    val cursos: List<TeacherCourseResponse>?
)
