package app.di3

import app.conduct.ConductMapperImpl
import app.di.Scope
import app.di.parameter.ParametersHolder

/**
 * Takes nothing from the scope or parameters, so each call yields a fresh mapper with no
 * dependencies.
 */
val ConductMapperImplDefinition: (Scope, ParametersHolder) -> ConductMapperImpl = { _, _ ->
    ConductMapperImpl()
}
