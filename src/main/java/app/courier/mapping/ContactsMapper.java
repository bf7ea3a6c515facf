package app.courier.mapping;

import pe.com.priririo.cubicol.domain.entity.courier.contacts.CourierContactsPrinEntity;

import app.courier.contacts.ContactsData;

/**
 * Interface for mapping ContactsData to entity
 */
public interface ContactsMapper {
    
    /**
     * Converts ContactsData data object to domain entity
     */
    CourierContactsPrinEntity toContactsEntity(ContactsData data);
}
