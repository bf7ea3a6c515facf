package pe.com.priririo.cubicol.model

/** A shortcut of the right-hand user menu: option code, its description and its state. */
data class RightUserMenuShortCutView(val option: String, val optionDesc: String, val state: String)
