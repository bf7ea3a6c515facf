/*
 * Builds RightUserMenuRepo; Koin resolves each of its two arguments by expected parameter type.
 */
package app.di

import data.repository.RightUserMenuRepo
import org.koin.core.definition.Definition

val ReportRepositoryFactory: Definition<RightUserMenuRepo> = { RightUserMenuRepo(get(), get()) }
