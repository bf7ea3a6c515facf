/*
 * A function object run with the exam-select result. The failure side is handed to
 * SelectFailureRef. On success the loading indicator is turned off and the entity is published
 * through vExamSelectInput.
 */
package welsato

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.listGalriTia.GalriTiaSelectMainEntity

/**
 * Handles the exam-select result of a tapped exam: failures go to base handling, success hides
 * loading and feeds vExamSelectInput.
 */
internal class ExamSelectCallback(private val viewModel: GalriTiaViewModel) :
    (Either<Failure, GalriTiaSelectMainEntity>) -> Unit {
    override fun invoke(result: Either<Failure, GalriTiaSelectMainEntity>) {
        result.either(SelectFailureRef(viewModel)) {
            viewModel.showLoading(false)
            viewModel.vExamSelectInput.setValue(it)
        }
    }
}
