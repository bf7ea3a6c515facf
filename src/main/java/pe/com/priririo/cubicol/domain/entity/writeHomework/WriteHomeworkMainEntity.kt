/*
 * Models the homework write reply; datos only holds flgRespuesta, a nullable Boolean.
 */
package pe.com.priririo.cubicol.domain.entity.writeHomework

data class WriteHomeworkMainEntity(
    val status: String?,
    val datos: WriteHomeworkDataEntity?,
    val log: String?
)

data class WriteHomeworkDataEntity(
    val flgRespuesta: Boolean?
)
