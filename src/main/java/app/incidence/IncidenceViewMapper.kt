/*
 * Converts an incidence entity's records into view models, each carrying the record's fields, its
 * r, g, b values and the two background colors read from secure storage.
 */
package app.incidence

import app.data.SecureStorage
import pe.com.priririo.cubicol.domain.entity.incidence.IncidencePrinEntity
import pe.com.priririo.cubicol.model.IncidenceView

class IncidenceViewMapper constructor(private val secure: SecureStorage) : IncidenceMapper
{
    override fun toEntities(entity: IncidencePrinEntity): ArrayList<IncidenceView>?
    {
        // A null incidencias list makes this return null.
        val list = entity.incidencias?.map {
            IncidenceView(it.empleado, it.fecha, it.hora, it.tipo, it.tipodes, it.descripcion, it.ruta_foto,
                    secure.getPrimaryBackgroundColor(), secure.getSecondaryBackgroundColor(), it.r, it.g, it.b)
        } as ArrayList<IncidenceView>?

        return list
    }
}
