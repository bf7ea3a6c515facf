/*
 * Declares the conversion from the network login answer to the login domain entity.
 */
package app.login.mapping

import app.login.model.LoginResponse
import pe.com.priririo.cubicol.domain.entity.login.LoginEntity

/** Maps the login answer to the domain entity. */
interface LoginMapper {
    fun toLoginEntity(response: LoginResponse): LoginEntity
}
