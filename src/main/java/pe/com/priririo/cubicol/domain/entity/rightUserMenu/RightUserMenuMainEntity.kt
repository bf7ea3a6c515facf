package pe.com.priririo.cubicol.domain.entity.rightUserMenu

/**
 * Class: RightUserMenuMainEntity
 * Description: Plain object (POJO)  to the Functions of Right Menu
 *
 */
data class RightUserMenuMainEntity(
        /** Status of the response.*/
        val status: String?,
        /** This object contains menus and shortcuts*/
        val datos: RightUserMenuDataEntity?
)
