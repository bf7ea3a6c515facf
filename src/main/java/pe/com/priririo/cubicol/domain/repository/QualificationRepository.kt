/*
 * Contract for grades by token, code, day and month; the QualificationPrinEntity2 it returns works
 * out which periods exist from numPeriod.
 */
package pe.com.priririo.cubicol.domain.repository

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.qualification2.QualificationPrinEntity2

interface QualificationRepository {
    suspend fun getQualification(token: String, code: String, day: String, month: String): Either<Failure, QualificationPrinEntity2>
}
