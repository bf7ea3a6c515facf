/*
 * Holds two boolean login flags, and either one may be null.
 */
package pe.com.priririo.cubicol.domain.entity.configLogin

data class ConfigLoginDataEntity (
    val flgLoginGoogle:Boolean?,
    val flgRevalidaToken:Boolean?
)
