/*
 * Gson shapes for the user menu answer. The root holds a status and a data block, and the data
 * block holds the menu tree and the shortcut list. Every field is nullable, so a key missing from
 * the JSON leaves null instead of failing the parse.
 */
package usermenu

import com.google.gson.annotations.SerializedName

/** The server's answer to "listar-menus-usuario": the user's drawer menus and shortcuts. */
class RightUserMenuDto(
    @SerializedName("status") val status: String?,
    @SerializedName("datos") val datos: RightUserMenuDataDto?
)

class RightUserMenuDataDto(
    @SerializedName("menus") val menus: List<RightUserMenuItemDto>?,
    @SerializedName("shortCut") val shortCut: List<RightUserMenuShortCutDto>?
)

/**
 * Each entry can hold its own menus list of this same type, so the tree can nest to any depth.
 */
class RightUserMenuItemDto(
    @SerializedName("opcion") val opcion: String?,
    @SerializedName("opciondes") val opciondes: String?,
    @SerializedName("icono") val icono: String?,
    @SerializedName("url") val url: String?,
    @SerializedName("r") val r: String?,
    @SerializedName("g") val g: String?,
    @SerializedName("b") val b: String?,
    @SerializedName("menus") val menus: List<RightUserMenuItemDto>?
)

class RightUserMenuShortCutDto(
    @SerializedName("opcion") val opcion: String?,
    @SerializedName("opcionDes") val opcionDes: String?,
    @SerializedName("estado") val estado: String?
)
