/*
 * Loads online class data from the endpoint source, filtered by three flags and a language id. A
 * successful reply is mapped to an online class entity, and a failure is returned as a Left
 * without mapping.
 */
package data.repository

import pe.com.priririo.cubicol.data.network.source.IOnlineClassEndPoints as OnlineClassEndPoints
import app.onlineclass.OnlineClassMapper
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.onlineClass.OnlineClassPrinEntity
import pe.com.priririo.cubicol.domain.repository.OnlineClassRepository

class OnlineClassRepositoryImpl(
    val source: OnlineClassEndPoints,
    val mapper:OnlineClassMapper
) :
    OnlineClassRepository {
    override suspend fun getOnlineClass(
        token: String,
        code: String,
        isLive: Boolean,
        isRecorded: Boolean,
        inDateTime: Boolean,
        langID: String
    ): Either<Failure, OnlineClassPrinEntity> {
      // isLive, isRecorded and inDateTime are all Boolean, so a reordered argument still compiles;
      // keep them in the source's order.
      when(val either = source.getOnlineClass(
          token,
          code,
          isLive,
          isRecorded,
          inDateTime,
          langID
      )){
          is Either.Left -> {
              return Either.Left(either.a)
          }
          is Either.Right->{
              return Either.Right(mapper.map(either.b))
          }
      }

    }
}
