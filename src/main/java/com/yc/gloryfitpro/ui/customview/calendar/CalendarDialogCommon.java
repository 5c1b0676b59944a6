/*
 * Shows a month calendar in a dialog, marks the days listed in dateList, and when a day is picked
 * stores how far that day lies from today in GlobalVariable.DaySelectionPageCount. It then reports
 * the day as a yyyyMMdd string to a DialogDismiss listener and closes. setDialogType or
 * setDataTime turn a day offset into year, month and day fields. Because monthDateView only exists
 * after onCreateDialog, those fields are kept and applied when the dialog is built. Day taps and
 * the today button both end in mRunnable, posted with a short delay, which calls the listener and
 * then dismisses.
 */
package com.yc.gloryfitpro.ui.customview.calendar;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.config.GlobalVariable;
import com.yc.gloryfitpro.utils.CalendarUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CalendarDialogCommon extends DialogFragment {
    private final String TAG = CalendarDialogCommon.class.getSimpleName();
    private Context mContext;
    private Handler mHandler;
    private AlertDialog.Builder builder;
    private RelativeLayout rl_bg;
    private WeekDayView mWeekDayView;
    private ImageView iv_left;
    private ImageView iv_right;
    private MonthDateView monthDateView;
    private TextView tv_date;
    private TextView tv_week;
    private Button tv_today;
    private Button cancel;

    private int year;
    private int month;
    private int day;

    private String selectDayCalendar;//选择的日期(日历的日期)
    /**
     * Passed to monthDateView.setDaysHasDataList when the dialog is built.
     */
    private List<String> dateList = new ArrayList<>();

    /**
     * Every type from TYPE_STEP to TYPE_MENSTRUAL takes the same branch in each type check below.
     * TYPE_UNDEFINED, or any other value, matches none of them, so the page count is neither read
     * nor written.
     */
    public static final int TYPE_UNDEFINED = -1;
    public static final int TYPE_STEP = 0;
    public static final int TYPE_SLEEP = 1;
    public static final int TYPE_RATE = 2;
    public static final int TYPE_BP = 3;
    public static final int TYPE_TEMPERATURE = 4;
    public static final int TYPE_OXYGEN = 5;
    public static final int TYPE_MENSTRUAL = 6;
    /**
     * Defaults to TYPE_STEP, so a dialog shown without setDialogType still writes the page count
     * on a pick.
     */
    private int dialogType = 0;

    public void setDialogDismiss(DialogDismiss dialogDismiss) {
        this.dialogDismiss = dialogDismiss;
    }

    private DialogDismiss dialogDismiss = null;

    /**
     * Both callbacks have empty defaults, so a listener overrides only the one it needs. setBack
     * calls the no-argument one first, and the string one only when a date string is present.
     */
    public interface DialogDismiss {
        default void newSelectDate() {

        }

        default void newSelectDate(String currentDate) {

        }
    }


    /**
     * The framework recreates fragments through this constructor, and then mContext and dateList
     * keep their defaults.
     */
    public CalendarDialogCommon() {
        mHandler = new Handler();
    }


    private int BG_COLOR = 0X1FD36D;

    public CalendarDialogCommon(Context context, List<String> dateList, int b_color) {
        this.mContext = context;
        this.BG_COLOR = b_color;
        mHandler = new Handler();
        this.dateList = dateList;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Clears the window background so that only the inflated layout's own background shows.
        // getDialog() here returns the dialog built in onCreateDialog.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        List<Integer> markDate = new ArrayList<>();
        markDate.add(10);
        markDate.add(12);
        markDate.add(15);
        markDate.add(16);

        builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_date, null);

        rl_bg = view.findViewById(R.id.rl_bg);
        mWeekDayView = view.findViewById(R.id.mWeekDayView);
        iv_left = view.findViewById(R.id.iv_left);
        iv_right = view.findViewById(R.id.iv_right);
        monthDateView = view.findViewById(R.id.monthDateView);
        tv_date = view.findViewById(R.id.date_text);
        tv_week = view.findViewById(R.id.week_text);
        tv_today = view.findViewById(R.id.tv_today);
        cancel = view.findViewById(R.id.cancel);

        monthDateView.setTextView(tv_date, tv_week);

        monthDateView.setmCircleColor(getResources().getColor(R.color.main));
        monthDateView.setDaysHasThingList(markDate);
        monthDateView.setDaysHasDataList(dateList);

        // Seeds the reported date from the view's current selection, taken before setInitDate
        // applies any stored date.
        selectDayCalendar = monthDateView.getDate(monthDateView.getmSelDay());//今天的日期（日历的日期）
        // Applies a date stored by setDialogType or setDataTime before the view existed.
        setInitDate();
        monthDateView.setDateClick(new MonthDateView.DateClick() {
            @Override
            public void onClickOnDate() {
                // A zero day means no cell is selected, so nothing is stored or reported.
                if (monthDateView.getmSelDay() == 0) {
                    return;
                }
                int mSelYear = monthDateView.getmSelYear();
                // The view's month is zero-based, so one is added and both parts are padded to two
                // digits: month index 2 becomes "03" and day 7 becomes "07".
                int mSelMonth = monthDateView.getmSelMonth() + 1;
                int mSelDay = monthDateView.getmSelDay();
                String mont, day;
                if (mSelMonth < 10) {
                    mont = "0" + mSelMonth;
                } else {
                    mont = mSelMonth + "";
                }
                if (mSelDay < 10) {
                    day = "0" + mSelDay;
                } else {
                    day = mSelDay + "";
                }
                //选择的日期(日历的日期)
                String currentDate = mSelYear + mont + day;
                // Stored before the checks below, so a rejected pick still changes the date that a
                // later setBack reports.
                selectDayCalendar = currentDate;
                // A four-digit year gives eight characters; any other length leaves the dialog
                // open.
                if (currentDate.length() != 8) return;
                //currentDate 跟当前时间比较
                String calendar = CalendarUtil.getCalendar(0);
                // A negative distance leaves the dialog open. A stored value N makes setDateByType
                // reopen the calendar at today minus N days.
                int distant = CalendarUtil.getDayDistance(calendar, currentDate);
                if (distant < 0) {
                    return;
                }
                if (dialogType == CalendarDialogCommon.TYPE_STEP) {
                    GlobalVariable.DaySelectionPageCount = distant;
                } else if (dialogType == CalendarDialogCommon.TYPE_SLEEP) {
                    GlobalVariable.DaySelectionPageCount = distant;
                } else if (dialogType == CalendarDialogCommon.TYPE_RATE) {
                    GlobalVariable.DaySelectionPageCount = distant;
                } else if (dialogType == CalendarDialogCommon.TYPE_BP) {
                    GlobalVariable.DaySelectionPageCount = distant;
                } else if (dialogType == CalendarDialogCommon.TYPE_TEMPERATURE) {
                    GlobalVariable.DaySelectionPageCount = distant;
                } else if (dialogType == CalendarDialogCommon.TYPE_OXYGEN) {
                    GlobalVariable.DaySelectionPageCount = distant;
                } else if (dialogType == CalendarDialogCommon.TYPE_MENSTRUAL) {
                    GlobalVariable.DaySelectionPageCount = distant;
                }
                // Reporting and dismissal happen in mRunnable rather than here, so they run 100 ms
                // after the tap.
                mHandler.postDelayed(mRunnable, 100);
            }
        });
        builder.setView(view);
        setOnlistener();
        return builder.create();
    }

    /**
     * Called only from mRunnable, so the listener sees selectDayCalendar as last set by a day tap
     * or by the today button.
     */
    private void setBack() {
        if (dialogDismiss != null) {
            dialogDismiss.newSelectDate();
            if (!TextUtils.isEmpty(selectDayCalendar)) {//用选择的日期（日历的日期）
                dialogDismiss.newSelectDate(selectDayCalendar);
            }
        }
    }

    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            setBack();
            dismiss();
            // Drops any other pending post of the same runnable, such as one from a second quick
            // tap, so the listener is not called again after dismissal.
            mHandler.removeCallbacks(mRunnable);
        }
    };

    // 左右按钮的监听事件
    private void setOnlistener() {
        // The arrows only page monthDateView; nothing here changes selectDayCalendar or the page
        // count.
        iv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                monthDateView.onLeftClick();
            }
        });

        iv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                monthDateView.onRightClick();
            }
        });
        tv_today.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Today resets the count to zero, meaning no offset, and reports today's date from
                // CalendarUtil after 200 ms. It skips the distance check that a day tap goes
                // through.
                monthDateView.setTodayToView();
                selectDayCalendar = CalendarUtil.getCalendar(0);
                if (dialogType == CalendarDialogCommon.TYPE_STEP) {
                    GlobalVariable.DaySelectionPageCount = 0;
                } else if (dialogType == CalendarDialogCommon.TYPE_SLEEP) {
                    GlobalVariable.DaySelectionPageCount = 0;
                } else if (dialogType == CalendarDialogCommon.TYPE_RATE) {
                    GlobalVariable.DaySelectionPageCount = 0;
                } else if (dialogType == CalendarDialogCommon.TYPE_BP) {
                    GlobalVariable.DaySelectionPageCount = 0;
                } else if (dialogType == CalendarDialogCommon.TYPE_TEMPERATURE) {
                    GlobalVariable.DaySelectionPageCount = 0;
                } else if (dialogType == CalendarDialogCommon.TYPE_OXYGEN) {
                    GlobalVariable.DaySelectionPageCount = 0;
                } else if (dialogType == CalendarDialogCommon.TYPE_MENSTRUAL) {
                    GlobalVariable.DaySelectionPageCount = 0;
                }
                mHandler.postDelayed(mRunnable, 200);
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses without calling the listener, so the page count stays as it was.
                dismiss();
            }
        });
    }

    public void setContext(Context context) {
        this.mContext = context;
    }

    /**
     * May be called before or after the dialog is built. setDataTime keeps the date in fields and
     * pushes it to monthDateView only once that view exists.
     */
    public void setDialogType(int type) {
        this.dialogType = type;
        setDateByType();
    }

    public void setBackgroundColor(int color) {
        this.BG_COLOR = color;
    }

    /**
     * Every listed type reopens the calendar the same way, from the shared count; a count of 5,
     * for example, gives setDataTime(-5), five days before today.
     */
    private void setDateByType() {
        if (dialogType == CalendarDialogCommon.TYPE_STEP) {
            setDataTime(-GlobalVariable.DaySelectionPageCount);
        } else if (dialogType == CalendarDialogCommon.TYPE_SLEEP) {
            setDataTime(-GlobalVariable.DaySelectionPageCount);
        } else if (dialogType == CalendarDialogCommon.TYPE_RATE) {
            setDataTime(-GlobalVariable.DaySelectionPageCount);
        } else if (dialogType == CalendarDialogCommon.TYPE_BP) {
            setDataTime(-GlobalVariable.DaySelectionPageCount);
        } else if (dialogType == CalendarDialogCommon.TYPE_TEMPERATURE) {
            setDataTime(-GlobalVariable.DaySelectionPageCount);
        } else if (dialogType == CalendarDialogCommon.TYPE_OXYGEN) {
            setDataTime(-GlobalVariable.DaySelectionPageCount);
        } else if (dialogType == CalendarDialogCommon.TYPE_MENSTRUAL) {
            setDataTime(-GlobalVariable.DaySelectionPageCount);
        }
    }

    private void setInitDate() {
        // A zero year or day means setDataTime has not run; month is zero-based, so it is not
        // checked.
        if (year != 0 && day != 0) {
            setInitDate(year, month, day);
        }
    }

    public void setInitDate(int y, int m, int d) {
        // monthDateView is null until onCreateDialog runs, so earlier calls do nothing here.
        // Callers such as setDataTime have already stored the fields.
        if (monthDateView != null) {
            monthDateView.setInitDate(y, m, d);
        }
    }

    /**
     * Adds offset days to the current date, so a negative offset moves back. Calendar carries the
     * change across month and year edges, and month stays zero-based as Calendar.MONTH returns it.
     */
    public void setDataTime(int offset) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, offset);
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DATE);
        setInitDate(year, month, day);
    }
}
