/*
 * Shows a timed test screen made of a circular progress bar, an animation and a countdown label,
 * all inflated from one layout and tinted with two colors read from attributes. start() resets a
 * 120-second countdown and posts a tick to a main-looper handler. Each tick updates the label and
 * bar, decrements the count and reschedules itself one second later. stop() clears the bar, stops
 * the animation and removes pending ticks, and onDestroy() also releases the animation.
 * initTypedArray runs before initView so the colors are set before they are applied.
 */
package com.yc.gloryfitpro.ui.customview.home;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.ui.customview.dialog.TestingProgressView;
import com.yc.gloryfitpro.utils.CalendarUtil;

public class TestingCombinationView extends RelativeLayout {

    private int barBgColor;
    private int barProgressColor;
    private CircleSeekBar circleBar;
    private TestingProgressView anim;
    private TextView tv_test_time;


    private Context mContext;

    public TestingCombinationView(Context context) {
        super(context);
        this.mContext = context;
        initView(context);
    }
    public TestingCombinationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initTypedArray(attrs);
        initView(context);
    }

    public TestingCombinationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initTypedArray(attrs);
        initView(context);
    }


    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_testing_progress,this,true);
        circleBar = findViewById(R.id.circleBar);
        anim = findViewById(R.id.anim);
        tv_test_time = findViewById(R.id.tv_test_time);
        //设置画笔颜色
        circleBar.setPaintColor(barBgColor,barProgressColor);
        anim.setColor(barProgressColor);
        tv_test_time.setTextColor(barProgressColor);
    }

    /**
     * Starts from the white defaults, then overrides them from the CircleSeekBarView styleable.
     * Index 0 is the background color and index 1 the progress color, so this depends on that
     * attribute order.
     */
    private void initTypedArray(AttributeSet attrs) {
        barBgColor = ContextCompat.getColor(mContext, R.color.white_line);
        barProgressColor = ContextCompat.getColor(mContext,R.color.white);
        if (attrs != null) {
            TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.CircleSeekBarView);
            //背景条颜色，读属性
            barBgColor = typedArray.getColor(0, barBgColor);
            //进度颜色，读属性
            barProgressColor = typedArray.getColor(1, barProgressColor);
            typedArray.recycle();
        }

    }

    public void setTimeVisible(boolean isVisible) {
        if(isVisible) {
            tv_test_time.setVisibility(VISIBLE);
        } else {
            // INVISIBLE keeps the label's space in the layout.
            tv_test_time.setVisibility(INVISIBLE);
        }
    }

    //倒计时间隔(毫秒)与总时长(秒)
    private final int duration = 1000;
    private final int timeDownMax = 120;
    private int timeDown = 120;
    private final int WHAT_INDEX = 102;
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            tv_test_time.setText(CalendarUtil.getMinSecStringInSecond(timeDown));
            // Maps elapsed seconds onto 0..60; e.g. timeDown 60 gives (120-60)*60/120 = 30, and
            // timeDown 0 gives 60.
            int progress = (timeDownMax - timeDown) * 60 / timeDownMax;
            circleBar.setProgerss(progress);
            timeDown--;
            // Clamped at 0, so after the countdown ends the ticks keep showing 0 and full progress
            // until stop() removes them.
            if(timeDown < 0) {
                timeDown = 0;
            }
            // Schedules only when no tick is pending, keeping a single chain of one-second ticks.
            if(!hasMessages(WHAT_INDEX)) {
                sendEmptyMessageDelayed(WHAT_INDEX,duration);
            }
        }
    };

    public void start() {
        // timeDown is reset only here, so stop() followed by start() begins again from 120
        // seconds.
        timeDown = timeDownMax;
        circleBar.setProgerss(0);
        handler.sendEmptyMessage(WHAT_INDEX);
        anim.start();
    }

    public void stop() {
        circleBar.setProgerss(0);
        anim.stop();
        handler.removeMessages(WHAT_INDEX);
    }

    public void onDestroy() {
        this.stop();
        anim.onDestroy();
    }

}
