/*
 * Forwards a caller-supplied path to the repository's selectSon and returns its Either of failure
 * or String unchanged.
 */
package pe.com.priririo.cubicol.domain.usecase.changeSonEnrollment

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.repository.ChangeSonEnrollmentRepository
import pe.com.priririo.cubicol.domain.usecase.BaseUseCase

class GetChangeSonEnrollmentUseCase(private val repository: ChangeSonEnrollmentRepository) :
    BaseUseCase<String, String>() {

    /**
     * The path is the whole input, and no fixed search key is added to it.
     */
    override suspend fun run(path: String): Either<Failure, String> =
        repository.selectSon(path)
}
