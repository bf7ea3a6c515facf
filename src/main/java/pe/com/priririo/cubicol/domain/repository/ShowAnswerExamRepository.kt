/*
 * Returns exam answers as a raw ResponseBody from login, clave, option and content; callers must
 * read and close it.
 */
package pe.com.priririo.cubicol.domain.repository

import okhttp3.ResponseBody
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure

interface ShowAnswerExamRepository {
    suspend fun getShowAnswer(login: String, clave: String, option: String, content: String): Either<Failure, ResponseBody>
}
