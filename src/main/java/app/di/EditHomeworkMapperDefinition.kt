/*
 * Returns a new EditHomeworkMapperImpl, which takes no constructor arguments, each time Koin
 * invokes this definition.
 */
package app.di

import edithomework.EditHomeworkMapperImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EditHomeworkMapperDefinition : Function2<Scope, ParametersHolder, EditHomeworkMapperImpl> {
    override fun invoke(p1: Scope, p2: ParametersHolder): EditHomeworkMapperImpl {
        return EditHomeworkMapperImpl()
    }
}
