/*
 * Declares the suspend getMakeHomework call, which gives a Failure or a WriteHomeworkMainEntity;
 * its String arguments are nullable and passed as given, while sharedTasks, delivered and
 * isQualified are required flags.
 */
package pe.com.priririo.cubicol.domain.repository

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.writeHomework.WriteHomeworkMainEntity

interface WriteHomeworkRepository {
    suspend fun getMakeHomework(codeLevel: String?, idAssignation: String?, sharedTasks: Boolean, delivered: Boolean, isQualified: Boolean, trackingTask: String?, txtAnswerStudent: String?, locationCode: String?, idAssignationUser: String?): Either<Failure, WriteHomeworkMainEntity>
}
