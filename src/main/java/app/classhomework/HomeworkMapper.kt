/*
 * Turns a homework's publications into view models: the teacher-answer rows, the files of the
 * first publication and the rubric rows. A null entity or missing data gives null rows but an
 * empty file list and an empty rubric.
 */
package app.classhomework

import app.homework2.HomeworkMapperImpl
import pe.com.priririo.cubicol.domain.entity.showHomework.ShowHomeworkMainEntity
import pe.com.priririo.cubicol.model.AnswerTeacherView
import pe.com.priririo.cubicol.model.AttachFilesView
import pe.com.priririo.cubicol.model.RubricView

/** Maps a homework's publications to the teacher-answer rows, as app.homework2's mapper does. */
class HomeworkMapper {
    @Suppress("UNCHECKED_CAST")
    fun map(entity: ShowHomeworkMainEntity?): ArrayList<AnswerTeacherView>? =
        entity?.datos?.publicaciones?.let { HomeworkMapperImpl().map(it) as ArrayList<AnswerTeacherView> }

    /** The attachments of my answer (the first publication). */
    fun mapAttachFiles(entity: ShowHomeworkMainEntity?): ArrayList<AttachFilesView> = ArrayList(
        entity?.datos?.publicaciones?.firstOrNull()?.adjuntos.orEmpty().map {
            AttachFilesView(it.publicacion, it.adjunto, it.nombre, it.tipo_archivo, it.bytes, it.reenviado, it.ruta, it.preview, it.preview_url)
        })

    /** The rubric with the points given; it counts as checked once the answer is reviewed ("S"). */
    fun mapRubric(entity: ShowHomeworkMainEntity?): List<RubricView> {
        // This is computed once for every row. The match ignores case, so "s" counts too, while a
        // null revisado or no publication leaves it false.
        val checked = entity?.datos?.publicaciones?.firstOrNull()?.revisado.equals("S", true)
        return entity?.datos?.rubrics.orEmpty().map {
            // Null rubric fields become empty strings.
            RubricView(it.criterio ?: "", it.descripcion ?: "", it.escala ?: "", it.puntos_max ?: "", it.puntos ?: "", it.significado ?: "", checked)
        }
    }
}
