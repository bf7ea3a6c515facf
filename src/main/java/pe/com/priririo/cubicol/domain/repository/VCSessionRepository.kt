/*
 * Declares a suspend session fetch from six non-null Strings, giving a Failure or a
 * VCSessionPrinEntity; callers holding nullable values go through the nullable getSession
 * overload, which blanks them first.
 */
package pe.com.priririo.cubicol.domain.repository

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.alreLiaRoom.VCSessionPrinEntity

interface VCSessionRepository {
    suspend fun getSession(accountId: String, firstName: String, token: String, monthId: String, courseId: String, sectionId: String): Either<Failure, VCSessionPrinEntity>
}
