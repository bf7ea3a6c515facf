/*
 * Builds GetShowAnswerExamUseCase for Koin from the ShowAnswerExamRepository found in the calling
 * scope; parameters are ignored.
 */
package pe.com.priririo.cubicol.domain.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pe.com.priririo.cubicol.domain.repository.ShowAnswerExamRepository
import pe.com.priririo.cubicol.domain.usecase.showAnswerExam.GetShowAnswerExamUseCase

internal object GetShowAnswerExamUseCaseFactory : Function2<Scope, ParametersHolder, GetShowAnswerExamUseCase> {
    /**
     * Fails at resolution when ShowAnswerExamRepository has no binding.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = GetShowAnswerExamUseCase(scope.get<ShowAnswerExamRepository>())
}
