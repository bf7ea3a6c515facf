/*
 * Builds CourierUploadAttachMapperImpl, with its one dependency resolved by type from Koin.
 */
package app.di

import app.courier.mapping.CourierUploadAttachMapperImpl
import org.koin.core.definition.Definition

val NetworkServiceFactory: Definition<CourierUploadAttachMapperImpl> = { CourierUploadAttachMapperImpl(get()) }
