/*
 * Circular progress view with two display modes chosen by setOtaStatus. At status 6 it clips to a
 * disc and draws two phase-shifted filled wave paths whose level rises with progress, plus centred
 * percent text. It then re-posts itself every 80 ms, so the waves scroll sideways. Statuses 1, 2,
 * 7 and 8 draw a centred drawable instead, and any other status shows only the disc. The wave
 * start points are shared state that each frame advances by translateX and wraps back by one
 * wavelength, and onMeasure forces the square size that drawing reads through viewWidth and
 * viewHeight.
 */
package com.yc.gloryfitpro.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

import com.yc.gloryfitpro.MyApplication;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.utils.DensityUtil;

public class WaveBallProgress extends View {
    private final String TAG ="mWaveBallProgress";
    // 波长个数
    private final int count = 4;

    /**
     * Width of one crest or trough segment is 2 * circleLen, so a full wavelength is 4 *
     * circleLen.
     */
    private int circleLen = 0;
    private int waveHeight = 0;
    private int defaultSize = 0;

    private Paint circularPaint = new Paint();

    private Paint textPaint;
    private Paint wavePaint = new Paint();
    private Paint wavePaint2 = new Paint();

    private Path wavePath = new Path();
    private Path wavePath2 = new Path();

    private int progress = 0;
    private int translateX = 0;
    private Point startPoint;
    private Point startPoint2;

    int viewWidth = 300, viewHeight = 300;
    private int mOtaStatus = 0;

    /**
     * This constructor runs initPaint like the XML constructor, so sizes and start points are set.
     */
    public WaveBallProgress(Context context) {
        super(context);
        initPaint();
    }

