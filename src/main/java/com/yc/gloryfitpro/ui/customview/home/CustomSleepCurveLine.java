/*
 * Draws a smoothed reference curve of sleep counts, taken from the SleepData tables chosen by the
 * stored age and gender. It fills the area under the curve with a vertical gradient, draws an axis
 * with ten ticks labelled 3h, 6h, 9h and 12h, and marks one point with a cursor bitmap and a
 * centred percentage caption. init picks the tables and builds the paints. Each onLayout measures
 * the view and calls setData, which turns the counts into points, records the cursor point and
 * percent, and has measurePath build the cubic path and PathMeasure. onDraw depends on that state,
 * so it needs a layout pass first.
 */
package com.yc.gloryfitpro.ui.customview.home;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.SPDao;

import java.util.ArrayList;
import java.util.List;

public class CustomSleepCurveLine extends View {
    private String TAG = "CustomSleepCurveLine";

    private Path mPath;
    private PathMeasure mPathMeasure;
    private Paint linePaint;
    private Paint xLinePaint;

    private Bitmap cursorBitmap;
    private Rect srcRect;
    private Rect DesRect;
    private int bitmapWidth;
    private int bitmapHeight;

    private Paint textPaint;
    private TextPaint detailTextPaint;
    private Rect boundsRect;

    private int width;
    private int height;

    /**
     * Counts drawn as curve heights; percentList gives the caption percent for the same index, so
     * the two arrays are read as parallel.
     */
    private int[] dataList;
    private double[] percentList;
    /**
     * The default is replaced in setData by the largest count in dataList.
     */
    private int maxPerson = 3000;
    private int yStart;//实际绘制开始 Y坐标
    private int yEnd;//实际绘制结束 Y坐标
    private int yH;
    private int xW;

    /**
     * Scales the Bezier control arms in measurePath; 0 would give straight segments, and larger
     * values give rounder curves.
     */
    private float lineSmoothness = 0.2f;
    /**
     * The fraction of the path length that onDraw strokes and fills; 1 draws the whole curve.
     */
    private float drawScale = 1f;
    private List<Point> mPointList;
    private float percent;

    private int xTextPadding = 40;
    private float defYAxis = 700;
    private float defXAxis = 10;
    private int padding = 20;

    private int age = 20;
    private boolean gender = true;


    /**
     * Index of the point that setData attaches the cursor and caption to.
     */
    private int postion = 0;

    private Color rectColor;

    private int cursorX = 0;
    private int cursorY = 0;

    private int sleepDetailSize = 50;
    private int xTextPad = 10;
    private int cursorLineHeight = 20;

    private Context mContext;

