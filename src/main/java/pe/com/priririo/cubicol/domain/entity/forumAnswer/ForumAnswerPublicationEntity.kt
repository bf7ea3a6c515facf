/*
 * Models one forum publication with text, author, date, photo link and attachments, reusing the
 * homework attachment type.
 */
package pe.com.priririo.cubicol.domain.entity.forumAnswer

import pe.com.priririo.cubicol.domain.entity.showHomework.ShowHomeworkAttachEntity

/**
 * The publications list nests this same type, so replies form a tree of any depth.
 */
data class ForumAnswerPublicationEntity(val publicacion: String?,
                                        val fecPub: String?,
                                        val urlPhoto: String?,
                                        val texto: String?,
                                        val name: String?,
                                        val adjuntos:List<ShowHomeworkAttachEntity>?,
                                        val publications: List<ForumAnswerPublicationEntity>?)
