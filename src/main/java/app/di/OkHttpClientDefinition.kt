/*
 * Koin definition that assembles an OkHttpClient with a RetryPolicy interceptor, a pool that keeps
 * no idle connections and 30-second connect and read timeouts; nothing is resolved from the scope.
 */
package app.di

import app.interceptor.RetryPolicy
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import java.util.concurrent.TimeUnit

object OkHttpClientDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        val appModule = AppModule2.appModule
        val retryPolicy = RetryPolicy()

        // The policy is configured before it is registered with the builder as an application
        // interceptor.
        retryPolicy.setAttempts(1)
        val okHttpClientBuilder = OkHttpClient.Builder()

        okHttpClientBuilder.addInterceptor(retryPolicy)
        // Idle connections are not kept alive
        okHttpClientBuilder.connectionPool(ConnectionPool(0, 1L, TimeUnit.NANOSECONDS))
        okHttpClientBuilder.connectTimeout(30L, TimeUnit.SECONDS)
        // Write and call timeouts are never set here, so OkHttp's defaults apply to them.
        okHttpClientBuilder.readTimeout(30L, TimeUnit.SECONDS)
        return okHttpClientBuilder.build()
    }
}
