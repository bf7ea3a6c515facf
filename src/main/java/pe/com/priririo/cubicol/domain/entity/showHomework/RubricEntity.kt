/*
 * Holds one rubric row as nullable strings. Score fields such as puntos_max and puntos are kept as
 * text, not numbers.
 */
package pe.com.priririo.cubicol.domain.entity.showHomework

data class RubricEntity(
    val publicacion: String?,
    val rubrica: String?,
    val criterio: String?,
    val descripcion: String?,
    val escala: String?,
    val usureg: String?,
    val fecreg: String?,
    val usumod: String?,
    val fecmod: String?,
    val procal: String?,
    val evades: String?,
    val puntos_max: String?,
    val escalades: String?,
    val puntos: String?,
    val significado: String?
)
