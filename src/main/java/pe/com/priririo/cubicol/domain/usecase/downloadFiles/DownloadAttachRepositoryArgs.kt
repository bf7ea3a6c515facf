package pe.com.priririo.cubicol.domain.usecase.downloadFiles

import pe.com.priririo.cubicol.domain.repository.DownloadAttachRepository

/** Empty optional fields go to the server as empty values. */
internal suspend fun DownloadAttachRepository.getAttachFile(token: String?, id: String?, idArchivo: String?, nombreArchivo: String?, tipo: Boolean, idAlumno: Boolean, idSeccion: Boolean, idGrupo: String?, idColegio: String?, idPeriodo: String?) =
    getAttachFile(token.orEmpty(), id.orEmpty(), idArchivo.orEmpty(), nombreArchivo.orEmpty(), tipo, idAlumno, idSeccion, idGrupo.orEmpty(), idColegio.orEmpty(), idPeriodo.orEmpty())
