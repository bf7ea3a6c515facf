/*
 * Pairs a nullable status string with a nullable PublishDataEntity payload.
 */
package pe.com.priririo.cubicol.domain.entity.publish

data class PublishPrinEntity(
    val status: String?,
    val publishDataEntity: PublishDataEntity?
)
