/*
 * Returns an Int for a studentCode from a suspend call, with no Failure case.
 */
package pe.com.priririo.cubicol.domain.repository

interface ListUserLoggedRepository {
    suspend fun getUserLogged(studentCode: String): Int
}
