/*
 * Draws a horizontal oxygen gauge. A long left bar and a short right bar are split by a small gap,
 * with 70% and 100% labels underneath and a vertical marker with a round head placed by progress.
 * update turns an oxygen value into progress and recomputes the marker rectangles. onLayout sizes
 * both bars from the measured width and then places the marker again, so a value set before layout
 * is corrected once the size is known. onDraw only paints the rectangles prepared by these two
 * paths.
 */
package com.yc.gloryfitpro.ui.customview.home;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.utils.ScreenUtils;

public class DayOxygenPanelBarMainFit extends View {

    private final String TAG = "DayOxygenPanelBarMain";//类名

    private Context mContext;
    private int viewWidth, viewHeight;
    /**
     * Vertical offset of both bars below the marker head's center: bar tops sit at circleR +
     * distance.
     */
    private int distance;

    private Paint paint = null;
    private Rect bg1, bg2, lineRect, lineRectLeft, lineRectRight;
    private int colorBg1, colorBg2, colorLine, colorLine2;
    private int circleR;
    private int interval;
    private int lineWidth;

    private Paint textPaint;
    private int textWidth, textHeight;
    private float progress;
    private float circleIndexX;
    private float circleIndexY;
    /**
     * Share of the usable width given to the left bar; progress below it puts the marker on the
     * left bar, at or above it on the right bar.
     */
    private float intervalP = 0.8f;

    /**
     * Space kept under the bars for the labels; initPainText later replaces this 1dp with twice
     * the text height plus 2.5dp.
     */
    private int graphicalBottom = 0;//图形距离底部距离

    public DayOxygenPanelBarMainFit(Context context) {
        super(context);
        mContext = context;
        init(null, 0);
    }

    public DayOxygenPanelBarMainFit(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(attrs, 0);
    }

    public DayOxygenPanelBarMainFit(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        distance = ScreenUtils.dp2px(mContext, 10);
        circleR = ScreenUtils.dp2px(mContext, 4);
        interval = ScreenUtils.dp2px(mContext, 4);
        lineWidth = ScreenUtils.dp2px(mContext, 1.5f);
        graphicalBottom = ScreenUtils.dp2px(mContext, 1);

        colorBg1 = ContextCompat.getColor(mContext, R.color.color_00d8);
        colorBg2 = ContextCompat.getColor(mContext, R.color.color_ff1a);
        colorLine = ContextCompat.getColor(mContext, R.color.color_ff1a);
        colorLine2 = ContextCompat.getColor(mContext, R.color.white);

        bg1 = new Rect();
        bg2 = new Rect();
        lineRect = new Rect();
        lineRectLeft = new Rect();
        lineRectRight = new Rect();
        paint = new Paint();
        paint.setAntiAlias(true);

        progress = 0.5f;

        initPainText();
    }

