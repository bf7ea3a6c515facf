package app.di

import app.push.storage.AuthProvider
import app.push.storage.UserLoggedDao
import com.google.android.gms.internal.measurement.y4_2
import org.koin.dsl.module
import pe.com.priririo.cubicol.data.roomDatabase.MyDatabase
import org.koin.core.definition.BeanDefinition
import scope.Lifetime
import scope.ModuleBuilder

/**
 * Holds the Room database module; every binding in it is registered with Lifetime.Single, so one
 * instance each is shared for the whole scope.
 */
object AppModules {

    /**
     * Contiene modulos de Room y Dao
     */
    private val DatabaseModule: ModuleBuilder.() -> Unit = {

        y4_2.g(
            holder,
            BeanDefinition(
                scope,
                MyDatabase::class,
                null,
                RoomDatabaseFactory,
                Lifetime.Single,
                listOf(),
                makeOptions(false)
            )
        )

        y4_2.g(
            holder,
            BeanDefinition(
                scope,
                UserLoggedDao::class,
                null,
                DatabaseDaoFactory,
                Lifetime.Single,
                listOf(),
                makeOptions(false)
            )
        )

        y4_2.g(
            holder,
            BeanDefinition(
                scope,
                AuthProvider::class,
                null,
                DatabaseCategoryFactory,
                Lifetime.Single,
                listOf(),
                makeOptions(false)
            )
        )

    }

    /**
     * Built once when AppModules is first touched; adding a binding means adding it to
     * DatabaseModule, not here.
     */
    val module: ModuleBuilder = module(DatabaseModule)

}
