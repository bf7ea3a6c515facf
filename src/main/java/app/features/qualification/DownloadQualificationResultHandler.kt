package app.features.qualification

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.downloadQualification.DownloadQualificationMainEntity

// Sends a failed result to the view model's failure handler and a successful one to its download handler.
class DownloadQualificationResultHandler(private val viewModel: QualificationViewModel) :
    (Either<Failure, DownloadQualificationMainEntity>) -> Unit {

    /**
     * Failure is handled by the first function and success by the second, so swapping these
     * references would send errors to the download handler.
     */
    override fun invoke(result: Either<Failure, DownloadQualificationMainEntity>) {
        result.either(viewModel::handleUseCaseFailureFromBase, viewModel::handleSuccessDownloadQualification)
    }
}
