/*
 * Draws a gauge whose 300-degree arc starts at 120 degrees and is split into colored segments with
 * 2-degree gaps, plus a center text and a triangle pointer marking a 0–100 progress. onLayout and
 * setData both run calculate, which turns segment shares into sweep angles and rotates the pointer
 * corners; onDraw only paints those stored values. circlePercent, circleAngle and circleColor are
 * read by the same index, so their lengths must match.
 */
package com.yc.gloryfitpro.ui.customview.sport;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

import com.yc.gloryfitpro.utils.DensityUtil;
import com.yc.gloryfitpro.utils.ScreenUtils;

/**
 * 将圆分为四段可以根据需要设置各段占比
 */
public class CircularProgressBar extends View {

    private Context context;
    private Paint arcPaint,textPaint;
    private Path trianglePath;
    /**
     * pivot is the view center; angle1 to angle3 are the pointer tip and its two base corners,
     * rebuilt on every calculate call.
     */
    PointF pivot = new PointF(0, 0);
    PointF angle1 = new PointF(0, 0);
    PointF angle2 = new PointF(0, 0);
    PointF angle3 = new PointF(0, 0);

    //控件宽高
    private int viewWidth = 0,viewHeight = 0;
    //圆弧的宽度
    private float circleWidth = 0;
    //三角形宽度
    private int triangleWidth;
    //中心文字内容
    private String centerTxt = "";
    //圆弧4段百分比
    private float[] circlePercent;
    //圆弧4段度数
    private float[] circleAngle;
    //圆弧4段颜色
    private int[] circleColor;
    //当前进度(0-100)
    private int progress = 20;

    //圆弧的起始角度
    private final float startAngle = 120;
    //每一段弧度之间的间隔
    private final float interval = 2;

    public CircularProgressBar(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public CircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public CircularProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    /**
     * Defaults to four equal quarters; calculate runs here while the size is still zero, and
     * onLayout repeats it with the measured size.
     */
    private void init(){
        //圆环的宽度
        circleWidth = DensityUtil.dp2px(context,12);

        //占比
        float[] posts = new float[4];
        posts[0] = 0.25f;
        posts[1] = 0.25f;
        posts[2] = 0.25f;
        posts[3] = 0.25f;
        circlePercent = posts;

        //颜色
        int[] colors = new int[4];
        colors[0] = Color.GREEN;
        colors[1] = Color.YELLOW;
        colors[2] = Color.BLUE;
        colors[3] = Color.RED;
        circleColor = colors;

        //中间文字
        centerTxt = "100";


        //圆环画笔
        arcPaint = new Paint();
        arcPaint.setAntiAlias(true);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(circleWidth);
        //文字画笔
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(80f);
        textPaint.setTextAlign(Paint.Align.CENTER);

        triangleWidth = ScreenUtils.dp2px(context,20);
        trianglePath = new Path();
        calculate();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        calculate();
    }

    private void calculate(){
        //计算度数
        float percentTotal = 300 - (circlePercent.length - 1) * interval;
        circleAngle = new float[circlePercent.length];
        for(int i=0;i<circlePercent.length;i++){
            circleAngle[i] = circlePercent[i] * percentTotal;
        }

        //计算三角位置
        float stroke = 0;
        int radius = Math.min(viewWidth, viewHeight) / 2 - 20;
        float centerX = viewWidth / 2f;
        float centerY = viewHeight / 2f;
        pivot.x = centerX;
        pivot.y = centerY;

        // The tip starts on the arc at the bottom of the circle, at 90 degrees, and the base lies
        // triangleWidth / 2 closer to the center.
        angle1.x = centerX;
        angle1.y = centerY + radius;
        angle2.x = centerX + (triangleWidth / 3F);
        angle2.y = angle1.y - (triangleWidth / 2F);
        angle3.x = centerX - (triangleWidth / 3F);
        angle3.y = angle1.y - (triangleWidth / 2F);

        //旋转角度
        float viewAngle = (float) progress / 100;
        float start = 0;float end = 0;
        // Counts the gaps passed before the segment that holds the progress; if the shares sum
        // below the progress, all three gaps are counted.
        for(int i=0;i<circlePercent.length;i++){
            if(i > 0){
                stroke += interval;
            }
            end +=  circlePercent[i];
            if(viewAngle >= start && viewAngle <= end){
                break;
            }
            start = end;
        }

        // 三角形初始位于底部(90度),需旋转到圆弧起始角度
        float angle = stroke + (startAngle - 90) + percentTotal * viewAngle;
        // The corners were reset above before rotating, so repeated calls do not add up the
        // rotation.
        angle1 = rotatePoint(angle1,pivot,angle);
        angle2 = rotatePoint(angle2,pivot,angle);
        angle3 = rotatePoint(angle3,pivot,angle);
    }

    /**
     * percent holds fractions of the gap-free sweep, and color needs at least as many entries as
     * percent.
     */
    public void setData(float[] percent,int[] color,int process,String txt){
        circlePercent = percent;
        circleColor = color;
        progress = process;
        centerTxt = txt;
        // Out-of-range progress falls back to 0 instead of being clamped.
        if(progress > 100 || progress < 0){
            progress = 0;
        }
        calculate();
        invalidate();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //中间圆环
        float stroke = 0;
        int radius = Math.min(viewWidth, viewHeight) / 2 -20;
        float centerX = viewWidth / 2f;
        float centerY = viewHeight / 2f;
        float left = centerX - radius;
        float top = centerY - radius;
        float right = centerX + radius;
        float bottom = centerY + radius;

        float angle = 0;
        // Each segment starts after the earlier sweeps plus one gap per earlier segment, so
        // quarters start at 120, 195.5, 271 and 346.5 degrees.
        for(int i=0;i<circleAngle.length;i++){
            arcPaint.setColor(circleColor[i]);
            canvas.drawArc(left,top,right,bottom,startAngle + stroke + angle,circleAngle[i],false,arcPaint);
            angle += circleAngle[i];
            stroke += interval;
        }

        //文字
        canvas.drawText(centerTxt, centerX, centerY, textPaint);


        trianglePath.reset();

        trianglePath.moveTo(angle1.x,angle1.y);
        trianglePath.lineTo(angle2.x,angle2.y);
        trianglePath.lineTo(angle3.x,angle3.y);
        trianglePath.close();
        // The pointer is filled using the black text paint, whose style stays at its default fill.
        canvas.drawPath(trianglePath,textPaint);
    }

    /**
     * Applies the 2D rotation matrix around the pivot; because screen y grows downward, positive
     * angles turn clockwise, as drawArc does. Returns a new point.
     */
    public static PointF rotatePoint(PointF pointToRotate,PointF pivotPoint, float rotationAngle) {

        float angleRad = (float) Math.toRadians(rotationAngle);
        float cosTheta = (float) Math.cos(angleRad);
        float sinTheta = (float) Math.sin(angleRad);

        float newX = pivotPoint.x + ((pointToRotate.x - pivotPoint.x) * cosTheta
                - (pointToRotate.y - pivotPoint.y) * sinTheta);

        float newY = pivotPoint.y + ((pointToRotate.x - pivotPoint.x) * sinTheta
                + (pointToRotate.y - pivotPoint.y) * cosTheta);

        return new PointF(newX, newY);
    }


}
