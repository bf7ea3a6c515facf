/*
 * Pairs a nullable status with a nullable publications payload.
 */
package pe.com.priririo.cubicol.domain.entity.forumAnswer

data class ForumAnswerMainEntity(val status: String?,
                                 val datos: ForumAnswerPublicationDataEntity?)
