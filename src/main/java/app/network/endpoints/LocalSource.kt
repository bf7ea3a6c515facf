package app.network.endpoints

import app.push.storage.AuthProvider
import pushmodel.PushDataRecord

interface LocalSource {
    suspend fun store(): List<PushDataRecord>

    class LocalSourceImpl(private val dao: AuthProvider) : LocalSource {
        // Returns the stored pushes as the DAO lists them, newest first.
        override suspend fun store(): List<PushDataRecord> =
            dao.getPushData()
    }
}
