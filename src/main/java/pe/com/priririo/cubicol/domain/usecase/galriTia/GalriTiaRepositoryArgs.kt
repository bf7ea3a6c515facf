package pe.com.priririo.cubicol.domain.usecase.galriTia

import pe.com.priririo.cubicol.domain.repository.GalriTiaRepository

/** Empty optional fields go to the server as empty values. */
internal suspend fun GalriTiaRepository.getGalriTia(studentCode: String?, year: String?, period: String?, campus: String?, examType: String?) =
    getGalriTia(studentCode.orEmpty(), year.orEmpty(), period.orEmpty(), campus.orEmpty(), examType.orEmpty())
