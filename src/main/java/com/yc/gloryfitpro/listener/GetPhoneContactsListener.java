/*
 * Callback that reports the total number of phone contacts read.
 */
package com.yc.gloryfitpro.listener;

public interface GetPhoneContactsListener {

    void onGetContacts(int allContactsSize);
}
