/*
 * Saves idAlumno from a suspend call and returns a Long.
 */
package pe.com.priririo.cubicol.domain.repository

interface SaveUserLoggedRepository {
    suspend fun saveUserLogged(idAlumno: String): Long
}
