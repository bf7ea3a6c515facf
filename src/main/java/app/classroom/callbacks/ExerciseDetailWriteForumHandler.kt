/*
 * Forwards a WriteHomeworkMainEntity to the view model's handleUseCaseWriteForum. Unlike the exam
 * and online-class handlers, invoke does call the method it is bound to by name.
 */
package app.classroom.callbacks

import app.classroom.callbacks.BoundFunctionReference as FunctionReference
import pe.com.priririo.cubicol.domain.entity.writeHomework.WriteHomeworkMainEntity

/**
 * The base stores the view model as receiver along with the method's name and JVM descriptor.
 */
class ExerciseDetailWriteForumHandler(viewModel: ExerciseDetailViewModel) :
    FunctionReference(
        1,
        viewModel,
        ExerciseDetailViewModel::class.java,
        "handleUseCaseWriteForum",
        "handleUseCaseWriteForum(Lpe/com/priririo/cubicol/domain/entity/writeHomework/WriteHomeworkMainEntity;)V",
        0
    ), Function1<WriteHomeworkMainEntity, Unit> {

    override fun invoke(p0: WriteHomeworkMainEntity) {
        // The cast back holds because the constructor accepts only ExerciseDetailViewModel.
        val viewModel = this.receiver as ExerciseDetailViewModel
        viewModel.handleUseCaseWriteForum(p0)
    }
}
