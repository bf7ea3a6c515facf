/*
 * Sends a forum answer request with all its fields to the endpoint source. A successful response
 * is mapped through ForumAnswerMapper, while any Failure passes back unchanged.
 */
package data.repository

import pe.com.priririo.cubicol.data.network.source.IForumAnswerEndPoints as ForumAnswerEndpoints
import forum.mapping.ForumAnswerMapper
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.forumAnswer.ForumAnswerMainEntity
import pe.com.priririo.cubicol.domain.repository.ForumAnswerRepository

class ForumAnswerRepositoryImpl(
    private val source: ForumAnswerEndpoints,
    private val mapper: ForumAnswerMapper
) : ForumAnswerRepository {
    override suspend fun getAnswer(
        token: String,
        cliCod: String,
        isRead: Boolean,
        isPublished: Boolean,
        isEnabled: Boolean,
        forumId: String,
        answerId: String,
        subject: String,
        content: String,
        startDate: String,
        endDate: String,
        userId: String
    ): Either<Failure, ForumAnswerMainEntity> {
        // The twelve arguments go to getForumAnswer by position, so their order here must match
        // the source's parameter order. Swapping two String parameters, such as subject and
        // content, would still compile but would send the wrong data. Only a Right reaches
        // mapper.map.
        return when (
            val either = source.getForumAnswer(
                token,
                cliCod,
                isRead,
                isPublished,
                isEnabled,
                forumId,
                answerId,
                subject,
                content,
                startDate,
                endDate,
                userId
            )
        ) {
            is Either.Left -> Either.Left(either.a)
            is Either.Right -> Either.Right(mapper.map(either.b))
        }
    }
}
