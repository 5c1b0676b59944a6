/*
 * Declares the contacts operations: reading the phone's address book, saving and loading the
 * stored list, checking that a string is all digits, and pushing a list to the device. There is
 * one push overload for each SDK's listener type.
 */
package com.yc.gloryfitpro.model.main.device;

import com.yc.gloryfitpro.dao.bean.ContactsInfoDao;
import com.yc.gloryfitpro.listener.GetPhoneContactsListener;
import com.yc.nadalsdk.listener.ContactsSyncListener;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.util.List;

public interface ContactsModel {

    boolean isNumeric(String str);

    void saveContactsInfoDao(List<ContactsInfoDao> list);

    List<ContactsInfoDao> queryContactsInfoDao();

    void getPhoneAllContacts(GetPhoneContactsListener getPhoneContactsListener, CompositeDisposable compositeDisposable, DisposableObserver<List<ContactsInfoDao>> dis);

    void syncContactsInfoToDevice(List<ContactsInfoDao> list, ContactsSyncListener contactsSyncListener, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> dis);

    /**
     * Same as the overload above, but it takes the utesdk listener. The implementation sends
     * through the RK connection.
     */
    void syncContactsInfoToDevice(List<ContactsInfoDao> list, com.yc.utesdk.listener.ContactsSyncListener contactsSyncListener, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> dis);
}
