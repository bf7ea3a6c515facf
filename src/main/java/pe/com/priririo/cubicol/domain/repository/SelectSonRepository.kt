/*
 * Contract for the select call by token, idColegio and idPeriodo; the reply only carries status
 * and log.
 */
package pe.com.priririo.cubicol.domain.repository

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.selectSon.SelectSonPrinEntity

interface SelectSonRepository {
    suspend fun getSelectSon(token: String, idColegio: String, idPeriodo: String): Either<Failure, SelectSonPrinEntity>
}
