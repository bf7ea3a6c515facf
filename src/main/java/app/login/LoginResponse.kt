package app.login

import pe.com.priririo.cubicol.domain.entity.login.DatosEntity
import pe.com.priririo.cubicol.model.LoginModel

/** The mapped login result that the login screen observes. */
typealias LoginResponse = LoginModel

/** The user's level description, as the login screen stores it. */
val DatosEntity.levelString: String?
    get() = nivelDesc

/** The user's grade and section, as the login screen stores it. */
val DatosEntity.secString: String?
    get() = gradoSec
