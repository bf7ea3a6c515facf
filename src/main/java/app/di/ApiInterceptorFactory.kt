/*
 * Koin definition that builds a new CalendarMapperImpl with no dependencies.
 */
package app.di

import calendar.CalendarMapperImpl
import org.koin.core.definition.Definition

val ApiInterceptorFactory: Definition<CalendarMapperImpl> = { CalendarMapperImpl() }
