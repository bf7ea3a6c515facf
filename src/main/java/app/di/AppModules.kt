package app.di

import org.koin.dsl.module

/**
 * Holds the Room database module; every binding in it is a single, so one
 * instance each is shared for the whole scope.
 */
object AppModules {

    /**
     * Contiene modulos de Room y Dao
     */
    val module = module {
        single(definition = RoomDatabaseFactory)
        single(definition = DatabaseDaoFactory)
        single(definition = DatabaseCategoryFactory)
    }

}
