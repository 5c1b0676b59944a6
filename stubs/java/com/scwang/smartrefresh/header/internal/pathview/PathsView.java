// Stand-in for SmartRefreshLayout 1.x's com.scwang.smartrefresh.header.internal.pathview.PathsView (not
// served by any registry): a view that draws SVG path data, scaled to fit the view and centred.
package com.scwang.smartrefresh.header.internal.pathview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.graphics.PathParser;

import java.util.ArrayList;
import java.util.List;

public class PathsView extends View {
    private final List<Path> mPaths = new ArrayList<>();
    private final RectF mBounds = new RectF();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix mMatrix = new Matrix();
    private final Path mDrawPath = new Path();

    public PathsView(Context context) {
        this(context, null);
    }

    public PathsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(0xff666666);
    }

    /** Takes SVG path data strings (as in a vector drawable's pathData); they replace the paths drawn so far. */
    public void parserPaths(String... paths) {
        mPaths.clear();
        mBounds.setEmpty();
        RectF b = new RectF();
        for (String data : paths) {
            Path path = PathParser.createPathFromPathData(data);
            path.computeBounds(b, true);
            if (mPaths.isEmpty()) mBounds.set(b);
            else mBounds.union(b);
            mPaths.add(path);
        }
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize((int) Math.ceil(mBounds.width()) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize((int) Math.ceil(mBounds.height()) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mPaths.isEmpty() || mBounds.width() <= 0 || mBounds.height() <= 0) return;
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float scale = Math.min(w / mBounds.width(), h / mBounds.height());
        mMatrix.reset();
        mMatrix.postTranslate(-mBounds.left, -mBounds.top);
        mMatrix.postScale(scale, scale);
        mMatrix.postTranslate(getPaddingLeft() + (w - mBounds.width() * scale) / 2f,
                getPaddingTop() + (h - mBounds.height() * scale) / 2f);
        for (Path path : mPaths) {
            mDrawPath.set(path);
            mDrawPath.transform(mMatrix);
            canvas.drawPath(mDrawPath, mPaint);
        }
    }
}
