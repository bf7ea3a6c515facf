/*
 * A homework reply with a status, a log text and an optional dated payload, all nullable.
 */
package pe.com.priririo.cubicol.domain.entity.makeHomework

data class MakeHomeworkPrinEntity(
    val status: String?,
    val data: MakeHomeworkDataEntity?,
    val log: String?
)

data class MakeHomeworkDataEntity(val date: String?)
