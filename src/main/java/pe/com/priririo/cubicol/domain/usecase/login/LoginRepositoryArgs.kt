package pe.com.priririo.cubicol.domain.usecase.login

import pe.com.priririo.cubicol.domain.repository.LoginRepository

/** The login form's empty fields go to the server as empty values. */
internal suspend fun LoginRepository.getLogin(vararg fields: String?) =
    getLogin(fields[0].orEmpty(), fields[1].orEmpty(), fields[2].orEmpty(), fields[3].orEmpty(), fields[4].orEmpty(), fields[5].orEmpty(), fields[6].orEmpty(), fields[7].orEmpty(),
        fields[8].orEmpty(), fields[9].orEmpty(), fields[10].orEmpty(), fields[11].orEmpty(), fields[12].orEmpty(), fields[13].orEmpty(), fields[14].orEmpty())
