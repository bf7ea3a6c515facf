/*
 * Contract for a forum answer with twelve arguments; three adjacent Booleans and several string
 * ids and dates must go in the declared order.
 */
package pe.com.priririo.cubicol.domain.repository

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.forumAnswer.ForumAnswerMainEntity

interface ForumAnswerRepository {
    suspend fun getAnswer(token: String, cliCod: String, isRead: Boolean, isPublished: Boolean, isEnabled: Boolean, forumId: String, answerId: String, subject: String, content: String, startDate: String, endDate: String, userId: String): Either<Failure, ForumAnswerMainEntity>
}
