/*
 * Koin definition creating a CourierMenuMapperImpl through its no-argument constructor.
 */
package app.di

import app.courier.mapping.CourierMenuMapperImpl
import org.koin.core.definition.Definition

val DefaultRequestFactory: Definition<CourierMenuMapperImpl> = { CourierMenuMapperImpl() }
