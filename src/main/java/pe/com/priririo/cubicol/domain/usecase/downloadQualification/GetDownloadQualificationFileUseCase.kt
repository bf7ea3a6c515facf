/*
 * Runs a grades file download by handing the seven strings in Params to the repository's getFile.
 * The companion invoke is a second way to build Params, under other names that are mapped by
 * position.
 */
package pe.com.priririo.cubicol.domain.usecase.downloadQualification

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.repository.DownloadQualificationFileRepository
import pe.com.priririo.cubicol.domain.usecase.BaseUseCase

import okhttp3.ResponseBody

/**
 * Fetches a qualification file for one student and period, returning ResponseBody from the repository
 * unchanged.
 */
class GetDownloadQualificationFileUseCase(private val repository: DownloadQualificationFileRepository) : BaseUseCase<ResponseBody, GetDownloadQualificationFileUseCase.Params>() {

    override suspend fun run(params: Params): Either<Failure, ResponseBody> {
        // All arguments are Strings, so they must follow getFile's parameter order; a swapped pair
        // would still compile.
        return repository.getFile(
            params.token,
            params.local,
            params.year,
            params.entity,
            params.classroom,
            params.aluCod,
            params.period
        )
    }

    data class Params(
        val token: String,
        val local: String,
        val year: String,
        val entity: String,
        val classroom: String,
        val aluCod: String,
        val period: String
    ) {
        /**
         * invoke passes its arguments to the constructor by position: studentCode fills local,
         * periodId fills year, userType fills entity, institutionId fills classroom, identityCode
         * fills aluCod and periodNum fills period.
         */
        companion object {
            /** The Params under the names the grades screens pass them by. */
            operator fun invoke(token: String, studentCode: String, periodId: String, userType: String,
                                institutionId: String, identityCode: String, periodNum: String) =
                Params(token, studentCode, periodId, userType, institutionId, identityCode, periodNum)
        }
    }
}
