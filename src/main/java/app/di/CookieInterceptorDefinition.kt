/*
 * Builds a CookieInterceptor whose preferences argument is resolved from the Koin scope by the
 * constructor's declared type.
 */
package app.di

import api.CookieInterceptor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CookieInterceptorDefinition : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any = CookieInterceptor(preferences = p1.get())
}
