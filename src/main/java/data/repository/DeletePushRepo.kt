/*
 * Passes push-deletion requests straight to the injected endpoint. One call removes all pushes and
 * the other removes one push by publication id and type; each returns the endpoint's String
 * unchanged.
 */
package data.repository

import app.network.endpoints.DeletePushEndPoints
import pe.com.priririo.cubicol.domain.repository.DeletePushRepository

class DeletePushRepo (private val source : DeletePushEndPoints) : DeletePushRepository{
    override suspend fun getDeleteAllPush(): String {
        return source.getDeleteAllPush()
    }

    override suspend fun getDeletePush(idPublicacion: String, tipo: String): String {
        return source.getDeletePush(idPublicacion, tipo)
    }
}
