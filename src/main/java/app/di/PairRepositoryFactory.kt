package app.di

import data.repository.AttendanceAnnualRepositoryImpl
import org.koin.core.definition.Definition

/**
 * Factory for creating attendance annual repository instances
 */
val pairRepositoryFactory: Definition<AttendanceAnnualRepositoryImpl> = {
    AttendanceAnnualRepositoryImpl(get(), get())
}
