/*
 * Converts a compose DTO into the write entity. It rebuilds the recipient, copy and blind-copy
 * user lists and the attachment list, then copies subject, body and sender. It reuses the
 * read-side item types, so the user and attachment mapping matches the read mapper's. Any source
 * list that is null stays null, and an empty one stays empty.
 */
package app.courier.mapping;

import java.util.ArrayList;
import java.util.List;

import app.courier.read.ReadAttachItem;
import app.courier.read.ReadUserItem;
import app.courier.write.CourierWriteDto;
import app.util.CollectionUtils;
import pe.com.priririo.cubicol.domain.entity.courier.read.CourierAttachEntity;
import pe.com.priririo.cubicol.domain.entity.courier.send.CourierUserEntity;
import pe.com.priririo.cubicol.domain.entity.courier.send.CourierWritePrinEntity;

/**
 * Write mapper implementation
 */
public final class WriteMapperImpl implements WriteMapper {
    
    @Override
    public final CourierWritePrinEntity toWriteEntity(CourierWriteDto dto) {
        // The dto must be non-null, and so must every element of each list, because their fields
        // are read without checks.
        List<ReadUserItem> recipientsDto = dto.recipients;
        ArrayList<CourierUserEntity> recipients = null;
        if (recipientsDto != null) {
            // The three user blocks each keep input order and map every item to a user entity with
            // (id, name).
            ArrayList<CourierUserEntity> destination = new ArrayList<>(CollectionUtils.sizeOrDefault(recipientsDto));
            for (ReadUserItem recipient : recipientsDto) {
                CourierUserEntity item = new CourierUserEntity(
                    recipient.id,
                    recipient.name);
                destination.add(item);
            }
            recipients = destination;
        }
        List<ReadUserItem> copiesDto = dto.copies;
        ArrayList<CourierUserEntity> copies = null;
        if (copiesDto != null) {
            ArrayList<CourierUserEntity> destination_ = new ArrayList<>(CollectionUtils.sizeOrDefault(copiesDto));
            for (ReadUserItem copy : copiesDto) {
                CourierUserEntity item_ = new CourierUserEntity(
                    copy.id,
                    copy.name);
                destination_.add(item_);
            }
            copies = destination_;
        }
        List<ReadUserItem> blindCopiesDto = dto.blindCopies;
        ArrayList<CourierUserEntity> blindCopies = null;
        if (blindCopiesDto != null) {
            ArrayList<CourierUserEntity> destination__ = new ArrayList<>(CollectionUtils.sizeOrDefault(blindCopiesDto));
            for (ReadUserItem blindCopy : blindCopiesDto) {
                CourierUserEntity item__ = new CourierUserEntity(
                    blindCopy.id,
                    blindCopy.name);
                destination__.add(item__);
            }
            blindCopies = destination__;
        }
        List<ReadAttachItem> attachmentsDto = dto.attachments;
        ArrayList<CourierAttachEntity> attachments = null;
        if (attachmentsDto != null) {
            ArrayList<CourierAttachEntity> destination___ = new ArrayList<>(CollectionUtils.sizeOrDefault(attachmentsDto));
            for (ReadAttachItem attach : attachmentsDto) {
                // The nine attachment fields are passed by position, in the order used by the read
                // mapper.
                CourierAttachEntity item___ = new CourierAttachEntity(
                    attach.id,
                    attach.name,
                    attach.extension,
                    attach.size,
                    attach.url,
                    attach.type,
                    attach.path,
                    attach.createdAt,
                    attach.owner);
                destination___.add(item___);
            }
            attachments = destination___;
        }
        // Unlike the read mapper, the sender here is passed as a plain string, not wrapped in a
        // user list.
        String subject = dto.subject;
        String body = dto.body;
        String sender = dto.sender;
        // This constructor takes attachments right after the three user lists and before subject,
        // body and sender. That order differs from the read entity's, so it must not be copied
        // between the two.
        return new CourierWritePrinEntity(
            recipients,
            copies,
            blindCopies,
            attachments,
            subject,
            body,
            sender);
    }
}
