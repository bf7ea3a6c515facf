/*
 * Contract for publishing with twenty-three arguments; most strings may be null, and the call
 * gives a Failure or PublishPrinEntity.
 */
package pe.com.priririo.cubicol.domain.repository

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.publish.PublishPrinEntity

interface PublishRepository {
    /**
     * isActive, isAllowed and isInPermanentWork are required Booleans, and isPermanentWork right
     * after them is an Int, so these four must be passed in exactly this order.
     */
    suspend fun getPublish(token: String?, code: String?, date: String?, month: String?, year: String?, courseId: String?, isActive: Boolean, isAllowed: Boolean, isInPermanentWork: Boolean, isPermanentWork: Int, language: String?, isExtraWork: String?, isModifiedDate: String?, isAuthorization: String?, stationId: String?, personName: String?, email: String?, phone: String?, address: String?, city: String?, occupation: String?, justify: String?, schoolPeriod: String?): Either<Failure, PublishPrinEntity>
}
