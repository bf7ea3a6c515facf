package app.network.endpoints

import app.push.storage.AuthProvider

interface LocalSource {
    fun store(item: StoredItem): Any?

    class LocalSourceImpl(private val dao: AuthProvider) : LocalSource {
        // Returns whatever the provider's save returns, unchanged.
        override fun store(item: StoredItem): Any? =
            dao.save(item)
    }
}
