/*
 * Creates an AlreLiaRoomRepositoryImpl when Koin invokes this definition, resolving its source and
 * mapper from the given scope by their parameter types.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import data.repository.AlreLiaRoomRepositoryImpl
import org.koin.core.scope.Scope

internal object AlreLiaRoomRepositoryDefinition : Function2<Scope, ParametersHolder, AlreLiaRoomRepositoryImpl> {
    override fun invoke(p1: Scope, p2: ParametersHolder): AlreLiaRoomRepositoryImpl {
        return AlreLiaRoomRepositoryImpl(
            source = p1.get(),
            mapper = p1.get(),
        )
    }
}
