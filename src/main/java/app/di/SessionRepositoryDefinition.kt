/*
 * Koin definition that resolves ScheduleEndPoints and a SchedulePrinMapper by type and returns a
 * ScheduleRepo built from them.
 */
package app.di

import app.network.endpoints.ScheduleEndPoints
import app.schedule.SchedulePrinMapper
import data.repository.ScheduleRepo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SessionRepositoryDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        val scheduleEndPoints = p1.get<ScheduleEndPoints>(null, null as Function0<ParametersHolder>?)
        // The mapper is requested through its interface type, so whatever definition is bound to
        // SchedulePrinMapper is the one used.
        val schedulePrinMapper = p1.get<SchedulePrinMapper>(null, null as Function0<ParametersHolder>?)
        return ScheduleRepo(scheduleEndPoints, schedulePrinMapper)
    }
}
