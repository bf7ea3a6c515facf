/*
 * Immutable session record; every field is nullable, and fecini and fecfin stay unparsed strings.
 */
package pe.com.priririo.cubicol.domain.entity.alreLiaRoom

data class VCSessionEntity (
    val salon: String?,
    val curso: String?,
    val grupo: String?,
    val periodo: String?,
    val unidad: String?,
    val sesion: String?,
    val titulo: String?,
    val fecini: String?,
    val fecfin: String?
)
