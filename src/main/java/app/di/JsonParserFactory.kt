/*
 * Koin definition returning a new JsonParser with no dependencies, ignoring lookup parameters.
 */
package app.di

import app.json.JsonParser
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object JsonParserFactory : (Scope, ParametersHolder) -> JsonParser {

    override fun invoke(scope: Scope, parameterValues: ParametersHolder) = JsonParser()

}
