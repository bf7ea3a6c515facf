/*
 * Converts a nullable list of publish entities into exercise view models, one view per entity.
 * Each field is copied by position, and the logged-in user is read from secure storage and
 * attached to every view. Attachment and rubric sublists are mapped into their own view types and
 * wrapped in ArrayLists, and they stay null when the entity's list is null. Missing text, text
 * colour channels and a few string fields fall back to defaults, so those view fields are never
 * null.
 */
package publish

import app.data.SecureStorage
import pe.com.priririo.cubicol.domain.entity.publish.PublishEntity
import pe.com.priririo.cubicol.model.AttachFilesView
import pe.com.priririo.cubicol.model.ExerciseView
import pe.com.priririo.cubicol.model.RubricView

/**
 * secure is read through getUserLogged once per entity, so every view carries the user who is
 * logged in when the mapping runs.
 */
class ExercisePublishMapper constructor(private val secure: SecureStorage) :
    ClassRoomPeriodRepository {
    /**
     * A null input returns null rather than an empty list, an empty input gives an empty list, and
     * output order matches input order.
     */
    override fun map(input: List<PublishEntity>?): ArrayList<ExerciseView>? {
        if (input != null) {
            // The list is pre-sized to input.size because exactly one view is added per entity.
            val output = ArrayList<ExerciseView>(input.size)
            for (entity in input) {
                // Arguments are positional, so their order must match the ExerciseView
                // constructor, and reordering them changes which field receives which value; a
                // null text becomes "" and a null rt, gt or bt becomes "255".
                val exerciseView = ExerciseView(
                    entity.publicacion,
                    entity.tipo,
                    entity.tipodes,
                    entity.tipodes_plu,
                    entity.titulo,
                    entity.texto_app,
                    entity.texto?: "",
                    entity.texto_app_html,
                    entity.publishAttachEntities?.map {
                        AttachFilesView(
                            it.publicacion,
                            it.adjunto,
                            it.nombre,
                            it.tipo_archivo,
                            it.bytes,
                            it.reenviado,
                            it.ruta,
                            it.vista_previa,
                            it.vista_previa_url
                        )
                    }?.let {
                        // The mapped list is copied into an ArrayList because the view takes that
                        // type; a null attachment list skips this step and passes null.
                        ArrayList<AttachFilesView>(it)
                    },
                    entity.fecpub,
                    entity.subtipodes,
                    entity.r,
                    entity.g,
                    entity.b,
                    entity.rt ?: "255",
                    entity.gt ?: "255",
                    entity.bt ?: "255",
                    entity.salon,
                    entity.curso,
                    entity.periodo,
                    entity.grupo,
                    entity.sesion,
                    secure.getUserLogged(),
                    entity.mau_proveedor,
                    entity.fecvigini,
                    entity.fecvigfin,
                    entity.fecent,
                    entity.icono,
                    entity.responder,
                    entity.respondio,
                    entity.res_etiqueta,
                    entity.revisado,
                    entity.resFlag,
                    entity.resVig,
                    entity.urlVideo,
                    entity.esVideo,
                    entity.rubrics?.map {
                        // Every null rubric string becomes "", and each rubric starts with its
                        // flag set to false.
                        RubricView(
                            it.criterio ?: "",
                            it.descripcion ?: "",
                            it.escala ?: "",
                            it.puntos_max ?: "",
                            it.puntos ?: "",
                            it.significado ?: "",
                            false,
                        )
                    }?.let {
                        ArrayList<RubricView>(it)
                    },
                    entity.verGrabacion ?: "",
                    entity.asociacion ?: ""
                )
                output.add(exerciseView)
            }
            return output
        } else return null
    }


}
