/*
 * Fetches a file by numeroArchivo as a raw ResponseBody that the caller must read and close.
 */
package pe.com.priririo.cubicol.domain.repository

import okhttp3.ResponseBody
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure

interface DownloadRecordCRRepository {
    suspend fun getFile(numeroArchivo: String): Either<Failure, ResponseBody>
}
