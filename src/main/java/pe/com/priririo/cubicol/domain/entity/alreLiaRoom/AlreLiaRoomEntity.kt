/*
 * Immutable record of one room entry whose twenty-one fields are all nullable, so any value may be
 * absent; data class equality compares every field.
 */
package pe.com.priririo.cubicol.domain.entity.alreLiaRoom

data class AlreLiaRoomEntity (
        val curso: String?,
        val curNom: String?,
        val curAbr: String?,
        val empCod: String?,
        val salon: String?,
        val salonDes: String?,
        val nivel: String?,
        val grado: String?,
        val seccion: String?,
        val grupo: String?,
        val grupoNom: String?,
        val grupoAbr: String?,
        val r: String?,
        val g: String?,
        val b: String?,
        val rt: String?,
        val gt: String?,
        val bt: String?,
        val responsable: String?,
        val url_foto_responsable: String?,
        val total_nl: Int?
)
