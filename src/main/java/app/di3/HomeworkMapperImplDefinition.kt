package app.di3

import app.di.Scope
import app.di.parameter.ParametersHolder
import app.homework2.HomeworkMapperImpl

/**
 * Returns a new mapper with no dependencies on every call.
 */
val HomeworkMapperImplDefinition: (Scope, ParametersHolder) -> HomeworkMapperImpl = { _, _ ->
     HomeworkMapperImpl()
}
