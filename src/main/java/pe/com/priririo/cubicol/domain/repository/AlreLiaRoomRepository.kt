/*
 * Contract for two calls: the period data for an account, then the room for a given session,
 * course, section and class.
 */
package pe.com.priririo.cubicol.domain.repository

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.alreLiaRoom.VCPeriodPrinEntity
import pe.com.priririo.cubicol.domain.entity.alreLiaRoom.AlreLiaRoomPrinEntity

interface AlreLiaRoomRepository {
    suspend fun getVCPeriod(accountId: String, token: String): Either<Failure, VCPeriodPrinEntity>
    /**
     * isCiclo, isOnline and isRecorded sit together, so passing them out of order still compiles;
     * all ids are passed as strings.
     */
    suspend fun getAlreLiaRoom(accountId: String, firstName: String, token: String, isCiclo: Boolean, isOnline: Boolean, isRecorded: Boolean, sessionId: String, courseId: String, sectionId: String, classId: String): Either<Failure, AlreLiaRoomPrinEntity>
}
