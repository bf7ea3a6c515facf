/*
 * count inserts the given record through AuthProvider.insert and returns that call's Long result;
 * nothing is counted here.
 */
package app.network.endpoints

import app.push.storage.AuthProvider
import pushmodel.PushDataRecord

interface RecordCounter {

    fun count(

        ruc: PushDataRecord
    ): Long

    class RecordCounterImpl(private val dao: AuthProvider) : RecordCounter {

        override fun count(ruc: PushDataRecord): Long {
            return dao.insert(ruc)
        }
    }
}
