package pe.com.priririo.cubicol.domain.usecase.publish

import pe.com.priririo.cubicol.domain.repository.PublishRepository

/** Empty optional fields go to the server as empty values. */
internal suspend fun PublishRepository.getPublish(token: String?, code: String?, date: String?, month: String?, year: String?, courseId: String?, isActive: Boolean, isAllowed: Boolean, isInPermanentWork: Boolean, isPermanentWork: Int, language: String?, isExtraWork: String?, isModifiedDate: String?, isAuthorization: String?, stationId: String?, personName: String?, email: String?, phone: String?, address: String?, city: String?, occupation: String?, justify: String?, schoolPeriod: String?) =
    getPublish(token.orEmpty(), code.orEmpty(), date.orEmpty(), month.orEmpty(), year.orEmpty(), courseId.orEmpty(), isActive, isAllowed, isInPermanentWork, isPermanentWork, language.orEmpty(), isExtraWork.orEmpty(), isModifiedDate.orEmpty(), isAuthorization.orEmpty(), stationId.orEmpty(), personName.orEmpty(), email.orEmpty(), phone.orEmpty(), address.orEmpty(), city.orEmpty(), occupation.orEmpty(), justify.orEmpty(), schoolPeriod.orEmpty())
