/*
 * Receives the selected contacts as a list, or a notice that the selection limit was reached.
 */
package com.yc.gloryfitpro.listener;

import com.yc.gloryfitpro.dao.bean.ContactsInfoDao;

import java.util.List;

public interface ContactsSelectListener {
    void onContactSelect(List<ContactsInfoDao> list);

    void onContactSelectUpperLimit();
}
