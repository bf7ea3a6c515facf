/*
 * Koin definition that builds teacher.TeacherProfileMapperImpl with its no-argument constructor,
 * so this mapper has no scope dependencies.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PlainServiceDefinitionB :
    Function2<Scope, ParametersHolder, teacher.TeacherProfileMapperImpl> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): teacher.TeacherProfileMapperImpl = teacher.TeacherProfileMapperImpl()
}
