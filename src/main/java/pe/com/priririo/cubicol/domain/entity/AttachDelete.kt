/*
 * Wraps a single attachment string, adjunto, as a value type.
 */
package pe.com.priririo.cubicol.domain.entity

data class AttachDelete(
    val adjunto: String
)
