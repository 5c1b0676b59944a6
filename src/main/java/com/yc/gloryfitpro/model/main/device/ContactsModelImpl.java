/*
 * Reads the phone's contacts through the Android contacts provider. It keeps only the contacts
 * whose number is all digits once "+" is removed, sorts them by the first letter of a pinyin key,
 * and hands the list to the caller. It also saves and loads that list through the DAO helper, and
 * converts it to either SDK's contact type for sending to the device. During a scan,
 * getPhoneAllContacts posts whole-number percentages through a main-thread Handler while the scan
 * itself runs on the io scheduler. The listener and the last percentage are instance fields, so
 * starting a second scan on the same instance replaces the listener and resets the progress seen
 * by the first.
 */
package com.yc.gloryfitpro.model.main.device;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.yc.gloryfitpro.MyApplication;
import com.yc.gloryfitpro.dao.bean.ContactsInfoDao;
import com.yc.gloryfitpro.listener.GetPhoneContactsListener;
import com.yc.gloryfitpro.model.base.BaseModel;
import com.yc.gloryfitpro.utils.GsonUtil;
import com.yc.nadalsdk.bean.ContactsInfo;
import com.yc.nadalsdk.listener.ContactsSyncListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;

public class ContactsModelImpl extends BaseModel implements ContactsModel {

    private static final int MESSAGE_POST_PROGRESS = 1;
    GetPhoneContactsListener mGetPhoneContactsListener;
    /**
     * Holds the last percentage posted, so each value is sent at most once per scan; -1 means
     * nothing has been sent yet.
     */
    private int lastProgress = -1;

