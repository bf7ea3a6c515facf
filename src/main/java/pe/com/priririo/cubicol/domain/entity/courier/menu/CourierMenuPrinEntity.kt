/*
 * Models the courier menu reply: a status and the labels under datos.
 */
package pe.com.priririo.cubicol.domain.entity.courier.menu

data class CourierMenuPrinEntity(
    val status: String?,
    val datos: CourierMenuDatosEntity?
)

data class CourierMenuDatosEntity(
    val etiquetas: List<CourierMenuLabelEntity>?
)

/**
 * Colours and total stay Strings, so callers must parse them before use.
 */
data class CourierMenuLabelEntity(
    val etiqueta: String?,
    val usuario: String?,
    val tipo: String?,
    val padre: String?,
    val descripcion: String?,
    val colorTexto: String?,
    val colorFondo: String?,
    val total: String?
)
