/*
 * Wraps an edit-homework result: nullable status, data payload and log text.
 */
package pe.com.priririo.cubicol.domain.entity.editHomework

data class EditHomeworkMainEntity(val status: String?,
                                  val datos: EditHomeworkDataEntity?,
                                  val log: String?)
