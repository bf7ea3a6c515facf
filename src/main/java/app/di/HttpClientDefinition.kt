/*
 * Assembles the OkHttpClient for the app from a builder that gets a retry policy allowing one
 * retry, the cookie interceptor resolved from the scope, a connection pool that keeps no idle
 * connections, and read and write timeouts from DurationUnits.
 */
package app.di

import api.CookieInterceptor
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import httputil.DurationUnits
import java.util.concurrent.TimeUnit
import org.koin.core.parameter.ParametersHolder
import retry.RetryPolicy
import org.koin.core.scope.Scope

internal object HttpClientDefinition : Function2<Scope, ParametersHolder, OkHttpClient> {
    override fun invoke(p1: Scope, p2: ParametersHolder): OkHttpClient {
        val authInterceptor = p1.get<CookieInterceptor>()

        val policy = RetryPolicy().apply { maxRetries = 1 }
        return OkHttpClient(OkHttpClient.OkHttpClientBuilder().apply {
            // Because it is added before the cookie interceptor, the retry policy comes first in
            // the interceptor list.
            interceptors.add(policy)
            // With zero idle connections and a one-nanosecond keep-alive, finished connections are
            // not held for reuse.
            connectionPool = ConnectionPool(maxIdleConnections = 0, keepAliveDuration = 1, timeUnit = TimeUnit.NANOSECONDS)
            readTimeout = DurationUnits.toTimeout(TimeUnit.SECONDS)
            writeTimeout = DurationUnits.toTimeout(TimeUnit.SECONDS)
            interceptors.add(authInterceptor)
        })
    }
}
