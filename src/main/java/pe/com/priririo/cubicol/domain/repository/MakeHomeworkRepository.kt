/*
 * Contract for submitting homework: most arguments are nullable, files is an optional list of
 * AttachRequest, and the result is a Failure or MakeHomeworkPrinEntity.
 */
package pe.com.priririo.cubicol.domain.repository

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.attachRequest.AttachRequest
import pe.com.priririo.cubicol.domain.entity.makeHomework.MakeHomeworkPrinEntity

interface MakeHomeworkRepository {
    /**
     * Only sharedTasks, delivered and isQualified are non-null; they sit together, so passing them
     * out of order still compiles.
     */
    suspend fun getMakeHomework(codeLevel: String?, idAssignation: String?, sharedTasks: Boolean, delivered: Boolean, isQualified: Boolean, trackingTask: String?, riskHomework: String?, stateHomework: String?, procedureCode: String?, txtAnswerStudent: String?, files: List<AttachRequest>?, idAdjuntoClassHomework: String?, locationCode: String?, idAssignationUser: String?): Either<Failure, MakeHomeworkPrinEntity>
}
