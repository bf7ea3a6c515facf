/*
 * Turns the medical visits of an entity into views, one per visit in order, each tagged with the
 * secondary background colour read from storage at mapping time. A null entity or visit list gives
 * null.
 */
package app.medicalattention

import app.data.SecureStorage
import pe.com.priririo.cubicol.domain.entity.medical_attention.MedicalAttentionPrinEntity
import pe.com.priririo.cubicol.model.MedicalModelView

/** Maps the medical visits to their views, in the stored secondary colour. */
class MedicalAttentionRepository2(private val secure: SecureStorage) {
    fun map(entity: MedicalAttentionPrinEntity?): ArrayList<MedicalModelView>? = entity?.attention?.mapTo(ArrayList()) {
        MedicalModelView(it.fecha, it.horIng, it.nombreUsuario, it.sintoma, it.tratamiento, it.urlPhoto, secure.getSecondaryBackgroundColor())
    }
}
