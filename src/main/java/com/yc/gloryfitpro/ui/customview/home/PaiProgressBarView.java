/*
 * Draws a horizontal scale: a background bar bitmap, three marker bitmaps at fixed fractions of
 * its length, and a ringed dot whose position and colour follow an integer progress value. The
 * constructors resolve colours and dp sizes, let XML attributes override the sizes, build the
 * paints and load the bitmaps once. onLayout then derives the bar rectangle, the marker rectangles
 * and the five anchor x values in indexPos from the measured size. onDraw only reads that state,
 * so layout must run before the first draw, and update changes the progress and schedules a
 * redraw. Progress maps piecewise onto the anchors (0–30, 30–50, 50–100, 100–200), and the dot
 * colour blends across three colours over 0–100.
 */
package com.yc.gloryfitpro.ui.customview.home;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.utils.ScreenUtils;

/**
 * 进度显示view
 */
public class PaiProgressBarView extends View {
    private final String TAG = "AliProgressBarView";
    private int viewWidth;
    private int viewHeight;

    /**
     * 图形区左侧起点和右侧边距
     */
    private int graphicalStart, graphicalEnd;

    /**
     * 绘制内圆和外圆的画笔
     */
    private Paint paint = null;
    private Paint paintCircle = null;
    /**
     * 外圆线条的宽度和外圆半径
     */
    private float strokeWidth = 100f, circleR = 100f;
    /**
     * 背景及刻度图片和对应的绘制区域
     */
    private Bitmap bitmapBg = null;
    private Rect srcBg = null;
    private RectF dstBg = null;
    private Bitmap bitmap30 = null;
    private Rect src30 = null;
    private RectF dst30 = null;
    private Bitmap bitmap50 = null;
    private Rect src50 = null;
    private RectF dst50 = null;
    private Bitmap bitmap100 = null;
    private Rect src100 = null;
    private RectF dst100 = null;
    /**
     * 进度条高度（即内圆直径）和刻度图片高度
     */
    private float lineHeight = 20f;
    private float barProSize = 100f;
    /**
     * 进度
     */
    private int indexProgress = 20;
    /**
     * The three colours the dot blends between: color0 up to progress 30, color1 at 50, and color2
     * from 100 up.
     */
    private int color0 = 0;
    private int color1 = 0;
    private int color2 = 0;

    /**
     * 各刻度的x坐标
     */
    private float[] indexPos = new float[5];
    private Context mContext;

    public PaiProgressBarView(Context context) {
        super(context);
        mContext = context;
        init(null, 0);
    }

