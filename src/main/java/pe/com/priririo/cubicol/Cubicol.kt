/*
 * Starts Koin dependency injection when the process creates the application, binding its Context
 * and loading ten modules.
 */
package pe.com.priririo.cubicol

import android.app.Application
import app.di.AppModule
import app.di.AppModules
import app.di.NetworkModule
import app.di.appModule as appModules2
import app.di.RepositoryModule
import app.di.SecurityModules
import app.di2.appModule
import app.di3.AppModules as AppModules3
import app.di3.FeaturesModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import pe.com.priririo.cubicol.domain.di.useCasesModule

class Cubicol : Application() {

  override fun onCreate() {
    super.onCreate()
    // Runs before any activity or service exists, so their dependency lookups find every module
    // registered.
    startKoin {
      androidContext(this@Cubicol)
      // Import aliases separate same-named module sources; the last entry is built from this
      // application.
      modules(
        arrayListOf(
          FeaturesModule.featuresModule,
          SecurityModules.securityModule,
          AppModule,
          appModules2,
          RepositoryModule.repositoryModule,
          useCasesModule,
          AppModules3.appModule,
          AppModules.module,
          NetworkModule,
          appModule(this@Cubicol)
        )
      )
    }
  }

}
