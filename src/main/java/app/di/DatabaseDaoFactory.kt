package app.di

import org.koin.core.definition.Definition
import pe.com.priririo.cubicol.data.roomDatabase.MyDatabase

/**
 * Needs MyDatabase registered first; the DAO it returns is declared as Any.
 */
val DatabaseDaoFactory: Definition<Any> = { get<MyDatabase>().dao() }
