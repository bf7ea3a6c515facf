/*
 * Passes a file request with seven string parameters straight to the download endpoint and returns
 * its outcome as an Either, where a Right holds the raw response body and a Left holds the
 * endpoint's Failure.
 */
package data.repository

import app.network.endpoints.DownloadQualificationFileEndPoints
import okhttp3.ResponseBody
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.repository.DownloadQualificationFileRepository

class DownloadQualificationFileRepositoryImpl(
    private val source: DownloadQualificationFileEndPoints
): DownloadQualificationFileRepository {
    override suspend fun getFile(
        login: String,
        clave: String,
        opcion: String,
        tipoEvaluacion: String,
        turno: String,
        nroControl: String,
        fecha: String
    ): Either<Failure, ResponseBody> {
        // Arguments are forwarded positionally in the order this method declares them.
        val either = source.getFile(
            login, clave, opcion, tipoEvaluacion, turno, nroControl, fecha
        )
        return when (either) {
            is Either.Right -> Either.Right(either.b)
            is Either.Left -> Either.Left(either.a)
        }
    }
}
