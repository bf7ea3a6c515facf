/*
 * Immutable unit record; all four fields are nullable strings, with fecini and fecfin left
 * unparsed.
 */
package pe.com.priririo.cubicol.domain.entity.alreLiaRoom

data class VCUnitsEntity (
    val unidad: String?,
    val descripcion: String?,
    val fecini: String?,
    val fecfin: String?
)
