/*
 * Asks the endpoint to select a son for an account and reduces the outcome to a String result.
 */
package data.repository

import pe.com.priririo.cubicol.data.network.source.IChangeSonEnrollment as ChangeSonEndPoints
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.repository.ChangeSonEnrollmentRepository

class ChangeSonEnrollmentRepositoryImpl(
    private val source: ChangeSonEndPoints
) : ChangeSonEnrollmentRepository {

    /**
     * The Right value is discarded and replaced with the literal "success"; only a Left carries
     * detail, with its Failure passed through.
     */
    override suspend fun selectSon(
        accountId: String
    ): Either<Failure, String> =
        when (val result = source.selectSon(accountId)) {
            is Either.Left -> Either.Left(result.a)
            is Either.Right -> Either.Right("success")
        }
}
