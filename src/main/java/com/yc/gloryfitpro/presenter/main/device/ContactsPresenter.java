/*
 * Manages phone contacts for syncing to the device. It loads all phone contacts through the model
 * behind a loading indicator, reads and saves contact records locally, and pushes a list to the
 * device through one of two SDK listener types. getAlpha derives the index letter that groups a
 * contact by name, and isNumeric delegates to the model. Sync results are only logged here;
 * progress reaches the caller through the listener passed in.
 */
package com.yc.gloryfitpro.presenter.main.device;

import com.google.gson.Gson;
import com.yc.gloryfitpro.dao.bean.ContactsInfoDao;
import com.yc.gloryfitpro.listener.GetPhoneContactsListener;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.device.ContactsModel;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.ui.view.main.device.ContactsView;
import com.yc.gloryfitpro.widgets.thread.BaseDisposableObserver;
import com.yc.nadalsdk.listener.ContactsSyncListener;

import java.util.List;
import java.util.regex.Pattern;

public class ContactsPresenter extends BasePresenter<ContactsModel, ContactsView> {

    public ContactsPresenter(ContactsModel mode, ContactsView view) {
        super(mode, view);
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {
        mCompositeDisposable.clear();
    }

    public void saveContactsInfoDao(List<ContactsInfoDao> daos) {
        mModel.saveContactsInfoDao(daos);
    }

    public List<ContactsInfoDao> queryContactsInfoDao() {
        return mModel.queryContactsInfoDao();
    }


    public void getPhoneAllContacts(GetPhoneContactsListener listener) {
        mView.showLoading();

        // The listener goes to the model along with the observer, and loading is dismissed only
        // after the view has received the list.
        mModel.getPhoneAllContacts(listener,mCompositeDisposable, new BaseDisposableObserver<List<ContactsInfoDao>>() {
            @Override
            public void onNext(List<ContactsInfoDao> contactsInfoDaoList) {
                UteLog.d("获取联系人 得到数据 为 = " + new Gson().toJson(contactsInfoDaoList));
                mView.getPhoneAllContactsResult(contactsInfoDaoList);
                mView.dismissLoading();

            }
        });
    }

    //取名字的首字符，是英文字母则返回其大写形式，否则返回“#”
    public String getAlpha(String name) {
        // Null, empty and whitespace-only names all give "#".
        if (name == null) {
            return "#";
        }

        if (name.trim().length() == 0) {
            return "#";
        }

        // Takes the first character after trimming, so "  alice" gives "A", while "1abc" or a name
        // starting with an accented letter gives "#".
        char c = name.trim().substring(0, 1).charAt(0);
        //正则表达式，判断第一个字符是否为英文字母
        Pattern pattern = Pattern.compile("^[A-Za-z]+$");
        //判断是否为英文字母
        if (pattern.matcher(c + "").matches()) {
            return (c + "").toUpperCase();
        } else {
            return "#";
        }
    }

    /**
     * The two overloads differ only in the listener type from the two SDKs, and the compile-time
     * type of the argument decides which one runs.
     */
    public void syncContactsInfoToDevice(List<ContactsInfoDao> daos, ContactsSyncListener listener) {
        mModel.syncContactsInfoToDevice(daos, listener,mCompositeDisposable, new BaseDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean result) {
                UteLog.d("syncContactsInfoToDevice 得到数据 为 = " + result);
            }
        });
    }

    /**
     * Variant for the utesdk listener; like the other overload, it only logs the final result.
     */
    public void syncContactsInfoToDevice(List<ContactsInfoDao> daos, com.yc.utesdk.listener.ContactsSyncListener listener) {
        mModel.syncContactsInfoToDevice(daos, listener,mCompositeDisposable, new BaseDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean result) {
                UteLog.d("Rk同步联系人的方法 syncContactsInfoToDevice 得到数据 为 = " + result);
            }
        });
    }

    public boolean isNumeric(String str) {
        // The check is done by the model; this presenter adds nothing to it.
        return mModel.isNumeric(str);
    }


}
