/*
 * Shows a month calendar in a dialog and reports the picked day. onCreateDialog inflates the
 * layout, connects MonthDateView to the date and week labels, applies any stored date, then builds
 * an AlertDialog, and setOnlistener adds the arrow, today and cancel handlers. A chosen day, or
 * the today button, goes to the DateListener with a 1-based month and posts mRunnable on mHandler
 * to dismiss the dialog shortly after. The year, month and day fields hold the last accepted or
 * preset date with a 0-based month and are fed back into the view whenever the dialog is built.
 */
package com.yc.gloryfitpro.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.listener.DateListener;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.ui.customview.calendar.DateUtils;
import com.yc.gloryfitpro.ui.customview.calendar.MonthDateView;
import com.yc.gloryfitpro.utils.CalendarUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class WebCalendarDialog extends DialogFragment {
    //该类表示日历对话框
    private Context mContext;
    private Handler mHandler;

    private ImageView iv_left;
    private TextView tv_date;
    private TextView tv_week;
    private ImageView iv_right;
    private Button tv_today;
    private Button cancel;

    private MonthDateView monthDateView;
    private AlertDialog.Builder builder;

    /**
     * Month is 0-based as Calendar.MONTH gives it; a year or day of 0 means nothing is stored yet.
     */
    private int year;
    private int month;
    private int day;

    private DateListener mDateListener;

    public WebCalendarDialog(Context context) {
        mContext = context;
        mHandler = new Handler();
    }

    /**
     * No-argument constructor for when the fragment framework recreates the dialog; the context
     * then comes only from setContext.
     */
    public WebCalendarDialog() {
        mHandler = new Handler();
    }
    public void setContext(Context context) {
        this.mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Clears the window background so only the inflated layout's own drawing shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        List<Integer> list = new ArrayList<>();
        list.add(10);
        list.add(12);
        list.add(15);
        list.add(16);

        builder = new AlertDialog.Builder(getActivity());
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_date, null);
        iv_left = view.findViewById(R.id.iv_left);
        iv_right = view.findViewById(R.id.iv_right);
        monthDateView = view.findViewById(R.id.monthDateView);
        tv_date = view.findViewById(R.id.date_text);
        tv_week = view.findViewById(R.id.week_text);
        tv_today = view.findViewById(R.id.tv_today);
        cancel = view.findViewById(R.id.cancel);

        monthDateView.setTextView(tv_date, tv_week);
        monthDateView.setDaysHasThingList(list);
        // Must run after monthDateView is found, because setInitDate(int, int, int) does nothing
        // while the view is null.
        setInitDate();

        monthDateView.setDateClick(new MonthDateView.DateClick() {
            @Override
            public void onClickOnDate() {
                if (monthDateView.getmSelDay() == 0) {
                    return;
                }
                int year = monthDateView.getmSelYear();
                int month = monthDateView.getmSelMonth();
                // getmSelMonth is 0-based, so it is raised here for the log, the date string and
                // the listener, and lowered again for getWeekOfYear.
                month = month + 1;

                int day = monthDateView.getmSelDay();
                int weekOfYear = DateUtils.getWeekOfYear(year, month - 1, day);
                UteLog.i("点击了：" + year + month + day + ",第" + weekOfYear + "周");

                // Builds a yyyyMMdd string with zero-padded month and day, so month 3 and day 5
                // append "03" and "05".
                StringBuilder sb = new StringBuilder();
                sb.append(year);
                if (month < 10) {
                    sb.append("0").append(month).toString();
                } else {
                    sb.append(month).toString();
                }
                if (day < 10) {
                    sb.append("0").append(day);
                } else {
                    sb.append(day);
                }
                String oneDayCalendar = sb.toString();
                // Only an 8-character string is compared, so a year below 1000 such as 987 gives
                // "9870305" and the click is ignored.
                if (oneDayCalendar.length() == 8) {
                    int distanceDay = CalendarUtil.getDayDistance(CalendarUtil.getCalendar(0), oneDayCalendar);
                    UteLog.i("距离天数distanceDay=" + distanceDay + ",oneDayCalendar=" + oneDayCalendar + ",今天=" + CalendarUtil.getCalendar(0));
                    // The choice is kept only when CalendarUtil reports a non-negative day
                    // distance from today's string to the chosen one; otherwise nothing is stored
                    // or reported and the dialog stays open.
                    if (distanceDay >= 0) {
                        WebCalendarDialog.this.year = year;
                        WebCalendarDialog.this.month = monthDateView.getmSelMonth();//这个不能+1，底层加1
                        WebCalendarDialog.this.day = day;
                        // The listener gets a 1-based month, unlike the stored field; a dialog
                        // the system restored has none.
                        if (mDateListener != null) {
                            mDateListener.onDateChange(year, month, day);
                        }
                        mHandler.postDelayed(mRunnable, 100);
                    }
                }
            }
        });
        builder.setView(view);
        setOnlistener();
        return builder.create();
    }

    private void setOnlistener() {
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
                // Moves the view to today, dismisses after 200 ms and reports today with a 1-based
                // month, but leaves the year, month and day fields unchanged, so a rebuilt dialog
                // still shows the last clicked or preset date.
                monthDateView.setTodayToView();
                mHandler.postDelayed(mRunnable, 200);
                Calendar calendar = Calendar.getInstance();
                UteLog.i("回到今天 " + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DAY_OF_MONTH));
                if (mDateListener != null) {
                    mDateListener.onDateChange(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
                }
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebCalendarDialog.this.dismiss();
            }
        });
    }

    public void setOnDateListener(DateListener mDateListener) {
        this.mDateListener = mDateListener;
    }

    private void setInitDate() {
        // Zero in year or day means no date was stored, so the view keeps its own default.
        if ((year != 0) && (day != 0)) {
            setInitDate(year, month, day);
        }
    }

    /**
     * Takes a 0-based month; before onCreateDialog the view is null and the call does nothing,
     * which is why setDataTime also keeps the date in the fields.
     */
    public void setInitDate(int year, int month, int day) {
        if (monthDateView != null) {
            monthDateView.setInitDate(year, month, day);
        }
    }

    /**
     * Presets today shifted by dataTime days, so -1 gives yesterday, with Calendar.add rolling
     * over month and year ends; the stored fields let a later onCreateDialog apply it.
     */
    public void setDataTime(int dataTime) {//天数，例如-1,1...
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, dataTime);//-1天，表示昨天，+1天，表示明天
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);//这个不能+1，底层加1
        day = calendar.get(Calendar.DAY_OF_MONTH);
        setInitDate(year, month, day);
    }

    /**
     * Removing its own pending posts means that two quick clicks, which post it twice, still
     * dismiss only once.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            WebCalendarDialog.this.dismiss();
            mHandler.removeCallbacks(mRunnable);
        }
    };

}
