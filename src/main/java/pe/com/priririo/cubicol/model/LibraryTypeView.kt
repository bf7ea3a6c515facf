/*
 * Holds one library type's display data; only isSelected can change after construction, and it
 * starts false.
 */
package pe.com.priririo.cubicol.model

data class LibraryTypeView(
    val name: String?,
    val subType: String?,
    val color: String?,
    var isSelected: Boolean = false,
    val description: String?,
    val publishes: List<LibraryPublishesView>?
)
