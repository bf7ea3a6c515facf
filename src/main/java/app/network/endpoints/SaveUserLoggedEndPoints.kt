/*
 * Saves a logged-in user record through UserLoggedDao only when no stored record has the same
 * userName. It returns 0 when the insert is skipped, and otherwise returns whatever the DAO's
 * insert returns.
 */
package app.network.endpoints

import app.push.storage.UserLoggedDao
import pushmodel.UserRecord

interface SaveUserLoggedEndPoints {

    suspend fun saveUserLogged(
        userRecord: UserRecord
    ) : Long

    class SaveUserLoggedEndPointsImpl(
        private val dao: UserLoggedDao
    ) : SaveUserLoggedEndPoints {

        override suspend fun saveUserLogged(userRecord: UserRecord) : Long {
            val exist = dao.countByUserName(userRecord.userName)
            return if(exist>0) 0L else dao.insert(userRecord)
        }
    }
}
