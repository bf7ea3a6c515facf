/*
 * Exposes ITeacherProfileEndPointsImpl under the TeacherProfileEndpoints alias, passing the
 * "SERVICE"-qualified dependency first and a type-resolved one second.
 */
package app.di

import pe.com.priririo.cubicol.data.network.source.ITeacherProfileEndPoints as TeacherProfileEndpoints
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named

val ServiceUseCaseFactory: Definition<TeacherProfileEndpoints> = {
    TeacherProfileEndpoints.ITeacherProfileEndPointsImpl(get(named("SERVICE")), get())
}
