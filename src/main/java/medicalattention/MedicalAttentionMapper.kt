/*
 * Converts the medical attention reply into domain entities, one per visit with its fields copied
 * by position; a missing list stays null, not empty.
 */
package medicalattention

import medical.MedicalAttentionPrinResponse
import pe.com.priririo.cubicol.domain.entity.medical_attention.MedicalAttentionEntity
import pe.com.priririo.cubicol.domain.entity.medical_attention.MedicalAttentionPrinEntity

class MedicalAttentionMapper {
    fun toMedicalAttentionEntity(response: MedicalAttentionPrinResponse) = MedicalAttentionPrinEntity(response.attentionResponses?.map {
        MedicalAttentionEntity(it.idate, it.usureg, it.fecha, it.horing, it.tratamiento, it.sintoma, it.nombreUsuario, it.perCod, it.urlPhoto)
    })
}
