/*
 * Contract for downloading an attachment as a raw OkHttp ResponseBody, which the caller must read
 * and close; three Booleans sit between the string ids.
 */
package pe.com.priririo.cubicol.domain.repository

import okhttp3.ResponseBody
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure

interface DownloadAttachRepository {
    suspend fun getAttachFile(token: String, id: String, idArchivo: String, nombreArchivo: String, tipo: Boolean, idAlumno: Boolean, idSeccion: Boolean, idGrupo: String, idColegio: String, idPeriodo: String): Either<Failure, ResponseBody>
}
