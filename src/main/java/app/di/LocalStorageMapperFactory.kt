/*
 * Builds SaveUserLoggedRepo, with its one dependency resolved by type from Koin.
 */
package app.di

import data.repository.SaveUserLoggedRepo
import org.koin.core.definition.Definition

val LocalStorageMapperFactory: Definition<SaveUserLoggedRepo> = { SaveUserLoggedRepo(get()) }
