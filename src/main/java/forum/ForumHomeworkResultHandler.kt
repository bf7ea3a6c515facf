/*
 * Captures a comment and its list position for one homework save. A failure goes to the base
 * handler, and a saved entity goes to submitHomework together with that comment and position.
 */
package forum

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.makeHomework.MakeHomeworkPrinEntity
import pe.com.priririo.cubicol.model.ForumCommentView

class ForumHomeworkResultHandler(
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
