/*
 * Wraps the publication list, which may be null rather than empty.
 */
package pe.com.priririo.cubicol.domain.entity.forumAnswer

data class ForumAnswerPublicationDataEntity(val publicaciones:List<ForumAnswerPublicationEntity>?)
