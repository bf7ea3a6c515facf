/*
 * Fetches an attachment file through the injected endpoint and hands back the raw ResponseBody.
 * getAttachFile forwards all ten arguments in declaration order, including the three Boolean
 * flags. It only rewraps the Either so that the Left side is typed as Failure.
 */
package data.repository

import app.network.endpoints.DownloadAttachEndPoints
import okhttp3.ResponseBody
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.repository.DownloadAttachRepository

class DownloadAttachRepo(
    private val source: DownloadAttachEndPoints
    ) : DownloadAttachRepository {

    override suspend fun getAttachFile(
        token: String,
        id: String,
        idArchivo: String,
        nombreArchivo: String,
        tipo: Boolean,
        idAlumno: Boolean,
        idSeccion: Boolean,
        idGrupo: String,
        idColegio: String,
        idPeriodo: String
    ): Either<Failure, ResponseBody> {

        return when(val response = source.getDownloadFile(token, id, idArchivo, nombreArchivo, tipo, idAlumno, idSeccion, idGrupo, idColegio, idPeriodo)){
            is Either.Right -> {
                // The success value goes out unmapped as ResponseBody; only the Left branch casts, and
                // there to Failure.
                val data = response.b
                Either.Right(data)
            }
            is Either.Left -> {
                // A Left holding anything other than a Failure makes this cast throw rather than
                // return a Left.
                val error = response.a as Failure
                Either.Left(error)
            }
        }
    }

}
