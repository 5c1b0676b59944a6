/*
 * Draws a horizontally scrollable ECG strip: grid lines, with every fifth line darker, and a
 * polyline of sample values. init() picks sizes from the screen width. initViewDrawParameter()
 * turns the cell size, samples per cell and view width into pixel spacing, total strip width and
 * scroll limits. onLayout, setData and setXAxis all rerun it, and each rerun resets the shared
 * scroll offset x_changed to 0. Dragging or setPercent shifts every drawn x by that offset, a drag
 * reports the first visible sample index to ECGViewChangeListener, and a touch released without
 * moving fires OnClickEcgJumpLisenter.
 */
package com.yc.gloryfitpro.ui.customview.home;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.listener.ECGViewChangeListener;

import java.util.ArrayList;

public class ECGViewHome extends View {

    /**
     * Creates the view in code; paints and sizes are set up as in the XML constructor.
     */
    public ECGViewHome(Context context){
        super(context);
        mContext = context;
        // 设置画布背景
        setBackgroundColor(getResources().getColor(R.color.white));
        // Field initializers have already run, so isFromHome is true here and the grid starts
        // reduced; setData reruns init with the caller's flag.
        init();
    }

    public ECGViewHome(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // 设置画布背景
        setBackgroundColor(getResources().getColor(R.color.white));
        init();
    }

    private void init() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        // Screens at most 720 px wide get a 9.5 px cell, a 1 px wave and a quarter of the vertical
        // scale; wider screens get 17 px, 3 px and the full scale.
        if (screenWidth <= 720) {
            gap_grid = 9.5f;
            ecg_wave_line = 1;
            text_size = 15;
            data_y_scale_init = tempScale / 4;
            data_y_scale = tempScale / 4;
        } else {
            gap_grid = 17f;
            ecg_wave_line = 3;
            text_size = 30;
            data_y_scale_init = tempScale;
            data_y_scale = tempScale;
        }
        if (isFromHome) {
            // For example a 17 px cell becomes about 13.08 px.
            gap_grid = gap_grid / 1.3f;
        }
        grid_hor = 30;
        timeTextPaint = new Paint();
        timeTextPaint.setStyle(Paint.Style.FILL);
        timeTextPaint.setColor(getResources().getColor(R.color.text_gray));
        timeTextPaint.setTextSize(text_size);
        data_source = new ArrayList<Double>();
        // 画笔1 画网格背景
        bg_paint = new Paint();
        bg_paint.setStyle(Paint.Style.FILL);
        bg_paint.setColor(getResources().getColor(R.color.white));
        bg_paint.setStrokeWidth(1);
        // 画笔2 画网格线
        grid_line_paint = new Paint();
        grid_line_paint.setStyle(Paint.Style.FILL);
        grid_line_paint.setColor(getResources().getColor(R.color.ecg_grid_line));
        grid_line_paint.setStrokeWidth(1);
        // 画笔3 画ECG波形
        wavePaint = new Paint();
        wavePaint.setStyle(Paint.Style.FILL);
        wavePaint.setAntiAlias(true);
        wavePaint.setColor(getResources().getColor(R.color.ecg_normal));
        wavePaint.setStrokeWidth(ecg_wave_line);
        // 上下开始y
        yStart = dip2px(mContext, 30);

