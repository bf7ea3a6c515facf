/*
 * Uploads a file attached to a courier message under the fixed operation
 * "mensajeria-adjuntar-archivo". The multipart part and the identifiers held in Params are
 * forwarded to the repository, and its Either result is returned as is.
 */
package pe.com.priririo.cubicol.domain.usecase.courier

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.courier.attach.CourierUploadAttachPrinEntity
import pe.com.priririo.cubicol.domain.repository.CourierUploadAttachRepository
import pe.com.priririo.cubicol.domain.usecase.BaseUseCase
import okhttp3.MultipartBody

class GetCourierAttachFileUseCase(private val courierUploadAttachRepository : CourierUploadAttachRepository)  : BaseUseCase<CourierUploadAttachPrinEntity, GetCourierAttachFileUseCase.Params>(){

    /**
     * Fields are renamed on the way: type becomes configId, user becomes profileId, publication
     * becomes publicationId, local becomes localId and attach becomes attachCont. The three
     * nullable fields are passed through, null included, for the repository to handle.
     */
    override suspend fun run (params: Params): Either<Failure, CourierUploadAttachPrinEntity> =
        courierUploadAttachRepository.getUploadFile(f = "mensajeria-adjuntar-archivo", file = params.file, configId = params.type, profileId = params.user, publicationId = params.publication, localId = params.local, attachCont = params.attach)
    /**
     * The file is held as MultipartBody.Part and goes to the repository as given.
     */
    data class Params(val file : MultipartBody.Part, val type : String, val user : String, val publication : String?, val local : String?, val attach : String?)
}
