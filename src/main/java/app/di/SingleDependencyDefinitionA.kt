/*
 * Koin definition for ShowAnswerExamRepositoryImpl, whose only constructor argument, source, is
 * the AnswerEndPoints binding resolved from the calling scope.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SingleDependencyDefinitionA :
    Function2<Scope, ParametersHolder, data.repository.ShowAnswerExamRepositoryImpl> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): data.repository.ShowAnswerExamRepositoryImpl = data.repository.ShowAnswerExamRepositoryImpl(source = p1.get(app.network.endpoints.AnswerEndPoints::class, null, null) )
}
