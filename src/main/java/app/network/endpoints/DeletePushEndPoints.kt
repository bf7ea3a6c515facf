/*
 * Deletes stored push records through AuthProvider. Both methods return "Success" after the dao
 * call returns, so a failure reaches the caller only as an exception.
 */
package app.network.endpoints

import app.push.storage.AuthProvider

interface DeletePushEndPoints {

    suspend fun getDeleteAllPush(

    ): String

    suspend fun getDeletePush(
        v: String?,
        k: String?
    ): String

    class DeletePushEndPointsImpl(private val dao: AuthProvider) : DeletePushEndPoints {

        override suspend fun getDeleteAllPush(): String {
            dao.deleteAll()
           return "Success"
        }

        override suspend fun getDeletePush(v: String?, k: String?): String {
            dao.deleteByTitleAndDate(v, k)
            return "Success"
        }

    }

}
