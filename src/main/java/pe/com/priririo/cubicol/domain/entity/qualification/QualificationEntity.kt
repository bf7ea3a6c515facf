/*
 * Holds one qualification record as seventeen nullable strings, with data-class equality and copy
 * covering all seventeen fields.
 */
package pe.com.priririo.cubicol.domain.entity.qualification

data class QualificationEntity (
   val curAbr: String?,
   val curNom: String?,
   val cursoId: String?,
   val cursoPad: String?,
   val estadoNota: String?,
   val estadoNotae: String?,
   val eva: String?,
   val evaDes: String?,
   val grupo: String?,
   val grupoNom: String?,
   val interno: String?,
   val nota: String?,
   val notae: String?,
   val numPeriodo: String?,
   val periDes: String?,
   val periodo: String?,
   val conColor: String?
    )
