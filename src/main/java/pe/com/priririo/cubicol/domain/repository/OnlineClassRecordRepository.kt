/*
 * Contract for online class record data by course; three Boolean flags sit between courseId and
 * query, so their order matters.
 */
package pe.com.priririo.cubicol.domain.repository

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.onlineClassRecord.OnlineClassRecordMainEntity

interface OnlineClassRecordRepository {
    suspend fun getData(token: String, courseId: String, flagOne: Boolean, flagTwo: Boolean, flagThree: Boolean, query: String): Either<Failure, OnlineClassRecordMainEntity>
}
