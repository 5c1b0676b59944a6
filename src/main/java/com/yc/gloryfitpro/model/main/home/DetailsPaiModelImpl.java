/*
 * Every read passes order 2 to the DAO helper and then goes through notNull, so the three reads
 * differ only in the query they make.
 */
package com.yc.gloryfitpro.model.main.home;

import com.yc.gloryfitpro.dao.bean.PaiInfoDao;
import com.yc.gloryfitpro.model.base.BaseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the PAI rows the sync stored; never returns null, since the presenter sums the lists
 * straight away.
 */
public class DetailsPaiModelImpl extends BaseModel implements DetailsPaiModel {
    @Override
    public List<PaiInfoDao> queryPaiInfoByCal(String calendar) {
        // 2 orders the rows newest first.
        return notNull(getDaoHelper().queryPaiInfoByCal(calendar, 2));
    }

    @Override
    public List<PaiInfoDao> queryPaiInfoByCal(String startCalendar, String endCalendar) {
        return notNull(getDaoHelper().queryPaiInfoByCal(startCalendar, endCalendar, 2));
    }

    @Override
    public List<PaiInfoDao> queryAllPaiInfo() {
        return notNull(getDaoHelper().queryAllPaiInfoDao(2));
    }

    private List<PaiInfoDao> notNull(List<PaiInfoDao> list) {
        // A non-null list is returned as it is, even when empty; only null becomes a new empty
        // ArrayList.
        return list == null ? new ArrayList<>() : list;
    }
}
