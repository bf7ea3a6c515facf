/*
 * Supplies AuthProvider from categoryDao() of the Koin-resolved MyDatabase, which must be
 * registered.
 */
package app.di

import app.push.storage.AuthProvider
import org.koin.core.definition.Definition
import pe.com.priririo.cubicol.data.roomDatabase.MyDatabase

val DatabaseCategoryFactory: Definition<AuthProvider> = { get<MyDatabase>().categoryDao() }
