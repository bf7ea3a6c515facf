/*
 * Uploads one attachment through the injected endpoint and turns the result into a domain entity.
 * getUploadFile forwards the token, the multipart part and the four identifiers in a fixed order.
 * It then branches on the Either: a Left failure is rewrapped unchanged, and a Right payload is
 * cast to CourierUploadAttachDto and mapped to a CourierUploadAttachPrinEntity.
 */
package data.repository

import app.courier.mapping.UploadAttachMapper
import app.network.endpoints.ICourierUploadAttachEndPoints
import okhttp3.MultipartBody
import app.courier.attach.CourierUploadAttachDto
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.courier.attach.CourierUploadAttachPrinEntity
import pe.com.priririo.cubicol.domain.repository.CourierUploadAttachRepository

class CourierUploadAttachRepo(
    private val source: ICourierUploadAttachEndPoints,
    private val mapper: UploadAttachMapper
) : CourierUploadAttachRepository {

    override suspend fun getUploadFile(
        token: String,
        file: MultipartBody.Part,
        fileName: String,
        id: String,
        idAlumno: String,
        idPeriodo: String,
        idEstado: String
    ): Either<Failure, CourierUploadAttachPrinEntity> {
        // fileName is not sent to the source
        val result = source.getCourierUploadAttach(token, file, id, idAlumno, idPeriodo, idEstado)
        return when (result) {
            is Either.Left -> Either.Left(result.a)
            is Either.Right -> {
                // If the endpoint's Right value is not a CourierUploadAttachDto, this cast throws
                // ClassCastException, so that case never comes back as a Left.
                val dto = result.b as CourierUploadAttachDto
                val entity = mapper.toUploadAttachEntity(dto)
                Either.Right(entity)
            }
        }
    }
}
