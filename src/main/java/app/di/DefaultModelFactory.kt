/*
 * Koin definition creating a DeleteAttachMapperImpl through its no-argument constructor.
 */
package app.di

import app.courier.mapping.DeleteAttachMapperImpl
import org.koin.core.definition.Definition

val DefaultModelFactory: Definition<DeleteAttachMapperImpl> = { DeleteAttachMapperImpl() }
