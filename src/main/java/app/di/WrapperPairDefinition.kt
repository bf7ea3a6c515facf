/*
 * Builds SelectSonRepo from SelectSonEndPoints and an AfPolicy, both resolved from the scope.
 */
package app.di

import app.network.endpoints.SelectSonEndPoints
import selectson.AfPolicy
import data.repository.SelectSonRepo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Arguments ignore resolution parameters, so each SelectSonRepo gets whatever instances the scope
 * provides.
 */
internal val WrapperPairDefinition: (Scope, ParametersHolder) -> SelectSonRepo = { scope, _ ->
    SelectSonRepo(
        scope.get<SelectSonEndPoints>(),
        scope.get<AfPolicy>()
    )
}
