package pe.com.priririo.cubicol.domain.entity.rightUserMenu

/**
 * Class: RightUserMenuShortCutEntity Local
 *
 */
data class RightUserMenuShortCutEntity(
        val opcion: String?,
        val opcionDes: String?,
        val estado: String?
)
