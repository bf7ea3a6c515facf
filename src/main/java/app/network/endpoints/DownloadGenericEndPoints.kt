/*
 * Downloads a file from a path through Retrofit and returns the ResponseBody on Right or a Failure
 * on Left. Along the way it saves the path and the server-supplied file name in SecureStorage. On
 * Dispatchers.IO the method stores the path, makes the call, parses Content-Disposition for a name
 * and stores that name, and only then sorts the response by status. Because both writes come
 * before the status check, they also happen for failed responses. If the call itself throws, the
 * path is already stored but the saved name keeps its earlier value, and mapException turns the
 * exception into a Failure.
 */
package app.network.endpoints

import api.DownloadApi
import app.data.SecureStorage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.NetworkHandler
import okhttp3.ResponseBody
import org.json.JSONObject
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Either.Left
import pe.com.priririo.cubicol.domain.entity.Either.Right
import pe.com.priririo.cubicol.domain.entity.Failure
import retrofit2.Retrofit

interface DownloadGenericEndPoints {

    suspend fun download(
        path: String
    ): Either<Failure, ResponseBody>

    class DownloadGenericEndPointsImpl(
        private val retrofit: Retrofit,
        private val networkHandler: NetworkHandler,
        private val preferences : SecureStorage
    ) : DownloadGenericEndPoints {

        // Retrofit creates the service lazily on first use and then reuses it for every download.
        private val service: DownloadApi by lazy { retrofit.create(DownloadApi::class.java) }

        override suspend fun download(
            path: String
        ): Either<Failure, ResponseBody> {

            // Without a connection, nothing is written to SecureStorage and NoNetworkDetected is
            // returned.
            return when (networkHandler.isConnected) {
                true -> {
                    try {
                        withContext(Dispatchers.IO) {
                            // The path is stored before the request, so it is saved even when the
                            // call fails or throws.
                            preferences.setGenericUrlFile(path)

                            val response = service.download(
                                path
                            )

                            //******************* Obtener nombre de fichero
                            var fileName:String?=null

                            // OkHttp matches header names without regard to case, and headers are
                            // read from error responses too.
                            val fileNameHeader = response.headers()["Content-Disposition"]
                            // Busca el inicio del nombre del fichero
                            val ini_fileName = fileNameHeader?.indexOf("filename=") ?: -1

                            // For the header attachment; filename="report.pdf" the start index
                            // points at filename= and no ';' follows it. The text after the '=' is
                            // therefore taken up to the end, which gives "report.pdf" still in
                            // quotes.
                            if (fileNameHeader != null && ini_fileName >= 0) {
                                // Busca el final para limitar la extracción
                                val fin_fileName = fileNameHeader.indexOf(";", ini_fileName)

                                // Extrae solo lo que está entre el '=' y el ';'
                                // Si no hay ';', toma hasta el final de la cadena
                                fileName = if (fin_fileName != -1) {
                                    // When a ';' follows the name, as in filename=a.txt; size=10,
                                    // the cut stops just before the ';' and gives a.txt.
                                    fileNameHeader.substring(ini_fileName + "filename=".length, fin_fileName)
                                } else {
                                    fileNameHeader.substring(ini_fileName + "filename=".length)
                                }
                            }

                            // Every double quote is removed, so "report.pdf" becomes report.pdf.
                            fileName = fileName?.replace("\"", "")

                            // An empty string is stored when no name was found, and it replaces
                            // any name saved by an earlier download.
                            preferences.setGenericNameFile(fileName?:"")

                            // The classification below matches the attachment endpoint: a 2xx
                            // status with a body goes to Right, and everything else goes to a Left
                            // chosen by status code.
                            when (response.isSuccessful) {
                                true -> {
                                    // Sin cuerpo en la respuesta: se construye el fallo desde el cuerpo de error
                                    response.body()?.let {
                                        Right(it)
                                    } ?: Left(networkHandler.getErrorMessageFromServer(response.errorBody()?.toString()))
                                }
                                false -> {

                                    when (response.code()) {
                                        401 -> Left(Failure.UnauthorizedOrForbidden)

                                        // A body that is not JSON, or that has no "log" field,
                                        // throws here and is mapped by the catch block instead of
                                        // becoming OnForbidden.
                                        403 -> {
                                            val jsonString =
                                                response.errorBody()?.charStream()?.readText()

                                            // 2. Convertir el String a objeto JSONObject de Android
                                            val jsonObj = if (jsonString != null) JSONObject(jsonString) else null

                                            // 3. Extraer el campo "log"
                                            val logMessage = jsonObj?.getString("log") ?: ""

                                            // 4. Crear el Failure con el mensaje del log
                                            Left(Failure.OnForbidden(logMessage))
                                        }

                                        // A 404 response keeps a fixed message and does not read
                                        // the error body.
                                        404 -> Left(Failure.OnGenericErrorCode("Recurso no encontrado"))

                                        else -> {
                                            // Every remaining status takes the "log" field as the
                                            // message, and the message is empty when there is no
                                            // error body.
                                            val jsonString =
                                                response.errorBody()?.charStream()?.readText()

                                            // 2. Convertir el String a objeto JSONObject de Android
                                            val jsonObj = if (jsonString != null) JSONObject(jsonString) else null

                                            // 3. Extraer el campo "log"
                                            val logMessage = jsonObj?.getString("log") ?: ""

                                            // 4. Crear el Failure con el nuevo mensaje
                                            Left(Failure.OnGenericErrorCode(logMessage))
                                        }
                                    }
                                }
                            }
                        }

                    } catch (e: Exception) {
                        println("### ERROR CALLSERVICE :"+e.message)
                        // The printed text is only for the console, and the Failure comes from
                        // mapException alone.
                        Left(NetworkHandler.mapException(e))

                    }
                }

                false -> Left(Failure.NoNetworkDetected)
            }
        }
    }
}
