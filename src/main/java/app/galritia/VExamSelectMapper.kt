/*
 * Builds the views of the exams the student can take, counting the attempts made and whether one
 * more may start.
 */
package app.galritia

import app.data.SecureStorage
import pe.com.priririo.cubicol.domain.entity.listGalriTia.GalriTiaSelectMainEntity
import pe.com.priririo.cubicol.model.GalriTiaAttemptView
import pe.com.priririo.cubicol.model.GalriTiaSelectView

/** Maps the exams the student can take, with the attempts made so far, to their views. */
class VExamSelectMapper(private val secure: SecureStorage) {
    fun map(entity: GalriTiaSelectMainEntity?): ArrayList<GalriTiaSelectView>? = entity?.datos?.let { d ->
        d.examenes?.mapTo(ArrayList()) { e ->
            val made = e.intentosList?.size ?: 0
            // Another attempt is open while made < allowed: 2 made of 3 gives true and 3 of 3
            // gives false. A missing limit counts as 0, so it also gives false.
            GalriTiaSelectView(e.idasigna, e.cursodes, e.titulo, e.descripcion, e.nivel, e.minutos, made, e.intentos, e.urlExam,
                made < (e.intentos ?: 0), e.r, e.g, e.b, e.intentosList?.mapTo(ArrayList()) {
                    GalriTiaAttemptView(it.intento, it.fechaHora, it.tiempo, it.puntaje, it.aciertos, it.errores, it.blancos, it.pendientes,
                        e.urlResult, d.flgVerPuntajeExamen == true, e.flgVerResultado == true)
                })
        }
    }
}
