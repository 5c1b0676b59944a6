/*
 * Contacts screen view that receives the phone's contacts as a list of ContactsInfoDao records.
 */
package com.yc.gloryfitpro.ui.view.main.device;

import com.yc.gloryfitpro.dao.bean.ContactsInfoDao;
import com.yc.gloryfitpro.ui.base.BaseView;

import java.util.List;

public interface ContactsView extends BaseView {

    /**
     * 获取所有手机联系人
     */
    void getPhoneAllContactsResult(List<ContactsInfoDao> list);

}
