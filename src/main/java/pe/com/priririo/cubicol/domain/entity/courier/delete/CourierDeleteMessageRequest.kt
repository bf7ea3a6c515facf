/*
 * Unlike its neighbours, both id and etiqueta are non-null and required at construction.
 */
package pe.com.priririo.cubicol.domain.entity.courier.delete

data class CourierDeleteMessageRequest(
    val id: String,
    val etiqueta: String
)
