/*
 * Contract for a select step by account id, giving either a Failure or a plain String.
 */
package pe.com.priririo.cubicol.domain.repository

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure

interface ChangeSonEnrollmentRepository {
    suspend fun selectSon(accountId: String): Either<Failure, String>
}
