/*
 * Returns the Int that the user-logged source gives for a student code, with no mapping or Either
 * wrapping.
 */
package data.repository

import app.network.endpoints.UserLoggedSource
import pe.com.priririo.cubicol.domain.repository.ListUserLoggedRepository

class ListUserLoggedRepositoryImpl(private val source: UserLoggedSource): ListUserLoggedRepository {

    override suspend fun getUserLogged(studentCode: String): Int {
        return source.getUserLogged(studentCode)
    }

}
