/*
 * Holds one record of eighteen values with no logic; every field is a nullable String, so any of
 * them may be absent.
 */
package pe.com.priririo.cubicol.domain.entity.login

/**
 * Even isDefault is kept as text, not a Boolean.
 */
data class LoginSonEntity(
        val alucod:String?,
        val nivel:String?,
        val grado:String?,
        val seccion:String?,
        val matricula:String?,
        val nomcomp:String?,
        val sexo:String?,
        val nombres:String?,
        val apepat:String?,
        val apemat:String?,
        val empresa:String?,
        val local:String?,
        val salon:String?,
        val salondes:String?,
        val nivelDes:String?,
        val gradoSec:String?,
        val foto:String?,
        val isDefault:String?
)
