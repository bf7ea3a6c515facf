/*
 * Builds a Koin module that shares the passed Cubicol as one singleton.
 */
package app.di2

import android.app.Application
import android.content.Context
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import pe.com.priririo.cubicol.Cubicol

fun appModule(cubicol: Cubicol): Module = module {
    // The same instance also answers Context requests.
    single<Application> { cubicol } bind Context::class
}
