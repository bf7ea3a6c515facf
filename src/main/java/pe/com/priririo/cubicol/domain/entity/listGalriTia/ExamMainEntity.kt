/*
 * Immutable record of one exam entry; almost every value, including counts and dates, is held as a
 * nullable string, and unidad is left untyped as Any?.
 */
package pe.com.priririo.cubicol.domain.entity.listGalriTia

data class ExamMainEntity(
    val idasigna: String?,
    val idexamen: String?,
    val nivel: String?,
    val grado: String?,
    val salon: String?,
    val periodo: String?,
    val unidad: Any?,
    val fecini: String?,
    val fecfin: String?,
    val minutos : String?,
    val intentos: String?,
    val veces: String?,
    val estado: String?,
    val publico: String?,
    val vigente: String?,
    val salondes: String?,
    val cursodes: String?,
    val titulo: String?,
    val descripcion: String?,
    val r: String,
    val g: String,
    val b: String
)
