/*
 * Code-built refresh header for SmartRefreshLayout: a centered horizontal row of a progress
 * spinner, an arrow drawn from path data, a spacer and a text label. onStateChanged swaps the
 * arrow and spinner and sets the prompt text for pull, release and refreshing. onStartAnimator
 * starts the spinner, and onFinish stops it and shows the success or failure text.
 */
package com.yc.gloryfitpro.ui.customview.smart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.header.internal.pathview.PathsView;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.internal.ProgressDrawable;
import com.scwang.smartrefresh.layout.util.SmartUtil;
import com.yc.gloryfitpro.R;

/**
 * 下拉更新
 */
public class ClassicsHeader extends LinearLayout implements RefreshHeader {

    private TextView mHeaderText;
    private PathsView mArrowView;
    private ImageView mProgressView;
    private ProgressDrawable mProgressDrawable;
    private Context context;

    public ClassicsHeader(Context context) {
        super(context);
        initView(context);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ClassicsHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Shared by all three constructors. The order of the addView calls fixes the left-to-right
     * order, and every child stays visible until the first onStateChanged hides the arrow or the
     * spinner.
     */
    private void initView(Context context){
        this.context = context;
        setGravity(Gravity.CENTER);
        mHeaderText = new TextView(context);
        mProgressDrawable = new ProgressDrawable();
        mArrowView = new PathsView(context);
        mProgressView = new ImageView(context);
        mProgressView.setImageDrawable(mProgressDrawable);
        mArrowView.parserPaths("M20,12l-1.41,-1.41L13,16.17V4h-2v12.17l-5.58,-5.59L4,12l8,8 8,-8z");

        addView(mProgressView, SmartUtil.dp2px(20), SmartUtil.dp2px(20));
        addView(mArrowView, SmartUtil.dp2px(20), SmartUtil.dp2px(20));
        // An empty 20dp view spaces the icons from the text.
        addView(new View(context), SmartUtil.dp2px(20), SmartUtil.dp2px(20));
        addView(mHeaderText, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Keeps the header at least 60dp tall even though its children are only 20dp or
        // text-sized.
        setMinimumHeight(SmartUtil.dp2px(60));
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        mProgressDrawable.start();
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        mProgressDrawable.stop();
        if (success) {

            mHeaderText.setText(getString(R.string.refresh_completed));
        } else {

            mHeaderText.setText(getString(R.string.refresh_failed));
        }
        // 500 is the time in milliseconds the layout keeps the result text shown before closing
        // the header.
        return 500;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // States without a case change nothing, so the result text from onFinish stays until a
        // handled state arrives.
        switch (newState) {
            case None:
            case PullDownToRefresh:
                mHeaderText.setText(getString(R.string.dropdown_start_refresh));
                mArrowView.setVisibility(VISIBLE);
                mProgressView.setVisibility(GONE);
                // Rotating back to 0 undoes the 180-degree turn made by ReleaseToRefresh.
                mArrowView.animate().rotation(0);
                break;
            case Refreshing:
                mHeaderText.setText(getString(R.string.refreshing_txt));
                mProgressView.setVisibility(VISIBLE);
                mArrowView.setVisibility(GONE);
                break;
            // This case changes neither view's visibility, so it relies on the arrow already
            // showing from the pull-down case.
            case ReleaseToRefresh:
                mHeaderText.setText(getString(R.string.release_immediate_refresh));
                mArrowView.animate().rotation(180);
                break;
        }
    }


    /**
     * Returns an empty string rather than null when no context is held.
     */
    private String getString(int resId){
        if(context != null){
            return  context.getString(resId);
        }
        return "";
    }

    @Override
    public View getView() {
        return this;
    }

    /**
     * Horizontal drag is turned off, and the drag, move and release callbacks below are left
     * empty, since this header reacts only to state changes and to animator start and finish.
     */
    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }


}
