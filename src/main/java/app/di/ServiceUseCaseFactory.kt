package app.di

import app.network.endpoints.TeacherProfileEndpoints
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named

/**
 * The first argument comes from the "SERVICE" qualifier; the second is resolved by type.
 */
val ServiceUseCaseFactory: Definition<TeacherProfileEndpoints> = {
    TeacherProfileEndpoints.TeacherProfileEndpointsImpl(get(named("SERVICE")), get())
}
