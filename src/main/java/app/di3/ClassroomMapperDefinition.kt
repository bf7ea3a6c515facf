/*
 * Koin definition that creates a ClassroomMapper and looks up its single dependency in the given
 * scope by its expected type.
 */
package app.di3

import app.classroom2.ClassroomMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ClassroomMapperDefinition : Function2<Scope, ParametersHolder, ClassroomMapper> {
	override fun invoke(scope: Scope, parameter: ParametersHolder): ClassroomMapper {
		return ClassroomMapper(scope.get())
	}
}
