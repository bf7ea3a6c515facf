/*
 * Gives Koin a factory that creates a new ExamViewModel around the SecureStorage taken from the
 * scope, ignoring any injection parameters.
 */
package app.di3

import app.data.SecureStorage
import app.printing.ExamViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ExamViewModelDefinition : Function2<Scope, ParametersHolder, ExamViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ExamViewModel {
        return ExamViewModel(
            scope.get<SecureStorage>()
        )
    }
}
