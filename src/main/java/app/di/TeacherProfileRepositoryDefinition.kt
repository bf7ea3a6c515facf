/*
 * Creates a TeacherProfileRepositoryImpl from two positional scope lookups; each one resolves by
 * the type of its constructor parameter.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import data.repository.TeacherProfileRepositoryImpl
import org.koin.core.scope.Scope

internal object TeacherProfileRepositoryDefinition : Function2<Scope, ParametersHolder, TeacherProfileRepositoryImpl> {
    override fun invoke(p1: Scope, p2: ParametersHolder): TeacherProfileRepositoryImpl {
        return TeacherProfileRepositoryImpl(p1.get(), p1.get())
    }
}
