package pe.com.priririo.cubicol.domain.usecase.alreLiaRoom

import pe.com.priririo.cubicol.domain.repository.VCSessionRepository

/** Empty optional fields go to the server as empty values. */
internal suspend fun VCSessionRepository.getSession(accountId: String?, firstName: String?, token: String?, monthId: String?, courseId: String?, sectionId: String?) =
    getSession(accountId.orEmpty(), firstName.orEmpty(), token.orEmpty(), monthId.orEmpty(), courseId.orEmpty(), sectionId.orEmpty())
