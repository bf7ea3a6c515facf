package app.classhomework

import app.homework2.HomeworkMapperImpl
import pe.com.priririo.cubicol.domain.entity.showHomework.ShowHomeworkMainEntity
import pe.com.priririo.cubicol.model.AnswerTeacherView

/** Maps a homework's publications to the teacher-answer rows, as app.homework2's mapper does. */
class HomeworkMapper {
    @Suppress("UNCHECKED_CAST")
    fun map(entity: ShowHomeworkMainEntity?): ArrayList<AnswerTeacherView>? =
        entity?.datos?.publicaciones?.let { HomeworkMapperImpl().map(it) as ArrayList<AnswerTeacherView> }
}
