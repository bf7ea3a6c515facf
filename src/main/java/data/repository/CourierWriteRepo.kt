/*
 * Sends a courier message through the injected endpoint and maps the reply to a domain entity.
 * getWriteMessage passes the token, message id, type and text unchanged. A Right is cast to
 * CourierWriteDto and converted by WriteMapper, and a Left is cast to Failure and rewrapped.
 */
package data.repository

import app.courier.mapping.WriteMapper
import app.data.SecureStorage
import app.network.endpoints.CourierWriteEndPoints
import app.courier.write.CourierWriteDto
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.courier.send.CourierWritePrinEntity
import pe.com.priririo.cubicol.domain.repository.CourierWriteRepository

class CourierWriteRepo(
    private val source: CourierWriteEndPoints,
    private val mapper: WriteMapper,
    private val secure: SecureStorage
) : CourierWriteRepository {

    override suspend fun getWriteMessage(
        token: String,
        idMensaje: String,
        tipo: String,
        texto: String
    ): Either<Failure, CourierWritePrinEntity> {

        val sendMessage=tipo=="reenviar"

        // The when is used as an expression over the call result, so the value of the chosen
        // branch is what the method returns.
        return when (val response = source.getCourierWrite(token, idMensaje, tipo, texto)) {
            is Either.Right -> {
                val data = response.b as CourierWriteDto

                val entity = mapper.toWriteEntity(data)

            Either.Right(entity)
        }
            is Either.Left -> {
                val error = response.a as Failure
            Either.Left(error)
        }
        }
    }
}
