/*
 * Koin definition that builds a Retrofit on the OkHttpClient qualified "okHttpClean", with its
 * base URL from SecureStorage.getUrlPrin() and scalar then Gson converters.
 */
package app.di

import app.data.SecureStorage
import com.google.gson.Gson
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

object SecureHttpClientDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        val secureStorage = p1.get<SecureStorage>(null, null as Function0<ParametersHolder>?)
        // The other Retrofit definition here takes the unqualified OkHttpClient, but this one asks
        // for the "okHttpClean" binding, and Koin throws if that qualified binding does not exist.
        val stringValue = StringQualifier("okHttpClean")
        val okHttpClient = p1.get<OkHttpClient>(stringValue, null as Function0<ParametersHolder>?)
        val appModule = AppModule
        val retrofitBuilder = Retrofit.Builder()

        // Retrofit rejects this value at build time if it is not a valid HTTP or HTTPS URL or if
        // its path lacks a trailing slash.
        retrofitBuilder.baseUrl(secureStorage.getUrlPrin())
        val scalarsConverterFactory = ScalarsConverterFactory.create()
        // Order matters: the scalars factory is asked first, so String bodies are never routed
        // through Gson.
        retrofitBuilder.addConverterFactory(scalarsConverterFactory)
        val gson = Gson()
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson))
        retrofitBuilder.client(okHttpClient)
        return retrofitBuilder.build()
    }
}
