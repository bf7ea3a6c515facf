/*
 * Koin definition that builds Retrofit with a base URL read from SecureStorage and the scope's
 * OkHttpClient as its transport.
 */
package app.di

import app.data.SecureStorage
import com.google.gson.Gson
import okhttp3.OkHttpClient
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.Retrofit
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HttpClientFactory : (Scope, ParametersHolder) -> Retrofit {

    override fun invoke(scope: Scope, parameterValues: ParametersHolder): Retrofit {

        val secure = scope.get<SecureStorage>(SecureStorage::class, null, null)
        val okHttpClient = scope.get<OkHttpClient>(OkHttpClient::class, null, null)

        return Retrofit.Builder()
            .apply {
                // Retrofit throws if this URL is malformed or its path lacks a trailing slash.
                baseUrl(secure.getUrlPrin())
                // Because it is added first, the scalars converter claims String and primitive
                // bodies before Gson is tried.
                addConverterFactory(ScalarsConverterFactory.create())
                addConverterFactory(GsonConverterFactory.create(Gson()))
                client(okHttpClient)
            }
            .build()
    }

}
