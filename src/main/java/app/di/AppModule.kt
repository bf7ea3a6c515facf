/*
 * Registers FirebaseMessaging as a Koin singleton, created lazily by FirebaseMessagingDefinition.
 */
package app.di

import com.google.firebase.messaging.FirebaseMessaging
import org.koin.dsl.module

val AppModule = module {
    single<FirebaseMessaging>(definition = FirebaseMessagingDefinition)
}
