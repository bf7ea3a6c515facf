/*
 * Adapts the online class record endpoint to the domain repository. The token, course id, three
 * flags and query are forwarded to getOnlineClass. A successful payload is cast to
 * OnlineClassRecordMainResponse and turned into an OnlineClassRecordMainEntity by the
 * InventoryStore held as mapper, and a failure is passed back as a Left.
 */
package data.repository

import app.network.endpoints.IOnlineClassRecordEndPoints
import app.inventory.InventoryStore
import onlineclass2.OnlineClassRecordMainResponse
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.onlineClassRecord.OnlineClassRecordMainEntity
import pe.com.priririo.cubicol.domain.repository.OnlineClassRecordRepository

class OnlineClassRecordRepositoryImpl(
    private val dataSource: IOnlineClassRecordEndPoints,
    private val mapper: InventoryStore
) : OnlineClassRecordRepository {

    override suspend fun getData(
        token: String,
        courseId: String,
        flagOne: Boolean,
        flagTwo: Boolean,
        flagThree: Boolean,
        query: String
    ): Either<Failure, OnlineClassRecordMainEntity> {
        // The three Boolean flags are positional, so reordering them changes the request without
        // any compile error.
        return when (val either = dataSource.getOnlineClass(
            token,
            courseId,
            flagOne,
            flagTwo,
            flagThree,
            query
        )) {
            is Either.Right -> {
                val response = either.b as OnlineClassRecordMainResponse
                Either.Right(
                    mapper.map(response)
                )
            }

            is Either.Left -> Either.Left(either.a)
        }
    }
}
