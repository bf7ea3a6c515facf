/*
 * Asks the answer endpoint for an exam answer identified by login, clave, option and content, and
 * returns the raw response body on success or the endpoint's Failure otherwise.
 */
package data.repository

import app.network.endpoints.AnswerEndPoints
import okhttp3.ResponseBody
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.repository.ShowAnswerExamRepository

class ShowAnswerExamRepositoryImpl(
    private val source: AnswerEndPoints
): ShowAnswerExamRepository {
    override suspend fun getShowAnswer(
        login: String,
        clave: String,
        option: String,
        content: String
    ): Either<Failure, ResponseBody> {
        val either = source.getAnswer(
            login, clave, option, content
        )
        // No mapping is applied, so callers receive the body as it arrived.
        return when(either) {
            is Either.Right -> Either.Right(either.b)
            is Either.Left -> Either.Left(either.a)
        }
    }
}
