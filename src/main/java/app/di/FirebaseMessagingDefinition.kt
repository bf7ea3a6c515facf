/*
 * Returns the Firebase SDK's shared FirebaseMessaging instance, which requires the default
 * Firebase app to be initialized.
 */
package app.di

import com.google.firebase.messaging.FirebaseMessaging
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val FirebaseMessagingDefinition: (Scope, ParametersHolder) -> FirebaseMessaging = { _, _ ->
    FirebaseMessaging.getInstance()
}
