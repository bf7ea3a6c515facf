/*
 * Looks up an Int for an email by delegating directly to UserLoggedDao.getUserLogged. Because the
 * method is suspend, it must be called from a coroutine.
 */
package app.network.endpoints

import app.push.storage.UserLoggedDao

interface UserLoggedSource {
    suspend fun getUserLogged(email:String):Int

    class UserLoggedSourceImpl
    constructor(private val dao: UserLoggedDao ) : UserLoggedSource {
        override suspend fun getUserLogged(email: String): Int {
            return dao.getUserLogged(email)
        }

    }
}
