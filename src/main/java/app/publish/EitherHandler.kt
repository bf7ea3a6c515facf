/*
 * Splits a qualification use-case result. A Failure goes to UseCaseFailureHandler and then to the
 * view model's base failure handling, and a success goes to QualificationHandler, which stores the
 * derived route.
 */
package app.publish

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.downloadQualification.DownloadQualificationMainEntity

internal class EitherHandler(private val viewModel: PublishViewModel) :
    (Either<Failure, DownloadQualificationMainEntity>) -> Unit {
    override fun invoke(p1: Either<Failure, DownloadQualificationMainEntity>) {
        p1.either(
        UseCaseFailureHandler(viewModel),
        QualificationHandler(viewModel))
    }
}
