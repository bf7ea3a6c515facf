/*
 * Fetches qualification data from QualificationRepository and hands back the repository's Either
 * unchanged, so callers receive either a Failure or a QualificationPrinEntity2.
 */
package pe.com.priririo.cubicol.domain.usecase.qualification

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.qualification2.QualificationPrinEntity2
import pe.com.priririo.cubicol.domain.repository.QualificationRepository
import pe.com.priririo.cubicol.domain.usecase.BaseUseCase

class GetQualificationUseCase(private val repository: QualificationRepository): BaseUseCase<QualificationPrinEntity2, GetQualificationUseCase.Params>() {

    data class Params(val year: String, val aluCod: String, val entity: String)

    /**
     * The first argument is always the literal "notas"; year, aluCod and entity follow in that
     * order, unchecked, so empty strings reach the repository as they are.
     */
    override suspend fun run(params: Params): Either<Failure, QualificationPrinEntity2>  =
        repository.getQualification("notas", params.year, params.aluCod, params.entity)

}
