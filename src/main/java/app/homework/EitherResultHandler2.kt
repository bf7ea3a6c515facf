/*
 * Routes a download result: a Failure goes to MessageListAdapter for base failure handling, and a
 * ResponseBody goes to DownloadFileHandler2.
 */
package app.homework

import okhttp3.ResponseBody
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure

internal class EitherResultHandler2(private val presenter: HomeworkPresenter) :
    Function1<Either<Failure, ResponseBody>, Unit> {

    override fun invoke(it: Either<Failure, ResponseBody>) {
        it.either(MessageListAdapter(presenter), DownloadFileHandler2(presenter))
    }
}
