/*
 * Koin definition that builds a Retrofit whose base URL comes from
 * SecureStorage.getPrinUserUrlApi() and whose transport is the unqualified OkHttpClient binding,
 * with scalar and Gson converters.
 */
package app.di

import app.data.SecureStorage
import com.google.gson.Gson
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

object PlainHttpClientDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        val secureStorage = p1.get<SecureStorage>(null, null as Function0<ParametersHolder>?)
        val okHttpClient = p1.get<OkHttpClient>(null, null as Function0<ParametersHolder>?)
        val appModule = AppModule
        val retrofitBuilder = Retrofit.Builder()

        // Retrofit rejects a base URL that is not a valid HTTP or HTTPS URL or whose path does not
        // end in a slash, so the stored value must meet both rules when this runs.
        retrofitBuilder.baseUrl(secureStorage.getPrinUserUrlApi())
        val scalarsConverterFactory = ScalarsConverterFactory.create()
        // Converter factories are tried in the order they are added: the scalars converter takes
        // String and primitive bodies, and everything else falls through to Gson.
        retrofitBuilder.addConverterFactory(scalarsConverterFactory)
        val gson = Gson()
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson))
        retrofitBuilder.client(okHttpClient)
        return retrofitBuilder.build()
    }
}
