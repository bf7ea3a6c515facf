package app.di

import androidx.room.Room
import org.koin.android.ext.koin.androidApplication
import org.koin.core.definition.Definition
import pe.com.priririo.cubicol.data.roomDatabase.MyDatabase

// Drops and recreates the database when no migration path is available.
val RoomDatabaseFactory: Definition<MyDatabase> = {
    Room.databaseBuilder(androidApplication(), MyDatabase::class.java, "SANFRANCISCO_DB")
        .fallbackToDestructiveMigration()
        .build()
}
