/*
 * Forwards a student, year, period, campus and exam type to the exam endpoint and returns the
 * outcome as an Either. Failures pass through untouched, and only a successful payload is handed
 * to the mapper.
 */
package data.repository

import app.network.endpoints.GalriTiaEndPoints
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.listGalriTia.GalriTiaMainEntity
import pe.com.priririo.cubicol.domain.repository.GalriTiaRepository
import galritia.mapper.GalriTiaMainMapper

/**
 * Repository for virtual exams that turns the endpoint result into a GalriTiaMainEntity.
 */
class GalriTiaRepositoryImpl (private val source: GalriTiaEndPoints, private val mapper: GalriTiaMainMapper):
    GalriTiaRepository {
    override suspend fun getGalriTia(
        studentCode: String,
        year: String,
        period: String,
        campus: String,
        examType: String
    ): Either<Failure, GalriTiaMainEntity> {
        // examType is non-null here, so it is passed as given; GalriTiaSelectRepositoryImpl
        // instead accepts null and substitutes an empty string.
        val remote = source.getGalriTia(studentCode, year, period, campus, examType)
        return when(remote){
            is Either.Left ->  Either.Left(remote.a)
            is Either.Right ->  Either.Right(mapper.map(remote.b))
        }
    }
}
