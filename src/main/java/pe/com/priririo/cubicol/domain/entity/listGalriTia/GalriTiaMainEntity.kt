/*
 * Top-level wrapper: a nullable status string plus the nullable exam data that holds the exam
 * list.
 */
package pe.com.priririo.cubicol.domain.entity.listGalriTia

data class GalriTiaMainEntity(
    val status: String?,
    val datos: GalriTiaDataEntity?
)
