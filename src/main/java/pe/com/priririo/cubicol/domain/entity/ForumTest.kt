/*
 * Immutable value holding an optional name and a required comment.
 */
package pe.com.priririo.cubicol.domain.entity

data class ForumTest(
    val name: String?,
    val comment: String
)
