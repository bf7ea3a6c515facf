/*
 * Forwards a publish request with twenty-three values to the publish data source and maps a
 * successful reply into a publish entity. The repository adds no checks or defaults, so whatever
 * the caller passes, null included, reaches the source as it is. A failure returns as a Left
 * without touching the mapper.
 */
package data.repository

import app.network.endpoints.PublishDataSource
import publish.mapper.PublishMapper
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.publish.PublishPrinEntity
import pe.com.priririo.cubicol.domain.repository.PublishRepository

class PublishRepositoryImpl(
    val source:PublishDataSource,
    val mapper: PublishMapper
) : PublishRepository {
    /**
     * isPermanentWork is an Int while isInPermanentWork is a Boolean, and isExtraWork,
     * isModifiedDate and isAuthorization are nullable Strings, so check each type when changing a
     * call site.
     */
    override suspend fun getPublish(
        token: String?,
        code: String?,
        date: String?,
        month: String?,
        year: String?,
        courseId: String?,
        isActive: Boolean,
        isAllowed: Boolean,
        isInPermanentWork: Boolean,
        isPermanentWork: Int,
        language: String?,
        isExtraWork: String?,
        isModifiedDate: String?,
        isAuthorization: String?,
        stationId: String?,
        personName: String?,
        email: String?,
        phone: String?,
        address: String?,
        city: String?,
        occupation: String?,
        justify: String?,
        schoolPeriod: String?
    ): Either<Failure, PublishPrinEntity> {
        // The arguments are passed by position, in the order of the data source's parameters.
        when(val either = source.getPublish(
            token,
            code,
            date,
            month,
            year,
            courseId,
            isActive,
            isAllowed,
            isInPermanentWork,
            isPermanentWork,
            language,
            isExtraWork,
            isModifiedDate,
            isAuthorization,
            stationId,
            personName,
            email,
            phone,
            address,
            city,
            occupation,
            justify,
            schoolPeriod
        )){
            is Either.Left->{
                return Either.Left(either.a)
            }
            is Either.Right->{
                // Exceptions thrown by mapper.map are not caught here and reach the caller of
                // getPublish.
                return Either.Right(mapper.map(either.b))
            }
        }
    }
}
