/*
 * Holds a login's user data with every field nullable, and derives two display strings that are
 * non-empty only when entidad is "ALU".
 */
package pe.com.priririo.cubicol.domain.entity.login

data class DatosEntity(
    val usuario: String?,
    val nombre: String?,
    val perfil: String?,
    val pernom: String?,
    val entidad: String?,
    val codigo: String?,
    val docente: Boolean?,
    val admin: Boolean?,
    val acceso_salones: Boolean?,
    val ano: String?,
    val locales: List<Locale>?,
    val empresa: String?,
    val local: String?,
    val sistema: String?,
    val url_foto: String?,
    val sons: List<LoginSonEntity>?,
    val nivel: String?,
    val grado: String?,
    val seccion: String?,
    val salon: String?,
    val salonDes: String?,
    val nivelDesc: String?,
    val gradoSec: String?,
    val codFam: String?
) {
    // Only "ALU" entities (case-insensitive) get a level text
    fun getLevelString(): String {
        // A null entidad fails this equals check and yields "". isNullOrEmpty lets gradoSec
        // smart-cast to a non-null String.
        return if (entidad.equals("ALU", true) && !gradoSec.isNullOrEmpty()) {
            gradoSec
        } else {
            ""
        }
    }

    fun getSecString(): String {
        // Same rule as getLevelString, but it returns nivelDesc.
        return if (entidad.equals("ALU", true) && !nivelDesc.isNullOrEmpty()) {
            nivelDesc
        } else {
            ""
        }
    }
}
