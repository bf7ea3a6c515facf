/*
 * Downloads from the given URL through the injected endpoint and returns the String that the
 * mapper's makeFile produces from the payload. Only a successful result goes through the mapper. A
 * failure is rewrapped as it is, without any cast, so the Left path does no mapping or file work.
 */
package data.repository

import download.DownloadGenericMapper
import app.network.endpoints.DownloadGenericEndPoints
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.repository.DownloadGenericFileRepository

class DownloadGenericRepo(
    private val source: DownloadGenericEndPoints,
    private val mapper: DownloadGenericMapper
) : DownloadGenericFileRepository {

    override suspend fun download(urlDesargado: String): Either<Failure, String> {
        return when (val response = source.download(urlDesargado)) {
            is Either.Right -> {
                val data = response.b
                val entity = mapper.makeFile(data)
                Either.Right(entity)
            }
            is Either.Left -> Either.Left(response.a)
        }
    }
}
