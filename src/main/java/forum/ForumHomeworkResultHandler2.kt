/*
 * Behaves exactly like ForumHomeworkResultHandler: a failure reaches the view model's base failure
 * handler, and a saved entity is passed to submitHomework with the comment and position captured
 * at construction.
 */
package forum

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.makeHomework.MakeHomeworkPrinEntity
import pe.com.priririo.cubicol.model.ForumCommentView

class ForumHomeworkResultHandler2(
    private val viewModel: ForumViewModel,
    private val comment: ForumCommentView,
    private val position: Int?
) : Function1<Either<Failure, MakeHomeworkPrinEntity>, Unit> {

    override operator fun invoke(either: Either<Failure, MakeHomeworkPrinEntity>) {
        either.either(viewModel::handleUseCaseFailureFromBase) { entity ->
            viewModel.submitHomework(entity, comment, position)
        }
    }
}
