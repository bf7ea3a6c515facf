/*
 * Wraps nullable response groups; getAllBooks flattens their publicaciones, keeping group order.
 */
package pe.com.priririo.cubicol.domain.entity.ralraRen

data class RalraRenPrinEntity(
    val response: List<RalraRenResponseEntity>?
){
    fun getAllBooks(): List<RalraRenPublishesEntity>{
        val books= mutableListOf<RalraRenPublishesEntity>()
        // Null response or null publicaciones adds nothing, so the result is empty, never null.
        this.response?.map {
            it.publicaciones?.forEach { book  -> books.add(book) }
        }
        return books
    }
}
