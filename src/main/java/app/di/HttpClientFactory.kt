package app.di

import app.data.SecureStorage
import com.google.gson.Gson
import okhttp3.OkHttpClient
import net.ConverterAdapter
import net.LoggingInterceptor
import retrofit2.Retrofit
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds Retrofit from the base URL kept in SecureStorage and a resolved OkHttpClient.
 */
internal object HttpClientFactory : (Scope, ParametersHolder) -> Retrofit {

    override fun invoke(scope: Scope, parameterValues: ParametersHolder): Retrofit {

        val secure = scope.a<SecureStorage>(null, SecureStorage::class, null)
        val okHttpClient = scope.a<OkHttpClient>(null, OkHttpClient::class, null)

        return Retrofit.Builder()
            .apply {
                // The base URL is read once, when this instance is built, so a later change in
                // storage needs a rebuilt Retrofit.
                baseUrl(secure.getUrlPrin())
                // Converter factories are tried in the order they are added, so this one is
                // offered each type before the Gson adapter.
                converterFactories.add(LoggingInterceptor())
                converterFactories.add(ConverterAdapter(Gson()))
                callFactory = okHttpClient
            }
            .build()
    }

}
