/*
 * Turns a login entity into the login screen's model, copying each child's fields in order. A null
 * data block or children list gives a LoginDataView holding null, not an empty list.
 */
package app.loginrepository

import app.data.SecureStorage
import pe.com.priririo.cubicol.domain.entity.login.LoginEntity
import pe.com.priririo.cubicol.model.LoginDataView
import pe.com.priririo.cubicol.model.LoginModel
import pe.com.priririo.cubicol.model.LoginSonView

/**
 * Maps a login result to the login screen's model; every child is drawn in the school's stored
 * secondary background colour.
 */
class LoginRepository2(private val secure: SecureStorage) {
    fun map(entity: LoginEntity): LoginModel = LoginModel(
        entity.status,
        LoginDataView(entity.datosEntity?.sons?.map {
            // The colour is read from storage once per child, so every child gets the value stored
            // at mapping time.
            LoginSonView(
                it.alucod, it.nivel, it.grado, it.seccion, it.matricula, it.nomcomp, it.sexo, it.nombres,
                it.apepat, it.apemat, it.empresa, it.local, it.salon, it.salondes, it.nivelDes, it.gradoSec,
                it.foto, secure.getSecondaryBackgroundColor(), it.isDefault
            )
        })
    )
}
