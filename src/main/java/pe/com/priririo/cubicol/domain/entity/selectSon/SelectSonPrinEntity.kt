/*
 * Models the select reply: status and log, both nullable strings.
 */
package pe.com.priririo.cubicol.domain.entity.selectSon

data class SelectSonPrinEntity(
    val status: String?,
    val log: String?
)
