/*
 * Reads return the stored PaiInfoDao rows themselves, not view entities; the range read takes a
 * start and an end calendar.
 */
package com.yc.gloryfitpro.model.main.home;

import com.yc.gloryfitpro.dao.bean.PaiInfoDao;

import java.util.List;

/**
 * PAI screen model: stored PAI rows of one day, of a date range, or all of them.
 */
public interface DetailsPaiModel {
    List<PaiInfoDao> queryPaiInfoByCal(String calendar);

    List<PaiInfoDao> queryPaiInfoByCal(String startCalendar, String endCalendar);

    List<PaiInfoDao> queryAllPaiInfo();
}
