/*
 * Koin definition that builds an AttendanceRepositoryImpl from the scope's AttendanceEndPoints and
 * SessionStore bindings.
 */
package app.di

import pe.com.priririo.cubicol.data.network.source.IAttendanceEndPoints as AttendanceEndPoints
import app.session.SessionStore
import data.repository.AttendanceRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ChatRepositoryDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        // AttendanceEndPoints is only an import alias, so the lookup key is the interface imported
        // under that alias, not a separate type.
        val attendanceEndPoints = p1.get<AttendanceEndPoints>(null, null as Function0<ParametersHolder>?)
        val sessionStore = p1.get<SessionStore>(null, null as Function0<ParametersHolder>?)
        return AttendanceRepositoryImpl(attendanceEndPoints, sessionStore)
    }
}
