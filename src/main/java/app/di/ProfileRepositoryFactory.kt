/*
 * Builds WriteHomeworkRepositoryImpl; Koin resolves each of its two arguments by expected
 * parameter type.
 */
package app.di

import data.repository.WriteHomeworkRepositoryImpl
import org.koin.core.definition.Definition

val ProfileRepositoryFactory: Definition<WriteHomeworkRepositoryImpl> = { WriteHomeworkRepositoryImpl(get(), get()) }
