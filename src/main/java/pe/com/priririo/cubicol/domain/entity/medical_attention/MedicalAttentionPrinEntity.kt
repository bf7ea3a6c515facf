/*
 * Wraps a nullable list of MedicalAttentionEntity records, where a null list is distinct from an
 * empty one.
 */
package pe.com.priririo.cubicol.domain.entity.medical_attention

data class MedicalAttentionPrinEntity (
    val attention:List<MedicalAttentionEntity>?
)
