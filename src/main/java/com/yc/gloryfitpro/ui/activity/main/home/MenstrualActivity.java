/*
 * Shows a month calendar that marks predicted menstrual days and fertile windows, and labels the
 * selected day as menstrual, fertile or safe. Cycle length, duration and the first recorded start
 * date are read from SPDao, and today's cycle start is worked out from them. setData then builds
 * the menstrual and fertile date lists for the shown month, passes them to the calendar view, and
 * updates the cycle starts to jump to when the user pages left or right. Status text and the
 * back-to-today button are updated by messages posted to a main-looper Handler.
 * GlobalVariable.isMenstruationChange controls when onResume recalculates everything.
 */
package com.yc.gloryfitpro.ui.activity.main.home;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.config.GlobalVariable;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.databinding.ActivityMenstrualBinding;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.home.MenstrualModelImpl;
import com.yc.gloryfitpro.presenter.main.home.MenstrualPresenter;
import com.yc.gloryfitpro.ui.activity.base.BaseActivity;
import com.yc.gloryfitpro.ui.activity.main.MainActivity;
import com.yc.gloryfitpro.ui.customview.calendar.MenstruationMonthDateView;
import com.yc.gloryfitpro.ui.dialog.CustomAutoQuitDialog;
import com.yc.gloryfitpro.ui.view.main.home.MenstrualView;
import com.yc.gloryfitpro.utils.CalendarUtil;
import com.yc.gloryfitpro.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 经期页面
 */
public class MenstrualActivity extends BaseActivity<ActivityMenstrualBinding, MenstrualPresenter> implements MenstrualView {
    /**
     * Result code set on both exit paths, the back button and the system back key, each with an
     * Intent aimed at MainActivity.
     */
    public static final int RESULT_OK_MENSTRUAL = 20230822;
    private final String TAG = "MenstrualActivity--";
    /**
     * Defaults used only until setMenstualCalenar reads the stored values. initData also uses
     * period here to seed the neighbouring cycle starts.
     */
    private int duration = 5;//持续时间
    private int period = 28;//周期
    /**
     * Eight-digit year-month-day strings built by setData and looked up by the status logic. They
     * cover only cycles that touch the shown month.
     */
    private List<String> menstrualList = new ArrayList<>();
    private List<String> ovulateList = new ArrayList<>();
    /**
     * curMenstrualCalendar is the cycle start setData centres on. The last/next pair hold the
     * starts to switch to when paging left or right. viewCalendar is a date in the shown month,
     * and currCalendar is today.
     */
    private String curMenstrualCalendar, lastMonthMenstrualCalendar, nextMonthMenstrualCalendar, viewCalendar, currCalendar;
    /**
     * First recorded cycle start. Days earlier than it are never marked.
     */
    private String startTimeSp;
    private final int MENSTTUAL_DAY_MSG = 0x01, FORECAST_MENSTTUAL_DAY_MSG = 0x02,OVULATE_DAY_MSG = 0x03,
        EASY_PREGNANCY_MSG = 0x04,SAFE_DAY_MSG = 0x05;
    private final int SELETE_OTHER_DAY_MSG = 6, SELETE_TODAY_MSG = 7,SHOW_SELETE_CALENDAR_MSG = 8;

    /**
     * Registers the click targets handled by onClick, then seeds the date fields. The full
     * calculation waits for onResume.
     */
    @Override
    public void init() {
        addClickListener(new int[]{R.id.back, R.id.setting, R.id.iv_left, R.id.iv_right, R.id.btn_back_today});
        initData();

    }

    @Override
    public MenstrualPresenter getPresenter() {
        return new MenstrualPresenter(new MenstrualModelImpl(), this);
    }

