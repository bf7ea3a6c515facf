/*
 * Wraps a nullable list of exam entries and a nullable Boolean flag.
 */
package pe.com.priririo.cubicol.domain.entity.listGalriTia

data class GalriTiaDataEntity(
    val examenes: List<ExamMainEntity>?,
    val flgVerRespuestaExamen: Boolean?
)
