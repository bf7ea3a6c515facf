/*
 * Koin definition returning a new QualificationMapperImpl from app.mapper2, which needs no
 * constructor arguments.
 */
package app.di

import app.mapper2.QualificationMapperImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object QualificationMapperDefinition : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any = QualificationMapperImpl()
}