    public PaiProgressBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(attrs, 0);
    }

    public PaiProgressBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init(attrs, defStyle);
    }

    /**
     * Defaults are computed in dp before initAttributeSet so XML values replace them, and
     * strokeWidth is applied to paintCircle only afterwards so that an XML stroke width takes
     * effect.
     */
    private void init(AttributeSet attrs, int defStyle) {
        color0 = ContextCompat.getColor(mContext, R.color.color_fcbb06);
        color1 = ContextCompat.getColor(mContext, R.color.color_45a5ff);
        color2 = ContextCompat.getColor(mContext, R.color.color_37d171);
        lineHeight = ScreenUtils.dp2px(mContext, 14);
        barProSize = ScreenUtils.dp2px(mContext, 50);
        strokeWidth = ScreenUtils.dp2px(mContext, 6);
        initAttributeSet(mContext, attrs);
        graphicalStart = ScreenUtils.dp2px(mContext, 15);
        graphicalEnd = ScreenUtils.dp2px(mContext, 15);
        // 初始化画笔
        paint = new Paint();
        paint.setAntiAlias(true); // 去除锯齿
        paintCircle = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintCircle.setStyle(Paint.Style.STROKE);
        paintCircle.setStrokeWidth(strokeWidth);
        paintCircle.setColor(Color.WHITE);
        paintCircle.setStrokeCap(Paint.Cap.ROUND);
        initBitmap();
    }

    private void initAttributeSet(Context context, AttributeSet attributeSet) {
        // Attributes are read by their index in the styleable (0 line height, 1 marker size, 2
        // progress, 3 stroke width). Each falls back to the value already in the field when it is
        // absent.
        TypedArray array = context.obtainStyledAttributes(attributeSet, R.styleable.AliProgressBarView);
        lineHeight = array.getDimension(0, lineHeight);
        barProSize = array.getDimension(1, barProSize);
        strokeWidth = array.getDimension(3, strokeWidth);
        indexProgress = array.getInteger(2, indexProgress);
        array.recycle();
    }

    /**
     * Each resource is rasterised once here and its full bounds kept as the source rectangle, so
     * each draw scales the whole image into the destination rectangles built in initPosition.
     */
    private void initBitmap() {
        bitmapBg = drawableToBitmap(ContextCompat.getDrawable(mContext, R.drawable.icon_ali_view_bg));
        srcBg = new Rect(0, 0, bitmapBg.getWidth(), bitmapBg.getHeight());
        bitmap30 = drawableToBitmap(ContextCompat.getDrawable(mContext, R.drawable.icon_ali_view_30));
        src30 = new Rect(0, 0, bitmap30.getWidth(), bitmap30.getHeight());
        bitmap50 = drawableToBitmap(ContextCompat.getDrawable(mContext, R.drawable.icon_ali_view_50));
        src50 = new Rect(0, 0, bitmap50.getWidth(), bitmap50.getHeight());
        bitmap100 = drawableToBitmap(ContextCompat.getDrawable(mContext, R.drawable.icon_ali_view_100));
        src100 = new Rect(0, 0, bitmap100.getWidth(), bitmap100.getHeight());
    }

    private void initPosition() {
        float left = graphicalStart;
        float width = this.viewWidth - graphicalEnd;
        dstBg = new RectF(left, this.viewHeight / 2.0f - lineHeight / 2.0f, width, this.viewHeight / 2.0f + lineHeight / 2.0f);
        // Only four fifths of the span carry the marked scale, with the markers at 30%, 60% and
        // 100% of that part. The last fifth holds the 100–200 segment ending at indexPos[4].
        // Example: viewWidth 400 with 30px margins gives a span of 30..370 and w1 = 272, so the
        // markers sit at x 111.6, 193.2 and 302.
        float w1 = ((width - left) / 5.0f) * 4.0f;
        float step30 = w1 * 30.0f / 100.0f;//这里是因为有0刻度，所以（width - graphicalStart）X 5等分
        step30 = step30 + left;
        float step50 = w1 * 60.0f / 100.0f;
        step50 = step50 + left;
        float step100 = w1 * 100.0f / 100.0f;
        step100 = step100 + left;
        // Each marker rectangle is barProSize tall and barProSize × 134/123 wide, centred on its
        // anchor x and on the view's vertical middle.
        float half50 = this.barProSize * 134 / 123 / 2.0f;
        dst30 = new RectF(step30 - half50, this.viewHeight / 2.0f - this.barProSize / 2.0f, step30 + half50, this.viewHeight / 2.0f + this.barProSize / 2.0f);
        dst50 = new RectF(step50 - half50, this.viewHeight / 2.0f - this.barProSize / 2.0f, step50 + half50, this.viewHeight / 2.0f + this.barProSize / 2.0f);
        dst100 = new RectF(step100 - half50, this.viewHeight / 2.0f - this.barProSize / 2.0f, step100 + half50, this.viewHeight / 2.0f + this.barProSize / 2.0f);
        // The end anchors are pulled in by half the dot diameter so the dot at 0 or beyond 200
        // stays within the bar ends, while the three middle anchors are the marker centres.
        indexPos[0] = graphicalStart + this.lineHeight / 2.0f;
        indexPos[1] = step30;
        indexPos[2] = step50;
        indexPos[3] = step100;
        indexPos[4] = this.viewWidth - this.lineHeight / 2.0f - graphicalEnd;
    }

    /**
     * Stores the raw value without clamping, since getIndexPosition and getColor handle
     * out-of-range values, and uses postInvalidate, which may be called off the UI thread.
     */
    public void update(int indexPro) {
        this.indexProgress = indexPro;
        postInvalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (canvas == null) {
            return;
        }
        // The bar and markers are painted first so the progress dot lands on top of them.
        drawTextBg(canvas);
        drawProgress(canvas);
    }

    private void drawTextBg(Canvas canvas) {
        canvas.drawBitmap(bitmapBg, srcBg, dstBg, paint);
        canvas.drawBitmap(bitmap30, src30, dst30, paint);
        canvas.drawBitmap(bitmap50, src50, dst50, paint);
        canvas.drawBitmap(bitmap100, src100, dst100, paint);
    }

    private void drawProgress(Canvas canvas) {
        // The ring's radius is the dot radius plus half the stroke, so the inner edge of the white
        // stroke meets the filled dot. With lineHeight 14 and stroke 6, the ring covers radius 7
        // to 13.
        circleR = lineHeight / 2.0f + (strokeWidth / 2.0f);
        float indexX = getIndexPosition();
        float indexY = this.viewHeight / 2.0f;
        // Only paint changes colour per draw; paintCircle stays white.
        paint.setColor(this.getColor());
        canvas.drawCircle(indexX, indexY, circleR, paintCircle);
        canvas.drawCircle(indexX, indexY, lineHeight / 2.0f, paint);
    }

    /**
     * Interpolates linearly between neighbouring anchors within each segment. Example with anchors
     * 32, 111.6, 193.2 and 302: progress 40 gives 111.6 + 81.6 × 10/20 = 152.4. Zero or negative
     * values fall through to indexPos[0], and anything over 200 is clamped to indexPos[4].
     */
    private float getIndexPosition() {
        if (indexProgress > 0 && indexProgress <= 30) {
            float value = (indexPos[1] - indexPos[0]) * indexProgress / 30.0f;
            return indexPos[0] + value;
        } else if (indexProgress > 30 && indexProgress <= 50) {
            float value = (indexPos[2] - indexPos[1]) * (indexProgress - 30) / 20.0f;
            return indexPos[1] + value;
        } else if (indexProgress > 50 && indexProgress <= 100) {
            float value = (indexPos[3] - indexPos[2]) * (indexProgress - 50) / 50.0f;
            return indexPos[2] + value;
        } else if (indexProgress > 100 && indexProgress <= 200) {
            float value = (indexPos[4] - indexPos[3]) * (indexProgress - 100) / 100.0f;
            return indexPos[3] + value;
        } else if (indexProgress > 200) {
            return indexPos[4];
        }
        return indexPos[0];
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Positions are rebuilt on every layout pass from the measured size, which gives onDraw
        // non-null destination rectangles.
        super.onLayout(changed, left, top, right, bottom);
        // 布局但是没有在屏幕上绘制前调用,可以得到view的宽和高
        viewWidth = this.getMeasuredWidth();
        viewHeight = this.getMeasuredHeight();
        initPosition();
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        // A BitmapDrawable's own bitmap is returned directly. Other drawables are painted onto a
        // new ARGB_8888 bitmap of their intrinsic size, so they need a positive intrinsic width
        // and height.
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    public static int dip2px(Context context, float dpValue) {
        // Adds 0.5 before truncating to round to the nearest pixel, e.g. 5dp at density 2.75 gives
        // 13.75 + 0.5 → 14.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * The colour is constant below 30 and above 100 and blends linearly in between. For example,
     * progress 40 gives fraction 0.5, halfway from color0 to color1, and progress 75 gives 0.5
     * between color1 and color2. Values of zero or below use color0.
     */
    private int getColor() {
        if (indexProgress > 0 && indexProgress <= 30) {
            return color0;
        } else if (indexProgress > 30 && indexProgress <= 50) {
            float p = (indexProgress - 30) / 20.0f;
            return getCurrentColor(p, color0, color1);
        } else if (indexProgress > 50 && indexProgress <= 100) {
            float p = (indexProgress - 50) / 50.0f;
            return getCurrentColor(p, color1, color2
            );
        } else if (indexProgress > 100) {
            return color2;
        }
        return color0;
    }

    /**
     * Each ARGB channel is interpolated separately and truncated, so a red of 200 going to 100 at
     * fraction 0.5 becomes 150. Fraction is expected in 0..1, which getColor's callers guarantee.
     */
    public int getCurrentColor(float fraction, int startColor, int endColor) {
        int redCurrent;
        int blueCurrent;
        int greenCurrent;
        int alphaCurrent;

        int redStart = Color.red(startColor);
        int blueStart = Color.blue(startColor);
        int greenStart = Color.green(startColor);
        int alphaStart = Color.alpha(startColor);

        int redEnd = Color.red(endColor);
        int blueEnd = Color.blue(endColor);
        int greenEnd = Color.green(endColor);
        int alphaEnd = Color.alpha(endColor);

        int redDifference = redEnd - redStart;
        int blueDifference = blueEnd - blueStart;
        int greenDifference = greenEnd - greenStart;
        int alphaDifference = alphaEnd - alphaStart;

        redCurrent = (int) (redStart + fraction * redDifference);
        blueCurrent = (int) (blueStart + fraction * blueDifference);
        greenCurrent = (int) (greenStart + fraction * greenDifference);
        alphaCurrent = (int) (alphaStart + fraction * alphaDifference);

        return Color.argb(alphaCurrent, redCurrent, greenCurrent, blueCurrent);
    }
}
