/*
 * Requests a record file by its number and hands back either the raw response body or the Failure
 * the endpoint produced.
 */
package data.repository

import app.network.endpoints.RecordFileEndPoints
import okhttp3.ResponseBody
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.repository.DownloadRecordCRRepository

class DownloadRecordCRRepositoryImpl(
    private val source: RecordFileEndPoints
): DownloadRecordCRRepository {
    override suspend fun getFile(numeroArchivo: String): Either<Failure, ResponseBody> {
        val either = source.getFile(numeroArchivo)
        // A Left is rebuilt as a new Left carrying the same Failure.
        return when (either) {
            is Either.Right -> Either.Right(either.b!!)
            is Either.Left -> Either.Left(either.a)
        }
    }
}
