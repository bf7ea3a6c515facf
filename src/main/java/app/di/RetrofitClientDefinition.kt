/*
 * Builds the Retrofit instance used by the endpoints, combining a scope-provided OkHttpClient with
 * scalar and Gson converters.
 */
package app.di

import com.google.gson.Gson
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * Retrofit tries converter factories in the order they were added. Scalars therefore handles
 * String and primitive bodies first, and Gson handles the rest. The base URL ends with a slash, as
 * Retrofit requires.
 */
internal val RetrofitClientDefinition: (Scope, ParametersHolder) -> Retrofit = { scope, _ ->
    val okHttpClient: OkHttpClient = scope.get()
    Retrofit.Builder()
        .baseUrl("https://school.example/principal/")
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(Gson()))
        .client(okHttpClient)
        .build()
}
