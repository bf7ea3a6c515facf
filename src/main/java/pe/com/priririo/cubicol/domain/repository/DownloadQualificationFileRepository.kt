/*
 * Contract that returns a qualification file as a raw ResponseBody from seven string arguments;
 * callers must read and close the body.
 */
package pe.com.priririo.cubicol.domain.repository

import okhttp3.ResponseBody
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure

interface DownloadQualificationFileRepository {
    suspend fun getFile(login: String, clave: String, opcion: String, tipoEvaluacion: String, turno: String, nroControl: String, fecha: String): Either<Failure, ResponseBody>
}
