/*
 * Holds a nullable status and log text, with no other fields or logic.
 */
package pe.com.priririo.cubicol.domain.entity.updateVersion

data class UpdateVersionMainEntity(
    val status: String?,
    val log: String?

)
