/*
 * Turns a period's exam list into views; a null entity, data block or exam list gives null.
 */
package app.galritia

import app.data.SecureStorage
import pe.com.priririo.cubicol.domain.entity.listGalriTia.GalriTiaMainEntity
import pe.com.priririo.cubicol.model.GalriTiaView

/** Maps the virtual exams of a period to their views. */
class VExamMapper(private val secure: SecureStorage) {
    fun map(entity: GalriTiaMainEntity?): ArrayList<GalriTiaView>? = entity?.datos?.examenes?.mapTo(ArrayList()) {
        // A non-numeric attempt count becomes null: "3" gives 3, while "" or "abc" give null.
        GalriTiaView(it.idasigna, it.periodo, it.cursodes, it.titulo, it.minutos, it.intentos?.toIntOrNull(), it.fecini, it.fecfin, it.r, it.g, it.b, null)
    }
}
