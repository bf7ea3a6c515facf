/*
 * Fetches qualification data for a content string from the endpoint and, on success, converts the
 * response into a domain entity through the injected mapper, while failures pass through
 * untouched. The mapper type is imported under an alias, so the class it names lives in another
 * package and is not this class.
 */
package data.repository

import app.network.endpoints.QualificationEndPoints
import download.qualification.DownloadQualificationMainResponse
import download2.DownloadQualificationRepositoryImpl as DownloadQualificationMapper
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.downloadQualification.DownloadQualificationMainEntity
import pe.com.priririo.cubicol.domain.repository.DownloadQualificationRepository

class DownloadQualificationRepositoryImpl(
    private val source: QualificationEndPoints,
    private val mapper: DownloadQualificationMapper
): DownloadQualificationRepository {
    override suspend fun getQualification(content: String): Either<Failure, DownloadQualificationMainEntity> {
        val either = source.getQualification(content)
        return when(either) {
            is Either.Right -> {
                // The success value is narrowed to the response type that the mapper accepts.
                val result = either.b as DownloadQualificationMainResponse
                Either.Right(mapper.getDownloadQualification(result))
            }
            is Either.Left -> Either.Left(either.a)
        }
    }
}