    /**
     * Page arrows move the calendar view and viewCalendar by one month, then swap in the
     * precomputed neighbouring cycle start so setData marks the right cycle.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                UteLog.i(TAG, "点击返回");
                setResult(RESULT_OK_MENSTRUAL, new Intent(MenstrualActivity.this, MainActivity.class));
                finish();
                break;
            case R.id.setting:
                startActivity(new Intent(this, MenstrualSettingActivity.class));
                break;
            case R.id.iv_left:
                binding.monthDateView.onLeftClick();
                if(!TextUtils.isEmpty(viewCalendar)) {
                    viewCalendar = CalendarUtil.getMonthAgo(viewCalendar, -1);
                }
                // Must happen before setData, which reads curMenstrualCalendar and rewrites
                // lastMonthMenstrualCalendar and nextMonthMenstrualCalendar for the month now
                // shown.
                curMenstrualCalendar = lastMonthMenstrualCalendar;
                setData();
                binding.btnBackToday.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_right:
                binding.monthDateView.onRightClick();
                if(!TextUtils.isEmpty(viewCalendar)) {
                    viewCalendar = CalendarUtil.getMonthAgo(viewCalendar, 1);
                }
                curMenstrualCalendar = nextMonthMenstrualCalendar;
                setData();
                binding.btnBackToday.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_back_today:
                // Recomputes from stored settings and returns the view to today's month, so any
                // paging drift is discarded.
                setMenstualCalenar();
                binding.btnBackToday.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Raising the flag makes the first onResume run setMenstualCalenar. The empty checks keep
     * values already set, and the neighbour starts are placed one default period (28) either side
     * of today.
     */
    private void initData() {
        GlobalVariable.isMenstruationChange = true;
        if(TextUtils.isEmpty(curMenstrualCalendar)) curMenstrualCalendar = CalendarUtil.getCalendar();
        if(TextUtils.isEmpty(startTimeSp)) startTimeSp = CalendarUtil.getCalendar();//首次进入，需要设置startTimeSp为系统当前时间，因为还没对应gloryfitpro的月经开始时间
        if(TextUtils.isEmpty(lastMonthMenstrualCalendar))lastMonthMenstrualCalendar = CalendarUtil.getDateStr(CalendarUtil.getCalendar(), -period);
        if(TextUtils.isEmpty(nextMonthMenstrualCalendar))nextMonthMenstrualCalendar = CalendarUtil.getDateStr(CalendarUtil.getCalendar(), period);
    }

