/*
 * Builds SelectSonEndPointsImpl; without a definition registered under named("SERVICE"), resolving
 * its first argument fails.
 */
package app.di

import app.network.endpoints.SelectSonEndPoints
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named

val ServiceRepositoryFactory: Definition<SelectSonEndPoints> = {
    SelectSonEndPoints.SelectSonEndPointsImpl(get(named("SERVICE")), get())
}
