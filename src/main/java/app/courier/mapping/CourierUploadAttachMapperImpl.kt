/*
 * Turns an attachment-upload DTO into its entity, keeping the DTO's url only when status equals
 * "success" exactly. Any other status, including a different letter case, gives a null url.
 */
package app.courier.mapping

import app.courier.attach.CourierUploadAttachDto
import pe.com.priririo.cubicol.domain.entity.courier.attach.CourierUploadAttachPrinEntity
import app.data.SecureStorage

class CourierUploadAttachMapperImpl(
    val secure: SecureStorage
) : UploadAttachMapper {

    override fun toUploadAttachEntity(dto: CourierUploadAttachDto): CourierUploadAttachPrinEntity {
        var entity: CourierUploadAttachPrinEntity
        // This match is case-sensitive, while submitHomework ignores case.
        if (dto.status == "success") {
            entity = CourierUploadAttachPrinEntity(dto.status, dto.message, dto.url)
        } else {
            entity = CourierUploadAttachPrinEntity(dto.status, dto.message, null)
        }
        return entity
    }
}
