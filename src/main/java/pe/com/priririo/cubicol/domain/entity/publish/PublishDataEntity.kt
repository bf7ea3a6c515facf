/*
 * Wraps a nullable list of PublishEntity, where null and an empty list are distinct values.
 */
package pe.com.priririo.cubicol.domain.entity.publish

data class PublishDataEntity (
    val publishEntities: List<PublishEntity>?
)
