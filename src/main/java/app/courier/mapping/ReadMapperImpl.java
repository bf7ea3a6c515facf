/*
 * Converts a read-message response into the read entity. Four user lists (recipients, copies,
 * blind copies, readers) are each rebuilt from id/name items, attachments become nine-field attach
 * entities, and the scalar strings are copied as is. Each list keeps null when its source is null.
 * The single sender string is turned into a one-element user list.
 */
package app.courier.mapping;

import java.util.ArrayList;
import java.util.List;

import app.courier.read.CourierReadResponse;
import app.courier.read.ReadAttachItem;
import app.courier.read.ReadUserItem;
import app.util.CollectionUtils;
import pe.com.priririo.cubicol.domain.entity.courier.read.CourierAttachEntity;
import pe.com.priririo.cubicol.domain.entity.courier.read.CourierReadPrinEntity;
import pe.com.priririo.cubicol.domain.entity.courier.send.CourierUserEntity;

/**
 * Read mapper implementation
 */
public final class ReadMapperImpl implements ReadMapper {
    
    @Override
    public final CourierReadPrinEntity toReadEntity(CourierReadResponse dto) {
        // The dto must be non-null. Each user item must also be non-null, since its id and name
        // are read directly.
        List<ReadUserItem> recipientsDto = dto.recipients;
        ArrayList<CourierUserEntity> recipients = null;
        if (recipientsDto != null) {
            // All four user-list blocks follow the same pattern: size the list from the source,
            // then map each item in order to a user entity with (id, name).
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
        List<ReadUserItem> readersDto = dto.readers;
        ArrayList<CourierUserEntity> readers = null;
        if (readersDto != null) {
            ArrayList<CourierUserEntity> destination___ = new ArrayList<>(CollectionUtils.sizeOrDefault(readersDto));
            for (ReadUserItem reader : readersDto) {
                CourierUserEntity item___ = new CourierUserEntity(
                    reader.id,
                    reader.name);
                destination___.add(item___);
            }
            readers = destination___;
        }
        // These strings are taken unchanged. Null values pass through to the entity as null.
        String subject = dto.subject;
        String body = dto.body;
        String sender = dto.sender;
        String date = dto.date;
        List<ReadAttachItem> attachmentsDto = dto.attachments;
        ArrayList<CourierAttachEntity> attachments = null;
        if (attachmentsDto != null) {
            // Attachment elements must be non-null. Their nine fields are passed by position and
            // must follow the CourierAttachEntity constructor order.
            ArrayList<CourierAttachEntity> destination____ = new ArrayList<>(CollectionUtils.sizeOrDefault(attachmentsDto));
            for (ReadAttachItem attach : attachmentsDto) {
                CourierAttachEntity item____ = new CourierAttachEntity(
                    attach.id,
                    attach.name,
                    attach.extension,
                    attach.size,
                    attach.url,
                    attach.type,
                    attach.path,
                    attach.createdAt,
                    attach.owner);
                destination____.add(item____);
            }
            attachments = destination____;
        }
        String id = dto.id;
        String status = dto.status;
        // Arguments go by position: the four lists, then subject, body, the sender list, date,
        // attachments, id and status. The last two are always null. When the sender is present, it
        // becomes an immutable one-element list holding a user entity with the sender in the id
        // slot and a null name; for example, "s1" gives [CourierUserEntity("s1", null)]. A null
        // sender stays null.
        return new CourierReadPrinEntity(
            recipients,
            copies,
            blindCopies,
            readers,
            subject,
            body,
            sender == null ? null : java.util.Collections.singletonList(new CourierUserEntity(sender, null)),
            date,
            attachments,
            id,
            status, null, null);
    }
}
