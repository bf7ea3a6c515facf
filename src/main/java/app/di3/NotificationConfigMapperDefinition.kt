/*
 * Builds the NotificationConfigMapper that AppModules registers under NotificationConfigSource,
 * giving it SecureStorage from the scope. Because that registration is a single, this runs at most
 * once.
 */
package app.di3

import app.data.SecureStorage
import app.notification.NotificationConfigMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object NotificationConfigMapperDefinition : Function2<Scope, ParametersHolder, NotificationConfigMapper> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): NotificationConfigMapper {
        return NotificationConfigMapper(scope.get<SecureStorage>())
    }
}
