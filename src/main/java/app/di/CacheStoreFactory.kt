/*
 * Builds LoginMapper2, taking its one constructor argument from the Koin scope.
 */
package app.di

import app.login.mapping.LoginMapper2
import org.koin.core.definition.Definition

val CacheStoreFactory: Definition<LoginMapper2> = { LoginMapper2(get()) }