    @SuppressLint("HandlerLeak")
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MESSAGE_POST_PROGRESS) {
                // obj carries the autoboxed Integer created by obtainMessage below.
                int progress = (int) msg.obj;
                mGetPhoneContactsListener.onGetContacts(progress);
            }
        }
    };

    @Override
    public void saveContactsInfoDao(List<ContactsInfoDao> list) {
        getDaoHelper().saveContactsInfoDao(list);
    }

    @Override
    public List<ContactsInfoDao> queryContactsInfoDao() {
        return getDaoHelper().queryContactsInfoDao();
    }

    /**
     * 通过遍历手机通讯录获取所有联系人信息
     */
    @Override
    public void getPhoneAllContacts(GetPhoneContactsListener getPhoneContactsListener,CompositeDisposable disposable,DisposableObserver<List<ContactsInfoDao>> dis) {
        // The listener and the progress reset are set before the deferred scan starts. Without the
        // reset, a value left over from an earlier scan could suppress the first messages of this
        // one.
        this.mGetPhoneContactsListener=getPhoneContactsListener;
        lastProgress=-1;
         disposable.add(Observable.defer(() -> {
             List<ContactsInfoDao> contactsBeans = new ArrayList<>();
             // Null projection and selection return every column of every contact row. Phone
             // numbers and nicknames are fetched per contact in getContactsInfo.
             Cursor cursor = MyApplication.getMyApp().getContentResolver().query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);
             if (cursor != null && cursor.getCount() > 0) {
                 int i = 0;
                 while (cursor.moveToNext()) {
                     // The row index is counted from 1. With 3 contacts the rows give 33, 66 and
                     // 100. With 250 contacts the first two rows both give 0, so the lastProgress
                     // check sends 0 only once.
                     int progress = (i + 1) * 100 / cursor.getCount();
                     if (lastProgress != progress) {
                         // 在子线程中向主线程发送进度消息
                         mHandler.obtainMessage(MESSAGE_POST_PROGRESS, progress).sendToTarget();
                         lastProgress = progress;
                     }
                     i++;
                     ContactsInfoDao contactsBean = getContactsInfo(MyApplication.getMyApp(), cursor);
                     String phoneNum = contactsBean.getPhone();
                     String name = contactsBean.getName();
                     // A contact without any number is dropped entirely.
                     if (!TextUtils.isEmpty(phoneNum)) {
                         // 去掉"+"后只保留纯数字号码的联系人
                         phoneNum = phoneNum.replace("+", "");
                         if (isNumeric(phoneNum)) {
                             // A nameless contact takes its number as its name, so the entry still
                             // has a label. Its pinyin key was already set to "~" from the empty
                             // name.
                             if (TextUtils.isEmpty(name)) {
                                 contactsBean.setName(phoneNum);
                             }
                             contactsBeans.add(contactsBean);
                         }
                     }
                 }
                 cursor.close();
             }
             // Only the first letter of the pinyin key is compared. Collections.sort is stable, so
             // contacts sharing a letter keep the provider's order. "~" sorts after "Z", so names
             // not starting with a letter come last.
             Collections.sort(contactsBeans, comparator);
             return Observable.just(contactsBeans);
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(dis));
    }

    private final Comparator comparator = new Comparator<ContactsInfoDao>() {

        @Override
        public int compare(ContactsInfoDao lhs, ContactsInfoDao rhs) {
            // getPinYin never returns an empty string, so taking the first character of a key
            // built there is always possible.
            String py1 = lhs.getPinYin().substring(0, 1).toUpperCase();
            String py2 = rhs.getPinYin().substring(0, 1).toUpperCase();
            return py1.compareTo(py2);
        }
    };

    @Override
    public void syncContactsInfoToDevice(List<ContactsInfoDao> list, ContactsSyncListener contactsSyncListener,CompositeDisposable disposable,DisposableObserver<Boolean> dis) {
        // The conversion runs on the caller's thread, before subscription. Each DAO becomes the
        // SDK's ContactsInfo through the project's Gson helper.
        List<ContactsInfo> list2 = new ArrayList<>();
        for (ContactsInfoDao dao : list) {
            list2.add(GsonUtil.getInstance().fromJson(dao, ContactsInfo.class));
        }
        // Sends through the standard connection and emits the SDK's success flag.
        disposable.add(Observable.defer(() -> Observable.just(getUteBleConnection()
                .syncContactsInfoToDevice(list2, contactsSyncListener).isSuccess()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(dis));
    }

    @Override
    public void syncContactsInfoToDevice(List<ContactsInfoDao> list, com.yc.utesdk.listener.ContactsSyncListener contactsSyncListener,CompositeDisposable disposable,DisposableObserver<Boolean> dis) {
        disposable.add(Observable.defer(() -> {
            // Here the conversion runs inside defer, so it happens on the io thread. Only the name
            // and phone are copied; the note and pinyin are not.
            List<com.yc.utesdk.bean.ContactsInfo> list2 = new ArrayList<>();
            for (ContactsInfoDao dao : list) {
                com.yc.utesdk.bean.ContactsInfo info = new com.yc.utesdk.bean.ContactsInfo();
                info.setName(dao.getName());
                info.setPhone(dao.getPhone());
                list2.add(info);
            }
            return Observable.just(getUteBleConnectionRk().syncContactsToDevice(list2, contactsSyncListener).isSuccess());
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(dis));
    }

    /**
     * 判断字符串是否是数字
     */
    @Override
    public boolean isNumeric(String str) {
        // The pattern allows zero or more ASCII digits, and matches() requires the whole string to
        // fit. So "12345" gives true, "12a" gives false, and an empty string gives true.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        if (!isNum.matches()) {
            return false;
        }
        return true;
    }

    private ContactsInfoDao getContactsInfo(Context context, Cursor cursor) {
        ContactsInfoDao contactsBean = new ContactsInfoDao();
        String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
        String name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
        contactsBean.setName(name);
        contactsBean.setPinYin(getPinYin(name));
        // Selects the phone rows whose CONTACT_ID equals this contact. Each row overwrites the
        // previous number, so the last one is kept. Dashes and spaces are removed, so "138-0000
        // 1111" becomes "13800001111".
        Cursor phoneCursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=" + contactId, null, null);
        while (phoneCursor.moveToNext()) {
            @SuppressLint("Range") String phone = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
            phone = phone.replace("-", "");
            phone = phone.replace(" ", "");
            contactsBean.setPhone(phone);
        }
        // Selects the nickname rows for this contact through the Data table, filtered by the
        // nickname MIME type. As with phones, the last nickname wins and is stored as the note.
        Cursor nameCursor = context.getContentResolver().query(
                ContactsContract.Data.CONTENT_URI,
                new String[]{ContactsContract.Data._ID,
                        ContactsContract.CommonDataKinds.Nickname.DATA1},
                ContactsContract.Data.CONTACT_ID + "=? AND "
                        + ContactsContract.Data.MIMETYPE + "='"
                        + ContactsContract.CommonDataKinds.Nickname.CONTENT_ITEM_TYPE + "'",
                new String[]{contactId}, null);
        if (nameCursor.moveToFirst()) {
            do {
                String nickName = nameCursor.getString(nameCursor.getColumnIndex(ContactsContract.CommonDataKinds.Nickname.DATA1));
                contactsBean.setNote(nickName);
            } while (nameCursor.moveToNext());
        }
        phoneCursor.close();
        nameCursor.close();
        return contactsBean;
    }

    private String getPinYin(String name) {
        // A null or empty name gives the key "~", which sorts after every letter.
        if (TextUtils.isEmpty(name)) {
            return "~";
        }

        StringBuilder sb = new StringBuilder();
        char[] arr = name.toCharArray();
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.UPPERCASE);

        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        for (int i = 0; i < arr.length; i++) {
            // Characters above 128 are looked up as Chinese, and the first reading is taken in
            // uppercase without tone. A character with no reading throws inside the try and is
            // skipped.
            if (arr[i] > 128) {
                try {
                    sb.append(PinyinHelper.toHanyuPinyinStringArray(arr[i], format)[0]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // ASCII characters are kept as they are, including their case.
                sb.append(arr[i]);
            }
        }
        String pinYin = sb.toString();
        // The key is kept only if it starts with an ASCII letter. "Bob" stays "Bob", while "123"
        // or a name whose characters all fail lookup becomes "~".
        if (!TextUtils.isEmpty(pinYin)) {
            char c = pinYin.charAt(0);
            if ((c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z'))
                return sb.toString();
            else
                return "~";
        }
        return "~";
    }
}
