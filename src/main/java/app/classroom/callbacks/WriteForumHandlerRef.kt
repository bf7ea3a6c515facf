/*
 * Wraps the exercise detail view model's forum write handler as a function value that receives a
 * WriteHomeworkMainEntity result.
 */
package app.classroom.callbacks

import pe.com.priririo.cubicol.domain.entity.writeHomework.WriteHomeworkMainEntity

class WriteForumHandlerRef(
    private val receiver: ExerciseDetailViewModel
) : (WriteHomeworkMainEntity) -> Unit {
    override fun invoke(p1: WriteHomeworkMainEntity) {
        receiver.handleUseCaseWriteForum(p1)
    }
}
