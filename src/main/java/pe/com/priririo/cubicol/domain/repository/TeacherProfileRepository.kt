/*
 * Declares the suspend lookup of a teacher profile by token, cliCod and id, giving a Failure or a
 * TeacherProfilePrinEntity.
 */
package pe.com.priririo.cubicol.domain.repository

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.teacherProfile.TeacherProfilePrinEntity

interface TeacherProfileRepository {
    suspend fun getTeacherProfile(token: String, cliCod: String, id: String): Either<Failure, TeacherProfilePrinEntity>
}
