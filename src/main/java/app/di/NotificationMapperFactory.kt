/*
 * Builds FcmSubscribeRepositoryImpl, with its one dependency resolved by type from Koin.
 */
package app.di

import data.repository.FcmSubscribeRepositoryImpl
import org.koin.core.definition.Definition

val NotificationMapperFactory: Definition<FcmSubscribeRepositoryImpl> = { FcmSubscribeRepositoryImpl(get()) }
