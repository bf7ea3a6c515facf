/*
 * Contract for medical attention records; every argument is nullable, so implementations decide
 * what a missing method, year, aluCod or entity means.
 */
package pe.com.priririo.cubicol.domain.repository

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.medical_attention.MedicalAttentionPrinEntity

interface MedicalAttentionRepository {
    suspend fun getMedicalAttention(method: String?, year: String?, aluCod: String?, entity: String?): Either<Failure, MedicalAttentionPrinEntity>
}
