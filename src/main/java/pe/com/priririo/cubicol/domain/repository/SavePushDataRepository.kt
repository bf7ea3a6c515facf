/*
 * Stores one push from nine strings and returns a Long; unlike the other push calls it is not a
 * suspend function.
 */
package pe.com.priririo.cubicol.domain.repository

interface SavePushDataRepository {
    fun savePushData(description: String, label: String, publication: String, title: String, urlPhoto: String, body: String, type: String, date: String, course: String): Long
}