        // textWidth is the width of the same label stored in gain_speed, which DrawGrid uses to
        // right-align it.
        textHeight = (int) (getTextBounds("00:00", timeTextPaint).height());
        gain_speed = "走速: 25mm/s 增益: 10mm/mv";
        textWidth = (int) (getTextBounds("走速: 25mm/s 增益: 10mm/mv", timeTextPaint).width());
    }

    // 屏幕显示x最大数据
    private int max_num_in_screen = 200;
    private int data_num;
    private ArrayList<Double> data_source;
    private Paint timeTextPaint;
    // 文本宽高
    private float textHeight;
    private float textWidth;
    private String gain_speed;
    private Paint bg_paint;
    private Paint grid_line_paint;
    private Paint wavePaint;
    private int xori;//原点
    private int width, height;// 视图宽高
    private float gap_grid; //网格大小

    private float gap_x;
    // 每个小格放多少点
    private float dataNum_per_grid = 4, dataNum_per_grid_init = 4;

    // 触摸起点与累计偏移量
    private static float startX, x_changed;
    private float x_change;
    private float x_changed_at_down;
    private float offset_x_max;

    private float rect_gap_x;
    private float rect_width;
    private float multiple_for_rect_width;
    private int rect_high = 80;
    private int yStart;

    private float all_data_width;//数据总宽度, =gap_x*所有数据点数+gap_grid
    private int grid_hor, grid_ver; //网格行数，列数

    private int grid_view_height = 700, speedType = 1, ecg_wave_line = 3;// line的宽度

    private float y_center, data_y_scale;//y竖直居中线, ADC 坐标系数
    private int text_size = 20;
    private float y_center_scale = 1;//竖直居中线缩放系数

    private int data_average = 2300;//数据平均
    private float tempScale = 0.16f * 0.9f;//缩放系数
    private float data_y_scale_init = 0.16f * 0.9f;//缩放系数初始化
    private boolean isHasMove = false;
    private Context mContext;

    private float maxValue = 255;
    private float halfMaxValue = 255f / 2;
    /**
     * Rounds down to a multiple of 5, e.g. 23 gives 20.
     */
    private int getGrid_hor_num(int yLength) {
        return yLength / 5 * 5;
    }

    /**
     * Rounds up to a multiple of 5, e.g. 23 gives 25 while 25 stays 25, so the last vertical line
     * is always a darker fifth line.
     */
    private int getGrid_ver_num(int xLength) {
        int num = 0;
        int div = xLength % 5;
        if (div != 0) {
            num = (xLength / 5) * 5 + 5;
        } else {
            num = xLength;
        }
        return num;
    }

    private boolean isFromHome = true;

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // A layout change also restores the initial samples per cell, dropping an earlier setXAxis
        // choice, and recomputes spacing for the new width.
        if (changed) {
            xori = 0;
            width = getWidth();
            height = getHeight();
            dataNum_per_grid = dataNum_per_grid_init;
            initViewDrawParameter();
            if (listener != null) {
                // Reports the samples beyond one screen, e.g. 1000 samples with 254 visible gives
                // 746; negative when everything fits.
                listener.onSetMax(data_num - max_num_in_screen);
            }
        }
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * Example: cell 17 and 4 samples per cell give gap_x 4.25; 1000 samples make the strip 4250 +
     * 17 = 4267 px, 251 columns rounded up to 255, and at width 1080 offset_x_max is -3170 and 254
     * samples fit on screen.
     */
    private void initViewDrawParameter() {
        gap_x = gap_grid / dataNum_per_grid;
        if (data_source != null && data_source.size() > 0) {
            data_num = data_source.size();
        } else {
            // Without data the sample count is whatever fits the width, so the grid still fills
            // the view.
            data_num = (int) (width / gap_x);
        }

        all_data_width = gap_x * data_num + gap_grid;
        grid_ver = getGrid_ver_num((int) (all_data_width / gap_grid));

        // grid_hor is 30, so a 17 px cell gives a 510 px grid with y_center 255.
        grid_view_height = (int) (grid_hor * gap_grid);
        y_center = grid_view_height / 2;
        x_change = x_changed = 0;
        // Negative when the samples are wider than the view; the drag handler keeps x_changed
        // between this and 0.
        offset_x_max = width - (gap_x * data_num);

        rect_gap_x = (float) width / data_num;
        // Proportional thumb width, e.g. 1080 * 1080 / 4267 is about 273 px.
        rect_width = (float) width * width / all_data_width;
        multiple_for_rect_width = width / rect_width;

        max_num_in_screen = (int) (width / gap_x);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The grid goes first so the waveform is painted over it.
        DrawGrid(canvas);
        DrawECGWave(canvas);
    }

    //This method is used to drawGrid
    private void DrawGrid(Canvas canvas) {
        //画背景
        canvas.drawRect(0, grid_view_height, all_data_width, height, bg_paint);

        //画边框线
        canvas.drawLine(0, 0, all_data_width, 0, grid_line_paint);
        canvas.drawLine(0, 0, 0, grid_view_height, grid_line_paint);
        // Side borders span only the grid height; the right one sits at width - 1 to stay inside
        // the view.
        canvas.drawLine(width - 1, 0, width - 1, grid_view_height, grid_line_paint);
        // 画水平网格
        for (int i = 1; i < grid_hor + 1; i++) {
            if (i % 5 != 0) {
                grid_line_paint.setColor(getResources().getColor(R.color.ecg_grid_line2));
            } else {
                grid_line_paint.setColor(getResources().getColor(R.color.ecg_grid_line));
            }
            // Horizontal lines start at the scroll offset and run the strip's full width, so they
            // move with a drag.
            canvas.drawLine(xori + x_changed, i * gap_grid, all_data_width + x_changed, i * gap_grid, grid_line_paint);
        }
        // 画竖直网格
        int secondIndex = 0;
        for (int i = 1; i < grid_ver + 1; i++) {
            if (i % 5 != 0) {
                grid_line_paint.setColor(getResources().getColor(R.color.ecg_grid_line2));
            } else {
                grid_line_paint.setColor(getResources().getColor(R.color.ecg_grid_line));
            }
            canvas.drawLine(i * gap_grid + x_changed, 0, i * gap_grid + x_changed, grid_view_height, grid_line_paint);

            // secondIndex counts along the columns: 1 every 50 columns at speedType 2, 2 every 25
            // at speedType 0, and 1 every 25 at speedType 1, each count passed to secToTime.
            if (speedType == 2) {
                if (i % 50 == 0) {
                    secondIndex++;
                    secToTime(secondIndex);
                }
            } else {
                if (i % 25 == 0) {
                    if (speedType == 0) {
                        secondIndex = secondIndex + 2;
                        secToTime(secondIndex);
                    } else {
                        secondIndex++;
                        secToTime(secondIndex);
                    }
                }
            }
        }

        // Drawn without the offset, 10 px from the right edge and 5 px above the grid bottom, so
        // the label stays put while the grid scrolls.
        canvas.drawText(gain_speed, width - textWidth - 10, grid_view_height - 5, timeTextPaint);
    }

    // 画ECG波形
    private void DrawECGWave(Canvas canvas) {
        // Each sample is joined to the next, so one sample alone draws nothing; x uses the same
        // offset as the grid.
        if (data_source != null && data_source.size() > 0) {
            for (int i = 0; i < data_source.size() - 1; ++i) {
                canvas.drawLine(xori + (i * gap_x) + x_changed, getY_coordinate(data_source.get(i)), xori + (i + 1) * gap_x + x_changed,
                        getY_coordinate(data_source.get(i + 1)), wavePaint);
            }
        }
    }


    // 手势处理
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Cleared on each down so clickActionUp can tell a tap from a drag.
                isHasMove = false;
                // 记录手指落下位置的x坐标
                startX = event.getX();
                x_changed_at_down = x_changed;
                x_change = 0;
                // Returning true on down keeps the following move and up events coming to this
                // view.
                return true;
            case MotionEvent.ACTION_MOVE:
                isHasMove = true;
                // 当用户的手指在屏幕上移动时，实时计算手指x坐标变化值
                x_change = event.getX() - startX;
                // The offset is the one at the down point plus the distance moved since then.
                x_changed = x_changed_at_down + x_change;
                // Offset 0 shows the first sample; offset_x_max puts the last sample at the right
                // edge.
                if (x_changed > xori) {
                    x_changed = xori;//0
                } else if (x_changed < offset_x_max) { //width - (gap_x * data_num)
                    x_changed = offset_x_max;
                }
                // First visible sample index, e.g. x_changed -425 with gap_x 4.25 gives 100.
                int percent = (int) (-x_changed / gap_x);

                if (listener != null) {
                    listener.onECGViewChange(percent);
                }

                postInvalidate();
                // Moves of 10 px or less are reported as not handled.
                return Math.abs(x_change) > 10;
            case MotionEvent.ACTION_CANCEL:
                // Any move event since the down suppresses the click callback.
                clickActionUp(isHasMove);
                isHasMove = false;
                break;
            case MotionEvent.ACTION_UP:
                clickActionUp(isHasMove);
                isHasMove = false;
                break;
        }
        // After up or cancel x_change still holds the last move distance, so a drag over 10 px is
        // consumed and a shorter one goes to View's default handling.
        if (Math.abs(x_change) > 10) {
            return true;
        } else {
            return super.onTouchEvent(event);
        }
    }

    // 将数据坐标转为视图坐标
    private float getY_coordinate(double d) {
        // y = y_center + (d - 127.5) / 127.5 * y_center_scale * y_center; with y_center 255 and
        // scale 1, 191.25 gives 382.5, 255 gives 510 and 0 gives 0, so larger values sit lower on
        // screen.
        float y = (float) (y_center + (((d - halfMaxValue) * y_center_scale / halfMaxValue) * y_center));
        // Results stay between yStart (30 dp) and the grid bottom, so high scales flatten peaks
        // instead of leaving the grid.
        if (y < yStart) {
            y = yStart;
        } else if (y > grid_view_height) {
            y = grid_view_height;
        }
        return y;
    }

    public void setData(ArrayList<Double> data, boolean isFrom) {
        // Stored before init so the cell reduction uses it; null or empty data is ignored and
        // keeps the previous strip. The caller's list is held, so its later changes show on the
        // next draw.
        isFromHome = isFrom;
        if (data != null && data.size() > 0) {
            init();
            data_source = data;
            initViewDrawParameter();
            invalidate();
        }
    }

    // 根据滑动条数值来draw画面
    public void setPercent(int per) {
        // Not clamped: per is the first visible sample index, e.g. 100 at gap_x 4.25 gives -425.
        x_changed = 0 - (per * gap_x);
        invalidate();
    }

    public void setXAxis(int xAxis) {
        // 12 doubles samples per cell, narrowing the strip; 50 halves them, widening it; any other
        // value restores the initial count.
        if (xAxis == 12) {
            dataNum_per_grid = dataNum_per_grid_init * 2;
            speedType = 0;
        } else if (xAxis == 50) {//50mm
            dataNum_per_grid = dataNum_per_grid_init / 2;
            speedType = 2;
        } else {//25mm
            dataNum_per_grid = dataNum_per_grid_init;
            speedType = 1;
        }
        // Recomputing resets the offset to 0, so the strip jumps back to its first sample.
        initViewDrawParameter();
        if (listener != null) {
            listener.onSetMax(data_num - max_num_in_screen);
        }
        invalidate();
    }

    public void setYAxis(int yAxis) {
        // y_center_scale sets the amplitude used by getY_coordinate: 5 halves it, 20 doubles it,
        // any other value uses 1.
        if (yAxis == 5) {//5mm
            data_y_scale = data_y_scale_init * 0.5f;
            y_center_scale = 0.5f;
        } else if (yAxis == 20) {//20mm
            data_y_scale = data_y_scale_init * 2f;
            y_center_scale = 2f;
        } else {//10mm
            data_y_scale = data_y_scale_init;
            y_center_scale = 1;
        }

        invalidate();
    }

    private Rect getTextBounds(String time, Paint paint) {
        Rect rect = new Rect();
        paint.getTextBounds(time, 0, time.length(), rect);
        return rect;
    }

    /**
     * Below an hour gives mm:ss, otherwise hh:mm:ss, e.g. 75 gives "01:15" and 3725 gives
     * "01:02:05"; zero or less gives "00:00" and 100 hours or more "99:59:59".
     */
    public static String secToTime(int time) {
        String timeStr = null;
        int hour = 0;
        int minute = 0;
        int second = 0;
        if (time <= 0)
            return "00:00";
        else {
            minute = time / 60;
            if (minute < 60) {
                second = time % 60;
                timeStr = unitFormat(minute) + ":" + unitFormat(second);
            } else {
                hour = minute / 60;
                if (hour > 99)
                    return "99:59:59";
                minute = minute % 60;
                second = time - hour * 3600 - minute * 60;
                timeStr = unitFormat(hour) + ":" + unitFormat(minute) + ":"
                        + unitFormat(second);
            }
        }
        return timeStr;
    }

    public static String unitFormat(int i) {
        String retStr = null;
        // Only 0 to 9 get a leading zero; negative and larger values print unchanged.
        if (i >= 0 && i < 10)
            retStr = "0" + Integer.toString(i);
        else
            retStr = "" + i;
        return retStr;
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to nearest, e.g. 30 dp at density 2.625 gives
        // 79.25, so 79.
        return (int) (dpValue * scale + 0.5f);
    }

    private void clickActionUp(boolean isMove) {
        // Fires on both up and cancel, but only when no move event came after the down.
        if (!isMove) {
            if (mOnClickEcgJumpLisenter != null) {
                mOnClickEcgJumpLisenter.OnClickEcgJump();
            }
        }

    }

    /**
     * Gets onSetMax after layout or speed changes and onECGViewChange during drags.
     */
    private ECGViewChangeListener listener;

    // 设置接口，即注册
    public void setOnECGViewChangeListener(ECGViewChangeListener listener) {
        this.listener = listener;
    }

    private OnClickEcgJumpLisenter mOnClickEcgJumpLisenter;

    public interface OnClickEcgJumpLisenter {
        void OnClickEcgJump();
    }

    public void setOnClickEcgJumpLisenter(OnClickEcgJumpLisenter mOnClickEcgJumpLisenter) {
        this.mOnClickEcgJumpLisenter = mOnClickEcgJumpLisenter;
    }
}