    private void initPainText() {
        textPaint = new Paint();
        textPaint.setColor(ContextCompat.getColor(mContext, R.color.color_b1));
        textPaint.setTextSize(ScreenUtils.dp2px(mContext, 12));
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);
        Rect bounds_number = new Rect();
        // "100%" is the widest label, and both labels are aligned using its measured width.
        textPaint.getTextBounds("100%", 0, "100%".length(), bounds_number);
        textWidth = bounds_number.right - bounds_number.left;
        textHeight = bounds_number.bottom - bounds_number.top;
        graphicalBottom = textHeight * 2 + ScreenUtils.dp2px(mContext, 2.5f);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (canvas == null)
            return;
        drawBg(canvas);
        drawProgress(canvas);
        drawText(canvas);
    }

    private void drawBg(Canvas canvas) {
        paint.setColor(colorBg1);
        canvas.drawRect(bg1, paint);
        paint.setColor(colorBg2);
        canvas.drawRect(bg2, paint);
    }

    private void drawProgress(Canvas canvas) {
        // Progress 0 (oxygen 70 or below) leaves only the bars and labels; 71 gives 0.03 and is
        // drawn.
        if (progress <= 0.01)
            return;
        paint.setColor(colorLine);
        canvas.drawRect(lineRect, paint);
        canvas.drawCircle(circleIndexX, circleIndexY, circleR, paint);

        // White strips on either side of the marker cut a gap into the bar behind it.
        paint.setColor(colorLine2);
        canvas.drawRect(lineRectLeft, paint);
        canvas.drawRect(lineRectRight, paint);
    }

    private void drawText(Canvas canvas) {
        // Text is centered, so offsetting by half the measured width lines the left label's edge
        // up with bg1.left and the right label's edge with bg2.right.
        canvas.drawText("70%", bg1.left + textWidth / 2, viewHeight - textHeight, textPaint);
        canvas.drawText("100%", bg2.right - textWidth / 2, viewHeight - textHeight, textPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        initBg();
        invalidate();
    }

    private void initBg() {
        // Usable width is the view minus a head radius at each end and the gap between the bars.
        // Example: width 300, circleR 8 and interval 8 give 276, so bg1 spans 8..228 and bg2 spans
        // 237..292 after int truncation.
        int backGroundWidh = viewWidth - circleR * 2 - interval;

        bg1.left = circleR;
        bg1.top = circleR + distance;
        bg1.right = circleR + (int) (backGroundWidh * intervalP);
        bg1.bottom = viewHeight - graphicalBottom;

        bg2.top = circleR + distance;
        bg2.right = viewWidth - circleR;
        bg2.left = viewWidth - (int) (backGroundWidh * (1 - intervalP)) - circleR;
        bg2.bottom = viewHeight - graphicalBottom;

        // The marker depends on viewWidth and bg1, so it is recomputed after every layout.
        setProgressDraw();
    }

    private void setProgressDraw() {
        int backGroundWidh = viewWidth - circleR * 2 - interval;

        // The line starts at the head's center (y = circleR) and runs down to the bottom of the
        // bars.
        lineRect.top = circleR;
        // On the right bar the marker is pushed right by interval to skip the gap. Example: with
        // usable width 276, progress 0.8 and circleR 8, the center is 220.8 + 8 + 8 = 236.8, next
        // to bg2.left 237.
        if (progress < intervalP) {
            lineRect.left = (int) (backGroundWidh * progress) + circleR - lineWidth / 2;
            lineRect.right = lineRect.left + lineWidth;
        } else {
            lineRect.left = (int) (backGroundWidh * progress) + circleR + interval - lineWidth / 2;
            lineRect.right = lineRect.left + lineWidth;
        }
        lineRect.bottom = viewHeight - graphicalBottom;

        if (progress < intervalP) {
            circleIndexX = (backGroundWidh * progress) + circleR;
        } else {
            circleIndexX = (backGroundWidh * progress) + circleR + interval;
        }
        circleIndexY = circleR;

        // 5-pixel strips flank the line over the bars' vertical range; they use bg1's bounds,
        // which match bg2's.
        lineRectLeft.left = lineRect.left - 5;
        lineRectLeft.top = bg1.top;
        lineRectLeft.right = lineRect.left;
        lineRectLeft.bottom = bg1.bottom;

        lineRectRight.left = lineRect.right;
        lineRectRight.top = bg1.top;
        lineRectRight.right = lineRect.right + 5;
        lineRectRight.bottom = bg1.bottom;
    }

    public void update(int oxygenMax) {
        // Clamps to 70..100, then maps linearly to 0..1 truncated to two decimals. Example: 94
        // gives 24/30*100 = 80, so progress is 0.8 and the marker starts the right bar; 85 gives
        // 0.5.
        if (oxygenMax < 70)
            oxygenMax = 70;
        if (oxygenMax > 100)
            oxygenMax = 100;
        float xs = oxygenMax - 70;
        progress = (int) (xs / 30 * 100) / 100f;
        // Before the first layout viewWidth is 0, so these positions are only final after onLayout
        // runs initBg.
        setProgressDraw();

        invalidate();
    }
}
