/*
 * Contract that loads qualification data from one content string, giving a
 * DownloadQualificationMainEntity or a Failure.
 */
package pe.com.priririo.cubicol.domain.repository

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.downloadQualification.DownloadQualificationMainEntity

interface DownloadQualificationRepository {
    suspend fun getQualification(content: String): Either<Failure, DownloadQualificationMainEntity>
}
