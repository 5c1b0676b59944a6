/*
 * Shows PAI totals for the selected day and for the last seven days, along with how far the weekly
 * total is from the next goal of 30, 50 or 100. The shared GlobalVariable.DaySelectionPageCount
 * picks the day: subscribe resets it to 0, and showBack and showAhead move it before they rerun
 * showData. The seven-day window is always counted back from today, whichever day is selected.
 * showCalendarDialog lists the stored dates only once.
 */
package com.yc.gloryfitpro.presenter.main.home;

import com.google.gson.Gson;
import com.yc.gloryfitpro.config.GlobalVariable;
import com.yc.gloryfitpro.dao.bean.PaiInfoDao;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.home.DetailsPaiModel;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.ui.view.main.home.DetailsPaiView;
import com.yc.gloryfitpro.utils.TimestampUtil;
import com.yc.nadalsdk.utils.open.CalendarUtils;

import java.util.ArrayList;
import java.util.List;

public class DetailsPaiPresenter extends BasePresenter<DetailsPaiModel, DetailsPaiView> {

    private List<String> dateListTemp;

    public DetailsPaiPresenter(DetailsPaiModel model, DetailsPaiView view) {
        super(model, view);
    }

    @Override
    public void subscribe() {
        GlobalVariable.DaySelectionPageCount = 0;
        showData();
    }

    public void showAhead() {//后一天
        // Never steps past the current day.
        if (GlobalVariable.DaySelectionPageCount <= 0) {
            return;
        }
        GlobalVariable.DaySelectionPageCount--;
        showData();
    }

    public void showBack() {//前一天
        GlobalVariable.DaySelectionPageCount++;
        showData();
    }
    public void showData() {
        // The negated count is the day offset, and 0 is today.
        String calendar = CalendarUtils.getCalendar(-GlobalVariable.DaySelectionPageCount);
        if (calendar.length() >= 6) {
            String showCal = TimestampUtil.getInstance().dateStrToDateDisplayShort(calendar);
            mView.showCalendar(showCal);
        }
        // The low, medium and high values of every record for that day are summed separately. A
        // day with no records gives 0, 0, 0.
        List<PaiInfoDao> paiInfoList= mModel.queryPaiInfoByCal(calendar);
        if(paiInfoList.isEmpty()){
            mView.todayPaiData(0,0,0);
        }else {
            int lowSum =0;
            int mediumSum =0;
            int highSum =0;
            for (PaiInfoDao paiInfoDao:paiInfoList) {
                lowSum+=paiInfoDao.getLowPai();
                mediumSum+=paiInfoDao.getMediumPai();
                highSum+=paiInfoDao.getHighPai();
            }
            mView.todayPaiData(lowSum,mediumSum,highSum);
        }

        // 最近7天
        String startT = CalendarUtils.getCalendar(-6);
        String endT =  CalendarUtils.getCalendar(0);

        UteLog.d("PAI startT = " + startT);
        UteLog.d("PAI endT = " + endT);

        List<PaiInfoDao> daoList = mModel.queryPaiInfoByCal(startT,endT);
        UteLog.d("PAI daoList = " + new Gson().toJson(daoList));
        // With no records the weekly total is 0, so the whole first goal of 30 is still
        // outstanding.
        if(daoList.isEmpty()){
            mView.paiData7Day(0);
            mView.nextObject(false, 30);
        }else {
            int sum7day =0;
            for (PaiInfoDao paiInfoDao:daoList) {
                sum7day+=paiInfoDao.getLowPai();
                sum7day+=paiInfoDao.getMediumPai();
                sum7day+=paiInfoDao.getHighPai();
            }
            mView.paiData7Day(sum7day);

            // Once the total reaches 100, nextObject gets true and the total. Otherwise it gets
            // false and the points still missing to the next goal, so a total of 42 gives false
            // and 8 toward 50.
            if(sum7day>=100){
                //达到100，不需要再计算
               mView.nextObject(true,sum7day);
            }else {
                if(sum7day<30){
                    //未达到30
                    mView.nextObject(false,30-sum7day);
                }else if(sum7day<50){
                    //未达到50
                    mView.nextObject(false,50-sum7day);
                }else if(sum7day<100){
                    //未达到100
                    mView.nextObject(false,100-sum7day);
                }
            }
        }


    }
    public void showCalendarDialog() {
        // Built once and reused, so records added later are not included.
        if (dateListTemp == null) {
            dateListTemp = new ArrayList<>();
            List<PaiInfoDao> paiInfoDaoList = mModel.queryAllPaiInfo();
            if (paiInfoDaoList != null) {
                int size = paiInfoDaoList.size();
                for (int i = 0; i < size; i++) {
                    String cal = paiInfoDaoList.get(i).getCalendar();
                    // Skips null dates, the literal "calendar" and any date that is not eight
                    // characters long.
                    if (cal != null && !cal.equals("calendar") && cal.length() == 8) {
                        dateListTemp.add(cal);//先过滤掉已经归总的数据
                    }
                }
            }
        }
        mView.showCalendarDialog(dateListTemp);
    }



    @Override
    public void unSubscribe() {
        mCompositeDisposable.clear();
    }
}
