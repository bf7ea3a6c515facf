/*
 * Creates a HomeworkMapperImpl with no dependencies; the scope and parameters are unused.
 */
package app.di3

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.homework2.HomeworkMapperImpl

val HomeworkMapperImplDefinition: (Scope, ParametersHolder) -> HomeworkMapperImpl = { _, _ ->
     HomeworkMapperImpl()
}