    public CustomSleepCurveLine(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public CustomSleepCurveLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public CustomSleepCurveLine(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    private void init() {

        DisplayMetrics dis = getResources().getDisplayMetrics();
        int wi = dis.widthPixels;
        int highet = dis.heightPixels;

        // A screen 1080 px or wider uses 35; a narrower one at least 720 px high uses 25; anything
        // smaller uses 15 with a smaller caption, tick padding and tick height.
        int size = 35;
        if (wi >= 1080) {
            size = 35;
        } else if(wi < 1080 && highet >= 720){
            size = 25;
        } else {
            size = 15;
            sleepDetailSize = 28;
            xTextPad = 5;
            cursorLineHeight = 10;
        }

        boundsRect = new Rect();

        // Age and gender are read once here, so a change to the stored profile is only picked up
        // by a new view.
        age = SPDao.getInstance().getPersonageAge();
        gender = SPDao.getInstance().getPersonageGender();

        setSleepDataList();

        linePaint = new Paint();
        linePaint.setColor(0xFF00FF00);
        linePaint.setStrokeWidth(7);
        linePaint.setAntiAlias(true);

        textPaint = new Paint();
        textPaint.setColor(0xFF888888);
        textPaint.setStrokeWidth(1);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(size);
        textPaint.setStyle(Paint.Style.FILL);

        detailTextPaint = new TextPaint();
        detailTextPaint.setColor(getResources().getColor(R.color.sleep_bg_color));
        detailTextPaint.setStrokeWidth(1);
        detailTextPaint.setAntiAlias(true);
        detailTextPaint.setTextSize(sleepDetailSize);
        detailTextPaint.setStyle(Paint.Style.FILL);

        xLinePaint = new Paint();
        xLinePaint.setColor(ContextCompat.getColor(mContext,R.color.grey1));
        xLinePaint.setStrokeWidth(3);
        xLinePaint.setAntiAlias(true);
        xLinePaint.setStyle(Paint.Style.FILL);


        // The cast needs the sleep_cursor drawable to be a BitmapDrawable.
        cursorBitmap = ((BitmapDrawable) ContextCompat.getDrawable(mContext,R.drawable.sleep_cursor)).getBitmap();

        bitmapWidth = cursorBitmap.getWidth();
        bitmapHeight = cursorBitmap.getHeight();



    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        width = getWidth();
        height = getHeight();
        // The curve band runs from 40% to 90% of the height, and yEnd is also where the axis line
        // sits.
        yStart = (int) (height * 0.40);
        yEnd = (int) (height * 0.9);

        setData();
    }

    /**
     * Needs a non-empty dataList with at least two entries, because the x step divides by cnt - 1.
     */
    private void setData() {
        int cnt = dataList.length;
        maxPerson = dataList[0];
        for (int i = 0; i < cnt; i++) {
            if (maxPerson < dataList[i])
                maxPerson = dataList[i];
        }

        // An all-zero data set falls back to 2000 so the y formula never divides by zero.
        if (maxPerson == 0) {
            maxPerson = 2000;
        }
        int x, y;
        List<Point> mPointList = new ArrayList<Point>();
        for (int i = 0; i < cnt; i++) {
            // Points are spread evenly between the side paddings; with width 1000, padding 20 and
            // ten points, point 3 lands at 20 + 3*960/9 = 340.
            x = padding + i * (width - padding * 2) / (cnt - 1);
            // Maps a count of 0 to about yEnd and the maximum to yStart; for height 400, a count
            // equal to maxPerson gives 200 - 200 + 160 = 160, and a count of 0 gives 360.
            y = height / 2 - height / 2 * dataList[i] / maxPerson + yStart;
            mPointList.add(new Point(x, y));
            // The cursor takes the coordinates of the point at postion, so it sits on the curve,
            // and the caption takes that step's share from percentList.
            if(i == postion){
                cursorX = x;
                cursorY = y;
                percent = (float) percentList[i];
            }
        }
        // The local list must be stored in the field before measurePath, which reads mPointList.
        this.mPointList = mPointList;
        measurePath();

        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        canvas.translate(getPaddingLeft(), getPaddingTop());

        // Curve, fill and masking rectangle are drawn into their own layer so that the SRC_IN step
        // below only affects them.
        int sc = canvas.saveLayer(0,0,width ,height,linePaint,Canvas.ALL_SAVE_FLAG);

        if (dataList == null) return;

        Path path = new Path();
        // getSegment is called with startWithMoveTo true, so the segment starts at the curve's
        // first point.
        path.rLineTo(0, 0);
        float stopD = mPathMeasure.getLength()*drawScale;
        boolean success = mPathMeasure.getSegment(0, stopD, path, true);
        if (success) {
            linePaint.setStyle(Paint.Style.STROKE);
            linePaint.setColor(ContextCompat.getColor(mContext,R.color.sleep_bg_color));
            canvas.drawPath(path, linePaint);
            float[] pos = new float[2];
            // pos receives the x,y of the point at stopD, the end of the drawn curve, where
            // drawShadowArea starts closing the fill.
            mPathMeasure.getPosTan(stopD, pos, null);
            drawShadowArea(canvas, path, pos);
        }

        //保留两层重叠图像交叉部分
        linePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setColor(Color.WHITE);
        // With SRC_IN, this rectangle only paints where the layer already has curve or fill, so
        // any part of them below 90% of the height turns white.
        canvas.drawRect(0,height*0.9f,width,height,linePaint);
        linePaint.setXfermode(null);

        canvas.restoreToCount(sc);

        // Drawn after the layer is restored, so the axis line is not affected by the masking.
        canvas.drawLine(0, yEnd, width, yEnd, xLinePaint);

        textPaint.setColor(ContextCompat.getColor(mContext,R.color.grey1));

        // Ten ticks use the same spacing formula as the points, with nine intervals between the
        // paddings.
        for (int i = 0; i < 10; i++) {
            int xl = padding + i * (width - padding * 2) / 9;
            canvas.drawLine(xl, yEnd, xl, yEnd - cursorLineHeight, textPaint);
            // The first label starts at its tick, the middle ones are centred on theirs, and the
            // last ends at its tick, so all labels stay inside the width; each baseline sits one
            // text height plus xTextPad below the axis.
            if (i == 0) {
                String text = "3h";
                textPaint.getTextBounds(text, 0, text.length(), boundsRect);
                int textWidth = boundsRect.width();
                int textHeight = boundsRect.height();
                canvas.drawText(text, xl, yEnd + textHeight+xTextPad, textPaint);

            } else if (i == 3) {
                String text = "6h";
                textPaint.getTextBounds(text, 0, text.length(), boundsRect);
                int textWidth = boundsRect.width();
                int textHeight = boundsRect.height();
                canvas.drawText(text, xl - textWidth / 2, yEnd + textHeight+xTextPad, textPaint);
            } else if (i == 6) {
                String text = "9h";
                textPaint.getTextBounds(text, 0, text.length(), boundsRect);
                int textWidth = boundsRect.width();
                int textHeight = boundsRect.height();
                canvas.drawText(text, xl - textWidth / 2, yEnd + textHeight+xTextPad, textPaint);
            } else if (i == 9) {
                String text = "12h";
                textPaint.getTextBounds(text, 0, text.length(), boundsRect);
                int textWidth = boundsRect.width();
                int textHeight = boundsRect.height();
                canvas.drawText(text, xl - textWidth, yEnd + textHeight+xTextPad, textPaint);
            }
        }

        srcRect = new Rect(0, 0, bitmapWidth, bitmapHeight);

        // The cursor image is centred on cursorX with its bottom edge at cursorY, so it sits above
        // the marked point.
        DesRect = new Rect(cursorX - bitmapWidth / 2, cursorY - bitmapHeight, cursorX + bitmapWidth / 2, cursorY);

        canvas.drawBitmap(cursorBitmap, srcRect, DesRect, textPaint);

        String sPercent = String.valueOf(percent);
        sPercent = sPercent.substring(sPercent.length()-1);
        // String.valueOf(float) ends in ".0" for whole values, so 12.0 becomes "12", while 12.5
        // stays "12.5".
        if(sPercent != null && sPercent.equals("0")){
            sPercent = String.valueOf(percent);
            sPercent = sPercent.substring(0,sPercent.length()-2);
        }else{
            sPercent = String.valueOf(percent);
        }
        sPercent = sPercent + mContext.getString(R.string.Percent_sign);
        // The percent text with its sign is placed into the sleep_percent format string.
        sPercent = String.format(mContext.getString(R.string.sleep_percent),sPercent);

        detailTextPaint.getTextBounds(sPercent, 0, sPercent.length(), boundsRect);

        // The caption is laid out centred across the full canvas width and drawn from the top of
        // the translated canvas.
        StaticLayout staticLayout = new StaticLayout(sPercent, detailTextPaint, canvas.getWidth(), Layout.Alignment.ALIGN_CENTER, 1.0F, 0.0F, false);
        staticLayout.draw(canvas);
        canvas.restore();
    }

    /**
     * Closes the drawn curve down to the axis line to form the gradient-filled area under it.
     */
    private void drawShadowArea(Canvas canvas, Path path, float[] pos) {
        // The fill closes at the axis line yEnd; defXAxis is a fixed pixel value.
        path.lineTo(pos[0], yEnd);
        path.lineTo(defXAxis, yEnd);
        path.close();
        Paint paint1 = new Paint();
        paint1.setStyle(Paint.Style.FILL);
        // The gradient runs top to bottom from yStart to yEnd; CLAMP keeps the end colours beyond
        // that range.
        paint1.setShader(new LinearGradient(width / 2, yStart, width / 2, yEnd, ContextCompat.getColor(mContext,R.color.sleep_shadow_color_start), ContextCompat.getColor(mContext,R.color.sleep_shadow_color_end), Shader.TileMode.CLAMP));
        paint1.setAntiAlias(true);
        canvas.drawPath(path, paint1);
    }

    /**
     * Marks each point with a 2 px red dot up to the x of pos.
     */
    private void drawPoint(Canvas canvas, float[] pos) {
        Paint paint = new Paint();
        paint.setColor(Color.RED);
        paint.setStrokeWidth(1);
        paint.setStyle(Paint.Style.FILL);
        for (Point p : mPointList) {
            // Points are ordered by increasing x, so the loop can stop at the first point past
            // pos[0].
            if (p.x > pos[0]) break;
            float r = 2;
            canvas.drawCircle(p.x, p.y, r, paint);
        }
    }

    /**
     * Builds a Catmull-Rom-style curve: on each segment, the first control point leaves the
     * previous point along the chord from the point before it to the current point, and the second
     * enters the current point along the chord from the previous point to the next one. Both arms
     * are scaled by lineSmoothness.
     */
    private void measurePath() {
        mPath = new Path();
        float xFirst = Float.NaN;//当前点的X坐标
        float yFirst = Float.NaN;//当前点的Y坐标
        List<Point> points = mPointList;
        float preX = xFirst;//上一个点的X坐标
        float preY = yFirst;//上一个点的Y坐标
        float nexX = xFirst;//下一个点的X坐标
        float nexY = yFirst;//下一个点的Y坐标
        float prePreX = xFirst;//上上个点的X坐标
        float prePreY = yFirst;//上上个点的Y坐标
        int lineSize = points.size();
        //遍历所有点
        for (int i = 0; i < lineSize; i++) {
            if (Float.isNaN(xFirst)) {
                Point point = points.get(i);
                xFirst = point.x;
                yFirst = point.y;
            }
            if (Float.isNaN(prePreX)) {
                if (i > 0) {
                    Point point = points.get(i - 1);
                    prePreX = point.x;
                    prePreY = point.y;
                } else {
                    prePreX = xFirst;
                    prePreY = yFirst;
                }
            }
            if (Float.isNaN(preX)) {
                if (i > 1) {
                    Point point = points.get(i - 2);
                    preX = point.x;
                    preY = point.y;
                } else {
                    preX = prePreX;
                    preY = prePreY;
                }
            }
            // At the last point, "next" is the current point itself, so its tangent uses only the
            // chord from the previous point.
            if (i < lineSize - 1) {
                Point point = points.get(i + 1);
                nexX = point.x;
                nexY = point.y;
            } else {
                nexX = xFirst;
                nexY = yFirst;
            }
            if (i == 0) {
                mPath.moveTo(xFirst, yFirst);
            } else {
                // Example: for p0=(0,100), p1=(100,50), p2=(200,100), the segment to p1 has
                // controls (20,90) and (60,50).
                float px = preX + lineSmoothness * (xFirst - prePreX);
                float py = preY + lineSmoothness * (yFirst - prePreY);
                float nx = xFirst - lineSmoothness * (nexX - preX);
                float ny = yFirst - lineSmoothness * (nexY - preY);
                mPath.cubicTo(px, py, nx, ny, xFirst, yFirst);
            }
            // The window shifts by one point, so only the first iteration seeds prePre, pre and
            // current from the list.
            prePreX = preX;
            prePreY = preY;
            preX = xFirst;
            preY = yFirst;
            xFirst = nexX;
            yFirst = nexY;
        }

        // forceClosed is false, so the measured length covers only the open curve that onDraw
        // trims with drawScale.
        mPathMeasure = new PathMeasure(mPath, false);

    }

    /**
     * The age bands are up to 13, 14–17, 18–25, 26–35, 36–63 and over 63, which together cover
     * every int; a true gender selects the MALE tables.
     */
    private void setSleepDataList(){
        if(age <= 13){
            if(gender){
                dataList = SleepData.SLEEP_COUNT_MALE_1;
                percentList = SleepData.SLEEP_PERCENT_MALE_1;
            }else{
                dataList = SleepData.SLEEP_COUNT_FEMALE_1;
                percentList = SleepData.SLEEP_PERCENT_FEMALE_1;
            }
        }else if(age > 13 && age <= 17){
            if(gender){
                dataList = SleepData.SLEEP_COUNT_MALE_2;
                percentList = SleepData.SLEEP_PERCENT_MALE_2;
            }else {
                dataList = SleepData.SLEEP_COUNT_FEMALE_2;
                percentList = SleepData.SLEEP_PERCENT_FEMALE_2;
            }
        }else if(age > 17 && age <= 25){
            if(gender){
                dataList = SleepData.SLEEP_COUNT_MALE_3;
                percentList = SleepData.SLEEP_PERCENT_MALE_3;
            }else{
                dataList = SleepData.SLEEP_COUNT_FEMALE_3;
                percentList = SleepData.SLEEP_PERCENT_FEMALE_3;
            }
        }else if(age > 25 && age <= 35){
            if(gender){
                dataList = SleepData.SLEEP_COUNT_MALE_4;
                percentList = SleepData.SLEEP_PERCENT_MALE_4;
            }else{
                dataList = SleepData.SLEEP_COUNT_FEMALE_4;
                percentList = SleepData.SLEEP_PERCENT_FEMALE_4;
            }
        }else if(age > 35 && age <= 63){
            if(gender){
                dataList = SleepData.SLEEP_COUNT_MALE_5;
                percentList = SleepData.SLEEP_PERCENT_MALE_5;
            }else{
                dataList = SleepData.SLEEP_COUNT_FEMALE_5;
                percentList = SleepData.SLEEP_PERCENT_FEMALE_5;
            }
        }else if(age > 63){
            if(gender){
                dataList = SleepData.SLEEP_COUNT_MALE_6;
                percentList = SleepData.SLEEP_PERCENT_MALE_6;
            }else{
                dataList = SleepData.SLEEP_COUNT_FEMALE_6;
                percentList = SleepData.SLEEP_PERCENT_FEMALE_6;
            }
        }
    }




}