    @Override
    protected void onResume() {
        super.onResume();
        UteLog.i(TAG,"onResume isMenstruationChange =" + GlobalVariable.isMenstruationChange);
        // The flag is consumed here, so returning from another screen only recalculates when some
        // code has raised it again.
        if(GlobalVariable.isMenstruationChange){//设置界面改变，需重新判断当前时间在什么范围
            GlobalVariable.isMenstruationChange = false;
            setMenstualCalenar();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UteLog.i(TAG,"onDestroy isMenstruationChange =" + GlobalVariable.isMenstruationChange);
        // Raising the flag again means the next instance of this screen recalculates on its first
        // onResume.
        GlobalVariable.isMenstruationChange = true;
    }

    /**
     * Chooses the cycle start that falls in today's month, builds the lists, and posts today's
     * status and date text. The stored duration and period must be numeric strings, or parseInt
     * throws NumberFormatException, and a period of 0 makes the division below throw
     * ArithmeticException.
     */
    private void setMenstualCalenar(){
        binding.monthDateView.setTodayToView();//日历回到今天所在的月份
        duration = Integer.parseInt(SPDao.getInstance().getMenstruationDuration());
        period = Integer.parseInt(SPDao.getInstance().getMenstruationPeriod());
        startTimeSp = SPDao.getInstance().getMenstruationStartTime();
        UteLog.d("startTimeSp=" + startTimeSp);
        currCalendar = CalendarUtil.getCalendar();//在setTodayToView的情况下，显示的始终为当前年月
        viewCalendar = currCalendar;
        UteLog.d("viewCalendar=" + viewCalendar);

        // The whole-period quotient of the gap gives the nearest cycle start at or before it; one
        // period either side is tried as well. For example, a gap of 45 with period 28 gives year
        // 1, so the candidates are start+28, start+0 and start+56.
        int currentCount = CalendarUtil.getGapCount(startTimeSp, currCalendar);
        int year = currentCount / period;
        String calendar1 = CalendarUtil.getDateStr(startTimeSp, period * year);
        String calendar2 = CalendarUtil.getDateStr(startTimeSp, period * (year - 1));
        String calendar3 = CalendarUtil.getDateStr(startTimeSp, period * (year + 1));

        // The candidates are tested in order and the first whose month matches today wins. If none
        // matches, calendar1 is used anyway.
        if(monthIsSame(currCalendar,calendar1)){
            curMenstrualCalendar = calendar1;
        }else if(monthIsSame(currCalendar,calendar2)){
            curMenstrualCalendar = calendar2;
        }else if(monthIsSame(currCalendar,calendar3)){
            curMenstrualCalendar = calendar3;
        }else {
            curMenstrualCalendar = calendar1;
        }

        setData();

        // Menstrual days take priority over fertile days. Every other date counts as safe.
        if(menstrualList.contains(currCalendar)){
            mHandler.sendEmptyMessage(MENSTTUAL_DAY_MSG);
        }else if(ovulateList.contains(currCalendar)){
            // Index 5 is the sixth date of the first fertile window added, which is that window's
            // ovulation day (window start plus 5) when none of its days were dropped by the
            // start-time filter.
            if(ovulateList.size() > 6 && currCalendar.equals(ovulateList.get(5))){
                mHandler.sendEmptyMessage(OVULATE_DAY_MSG);
            }else {
                mHandler.sendEmptyMessage(EASY_PREGNANCY_MSG);
            }
        }else {//其它时间为安全期
            mHandler.sendEmptyMessage(SAFE_DAY_MSG);
        }

        // Posted after the status message, and the Handler shows it through
        // CalendarUtil.displayDateWeekFormat.
        Message message = new Message();
        message.what = SHOW_SELETE_CALENDAR_MSG;
        message.obj = currCalendar;
        mHandler.sendMessage(message);

    }

    /**
     * Rebuilds both lists from scratch for the month of viewCalendar. It looks at three cycles:
     * the one starting at curMenstrualCalendar, the one a period before, and the one a period
     * after. A cycle or window is included when its first or last day falls in the shown month.
     */
    private void setData() {
        menstrualList = new ArrayList<>();
        ovulateList = new ArrayList<>();

        String beforeCalendar = CalendarUtil.getDateStr(curMenstrualCalendar, -period);//上一次经期开始
        String afterCalendar = CalendarUtil.getDateStr(curMenstrualCalendar, period);//下一次经期开始
        String nextCalendar = CalendarUtil.getDateStr(curMenstrualCalendar, duration -1);//本次经期最后一天
        // The shown month holds the current cycle, so the neighbours are one period away. If that
        // neighbour also starts in the shown month, for a short period, it steps one more period
        // so paging always reaches a different month's cycle.
        if(monthIsSame(viewCalendar, curMenstrualCalendar) || monthIsSame(viewCalendar, nextCalendar)){
            if(monthIsSame(viewCalendar,beforeCalendar)){
                lastMonthMenstrualCalendar = CalendarUtil.getDateStr(beforeCalendar, -period);
            }else {
                lastMonthMenstrualCalendar = beforeCalendar;
            }

            if(monthIsSame(viewCalendar,afterCalendar)){
                nextMonthMenstrualCalendar = CalendarUtil.getDateStr(afterCalendar, period);
            }else {
                nextMonthMenstrualCalendar = afterCalendar;
            }
        }else {
            if(!TextUtils.isEmpty(viewCalendar)){
                if(monthIsSame(CalendarUtil.getMonthAgo(viewCalendar, -1), curMenstrualCalendar)){//上一个月
                    lastMonthMenstrualCalendar = curMenstrualCalendar;
                }else {
                    nextMonthMenstrualCalendar = curMenstrualCalendar;
                }

            }

        }

        String nextBeforCalendar = CalendarUtil.getDateStr(beforeCalendar, duration -1);
        String nextAfterCalendar = CalendarUtil.getDateStr(afterCalendar, duration -1);

        if(monthIsSame(viewCalendar,curMenstrualCalendar) || monthIsSame(viewCalendar, nextCalendar)){//显示的月份包含本次经期
            for(int i = 0; i < duration; i++){
                String a = CalendarUtil.getDateStr(curMenstrualCalendar, i);
                // The eight-digit strings compare in date order as integers, so this drops days
                // before startTimeSp, for example the tail of a cycle projected backwards past the
                // first record.
                if(Integer.valueOf(a) >= Integer.valueOf(startTimeSp)){//如果 跨月时，日期早于开始时间，则不能显示。
                    menstrualList.add(a);
                }
            }
        }

        if( monthIsSame(viewCalendar,beforeCalendar) || monthIsSame(viewCalendar,nextBeforCalendar)){
            for(int i = 0; i < duration; i++){
                String a = CalendarUtil.getDateStr(beforeCalendar, i);
                if(Integer.valueOf(a) >= Integer.valueOf(startTimeSp)){//如果 跨月时，日期早于开始时间，则不能显示。
                    menstrualList.add(a);
                }

            }
        }

        if(monthIsSame(viewCalendar,afterCalendar) || monthIsSame(viewCalendar,nextAfterCalendar)){
            for(int i = 0; i < duration; i++){
                String a = CalendarUtil.getDateStr(afterCalendar, i);
                if(Integer.valueOf(a) >= Integer.valueOf(startTimeSp)){//如果 跨月时，日期早于开始时间，则不能显示。
                    menstrualList.add(a);
                }
            }
        }


        // Ovulation is placed 14 days before a cycle start. The fertile window runs from 5 days
        // before it to 4 days after, for 10 days in all, and the same pattern repeats below for
        // the previous and next cycles.
        String secondBC = CalendarUtil.getDateStr(curMenstrualCalendar, -14);//本次经期前的排卵日
        String exThirdCalendar = CalendarUtil.getDateStr(secondBC, -5);//易孕期第一天
        String exTEndCalendar = CalendarUtil.getDateStr(secondBC, 4);//易孕期最后一天
        if(monthIsSame(viewCalendar,exThirdCalendar) || monthIsSame(viewCalendar,exTEndCalendar)){//显示的月份包含易孕期
            for(int i = 0; i < 10; i++){//易孕期共10天
                String a = CalendarUtil.getDateStr(exThirdCalendar, i);
                if(Integer.valueOf(a) >= Integer.valueOf(startTimeSp)){//如果 跨月时，日期早于开始时间，则不能显示。
                    ovulateList.add(a);
                }
            }
        }

        String ex4BC = CalendarUtil.getDateStr(beforeCalendar, -14);//上一次经期前的排卵日
        String ex4T3Calendar = CalendarUtil.getDateStr(ex4BC, -5);//易孕期第一天
        String ex4TEndCalendar = CalendarUtil.getDateStr(ex4BC, 4);//易孕期最后一天
        if(monthIsSame(viewCalendar,ex4T3Calendar) || monthIsSame(viewCalendar,ex4TEndCalendar)){//显示的月份包含易孕期
            for(int i = 0; i < 10; i++){//易孕期共10天
                String a = CalendarUtil.getDateStr(ex4T3Calendar, i);
                if(Integer.valueOf(a) >= Integer.valueOf(startTimeSp)){//如果 跨月时，日期早于开始时间，则不能显示。
                    ovulateList.add(a);
                }
            }
        }

        String five5BC = CalendarUtil.getDateStr(afterCalendar, -14);//下一次经期前的排卵日
        String exT5Calendar = CalendarUtil.getDateStr(five5BC, -5);//易孕期第一天
        String exT5EndCalendar = CalendarUtil.getDateStr(five5BC, 4);//易孕期最后一天
        if(monthIsSame(viewCalendar,exT5Calendar) || monthIsSame(viewCalendar,exT5EndCalendar)){//显示的月份包含易孕期
            for(int i = 0; i < 10; i++){//易孕期共10天
                String a = CalendarUtil.getDateStr(exT5Calendar, i);
                if(Integer.valueOf(a) >= Integer.valueOf(startTimeSp)){//如果 跨月时，日期早于开始时间，则不能显示。
                    ovulateList.add(a);
                }
            }
        }

        // The lists are handed to the view on every setData call, so paging and recalculation both
        // redraw with fresh markings.
        binding.monthDateView.setTextView(binding.dateText, binding.weekText);
        binding.monthDateView.setMenstruationPeriodList(menstrualList);
        binding.monthDateView.setOvulatePeriodList(ovulateList);

        // The listener is replaced on each setData call. It reads the current list fields when
        // clicked, so it always checks the latest markings.
        binding.monthDateView.setDateClick(new MenstruationMonthDateView.DateClick() {
            @Override
            public void onClickOnDate() {
                int sel = binding.monthDateView.getmSelDay();
                //判断是否选择了某一天
                if (sel == 0) {//没有选中某一天则不处理
                    return;
                }
                int year = binding.monthDateView.getmSelYear();
                // The view's month is zero-based. Adding 1 and zero-padding month and day builds
                // the same eight-digit form the lists use.
                int month = binding.monthDateView.getmSelMonth() + 1;
                int day = binding.monthDateView.getmSelDay();
                UteLog.i(TAG, "点击了：" + year + month + day);
                String strMonth = month + "";
                if (month < 10) strMonth = "0" + month;
                String strDay = day + "";
                if (day < 10) strDay = "0" + day;
                String oneDayCalendar = year + strMonth + strDay;
                if(oneDayCalendar.length() == 8){
                    // distanceDay is only logged. The classification below uses the lists alone.
                    long distanceDay = CalendarUtil.getDayDistance(CalendarUtil.getCalendar(0), oneDayCalendar);//获取相隔天数
                    UteLog.i(TAG, "距离天数distanceDay=" + distanceDay + "," +
                        "oneDayCalendar=" + oneDayCalendar + ",今天=" + CalendarUtil.getCalendar(0));
                    // Same priority and ovulation-index rule as the status set for today in
                    // setMenstualCalenar.
                    if(menstrualList.contains(oneDayCalendar)){
                        mHandler.sendEmptyMessage(MENSTTUAL_DAY_MSG);
                    }else if(ovulateList.contains(oneDayCalendar)){
                        if(ovulateList.size() > 6 && oneDayCalendar.equals(ovulateList.get(5))){
                            mHandler.sendEmptyMessage(OVULATE_DAY_MSG);
                        }else {
                            mHandler.sendEmptyMessage(EASY_PREGNANCY_MSG);
                        }
                    }else {//其它时间为安全期
                        mHandler.sendEmptyMessage(SAFE_DAY_MSG);
                    }

                    // Selecting today hides the back-to-today button, and any other day shows it.
                    if(oneDayCalendar.equals(currCalendar)){
                        mHandler.sendEmptyMessage(SELETE_TODAY_MSG);
                    }else {
                        mHandler.sendEmptyMessage(SELETE_OTHER_DAY_MSG);
                    }

                    Message message = new Message();
                    message.what = SHOW_SELETE_CALENDAR_MSG;
                    message.obj = oneDayCalendar;
                    mHandler.sendMessage(message);
                }

            }
        });
    }

    /**
     * Compares only characters 4–6, the month digits, so dates in the same month of different
     * years count as equal. Both strings must be at least six characters, or substring throws.
     */
    private boolean monthIsSame(String currentCalendar, String showCalendar){
        return currentCalendar.substring(4,6).equals(showCalendar.substring(4,6));
    }

    /**
     * Bound to the main looper so view updates from any caller run on the UI thread. Messages are
     * handled in the order they were posted.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String tips = StringUtil.getInstance().getStringResources(R.string.prediction_on) + " '" + StringUtil.getInstance().getStringResources(R.string.menstruation) + "'";

            // Menstrual and forecast messages show the same text. Ovulation-day and fertile-day
            // messages also share one text.
            switch (msg.what) {
                case MENSTTUAL_DAY_MSG:
                    tips = StringUtil.getInstance().getStringResources(R.string.prediction_on) + " '" + StringUtil.getInstance().getStringResources(R.string.menstruation) + "'";
                    binding.tvSeleteMenstrual.setText(tips);
                    break;
                case FORECAST_MENSTTUAL_DAY_MSG:
                    tips = StringUtil.getInstance().getStringResources(R.string.prediction_on) + " '" + StringUtil.getInstance().getStringResources(R.string.menstruation) + "'";
                    binding.tvSeleteMenstrual.setText(tips);
                    break;
                case OVULATE_DAY_MSG:
                    tips = StringUtil.getInstance().getStringResources(R.string.prediction_on) + " '" + StringUtil.getInstance().getStringResources(R.string.easy_pregnancy) + "'";
                    binding.tvSeleteMenstrual.setText(tips);
                    break;
                case EASY_PREGNANCY_MSG:
                    tips = StringUtil.getInstance().getStringResources(R.string.prediction_on) + " '" + StringUtil.getInstance().getStringResources(R.string.easy_pregnancy) + "'";
                    binding.tvSeleteMenstrual.setText(tips);
                    break;
                case SAFE_DAY_MSG:
                    tips = StringUtil.getInstance().getStringResources(R.string.prediction_on) + " '" + StringUtil.getInstance().getStringResources(R.string.safe_period) + "'";
                    binding.tvSeleteMenstrual.setText(tips);
                    break;
                case SELETE_OTHER_DAY_MSG://当前选择的不是今天
                    binding.btnBackToday.setVisibility(View.VISIBLE);
                    break;
                case SELETE_TODAY_MSG://当前选择的是今天
                    binding.btnBackToday.setVisibility(View.GONE);
                    break;

                case SHOW_SELETE_CALENDAR_MSG:
                    String showDayCalendar = (String) msg.obj;
                    binding.tvSeleteCalendar.setText(CalendarUtil.displayDateWeekFormat(showDayCalendar));
                    break;
            }
        }
    };

    /**
     * The type selects the dialog's message or image. Only type 28 gets the 500 animation
     * duration, which is set before the dialog is created and shown.
     */
    private void showAlphaDismissDialog(int type) {//1：同步失败，4：后台同步中，5：同步成功，21：检测中，28：同步成功动图
        CustomAutoQuitDialog.Builder builder = new CustomAutoQuitDialog.Builder(MenstrualActivity.this);
        if (type == 28) {
            builder.setAnimDuration(500);
        }
        builder.create().show();

        switch (type) {
            case 1://同步失败
                // Which text appears depends on GlobalVariable.CONNECTION_STATUS: a value of 1
                // shows the connecting text, any other value the unconnected text.
                builder.setMessage(GlobalVariable.CONNECTION_STATUS == 1?StringUtil.getInstance().getStringResources(R.string.ble_connecting)
                    :StringUtil.getInstance().getStringResources(R.string.ble_unconnected_device));
                break;
            case 4://同步完成后台同步中
                builder.setMessage(StringUtil.getInstance().getStringResources(R.string.syncing_in_background_wait));
                break;
            case 5://同步成功
                builder.setMessage(StringUtil.getInstance().getStringResources(R.string.setting_success));
                builder.setImageRes(R.drawable.icon_gou);
                break;
            case 21://检测中
                builder.setMessage(StringUtil.getInstance().getStringResources(R.string.rate_detecting));
                break;
            case 28://同步成功动图
                builder.setMessageVisible(false);
                builder.setImageRes(R.drawable.icon_gou);
                break;
        }
    }

    /**
     * Matches the back button, so the caller receives RESULT_OK_MENSTRUAL however the screen is
     * left.
     */
    @Override
    public void onBackPressed() {
        setResult(RESULT_OK_MENSTRUAL, new Intent(MenstrualActivity.this, MainActivity.class));
        finish();
    }
}
