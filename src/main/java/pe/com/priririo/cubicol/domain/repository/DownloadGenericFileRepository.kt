/*
 * Downloads from a URL string, giving a String result or a Failure.
 */
package pe.com.priririo.cubicol.domain.repository

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure

interface DownloadGenericFileRepository {
    suspend fun download(urlDesargado: String): Either<Failure, String>
}
