/*
 * Takes the same arguments as GalriTiaRepository but examType may be null; it returns a
 * GalriTiaSelectMainEntity, whose exams carry attempts and visibility flags.
 */
package pe.com.priririo.cubicol.domain.repository

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.listGalriTia.GalriTiaSelectMainEntity

interface GalriTiaSelectRepository {
    suspend fun getGalriTia(studentCode: String, year: String, period: String, campus: String, examType: String?): Either<Failure, GalriTiaSelectMainEntity>
}
