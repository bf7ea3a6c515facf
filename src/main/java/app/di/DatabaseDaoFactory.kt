package app.di

import app.push.storage.UserLoggedDao
import org.koin.core.definition.Definition
import pe.com.priririo.cubicol.data.roomDatabase.MyDatabase

/**
 * Needs MyDatabase registered first.
 */
val DatabaseDaoFactory: Definition<UserLoggedDao> = { get<MyDatabase>().dao() }
