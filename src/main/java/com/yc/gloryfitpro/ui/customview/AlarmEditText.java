/*
 * An edit text whose text colour follows focus, with a right-side icon that, in password fields,
 * toggles the text between hidden and shown. init reads attributes by index from the SuperEditText
 * styleable, builds the left and right icons with their bounds, sets the cursor drawable through
 * reflection and picks the focused and unfocused colours. Text changes, focus changes and icon
 * taps all go through setDeleteIconVisible. That method clears the compound drawables, chooses the
 * colour from the focus flag and redraws. onDraw reapplies that colour on every pass.
 */
package com.yc.gloryfitpro.ui.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.yc.gloryfitpro.R;

import java.lang.reflect.Field;

public class AlarmEditText extends AppCompatEditText {

    private Drawable ic_delete;
    /**
     * The right icon and its bounds; the bounds width also sets how wide the tappable strip is in
     * onTouchEvent.
     */
    private int ic_deleteResID, delete_x, delete_y, delete_width, delete_height;

    private Drawable ic_left_unclick;
    private int ic_left_unclickResID, left_x, left_y, left_width, left_height;

    private Drawable ic_left_click;
    private int ic_left_clickResID;

    private boolean isPsw = false;
    /**
     * Starts false, meaning hidden, and flips on each tap of the right icon in a password field.
     */
    private boolean pswVisible = false;

    private int cursor;
    private Context context;

    private int lineColor_click;
    private int lineColor_unclick;
    /**
     * The current colour, shared by the text and the paint, switched between the two line colours
     * by focus.
     */
    private int color;
    private Paint mPaint;
    private int linePosition;

    public AlarmEditText(Context context) {
        super(context);
        this.context = context;
        init(context, null);
    }

