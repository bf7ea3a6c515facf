/*
 * Builds the nested UserLoggedSourceImpl, resolving its single argument from Koin by type.
 */
package app.di

import app.network.endpoints.UserLoggedSource
import org.koin.core.definition.Definition

val ServiceHistoryFactory: Definition<UserLoggedSource> = {
    UserLoggedSource.UserLoggedSourceImpl(get())
}
