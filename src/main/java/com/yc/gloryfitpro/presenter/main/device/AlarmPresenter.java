/*
 * Mediates alarm settings between an alarm screen and its model: device reads and writes go
 * through the model, with observers handed the shared composite disposable, and results come back
 * to the view through callbacks. Alarms read from the device are filtered and converted into
 * AlarmDao records that carry a derived cycle category. Local storage calls pass straight through
 * to the model. New alarm indexes are picked as the lowest number from 1 to
 * AlarmUtil.MAX_ALARM_COUNT not yet stored locally, and unSubscribe clears the composite
 * disposable that every request was given.
 */
package com.yc.gloryfitpro.presenter.main.device;

import com.google.gson.Gson;
import com.yc.gloryfitpro.dao.bean.AlarmDao;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.device.AlarmModel;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.ui.view.main.device.AlarmView;
import com.yc.gloryfitpro.utils.AlarmUtil;
import com.yc.gloryfitpro.utils.GsonUtil;
import com.yc.gloryfitpro.widgets.thread.BaseDisposableObserver;
import com.yc.nadalsdk.bean.Alarm;
import com.yc.nadalsdk.bean.Response;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AlarmPresenter extends BasePresenter<AlarmModel, AlarmView> {
    public AlarmPresenter(AlarmModel mode, AlarmView view) {
        super(mode, view);
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {
        mCompositeDisposable.clear();
    }

    public void setAlarmList(List<AlarmDao> list) {
        mModel.setAlarmList(list, mCompositeDisposable, new BaseDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean result) {
                UteLog.d("8.1 设置闹钟 得到数据 为 = " + new Gson().toJson(result));
                // The list that was sent is handed back with the device result, so the view can
                // act on exactly what it submitted.
                mView.setAlarmListResult(result, list);
            }
        });
    }


    public void getAlarmList() {
        mModel.getAlarmList(mCompositeDisposable, new BaseDisposableObserver<Response<List<? extends Alarm>>>() {
            @Override
            public void onNext(Response<List<? extends Alarm>> response) {
                UteLog.d("8.2 获取闹钟 得到数据 为 response = " + new Gson().toJson(response));

                List<? extends Alarm> alarmList = response.getData();
                List<AlarmDao> alarmDaoList = new ArrayList<>();
                for (Alarm alarm : alarmList) {
                    // A disabled entry whose hour, minute and cycle are all zero is treated as an
                    // empty device slot and dropped; a disabled 00:00 alarm with cycle 0 is
                    // skipped, but an enabled 00:00 one-time alarm is kept.
                    if(!alarm.getEnable()&&alarm.getHour()==0&&alarm.getMinute()==0&&alarm.getCycle()==0){
                        UteLog.d("8.2 获取闹钟 设备端返回全为0的闹钟数据，过滤掉 alarm.index = " + alarm.getIndex());
                        continue;
                    }
                    // The SDK alarm is copied into an AlarmDao through GsonUtil, then given the
                    // cycle category derived from its cycle mask.
                    AlarmDao alarmDao = GsonUtil.getInstance().fromJson(alarm, AlarmDao.class);
                    alarmDao.setAlarmCycleStatus(getAlarmCycleStatus(alarmDao.getCycle()));
                    alarmDaoList.add(alarmDao);
                }
                // The filtered list goes to the view together with the response's success flag,
                // even when that flag is false.
                mView.getAlarmListResult(response.isSuccess(), alarmDaoList);
            }
        });
    }


    public void saveAlarmDao(AlarmDao dao) {
        mModel.saveAlarmDao(dao);
    }

    public void saveAlarmDao(List<AlarmDao> daos) {
        mModel.saveAlarmDao(daos);
    }

    public List<AlarmDao> queryAlarmDao(int mIndex) {
        return mModel.queryAlarmDao(mIndex);
    }


    public AlarmDao queryAlarmDaoByIndex(int index) {
        return mModel.queryAlarmDaoByIndex(index);
    }


    public void deleteAlarmDao(int mIndex) {
        mModel.deleteAlarmDao(mIndex);
    }

    public void deleteAlarmDao(AlarmDao mAlarmDao) {
        mModel.deleteAlarmDao(mAlarmDao);
    }

    public void deleteAllAlarmDao() {
        mModel.deleteAllAlarmDao();
    }

    /**
     * Takes the first entry of the ascending free-index list, and returns 1 when no index is free,
     * so checkAlarmCountFull is what tells the full case apart.
     */
    public int generateNextIndex() {
        List<Integer> notExistIndexList = getNotExistIndex();
        if (notExistIndexList.size() > 0) {
            return notExistIndexList.get(0);
        } else {
            return 1;
        }
    }


    /**
     * Builds the candidates 1 to MAX_ALARM_COUNT and keeps those not already stored; if the
     * maximum were 5 and the stored indexes were [1, 3], the result would be [2, 4, 5] and
     * generateNextIndex would return 2.
     */
    private List<Integer> getNotExistIndex() {
        List<Integer> firstList = new ArrayList<>();
        //全部编号 1-max
        for (int i = 0; i < AlarmUtil.MAX_ALARM_COUNT; i++) {
            firstList.add(i + 1);
        }

        //已经存在的编号
        List<Integer> secondList = mModel.queryAlarmIndexDao();

        //筛选没有存在的数字
        List<Integer> finalList = new ArrayList<>();
        for (int i = 0; i < firstList.size(); i++) {
            if (!secondList.contains(firstList.get(i))) {
                finalList.add(firstList.get(i));
            }
        }
        // Candidates are added in ascending order already, so the sort leaves the order unchanged.
        Collections.sort(finalList);
        return finalList;
    }


    public boolean checkAlarmCountFull() {
        long count = mModel.getAlarmCount();
        // Full means the stored count has reached or passed the maximum, not only matched it.
        return count >= AlarmUtil.MAX_ALARM_COUNT;
    }

    /*周期值转换成周期类型*/
    private int getAlarmCycleStatus(int alarmCycle) {
        // Only exact mask values match: 62 sets bits 1 to 5 and 127 sets all seven low bits, so
        // any other mask, such as 63, falls through to the custom category 3.
        if (alarmCycle == 0) {
            //一次
            return 0;
        } else if (alarmCycle == 62) {
            //周一 到周五
            return 1;
        } else if (alarmCycle == 127) {
            //每天
            return 2;
        } else {
            //自定义
            return 3;
        }
    }
}
