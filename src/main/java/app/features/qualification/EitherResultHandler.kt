/*
 * Routes a result to the view model: the Failure side goes to handleUseCaseFailureFromBase and the
 * ResponseBody side goes to handleSuccessDownloadQualificationFile.
 */
package app.features.qualification

import okhttp3.ResponseBody
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure

class EitherResultHandler(
    myViewModel: QualificationViewModel
) : (Either<Failure, ResponseBody>) -> Unit {
    private val viewModel = myViewModel
    override fun invoke(either: Either<Failure, ResponseBody>) {
        either.either(
            viewModel::handleUseCaseFailureFromBase,
            viewModel::handleSuccessDownloadQualificationFile
        )
    }
}
