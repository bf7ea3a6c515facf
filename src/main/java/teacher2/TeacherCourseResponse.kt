/*
 * Gson mapping for one entry of the "cursos" array; each of its eighteen keys, the one- and
 * two-letter ones included, is read as a nullable String under the same name.
 */
package teacher2

import com.google.gson.annotations.SerializedName

/**
 * Nothing is parsed or checked when Gson builds this object, so any field may be null and callers
 * must check before use.
 */
data class TeacherCourseResponse(
    @SerializedName("curso")
    val curso: String?,
    @SerializedName("curnom")
    val curnom: String?,
    @SerializedName("curabr")
    val curabr: String?,
    @SerializedName("empcod")
    val empcod: String?,
    @SerializedName("salon")
    val salon: String?,
    @SerializedName("salondes")
    val salondes: String?,
    @SerializedName("nivel")
    val nivel: String?,
    @SerializedName("grado")
    val grado: String?,
    @SerializedName("seccion")
    val seccion: String?,
    @SerializedName("grupo")
    val grupo: String?,
    @SerializedName("gruponom")
    val gruponom: String?,
    @SerializedName("grupoabr")
    val grupoabr: String?,
    @SerializedName("r")
    val r: String?,
    @SerializedName("g")
    val g: String?,
    @SerializedName("b")
    val b: String?,
    @SerializedName("rt")
    val rt: String?,
    @SerializedName("gt")
    val gt: String?,
    @SerializedName("bt")
    val bt: String?
)
