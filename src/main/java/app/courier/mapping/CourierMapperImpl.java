/*
 * Turns a courier request into its domain entity: the id is copied, and the message list in the
 * nested data block is rebuilt as message entities, one per item, in the same order. A null data
 * block gives a null CourierEntity. A null message list gives a CourierEntity that wraps null, not
 * an empty list.
 */
package app.courier.mapping;

import java.util.ArrayList;
import java.util.List;

import app.courier.request.CourierData;
import app.courier.request.CourierMessageItem;
import app.courier.request.CourierRequest;
import app.util.CollectionUtils;
import pe.com.priririo.cubicol.domain.entity.courier.CourierEntity;
import pe.com.priririo.cubicol.domain.entity.courier.CourierPrinEntity;
import pe.com.priririo.cubicol.domain.entity.courier.MessageEntity;

/**
 * Implementation of CourierMapper
 */
public final class CourierMapperImpl implements CourierMapper {
    
    @Override
    public final CourierPrinEntity toCourierEntity(CourierRequest dto) {
        // A null dto throws a NullPointerException here, before anything is built.
        String id = dto.id;
        CourierData dataDto = dto.data;
        
        CourierEntity data = null;
        if (dataDto != null) {
            List<CourierMessageItem> messagesDto = dataDto.messages;
            
            ArrayList<MessageEntity> messages = null;
            if (messagesDto != null) {
                // The list is sized up front from the source list. A null element makes the loop
                // throw on its first field read, and an empty source gives an empty, non-null
                // list.
                ArrayList<MessageEntity> destination = new ArrayList<>(CollectionUtils.sizeOrDefault(messagesDto));
                for (CourierMessageItem message : messagesDto) {
                    // The fifteen values are passed by position, so their order must match the
                    // MessageEntity constructor. Swapping two fields of the same type would still
                    // compile and would put data in the wrong place without any error.
                    MessageEntity item = new MessageEntity(
                        message.id,
                        message.subject,
                        message.body,
                        message.sender,
                        message.recipient,
                        message.date,
                        message.status,
                        message.priority,
                        message.folder,
                        message.flag,
                        message.label,
                        message.size,
                        message.hasAttachments,
                        message.read,
                        message.archived);
                    destination.add(item);
                }
                messages = destination;
            }
            
            data = new CourierEntity(messages);
        }
        
        return new CourierPrinEntity(id, data);
    }
}