    public AlarmEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(context, attrs);
    }

    public AlarmEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Attributes are read by numeric index into this styleable, so each index has to match the
        // position of its attribute in that set.
        final TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.SuperEditText);

            //左侧图片获取
            ic_left_clickResID = a.getResourceId(6, R.drawable.ic_left_click);
            ic_left_click = getResources().getDrawable(ic_left_clickResID);
            //左侧图片坐标
            left_x = a.getInteger(11, 0);
            left_y = a.getInteger(12, 0);
            //左侧图片宽高
            left_width = a.getInteger(10, 60);
            left_height = a.getInteger(9, 60);
            //设置图片相关信息
            ic_left_click.setBounds(left_x, left_y, left_width, left_height);
            //左侧图片获取
            ic_left_unclickResID = a.getResourceId(7, R.drawable.ic_left_unclick);
            ic_left_unclick = getResources().getDrawable(ic_left_unclickResID);
            //设置图片相关信息
            ic_left_unclick.setBounds(left_x, left_y, left_width, left_height);
            //是否是密码框
            isPsw = a.getBoolean(8, isPsw);

            //清除图标获取
            ic_deleteResID = a.getResourceId(5, R.drawable.icon_login_delete_normal);
            ic_delete = getResources().getDrawable(ic_deleteResID);

            // Password fields replace the clear icon with the eye icon, which gets the same bounds
            // below.
            if (isPsw) {
                ic_delete = ContextCompat.getDrawable(context, R.drawable.icon_psw_visible);
            }

            //清除图标坐标
            delete_x = a.getInteger(3, 0);
            delete_y = a.getInteger(4, 0);
            //清除图标宽高
            delete_width = a.getInteger(2, 60);
            // setBounds takes these as right and bottom edges. With offsets of 0 and the default
            // 60, the icon spans 0 to 60, so the width onTouchEvent sees is 60.
            delete_height = a.getInteger(1, 60);
            //设置清除图标相关坐标
            ic_delete.setBounds(delete_x, delete_y, delete_width, delete_height);

            // The cursor drawable resource is written into TextView's private field below. If
            // reflection fails, the exception is only printed and the default cursor stays.
            cursor = a.getResourceId(0, R.drawable.super_edit_text_cursor);

            //通过反射来设置光标样式
            try {
                //获取TextView的编辑光标资源字段
                Field f = TextView.class.getDeclaredField("mCursorDrawableRes");
                f.setAccessible(true);
                //将光标资源设置给TextView
                f.set(this, cursor);
            } catch (Exception e) {
                e.printStackTrace();
            }

            mPaint = new Paint();
            mPaint.setStrokeWidth(2);
            int lineColor_click_def = ContextCompat.getColor(context, R.color.main);
            int lineColor_unclick_def = ContextCompat.getColor(context, R.color.white);
            //获得控件属性单击时下划线颜色，如果没有定义，则设置为默认为主题色
            lineColor_click = a.getColor(13, lineColor_click_def);
            //获得控件属性未单击时下划线颜色，如果没有定义，则默认为白色
            lineColor_unclick = a.getColor(14, lineColor_unclick_def);

            // Starts in the unfocused colour, which is white unless the attribute overrides it.
            color = lineColor_unclick;
            //设置画笔颜色
            mPaint.setColor(color);

            //设置文字没有点击到时的颜色
            setTextColor(color);

            linePosition = a.getInteger(15, 1);
            //获取后，进行资源回收
            a.recycle();

    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Runs on every edit; only the focus state decides the colour.
        setDeleteIconVisible(hasFocus() && text.length() > 0, hasFocus());
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        setDeleteIconVisible(focused && (length() > 0), focused);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                // A tap counts only if it lands in a strip as wide as the icon, just inside the
                // right padding. With a width of 600, right padding of 20 and icon width of 60, x
                // must be between 520 and 580. Taps there on non-password fields change nothing in
                // this method.
                if (ic_delete != null && (event.getX() <= (getWidth() - getPaddingRight())) && (event.getX() >= (getWidth() - getPaddingRight() - ic_delete.getBounds().width()))) {
                    //如果控件是密码框，则点击右侧图标，将改变显示和隐藏的状态
                    if (isPsw) {
                        pswVisible = !pswVisible;
                        // Shown text gets the icon_psw_invisible drawable and hidden text gets
                        // icon_psw_visible, matching the icon init sets for the starting hidden
                        // state.
                        if (pswVisible) {
                            //显示密码时使用睁眼图
                            ic_delete = ContextCompat.getDrawable(context, R.drawable.icon_psw_invisible);
                        } else {
                            //不显示密码时使用闭眼图
                            ic_delete = ContextCompat.getDrawable(context, R.drawable.icon_psw_visible);
                        }
                        // The new drawable gets the same bounds as in init, so the width of the
                        // tap strip stays the same.
                        if (ic_delete != null) {
                            //将图标设置大小
                            ic_delete.setBounds(delete_x, delete_y, delete_width, delete_height);
                        }
                        //将右侧图标显示出来
                        setDeleteIconVisible(true, true);
                        // HideReturnsTransformationMethod shows the text as typed;
                        // PasswordTransformationMethod masks it.
                        if (pswVisible) {
                            //如果文字是显示状态，将文字后转变为显示
                            setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        } else {
                            //如果文字是隐藏状态，将文字后转变为隐藏
                            setTransformationMethod(PasswordTransformationMethod.getInstance());
                        }
                        //如果文字不唯空，将光标指向文字末尾
                        if (getText() != null) {
                            // Puts the cursor back at the end of the text after the transformation
                            // changes.
                            setSelection(getText().toString().length());
                        }
                    }
                }
                break;
        }
        //将点击事件处理方法传递到下一步
        return super.onTouchEvent(event);
    }

    //设置图标状态
    private void setDeleteIconVisible(boolean deleteVisible, boolean leftLineVisible) {
        // Removes all four compound drawables, then sets the text colour from leftLineVisible: the
        // focused colour when true, the unfocused colour when false.
        setCompoundDrawables(null, null, null, null);
        //通过参数判断当前是否获得焦点，并给相应的画笔设置颜色
        if (leftLineVisible) {
            //获得下划线获取焦点时颜色属性
            color = lineColor_click;
        } else {
            //获得下划线未获取焦点时颜色属性
            color = lineColor_unclick;
        }
        setTextColor(color);
        //重新绘制控件
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // After the normal draw, the focus colour is reapplied to paint and text, so both match
        // the last setDeleteIconVisible call.
        super.onDraw(canvas);

        //设置画笔颜色
        mPaint.setColor(color);

        //设置字体颜色
        setTextColor(color);
    }
}
