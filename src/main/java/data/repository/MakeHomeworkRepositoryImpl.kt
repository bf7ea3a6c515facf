/*
 * Sends a homework submission, including its attachment list, to MakeHomeworkEndPoints and maps a
 * successful response into a MakeHomeworkPrinEntity with MakeHomeworkMapper. Failures come back in
 * a Left untouched. Callers therefore get the same Either shape as the source, with a domain type
 * on the right.
 */
package data.repository

import app.network.endpoints.MakeHomeworkEndPoints
import makehomework.MakeHomeworkMapper
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.attachRequest.AttachRequest
import pe.com.priririo.cubicol.domain.entity.makeHomework.MakeHomeworkPrinEntity
import pe.com.priririo.cubicol.domain.repository.MakeHomeworkRepository

class MakeHomeworkRepositoryImpl(
    private val source: MakeHomeworkEndPoints,
    private val mapper: MakeHomeworkMapper
) : MakeHomeworkRepository {

    /**
     * The three Boolean flags are non-null and are forwarded exactly as given. Every nullable
     * String is normalised before the request is made.
     */
    override suspend fun getMakeHomework(
        codeLevel: String?,
        idAssignation: String?,
        sharedTasks: Boolean,
        delivered: Boolean,
        isQualified: Boolean,
        trackingTask: String?,
        riskHomework: String?,
        stateHomework: String?,
        procedureCode: String?,
        txtAnswerStudent: String?,
        files: List<AttachRequest>?,
        idAdjuntoClassHomework: String?,
        locationCode: String?,
        idAssignationUser: String?
    ): Either<Failure, MakeHomeworkPrinEntity> {
        // Arguments are positional, so their order must match the source's parameter list. Each
        // nullable String becomes "" when null; for example, a null trackingTask is sent as "".
        // The exception is files, which is passed as-is, so a null list reaches the source as
        // null.
        return when (val result = source.getMakeHomework(
            codeLevel.orEmpty(),
            idAssignation.orEmpty(),
            sharedTasks,
            delivered,
            isQualified,
            trackingTask.orEmpty(),
            riskHomework.orEmpty(),
            stateHomework.orEmpty(),
            procedureCode.orEmpty(),
            txtAnswerStudent.orEmpty(),
            files,
            idAdjuntoClassHomework.orEmpty(),
            locationCode.orEmpty(),
            idAssignationUser.orEmpty()
        )) {
            is Either.Left -> Either.Left(result.a)
            is Either.Right -> Either.Right(mapper.toMakeHomeworkEntity(result.b))
        }
    }

}
