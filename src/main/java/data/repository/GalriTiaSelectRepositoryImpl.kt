/*
 * Queries the second exam endpoint with a student, year, period, campus and an optional exam type.
 * It turns a successful reply into a GalriTiaSelectMainEntity, and failures come back unchanged.
 */
package data.repository

import app.network.endpoints.GalriTiaEndPoints2
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.listGalriTia.GalriTiaSelectMainEntity
import pe.com.priririo.cubicol.domain.repository.GalriTiaSelectRepository
import galritia.mapper.GalriTiaSelectMainMapper

/**
 * Same flow as GalriTiaRepositoryImpl, but reads from the second exam endpoint and maps to the
 * select entity.
 */
class GalriTiaSelectRepositoryImpl (private val source: GalriTiaEndPoints2, private val mapper: GalriTiaSelectMainMapper):
    GalriTiaSelectRepository {
    override suspend fun getGalriTia(
        studentCode: String,
        year: String,
        period: String,
        campus: String,
        examType: String?
    ): Either<Failure, GalriTiaSelectMainEntity> {
        // orEmpty() turns a null examType into an empty string, so the endpoint always gets a
        // non-null String and sees a null exam type the same way as an empty one.
        val remote = source.getGalriTia(studentCode, year, period, campus, examType.orEmpty())
        return when(remote){
            is Either.Left ->  Either.Left(remote.a)
            is Either.Right ->  Either.Right(mapper.map(remote.b))
        }
    }
}
