/*
 * Fetches a teacher profile by token, client code and id from the endpoint source. It converts the
 * payload with TeacherProfileMapper and returns failures unchanged.
 */
package data.repository

import pe.com.priririo.cubicol.data.network.source.ITeacherProfileEndPoints as TeacherProfileEndpoints
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.teacherProfile.TeacherProfilePrinEntity
import pe.com.priririo.cubicol.domain.repository.TeacherProfileRepository
import teacher.TeacherProfileMapper

class TeacherProfileRepositoryImpl(
    private val source: TeacherProfileEndpoints,
    private val mapper: TeacherProfileMapper
) : TeacherProfileRepository {
    override suspend fun getTeacherProfile(
        token: String,
        cliCod: String,
        id: String
    ): Either<Failure, TeacherProfilePrinEntity> {
        // Arguments are forwarded by position in the order token, cliCod, id. The mapper is called
        // only for a Right, so a Failure never triggers mapping.
        return when (val either = source.getTeacherProfile(token, cliCod, id)) {
            is Either.Left -> Either.Left(either.a)
            is Either.Right -> Either.Right(
                mapper.toTeacherProfileEntity(either.b)
            )
        }
    }
}
