/*
 * Koin definition that builds CourierContactsRepositoryImpl from the CourierContactsEndPoints and
 * ContactsMapper in the calling scope, passed in that constructor order; lookup parameters are
 * ignored.
 */
package app.di

import app.courier.mapping.ContactsMapper
import app.network.endpoints.CourierContactsEndPoints
import data.repository.CourierContactsRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SettingsRepositoryFactory : (Scope, ParametersHolder) -> CourierContactsRepositoryImpl {

    override fun invoke(scope: Scope, parameterValues: ParametersHolder) =
        CourierContactsRepositoryImpl(
            scope.get<CourierContactsEndPoints>(),
            scope.get<ContactsMapper>()
        )
}
