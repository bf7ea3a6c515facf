/*
 * Posts a written homework answer to WriteHomeworkEndPoints and maps a successful response into a
 * WriteHomeworkMainEntity with WriteHomeworkMapper. Failures from the source are returned
 * unchanged in a Left.
 */
package data.repository

import app.network.endpoints.WriteHomeworkEndPoints
import writehomework.WriteHomeworkMapper
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.writeHomework.WriteHomeworkMainEntity
import pe.com.priririo.cubicol.domain.repository.WriteHomeworkRepository

class WriteHomeworkRepositoryImpl(
    private val source: WriteHomeworkEndPoints,
    private val mapper: WriteHomeworkMapper
) : WriteHomeworkRepository {

    /**
     * The override is named getMakeHomework, yet it delegates to the source's getWriteHomework.
     * Unlike MakeHomeworkRepositoryImpl, it takes no files or state fields.
     */
    override suspend fun getMakeHomework(
        codeLevel: String?,
        idAssignation: String?,
        sharedTasks: Boolean,
        delivered: Boolean,
        isQualified: Boolean,
        trackingTask: String?,
        txtAnswerStudent: String?,
        locationCode: String?,
        idAssignationUser: String?
    ): Either<Failure, WriteHomeworkMainEntity> {
        // The three Boolean flags are forwarded as given, and each nullable String is sent as ""
        // when null. Arguments are positional, so their order must follow the source's parameter
        // list. Only a Right's payload is passed to the mapper.
        return when (val result = source.getWriteHomework(
            codeLevel.orEmpty(),
            idAssignation.orEmpty(),
            sharedTasks,
            delivered,
            isQualified,
            trackingTask.orEmpty(),
            txtAnswerStudent.orEmpty(),
            locationCode.orEmpty(),
            idAssignationUser.orEmpty()
        )) {
            is Either.Left -> Either.Left(result.a)
            is Either.Right -> Either.Right(mapper.toWriteHomeworkEntity(result.b))
        }
    }

}
