// Stand-in for SmartRefreshLayout 1.x's com.scwang.smartrefresh.layout.SmartRefreshLayout (not served by any
// registry): a layout holding one content view and an optional header child (a RefreshHeader). Pulling the
// content down while it is scrolled to the top drags it and the header down; letting go past the header's
// height starts a refresh and calls the refresh listener, and finishRefresh closes the header again.
package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.util.SmartUtil;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    protected boolean mEnableRefresh = true;
    /** This stand-in has no load-more footer, so loading more starts off and is only remembered. */
    protected boolean mEnableLoadMore = false;
    /** In pure scroll mode the content can be pulled and springs back, but nothing refreshes. */
    protected boolean mEnablePureScrollMode = false;

    /** Content follows the finger at this rate. */
    private static final float DRAG_RATE = 0.5f;
    /** The content can be pulled this many header heights down at most. */
    private static final float MAX_DRAG_RATE = 2.5f;
    /** Refresh distance when there is no header to measure, in dp. */
    private static final int DEFAULT_HEADER_HEIGHT_DP = 60;
    private static final int ANIMATION_DURATION = 300;

    private RefreshHeader mRefreshHeader;
    private View mContent;
    private OnRefreshListener mRefreshListener;
    private RefreshState mState = RefreshState.None;
    /** How far the content is currently pulled down, in pixels. */
    private int mSpinner;
    private int mHeaderHeight;
    private boolean mHeaderInitialized;
    private ValueAnimator mAnimator;
    private final int mTouchSlop;
    private float mDownX, mDownY;
    private boolean mDragging;
    private final Runnable mCloseAfterFinish = () -> animateSpinnerTo(0, this::resetToNone);

    private final RefreshKernel mKernel = () -> SmartRefreshLayout.this;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
    }

    public void setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
    }

    public void setEnablePureScrollMode(boolean enabled) {
        mEnablePureScrollMode = enabled;
    }

    @Override
    public RefreshState getState() {
        return mState;
    }

    // ---- children ----

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only an inflated child that implements RefreshHeader becomes the header, and one other
        // child becomes the content. When there is no header child, this stub adds none. The
        // library differs: it attaches its default header when the layout is attached to a window.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && mRefreshHeader == null) {
                mRefreshHeader = (RefreshHeader) child;
            } else if (mContent == null) {
                mContent = child;
            }
        }
    }

    private View headerView() {
        return mRefreshHeader == null ? null : mRefreshHeader.getView();
    }

    private int refreshHeight() {
        return mHeaderHeight > 0 ? mHeaderHeight : SmartUtil.dp2px(DEFAULT_HEADER_HEIGHT_DP);
    }

    private int maxDragHeight() {
        return (int) (refreshHeight() * MAX_DRAG_RATE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        if (mContent != null && mContent.getVisibility() != GONE) {
            measureChild(mContent, widthMeasureSpec, heightMeasureSpec);
            width = mContent.getMeasuredWidth();
            height = mContent.getMeasuredHeight();
        }
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));

        View header = headerView();
        if (header != null) {
            int innerWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
            LayoutParams lp = header.getLayoutParams();
            int heightSpec = lp != null && lp.height > 0
                    ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            header.measure(MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY), heightSpec);
            int headerHeight = header.getMeasuredHeight();
            if (!mHeaderInitialized || headerHeight != mHeaderHeight) {
                mHeaderHeight = headerHeight;
                mHeaderInitialized = true;
                mRefreshHeader.onInitialized(mKernel, mHeaderHeight, maxDragHeight());
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop() + mSpinner;
        if (mContent != null) {
            mContent.layout(left, top, left + mContent.getMeasuredWidth(), top + mContent.getMeasuredHeight());
        }
        View header = headerView();
        if (header != null) {
            header.layout(left, top - header.getMeasuredHeight(), left + header.getMeasuredWidth(), top);
        }
    }

    // ---- pull gesture ----

    private boolean canPull() {
        return isEnabled() && (mEnableRefresh || mEnablePureScrollMode) && mState == RefreshState.None
                && (mContent == null || !mContent.canScrollVertically(-1));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                float dx = ev.getX() - mDownX;
                if (!mDragging && dy > mTouchSlop && dy > Math.abs(dx) && canPull()) {
                    mDragging = true;
                    mDownY += mTouchSlop;
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                return canPull();
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    float dy = ev.getY() - mDownY;
                    if (dy > mTouchSlop && canPull()) {
                        mDragging = true;
                        mDownY += mTouchSlop;
                    } else {
                        return true;
                    }
                }
                int offset = (int) Math.max(0f, Math.min((ev.getY() - mDownY) * DRAG_RATE, maxDragHeight()));
                moveSpinner(offset, true);
                if (!mEnablePureScrollMode) {
                    setState(offset >= refreshHeight() ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    onRelease();
                }
                return true;
            default:
                return true;
        }
    }

    private void onRelease() {
        if (mState == RefreshState.ReleaseToRefresh) {
            setState(RefreshState.RefreshReleased);
            if (mRefreshHeader != null) {
                mRefreshHeader.onReleased(this, refreshHeight(), maxDragHeight());
                if (mRefreshListener instanceof OnMultiPurposeListener) {
                    ((OnMultiPurposeListener) mRefreshListener).onHeaderReleased(mRefreshHeader, refreshHeight(), maxDragHeight());
                }
            }
            animateSpinnerTo(refreshHeight(), () -> startRefreshing(true));
        } else {
            animateSpinnerTo(0, this::resetToNone);
        }
    }

    /** Moves the content (and the header) to the given pull offset and tells the header. */
    private void moveSpinner(int spinner, boolean isDragging) {
        mSpinner = spinner;
        requestLayout();
        if (mRefreshHeader != null) {
            float percent = spinner / (float) refreshHeight();
            mRefreshHeader.onMoving(isDragging, percent, spinner, refreshHeight(), maxDragHeight());
            if (mRefreshListener instanceof OnMultiPurposeListener) {
                ((OnMultiPurposeListener) mRefreshListener).onHeaderMoving(mRefreshHeader, isDragging, percent,
                        spinner, refreshHeight(), maxDragHeight());
            }
        }
    }

    private void animateSpinnerTo(int target, Runnable end) {
        if (mAnimator != null) {
            mAnimator.removeAllListeners();
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofInt(mSpinner, target);
        mAnimator.setDuration(ANIMATION_DURATION);
        mAnimator.setInterpolator(new DecelerateInterpolator());
        mAnimator.addUpdateListener(a -> moveSpinner((int) a.getAnimatedValue(), false));
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mAnimator = null;
                if (end != null) end.run();
            }
        });
        mAnimator.start();
    }

    // ---- refreshing ----

    private void startRefreshing(boolean notify) {
        setState(RefreshState.Refreshing);
        if (mRefreshHeader != null) {
            mRefreshHeader.onStartAnimator(this, refreshHeight(), maxDragHeight());
            if (mRefreshListener instanceof OnMultiPurposeListener) {
                ((OnMultiPurposeListener) mRefreshListener).onHeaderStartAnimator(mRefreshHeader, refreshHeight(), maxDragHeight());
            }
        }
        if (notify && mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    /** Opens the header and starts a refresh as a pull would, calling the refresh listener. */
    public boolean autoRefresh() {
        return autoRefresh(true);
    }

    /** Opens the header and plays the refresh animation without calling the refresh listener. */
    public boolean autoRefreshAnimationOnly() {
        return autoRefresh(false);
    }

    private boolean autoRefresh(boolean notify) {
        if (mState != RefreshState.None || !mEnableRefresh) {
            return false;
        }
        removeCallbacks(mCloseAfterFinish);
        setState(RefreshState.RefreshReleased);
        animateSpinnerTo(refreshHeight(), () -> startRefreshing(notify));
        return true;
    }

    /**
     * Ends the refresh: a running refresh lets the header show success for the time its onFinish asks,
     * then closes; a pull or an opening still under way is closed at once.
     */
    @Override
    public void finishRefresh() {
        if (mState == RefreshState.Refreshing) {
            int delay = 0;
            if (mRefreshHeader != null) {
                delay = mRefreshHeader.onFinish(this, true);
                if (mRefreshListener instanceof OnMultiPurposeListener) {
                    ((OnMultiPurposeListener) mRefreshListener).onHeaderFinish(mRefreshHeader, true);
                }
            }
            setState(RefreshState.RefreshFinish);
            postDelayed(mCloseAfterFinish, Math.max(0, delay));
        } else if (mState != RefreshState.None && mState != RefreshState.RefreshFinish) {
            mDragging = false;
            animateSpinnerTo(0, this::resetToNone);
        }
    }

    private void resetToNone() {
        setState(RefreshState.None);
    }

    private void setState(RefreshState state) {
        RefreshState old = mState;
        if (old == state) return;
        mState = state;
        if (mRefreshHeader != null) {
            mRefreshHeader.onStateChanged(this, old, state);
        }
        if (mRefreshListener instanceof OnMultiPurposeListener) {
            ((OnMultiPurposeListener) mRefreshListener).onStateChanged(this, old, state);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(mCloseAfterFinish);
        if (mAnimator != null) {
            mAnimator.removeAllListeners();
            mAnimator.cancel();
            mAnimator = null;
        }
    }
}
