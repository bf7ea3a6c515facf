/*
 * Builds the nested SaveUserLoggedEndPointsImpl, taking its one argument from Koin by type.
 */
package app.di

import app.network.endpoints.SaveUserLoggedEndPoints
import org.koin.core.definition.Definition

val ServiceSettingsFactory: Definition<SaveUserLoggedEndPoints> = {
    SaveUserLoggedEndPoints.SaveUserLoggedEndPointsImpl(get())
}
