/*
 * Moves courier messages for a user from an origin to a destination. Params serializes the list of
 * CourierMoveMessageRequest items to JSON with Gson. run sends that string, the user, origin and
 * destination under the fixed operation "mensajeria-mover-mensaje".
 */
package pe.com.priririo.cubicol.domain.usecase.courier

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.courier.move.CourierMoveMessagePrinEntity
import pe.com.priririo.cubicol.domain.entity.courier.move.CourierMoveMessageRequest
import pe.com.priririo.cubicol.domain.repository.CourierMoveMessageRepository
import pe.com.priririo.cubicol.domain.usecase.BaseUseCase
import com.google.gson.Gson

class GetCourierMoveMessageUseCase (private val courierMoveMessageRepository: CourierMoveMessageRepository)  : BaseUseCase<CourierMoveMessagePrinEntity, GetCourierMoveMessageUseCase.Params>(){

    /**
     * origin is sent as configCur and destination as configDestino.
     */
    override suspend fun run(params: Params): Either<Failure, CourierMoveMessagePrinEntity> =
        courierMoveMessageRepository.getCourierMove(f = "mensajeria-mover-mensaje", profile = params.user, processMsg = params.processMsg, configCur = params.origin, configDestino = params.destination)
    data class Params(val user  : String, val message : List<CourierMoveMessageRequest>, val origin : String, val destination : String) {
        // A computed getter, so each read creates a Gson instance and re-serializes message. An
        // empty list gives "[]".
        val processMsg : String
            get() {
                return Gson().toJson(message)
            }
    }

}
