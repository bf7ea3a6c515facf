/*
 * Deletes stored pushes, either all of them or one by publication and type, returning a plain
 * String.
 */
package pe.com.priririo.cubicol.domain.repository

interface DeletePushRepository {
    suspend fun getDeleteAllPush(): String
    suspend fun getDeletePush(idPublicacion: String, tipo: String): String
}
