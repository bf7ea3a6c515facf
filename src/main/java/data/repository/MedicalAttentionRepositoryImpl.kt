/*
 * Loads medical attention data from MedicalAttentionEndPoints for a location, procedure and type.
 * A successful response is converted into a MedicalAttentionPrinEntity via MedicalAttentionMapper,
 * and a Failure is returned unchanged.
 */
package data.repository

import app.network.endpoints.MedicalAttentionEndPoints
import medicalattention.MedicalAttentionMapper
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.medical_attention.MedicalAttentionPrinEntity
import pe.com.priririo.cubicol.domain.repository.MedicalAttentionRepository

class MedicalAttentionRepositoryImpl(
    private val source: MedicalAttentionEndPoints,
    private val mapper: MedicalAttentionMapper
) : MedicalAttentionRepository {

    override suspend fun getMedicalAttention(
        locationCode: String?,
        procedureCode: String?,
        idLocation: String?,
        procedureType: String?
    ): Either<Failure, MedicalAttentionPrinEntity> {

        // All four arguments are replaced by empty strings when null before the call. A Left's
        // Failure is rewrapped without calling the mapper, and only a Right's payload is mapped.
        return when(val result = source.getMedicalAttention(locationCode.orEmpty(), procedureCode.orEmpty(), idLocation.orEmpty(), procedureType.orEmpty())) {
            is Either.Left -> Either.Left(result.a)
            is Either.Right -> Either.Right(mapper.toMedicalAttentionEntity(result.b))
        }

    }

}
