/*
 * Fetches medical-attention data by passing the Params year, aluCod and entity, with the fixed
 * method name "atencion-medica", straight to MedicalAttentionRepository; run overrides BaseUseCase
 * and adds no checks of its own.
 */
package pe.com.priririo.cubicol.domain.usecase.medicalAttention

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.medical_attention.MedicalAttentionPrinEntity
import pe.com.priririo.cubicol.domain.repository.MedicalAttentionRepository
import pe.com.priririo.cubicol.domain.usecase.BaseUseCase

class GetMedicalAttentionUseCase(private val repository: MedicalAttentionRepository):
    BaseUseCase<MedicalAttentionPrinEntity, GetMedicalAttentionUseCase.Params>() {

    data class Params(
        val year: String,
        val aluCod: String,
        val entity: String
    )

    /**
     * The return type is inferred from this call, so it follows whatever getMedicalAttention
     * declares.
     */
    override suspend fun run(params: Params) = repository.getMedicalAttention(
        method = "atencion-medica",
        year = params.year,
        aluCod = params.aluCod,
        entity = params.entity
    )
}
