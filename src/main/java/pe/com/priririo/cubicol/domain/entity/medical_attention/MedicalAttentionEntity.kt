/*
 * Holds one attention record of nine nullable String fields, dates and times included, with no
 * parsing or validation.
 */
package pe.com.priririo.cubicol.domain.entity.medical_attention

data class MedicalAttentionEntity (
    val idAte:String?,
    val usuReg:String?,
    val fecha:String?,
    val horIng:String?,
    val tratamiento:String?,
    val sintoma:String?,
    val nombreUsuario:String?,
    val perCod:String?,
    val urlPhoto:String?
)
