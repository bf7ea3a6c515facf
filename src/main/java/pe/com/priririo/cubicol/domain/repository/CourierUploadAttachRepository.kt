/*
 * Contract for uploading one attachment as an OkHttp MultipartBody.Part along with six string ids;
 * callers build the part before calling.
 */
package pe.com.priririo.cubicol.domain.repository

import okhttp3.MultipartBody
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.courier.attach.CourierUploadAttachPrinEntity

interface CourierUploadAttachRepository {
    suspend fun getUploadFile(f: String, file: MultipartBody.Part, configId: String, profileId: String, publicationId: String, localId: String, attachCont: String): Either<Failure, CourierUploadAttachPrinEntity>
}