    public WaveBallProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    private void initPaint() {
        circleLen = DensityUtil.dp2px(MyApplication.getMyApp(), 20);
        waveHeight = DensityUtil.dp2px(MyApplication.getMyApp(), 9);
        defaultSize = DensityUtil.dp2px(MyApplication.getMyApp(), 300);

        // Per-frame shift of a quarter of circleLen. At 80 ms per frame, the wave moves one
        // wavelength (16 steps) in about 1.3 s.
        translateX = circleLen / 4;
        // Both paths start left of the view. The back wave is offset by 2 * circleLen, half a
        // wavelength, so its crests line up with the front wave's troughs.
        startPoint = new Point(-circleLen * count, 0);
        startPoint2 = new Point(-circleLen * count / 2, 0);
        circularPaint.setAntiAlias(true);
        circularPaint.setColor(getResources().getColor(R.color.wave_ball_progress_bg));
        wavePaint.setAntiAlias(true);
        wavePaint.setColor(getResources().getColor(R.color.setting_bg_color));
        wavePaint2.setAntiAlias(true);
        wavePaint2.setColor(getResources().getColor(R.color.wave_ball_progress_color2));
        textPaint = new Paint();
        textPaint.setTextSize(DensityUtil.dp2px(MyApplication.getMyApp(), 33));
        textPaint.setColor(getResources().getColor(R.color.black));
        textPaint.setAntiAlias(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 需要重写onMeasure 设置WRAP_CONTENT时的大小
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Width EXACTLY 400 with height AT_MOST 350 gives a 350 x 350 view; UNSPECIFIED on both
        // axes gives a defaultSize (300 dp) square.
        viewWidth = measureView(widthMeasureSpec);
        viewHeight = measureView(heightMeasureSpec);
        // 取宽高中的少值
        viewWidth = Math.min(viewWidth, viewHeight);
        viewHeight = viewWidth;
        UteLog.i(TAG,"onMeasure viewWidth ="+viewWidth+",viewHeight ="+viewHeight);

        setMeasuredDimension(viewWidth, viewHeight);
    }

    private int measureView(int tempViewSize) {
        int result = 0;
        int specMode = MeasureSpec.getMode(tempViewSize);
        // AT_MOST is treated like EXACTLY, so wrap_content takes all the available space rather
        // than the default size.
        if (specMode == MeasureSpec.EXACTLY || specMode == MeasureSpec.AT_MOST) {
            result = MeasureSpec.getSize(tempViewSize);
        } else {
            result = defaultSize;
        }
        return result;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 裁剪画布
        cutCanvas(canvas);

        // 绘制背景圆形（底层）
        drawRound(canvas);

        // The delayed invalidate keeps the animation going only while the status stays 6;
        // switching to another status ends it after the next draw.
        if (mOtaStatus == 6) {
            // 画波浪
            drawWave(canvas);

            // 绘制数字进度
            drawProgressText(canvas);

            // 延时80毫秒刷新一下
            postInvalidateDelayed(80);
        } else {
            drawPicture(canvas);
        }
    }

    /***
     ** 设置当前的进度
     **
     * @param progress
     */
    public void setProgress(int progress) {
        // Values above 100 wrap, so 150 becomes 50 and 200 becomes 0, while other values are
        // stored as given. No redraw is requested here; the running animation picks up the new
        // value on its next frame.
        if (progress > 100) {
            this.progress = progress % 100;
        } else {
            this.progress = progress;
        }
    }

    // 裁成圆形的画布
    private void cutCanvas(Canvas canvas) {
        Path path = new Path();
        // Clipping hides the parts of the wave fills that extend past the disc, because the wave
        // paths start left of the view.
        path.addCircle(viewWidth / 2.0f, viewHeight / 2.0f, viewHeight / 2.0f, Path.Direction.CW);
        canvas.clipPath(path);
    }

    // 画一个圆
    private void drawRound(Canvas canvas) {
        canvas.drawCircle(viewWidth / 2.0f, viewHeight / 2.0f, viewHeight / 2.0f, circularPaint);
    }

    // 画进度显示的文本
    private void drawProgressText(Canvas canvas) {
        // x is shifted left by half the measured text width to centre it. y is the baseline, so
        // the digits sit just above the vertical centre.
        canvas.drawText(progress + "%", viewWidth / 2.0f - textPaint.measureText(progress + "%") / 2, viewHeight / 2.0f, textPaint);
    }


    /**
     * The bitmap is decoded from resources on each draw for statuses 1, 2, 7 and 8; other statuses
     * return before drawing anything.
     */
    private void drawPicture(Canvas canvas) {
        Bitmap bitmap;
        if (mOtaStatus == 1 || mOtaStatus == 2) {
            bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_upgrade_newest);
        } else if (mOtaStatus == 7) {
            bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_upgrade_success);
        } else if (mOtaStatus == 8) {
            bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_upgrade_failure);
        } else {
            return;
        }

        // 求出bitmap中心点
        float centerX = (float) (bitmap.getWidth() / 2.0);
        float centerY = (float) (bitmap.getHeight() / 2.0);
        // 获得控件中心点
        float centerX1 = viewWidth / 2.0f;
        float centerY1 = viewHeight / 2.0f;

        // Offsetting by half the bitmap size puts its centre on the view centre; a 100-pixel icon
        // in a 300-pixel view is drawn at (100,100).
        canvas.drawBitmap(bitmap, centerX1 - centerX, centerY1 - centerY, null);
    }

    public void setOtaStatus(int mOtaStatus) {
        this.mOtaStatus = mOtaStatus;
        invalidate();
    }

    private void drawWave(Canvas canvas) {
        // The wave baseline falls from the bottom at 0% to the top at 100%; with viewHeight 300
        // and progress 40 it sits at y = 180.
        startPoint.y = (int) (viewHeight * (1 - progress / 100.0));
        startPoint2.y = (int) (viewHeight * (1 - progress / 100.0));
        wavePath.moveTo(startPoint.x, startPoint.y);
        wavePath2.moveTo(startPoint2.x, startPoint2.y);
        int tempWidth = 1;
        // Builds seven quadratic segments (i = 1..7) that alternate crest and trough. Segment i
        // ends 2*i*circleLen from the start, and its control point sits at the midpoint (tempWidth
        // = 2i - 1), raised or lowered by waveHeight.
        for (int i = 1; i < count * 2; i++) {
            // 控制点的y值
            float cntro_y1 = 0;
            float cntro_y2 = 0;
            // 设置控制点y值
            if (i % 2 == 0) {
                // 波谷
                cntro_y1 = startPoint.y + waveHeight;
                cntro_y2 = startPoint2.y + waveHeight;
            } else {
                // 波峰
                cntro_y1 = startPoint.y - waveHeight;
                cntro_y2 = startPoint2.y - waveHeight;
            }
            // 波谷控制点x值
            float cntro_x1 = startPoint.x + tempWidth * circleLen;
            float cntro_x2 = startPoint2.x + tempWidth * circleLen;
            // 下个波的波峰波谷的终点x值，y值无变化
            float end_x1 = startPoint.x + 2 * i * circleLen;
            float end_x2 = startPoint2.x + 2 * i * circleLen;
            wavePath.quadTo(cntro_x1, cntro_y1, end_x1, startPoint.y);
            wavePath2.quadTo(cntro_x2, cntro_y2, end_x2, startPoint2.y);
            tempWidth += 2;
        }
        // 波浪背景
        wavePath2.lineTo(viewWidth, viewHeight);
        wavePath2.lineTo(startPoint2.x, viewHeight);
        wavePath2.lineTo(startPoint2.x, startPoint2.y);
        wavePath2.close();
        canvas.drawPath(wavePath2, wavePaint2);
        // The paths are fields, so without a reset each frame would add onto earlier frames'
        // segments.
        wavePath2.reset();

        // 波浪前景
        wavePath.lineTo(viewWidth, viewHeight);
        wavePath.lineTo(startPoint.x, viewHeight);
        wavePath.lineTo(startPoint.x, startPoint.y);
        wavePath.close();
        canvas.drawPath(wavePath, wavePaint);
        wavePath.reset();

        // Wraps after one wavelength. Starting at -4c and adding c/4, the step that would reach 0
        // resets to -4c instead, an exact 4c jump that leaves the drawn shape unchanged. The back
        // wave starts at -2c and wraps the same way.
        if (startPoint.x + translateX >= 0) {
            startPoint.x = -circleLen * count;
        } else {
            startPoint.x = startPoint.x + translateX;
        }
        if (startPoint2.x + translateX >= 0) {
            startPoint2.x = -circleLen * count;
        } else {
            startPoint2.x = startPoint2.x + translateX;
        }
    }

}
