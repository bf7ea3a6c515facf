/*
 * Immutable holder of four nullable strings, with value-based equality and copy from the data
 * class.
 */
package pe.com.priririo.cubicol.domain.entity.showHomework

data class ShowHomeworkUserDataEntity(
    val usuario: String?,
    val entidad: String?,
    val codigo: String?,
    val emp_percod: String?
)
