/*
 * Supplies a factory that builds a ShowAnswerExamViewModel from GetShowAnswerExamUseCase and
 * SecureStorage, both resolved from the calling scope. The ParametersHolder goes unused, so each
 * call depends only on registered definitions.
 */
package app.di3

import app.data.SecureStorage
import app.exam.showanswer.ShowAnswerExamViewModel
import pe.com.priririo.cubicol.domain.usecase.showAnswerExam.GetShowAnswerExamUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ShowAnswerExamViewModelDefinition : Function2<Scope, ParametersHolder, ShowAnswerExamViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ShowAnswerExamViewModel {
        return ShowAnswerExamViewModel(
            scope.get<GetShowAnswerExamUseCase>(),
            scope.get<SecureStorage>()
        )
    }
}
