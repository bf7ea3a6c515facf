package pe.com.priririo.cubicol.domain.entity.rightUserMenu

/**
 * Class: RightUserMenuEntity local
 *
 */
data class RightUserMenuEntity(
        val opcion: String?,
        val opciondes: String?,
        val icono: String?,
        val url: String,
        val r: String?,
        val g: String?,
        val b: String?,
        val menus: List<RightUserMenuEntity>?
)
