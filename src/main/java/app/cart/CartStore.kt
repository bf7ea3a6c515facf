/*
 * Copies each incident's employee, date, time, type, type description, description, photo path and
 * r, g, b values into an IncidenceEntity, in that order. A null incidencias list stays null.
 */
package app.cart

import android.content.Context
import incidence.IncidencePrinResponse
import pe.com.priririo.cubicol.domain.entity.incidence.IncidenceEntity
import pe.com.priririo.cubicol.domain.entity.incidence.IncidencePrinEntity

/** Maps the incidents answer to its domain entity. */
class CartStore(private val context: Context) {
    fun toIncidenceEntity(response: IncidencePrinResponse): IncidencePrinEntity = IncidencePrinEntity(response.incidencias?.map {
        IncidenceEntity(it.empleado, it.fecha, it.hora, it.tipo, it.tipodes, it.descripcion, it.rutaFoto, it.r, it.g, it.b)
    })
}
