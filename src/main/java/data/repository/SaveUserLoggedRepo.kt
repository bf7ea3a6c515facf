/*
 * Wraps a student id in a UserRecord whose first argument is 0 and returns the Long that the
 * endpoint's saveUserLogged gives for it.
 */
package data.repository

import app.network.endpoints.SaveUserLoggedEndPoints
import pe.com.priririo.cubicol.domain.repository.SaveUserLoggedRepository
import pushmodel.UserRecord

class SaveUserLoggedRepo(private val source : SaveUserLoggedEndPoints) : SaveUserLoggedRepository {
    override suspend fun saveUserLogged(idAlumno: String): Long {
        var userRecord = UserRecord(0, idAlumno)
        return source.saveUserLogged(userRecord)
    }
}
