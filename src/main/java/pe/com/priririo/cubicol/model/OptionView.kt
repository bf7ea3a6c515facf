/*
 * Plain holder for one option entry and whether it is active.
 */
package pe.com.priririo.cubicol.model

data class OptionView(val id: String, val imgRes: Int, val name: String, val isActivated: Boolean)
