/*
 * Contract for exams by studentCode, year, period, campus and examType; here examType is non-null,
 * unlike in GalriTiaSelectRepository.
 */
package pe.com.priririo.cubicol.domain.repository

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.listGalriTia.GalriTiaMainEntity

interface GalriTiaRepository {
    suspend fun getGalriTia(studentCode: String, year: String, period: String, campus: String, examType: String): Either<Failure, GalriTiaMainEntity>
}
