/*
 * Shows blood pressure data one day at a time, paging back from the newest day through the offset
 * held in GlobalVariable.DaySelectionPageCount. Each day's list goes to the view as a list, a
 * current value and a chart. It also collects the dates that have data for the calendar dialog,
 * and passes test start and result saving to the model.
 */
package com.yc.gloryfitpro.presenter.main.home;

import com.yc.gloryfitpro.config.GlobalVariable;
import com.yc.gloryfitpro.entity.home.BPVOneDayInfo;
import com.yc.gloryfitpro.model.main.home.DetailsBpModel;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.ui.view.main.home.DetailsBpView;
import com.yc.gloryfitpro.utils.TimestampUtil;
import com.yc.nadalsdk.utils.open.CalendarUtils;
import com.yc.utesdk.bean.BloodPressureInfo;

import java.util.ArrayList;
import java.util.List;

public class DetailsBpPresenter extends BasePresenter<DetailsBpModel, DetailsBpView> {

    public DetailsBpPresenter(DetailsBpModel model, DetailsBpView view) {
        super(model, view);
    }

    @Override
    public void subscribe() {
        //默认从最新数据开始显示
        GlobalVariable.DaySelectionPageCount=0;
        showData();
    }

    @Override
    public void unSubscribe() {
        mCompositeDisposable.clear();
    }

    public void showAhead(){
        // Stops at 0, so paging never goes past the newest day, while showBack has no upper limit.
        if (GlobalVariable.DaySelectionPageCount<=0){
            return;
        }
        GlobalVariable.DaySelectionPageCount--;
        showData();
    }

    public void showBack(){
        GlobalVariable.DaySelectionPageCount++;
        showData();
    }

    public void showData(){
        // The offset is negated before the call; for example, count 3 calls getCalendar(-3).
        String currentDate = CalendarUtils.getCalendar(-GlobalVariable.DaySelectionPageCount);
        List<BPVOneDayInfo> list = mModel.getBloodPressureDataByDay(currentDate);
        ((DetailsBpView)mView).showAdapterList(list);
        showCurrentValue(list);
        // The calendar label is skipped when the date string is shorter than six characters.
        if (currentDate.length()>=6){
            mView.showCalendar(TimestampUtil.getInstance().dateStrToDateDisplayShort(currentDate));
        }
        ((DetailsBpView)mView).showChart(list);
    }

    private void showCurrentValue(List<BPVOneDayInfo> list){
        if (list!=null&&list.size()>0) {
            // The first item of the day is shown as the current value; an empty or null list sends
            // null instead.
            BPVOneDayInfo temp = list.get(0);
            mView.showCurrentValue(temp);
        }else {
            mView.showCurrentValue(null);
        }
    }

    private List<String> dateListTemp ;
    //显示日历选择
    public void showCalendarDialog(){
        // Built on the first call and reused afterwards, so records saved later are missing from
        // the dialog until a new presenter is created.
        if (dateListTemp==null){
            dateListTemp = new ArrayList<>();
            List<BPVOneDayInfo> mList = mModel.getBloodPressureDataAll();
            if (mList!=null){
                int size = mList.size();
                String calendar ;
                for (int i = 0; i < size; i++) {
                    calendar = mList.get(i).getCalendar();
                    // Keeps only non-null, eight-character dates that are not the literal text
                    // "calendar".
                    if (calendar!=null&&!calendar.equals("calendar")&&calendar.length()==8) {
                        dateListTemp.add(calendar);
                    }
                }
            }
        }
        ((DetailsBpView)mView).showCalendarDialog(dateListTemp);
    }


    public void startTest(boolean bool){
        mModel.startTest(bool);
    }

    public void saveTestData(BloodPressureInfo info){
        mModel.saveTestData(info);
    }
}
