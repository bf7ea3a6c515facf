/*
 * Fetches a raw ResponseBody from ShowAnswerExamRepository.getShowAnswer for the exam, question,
 * answer and student ids; there is no fixed literal, and a null id is forwarded as an empty
 * string, so a missing id still makes the call.
 */
package pe.com.priririo.cubicol.domain.usecase.showAnswerExam

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import okhttp3.ResponseBody
import pe.com.priririo.cubicol.domain.repository.ShowAnswerExamRepository
import pe.com.priririo.cubicol.domain.usecase.BaseUseCase

class GetShowAnswerExamUseCase(private val repository: ShowAnswerExamRepository) : BaseUseCase<ResponseBody, GetShowAnswerExamUseCase.Params>() {

    override suspend fun run(params: Params): Either<Failure, ResponseBody> =
        repository.getShowAnswer(params.examId.orEmpty(), params.questionId.orEmpty(), params.answerId.orEmpty(), params.studentId.orEmpty())

    data class Params(val examId: String?, val questionId: String?, val answerId: String?, val studentId: String?)
}
