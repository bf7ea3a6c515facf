/*
 * Pairs a nullable status string with the homework data payload.
 */
package pe.com.priririo.cubicol.domain.entity.showHomework

data class ShowHomeworkMainEntity(
    val status: String?,
    val datos: ShowHomeworkDataEntity?
)
