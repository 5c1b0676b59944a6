/*
 * Holds one ContactsInfo reference. The no-argument constructor leaves it null until
 * setContactsInfo is called, so callers of getContactsInfo must allow for null.
 */
package com.yc.gloryfitpro.bean.EventBus;

import com.yc.nadalsdk.bean.ContactsInfo;

public class EventBusDeleteContacts {

    private ContactsInfo contactsInfo;

    public EventBusDeleteContacts() {
    }

    public EventBusDeleteContacts(ContactsInfo contactsInfo) {
        this.contactsInfo = contactsInfo;
    }

    public ContactsInfo getContactsInfo() {
        return contactsInfo;
    }

    public void setContactsInfo(ContactsInfo contactsInfo) {
        this.contactsInfo = contactsInfo;
    }

}
