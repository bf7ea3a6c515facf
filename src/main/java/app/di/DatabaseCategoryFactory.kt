package app.di

import org.koin.core.definition.Definition
import pe.com.priririo.cubicol.data.roomDatabase.MyDatabase

/**
 * Pulls categoryDao() from MyDatabase, so the database definition must already exist.
 */
val DatabaseCategoryFactory: Definition<Any> = { get<MyDatabase>().categoryDao() }
