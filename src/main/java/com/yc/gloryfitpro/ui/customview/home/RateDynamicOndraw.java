/*
 * Draws a live heart-rate chart: six grey zone lines with coloured zone names on the left, and a
 * polyline of up to seven recent readings with a dot and a number at each point. addHeartRate
 * turns each non-zero reading into a pixel offset, stores it beside the raw value and requests a
 * redraw. onDraw only reads those two index-aligned lists. Every size comes from the display width
 * and the stored user age, read once at construction, not from the view's own measured size. Once
 * seven readings are held, each new one overwrites a slot in rotation instead of shifting the
 * others.
 */
package com.yc.gloryfitpro.ui.customview.home;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class RateDynamicOndraw extends View {
    private final String TAG = "RateDynamicOndraw";

    private float ScrHeight, ScrWidth;

    private Paint textP1, textP2, textP3, textP4, textP5, textP6;
    private Paint lineP;
    private Paint textData;
    private Paint textCurrentData;
    private Paint dataLinePaint;
    private Paint circlePaint;

    private int copyCount = 7; // 只显示最新的7个点

    private int textSize = 25;

    /**
     * Raw readings as passed to addHeartRate, used for the number labels; always the same length
     * and order as data2.
     */
    private List<Integer> data = new ArrayList<>();

    /**
     * Pixel offsets above startLine for the same readings, computed once at insert time by
     * rateValuesToPixel and truncated to int; onDraw subtracts them from startLine to get each
     * point's y.
     */
    private List<Integer> data2 = new ArrayList<>();

    /**
     * Baseline y for all offsets: viewH * (paddingTop + 1 - (cardinal - 0.25)), which is viewH *
     * 1.075 with the defaults, e.g. about 634.68 when viewH is 590.4.
     */
    private float startLine;

    private float dataLineSize = 8, circlePaintSize = 15;

    /**
     * viewH2 is the height bucket chosen by display width in init; viewH is 90% of it and scales
     * every line and point.
     */
    private float viewH, viewH2;

    /**
     * Fraction of viewH left empty above the zone lines; every line's y adds paddingTop * viewH.
     */
    private float paddingTop = 0.1f;

    /**
     * In rateValuesToPixel's upper branch, a reading of cardinal * HR gets offset 0 and so sits
     * exactly on startLine.
     */
    private float cardinal = 0.275f;

    /**
     * Default only; init replaces it with the stored user age before HR is derived.
     */
    private float age = 20;

    /**
     * Maximum heart rate as 220 minus age, e.g. 200 for age 20; readings above it are clamped to
     * it.
     */
    private float HR;

    private Context mContext;

    /**
     * Each constructor runs init before initPaint because the paints read textSize, dataLineSize
     * and circlePaintSize, which init sets from the display width.
     */
    public RateDynamicOndraw(Context context) {
        super(context);
        mContext = context;
        init(context);
        initPaint();
    }

    public RateDynamicOndraw(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        mContext = context;
        init(context);
        initPaint();
    }

    public RateDynamicOndraw(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        mContext = context;
        init(context);
        initPaint();
    }

    /**
     * Count of non-zero readings accepted since the last startOnDraw; its remainder by copyCount
     * picks the slot for the next reading.
     */
    private int totalCount = 0;
    /**
     * Slot of the latest insertion; onDraw draws the label at this index with the larger
     * textCurrentData paint.
     */
    private int newRateNB = 0;

    public void addHeartRate(int value) {
        // Computed before totalCount is incremented, so it is the index the incoming value will
        // take: while filling, totalCount equals the list size and the value is appended there;
        // once full, totalCount 9 gives slot 9 % 7 = 2.
        newRateNB = totalCount % copyCount;/*控制新插入的实时数据 在 列表中的位置*/
        if (data2.size() >= copyCount) {
            // Both lists drop the same index so they stay aligned; a non-zero value is then
            // inserted back at that index.
            data2.remove(newRateNB);//先删除 集合中的元素
            data.remove(newRateNB);
            //然后再插入一个 新的 元素
            if (value != 0) {
                totalCount++;
                float rate = rateValuesToPixel(value);
                data2.add(newRateNB, (int) (rate));
                data.add(newRateNB, value);
            }
        } else {
            // While filling, a zero reading appends nothing and leaves totalCount unchanged.
            if (value != 0) {
                totalCount++;
                float rate = rateValuesToPixel(value);
                data2.add((int) (rate));
                data.add(value);
            }
        }
        // postInvalidate lets readings be added from a non-UI thread; the redraw itself runs on
        // the UI thread.
        postInvalidate();
    }

    public void startOnDraw() {
        data.clear();
        data2.clear();
        totalCount = 0;
    }

    /**
     * Sizes are keyed to the full display width in four buckets (1440 and up, 1080 and up, 720 and
     * up, below 720). For a 1080-wide screen, viewH2 is 656, viewH is 590.4 and startLine is about
     * 634.68.
     */
    private void init(Context context) {
        age = SPDao.getInstance().getPersonageAge();
        DisplayMetrics dm = this.getResources().getDisplayMetrics();
        ScrWidth = dm.widthPixels;//屏宽
        ScrHeight = dm.heightPixels;//屏高

        if (ScrWidth >= 1440) {
            viewH2 = 875;
            textSize = 40;
            dataLineSize = 10.666f;
            circlePaintSize = 20f;
        } else if (ScrWidth < 1440 && ScrWidth >= 1080) {
            viewH2 = 656;
            textSize = 30;
            dataLineSize = 8f;
            circlePaintSize = 15;
        } else if (ScrWidth < 1080 && ScrWidth >= 720) {
            viewH2 = 470;
            textSize = 20;
            dataLineSize = 5f;
            circlePaintSize = 9;
        } else {
            viewH2 = 290;
            textSize = 13;
            dataLineSize = 3f;
            circlePaintSize = 5;
        }
        viewH = (float) (viewH2 * 0.9);
        HR = 220 - age;
        startLine = (float) (viewH * (paddingTop + (1 - (cardinal - 0.25))));
    }

    /**
     * The six zone-label paints differ only in colour; the paint for the latest reading's label is
     * 1.5 times the normal text size.
     */
    private void initPaint() {
        textP1 = new Paint();
        textP1.setStyle(Paint.Style.STROKE);
        textP1.setAntiAlias(true);
        textP1.setTextSize(textSize);
        textP1.setColor(getResources().getColor(R.color.rate_jixian_text_color));

        textP2 = new Paint();
        textP2.setStyle(Paint.Style.STROKE);
        textP2.setAntiAlias(true);
        textP2.setTextSize(textSize);
        textP2.setColor(getResources().getColor(R.color.rate_wuyang_text_color));

        textP3 = new Paint();
        textP3.setStyle(Paint.Style.STROKE);
        textP3.setAntiAlias(true);
        textP3.setTextSize(textSize);
        textP3.setColor(getResources().getColor(R.color.rate_xinfei_text_color));

        textP4 = new Paint();
        textP4.setStyle(Paint.Style.STROKE);
        textP4.setAntiAlias(true);
        textP4.setTextSize(textSize);
        textP4.setColor(getResources().getColor(R.color.rate_ranzhi_text_color));

        textP5 = new Paint();
        textP5.setStyle(Paint.Style.STROKE);
        textP5.setAntiAlias(true);
        textP5.setTextSize(textSize);
        textP5.setColor(getResources().getColor(R.color.rate_jianya_text_color));

        textP6 = new Paint();
        textP6.setStyle(Paint.Style.STROKE);
        textP6.setAntiAlias(true);
        textP6.setTextSize(textSize);
        textP6.setColor(getResources().getColor(R.color.rate_jingxi_text_color));

        textData = new Paint();
        textData.setStyle(Paint.Style.STROKE);
        textData.setAntiAlias(true);
        textData.setTextSize(textSize);
        textData.setColor(getResources().getColor(R.color.rate_data_circle_color));

        textCurrentData = new Paint();
        textCurrentData.setStyle(Paint.Style.STROKE);
        textCurrentData.setAntiAlias(true);
        textCurrentData.setTextSize(textSize * 1.5f);
        textCurrentData.setColor(getResources().getColor(R.color.rate_data_circle_color));

        lineP = new Paint();
        lineP.setColor(getResources().getColor(R.color.grey1));

        dataLinePaint = new Paint();
        dataLinePaint.setStyle(Paint.Style.STROKE);
        dataLinePaint.setAntiAlias(true);
        dataLinePaint.setColor(getResources().getColor(R.color.rate_data_circle_color));
        dataLinePaint.setStrokeWidth(dataLineSize);

        circlePaint = new Paint();
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setAntiAlias(true);
        circlePaint.setColor(getResources().getColor(R.color.rate_data_circle_color));
        circlePaint.setStrokeWidth(circlePaintSize);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Lines span a tenth to 95% of the display width. Through rateValuesToPixel the five upper
        // lines sit at about 90, 80, 70, 60 and 50% of HR from the top: with HR 200, a reading of
        // 120 gets offset (120 - 55) / 150 * viewH, landing about on the line at paddingTop +
        // 0.5416.
        canvas.drawLine(ScrWidth / 10, (float) (viewH * (paddingTop + 0.14163333333333333)), ScrWidth * 19 / 20, (float) (viewH * (paddingTop + 0.14163333333333333)), lineP);/*极限线*/
        canvas.drawLine(ScrWidth / 10, (float) (viewH * (paddingTop + 0.27496666666666664)), ScrWidth * 19 / 20, (float) (viewH * (paddingTop + 0.27496666666666664)), lineP);/*无氧线*/
        canvas.drawLine(ScrWidth / 10, (float) (viewH * (paddingTop + 0.4083)), ScrWidth * 19 / 20, (float) (viewH * (paddingTop + 0.4083)), lineP);/*心肺线*/
        canvas.drawLine(ScrWidth / 10, (float) (viewH * (paddingTop + 0.5416333333333333)), ScrWidth * 19 / 20, (float) (viewH * (paddingTop + 0.5416333333333333)), lineP);/*燃脂线*/
        canvas.drawLine(ScrWidth / 10, (float) (viewH * (paddingTop + 0.6749666666666666)), ScrWidth * 19 / 20, (float) (viewH * (paddingTop + 0.6749666666666666)), lineP);/*减压线*/
        canvas.drawLine(ScrWidth / 10, paddingTop * viewH + viewH * 15 / 15, ScrWidth * 19 / 20, viewH * 15 / 15 + paddingTop * viewH, lineP);/*静息线*/

        /*画 左侧的 状态数值*/
        float deleteTextSize = 5 - paddingTop * viewH;
        // deleteTextSize is negative whenever viewH exceeds 50, so subtracting it moves each label
        // down by paddingTop * viewH - 5; with viewH 590.4 the top label's baseline is about
        // 132.76, roughly 10 pixels above its line at about 142.6.
        canvas.drawText(getResourcesFormString(R.string.heart_rate_status_1) /*极限*/, ScrWidth / 40, viewH * 2 / 15 - deleteTextSize, textP1); // 最大心率
        canvas.drawText(getResourcesFormString(R.string.heart_rate_status_2) /*无氧*/, ScrWidth / 40, viewH * 4 / 15 - deleteTextSize, textP2); // 无氧耐力
        canvas.drawText(getResourcesFormString(R.string.heart_rate_status_3) /*心肺*/, ScrWidth / 40, viewH * 6 / 15 - deleteTextSize, textP3); // 心肺耐力
        canvas.drawText(getResourcesFormString(R.string.heart_rate_status_4) /*燃脂*/, ScrWidth / 40, viewH * 8 / 15 - deleteTextSize, textP4); // 燃脂
        canvas.drawText(getResourcesFormString(R.string.heart_rate_status_5) /*减压*/, ScrWidth / 40, viewH * 10 / 15 - deleteTextSize, textP5); // 舒适减压
        canvas.drawText(getResourcesFormString(R.string.heart_rate_status_6) /*静息*/, ScrWidth / 40, viewH * 15 / 15 - deleteTextSize, textP6); // 静息

        // Points are placed by list index, not arrival order, 0.8 * width / copyCount apart from
        // 0.18 * width: on a 1080-wide screen slot 0 is at x 194.4 and slot 6 at about 935.
        if (data2.size() > 0) {
            for (int a = 0; a < data2.size(); a++) {
                if (a == 0) {
                    // A lead-in segment starts further left at 0.12 * width, at startLine plus
                    // rateValuesToPixel(50), and runs to the first point.
                    canvas.drawLine((float) (ScrWidth * 0.12 + ScrWidth * 0.8 / copyCount * 0), startLine + rateValuesToPixel(50), (float) (0.18 * ScrWidth + ScrWidth * 0.8 / copyCount * 0), startLine - (int) (data2.get(0)), dataLinePaint);//最前面的 线
                    // Labels are centred on their point by subtracting half the measured text
                    // width and raised by width / 50.
                    if (newRateNB == a) {
                        canvas.drawText("" + String.valueOf(data.get(a)), (float) (0.18 * ScrWidth + ScrWidth * 0.8 / copyCount * a) - (textCurrentData.measureText("" + String.valueOf(data.get(a))) / 2), startLine - (int) (data2.get(a)) - ScrWidth / 50, textCurrentData);//最前面的 点
                    } else {
                        canvas.drawText("" + String.valueOf(data.get(a)), (float) (0.18 * ScrWidth + ScrWidth * 0.8 / copyCount * a) - (textData.measureText("" + String.valueOf(data.get(a))) / 2), startLine - (int) (data2.get(a)) - ScrWidth / 50, textData);//最前面的 点
                    }
                } else {
                    canvas.drawLine((float) (0.18 * ScrWidth + ScrWidth * 0.8 / copyCount * (a - 1)), startLine - (int) (data2.get(a - 1)), (float) (0.18 * ScrWidth + ScrWidth * 0.8 / copyCount * a), startLine - (int) (data2.get(a)), dataLinePaint);
                    if (newRateNB == a) {
                        canvas.drawText("" + String.valueOf(data.get(a)), (float) (0.18 * ScrWidth + ScrWidth * 0.8 / copyCount * a) - (textCurrentData.measureText("" + String.valueOf(data.get(a))) / 2), startLine - (int) (data2.get(a)) - ScrWidth / 50, textCurrentData);
                    } else {
                        canvas.drawText("" + String.valueOf(data.get(a)), (float) (0.18 * ScrWidth + ScrWidth * 0.8 / copyCount * a) - (textData.measureText("" + String.valueOf(data.get(a))) / 2), startLine - (int) (data2.get(a)) - ScrWidth / 50, textData);
                    }
                }
            }

            // Dots are drawn in a second pass so they lie over every segment; the radius is a
            // third of circlePaintSize, which is also the stroke width.
            for (int a = 0; a < data2.size(); a++) {
                canvas.drawCircle((float) (0.18 * ScrWidth + ScrWidth * 0.8 / copyCount * a), startLine - (int) (data2.get(a)), circlePaintSize / 3, circlePaint);
            }
        }

    }

    /*心率值 转换为 相对 startLine 的像素偏移*/
    private float rateValuesToPixel(int value) {
        // Clamping caps the upper branch at (HR - 0.275 * HR) / (0.75 * HR) * viewH, about 0.967 *
        // viewH.
        if (value > HR) {
            value = (int) HR;
        }

        // Below a quarter of HR a separate linear scale applies: a reading of 0 returns -(0.1 *
        // viewH2 + viewH - startLine), which places it at y = viewH2.
        if (value >= 0 && value < (HR * 0.25)) {
            float a = value / (float) (HR * 0.25);
            return (float) -((1 - a) * 0.1 * viewH2 + (viewH - startLine));
        }
        // Otherwise cardinal * HR maps to offset 0 and each further 0.75 * HR adds viewH; with HR
        // 200 and viewH 590.4, a reading of 100 gives (100 - 55) / 150 * 590.4 = 177.12.
        float a = (value - HR * cardinal) / (float) (HR * 0.75);
        return (float) (a * viewH);
    }

    /**
     * Looks the string up through StringUtil instead of this view's own Resources.
     */
    private String getResourcesFormString(int i) {
        return StringUtil.getInstance().getStringResources(i);
    }
}
