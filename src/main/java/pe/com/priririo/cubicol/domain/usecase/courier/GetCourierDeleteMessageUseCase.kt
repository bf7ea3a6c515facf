/*
 * Deletes courier messages for a user. Params holds the list of CourierDeleteMessageRequest items,
 * and processMsg turns that list into JSON text with Gson. run then sends the string with the user
 * under the fixed operation "mensajeria-eliminar-mensaje".
 */
package pe.com.priririo.cubicol.domain.usecase.courier

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.courier.delete.CourierDeleteMessageRequest
import pe.com.priririo.cubicol.domain.entity.courier.delete.CourierDeletePrinEntity
import pe.com.priririo.cubicol.domain.repository.CourierDeleteMessageRepository
import pe.com.priririo.cubicol.domain.usecase.BaseUseCase
import com.google.gson.Gson

class GetCourierDeleteMessageUseCase (private val courierDeleteMessageRepository : CourierDeleteMessageRepository)  : BaseUseCase<CourierDeletePrinEntity, GetCourierDeleteMessageUseCase.Params>(){

    override suspend fun run(params: Params): Either<Failure, CourierDeletePrinEntity> =
        courierDeleteMessageRepository.getCourierDelete(f = "mensajeria-eliminar-mensaje", profile = params.user, processMsg = params.processMsg )

    data class Params(val user  : String, val messages : List<CourierDeleteMessageRequest>){
        // A computed getter, so each read builds a new Gson and serializes the list again. An
        // empty list yields "[]".
        val processMsg : String
            get() {
               return Gson().toJson(messages)
            }
    }

}
