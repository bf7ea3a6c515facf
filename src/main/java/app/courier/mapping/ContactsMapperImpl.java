/*
 * Converts a contacts DTO into its domain entity tree: the id is copied, and the nested payload
 * and its contact list are rebuilt one field at a time. Nulls are kept level by level. A missing
 * payload gives a null data entity. A missing contact list gives a data entity that holds null
 * instead of an empty list, so callers can tell "absent" apart from "empty".
 */
package app.courier.mapping;

import java.util.ArrayList;
import java.util.List;

import app.courier.contacts.ContactItem;
import app.courier.contacts.ContactsData;
import app.courier.contacts.ContactsPayload;
import app.util.CollectionUtils;
import pe.com.priririo.cubicol.domain.entity.courier.contacts.CourierContactsDataEntity;
import pe.com.priririo.cubicol.domain.entity.courier.contacts.CourierContactsEntity;
import pe.com.priririo.cubicol.domain.entity.courier.contacts.CourierContactsPrinEntity;

/**
 * Contacts mapper implementation
 */
public final class ContactsMapperImpl implements ContactsMapper {
    
    @Override
    public final CourierContactsPrinEntity toContactsEntity(ContactsData data) {
        // The argument must be non-null, because reading its id first would throw a
        // NullPointerException.
        String id = data.id;
        ContactsPayload payloadDto = data.payload;
        
        CourierContactsDataEntity payload = null;
        if (payloadDto != null) {
            List<ContactItem> contactsDto = payloadDto.contacts;
            
            ArrayList<CourierContactsEntity> contacts = null;
            if (contactsDto != null) {
                // Every element must be non-null, since its fields are read directly. Input order
                // is kept, so entity i comes from item i.
                ArrayList<CourierContactsEntity> destination = new ArrayList<>(CollectionUtils.sizeOrDefault(contactsDto));
                for (ContactItem contact : contactsDto) {
                    CourierContactsEntity item = new CourierContactsEntity(
                        contact.id,
                        contact.name,
                        contact.email,
                        contact.phone,
                        contact.company,
                        contact.role,
                        contact.department);
                    destination.add(item);
                }
                contacts = destination;
            }
            
            // This runs even when contacts is null, so a present payload always yields a non-null
            // data entity.
            payload = new CourierContactsDataEntity(contacts);
        }
        
        return new CourierContactsPrinEntity(id, payload);
    }
}
