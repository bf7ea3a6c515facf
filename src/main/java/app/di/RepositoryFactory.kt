package app.di

import data.repository.CourierWriteRepo
import org.koin.core.definition.Definition

/**
 * Factory for creating repository instances
 */
val repositoryFactory: Definition<CourierWriteRepo> = {
    CourierWriteRepo(
        get(),
        get(),
        get()
    )
}
