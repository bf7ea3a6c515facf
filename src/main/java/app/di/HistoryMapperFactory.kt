/*
 * Builds ListUserLoggedRepositoryImpl, with its one dependency resolved by type from Koin.
 */
package app.di

import data.repository.ListUserLoggedRepositoryImpl
import org.koin.core.definition.Definition

val HistoryMapperFactory: Definition<ListUserLoggedRepositoryImpl> = { ListUserLoggedRepositoryImpl(get()) }
