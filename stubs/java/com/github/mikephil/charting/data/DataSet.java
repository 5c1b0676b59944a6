// Stand-in for MPAndroidChart's data set base class (not served by any registry): a labelled list of
// entries with the colours and value text settings shared by line and pie data sets.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> implements IDataSet {
    protected final List<T> mEntries;
    private final String mLabel;
    private final List<Integer> mColors = new ArrayList<>();
    private boolean mDrawValues = true;
    private IValueFormatter mValueFormatter;
    private float mValueTextSize = 17f;
    private int mValueTextColor = Color.BLACK;
    private boolean mHighlightEnabled = true;
    private boolean mDrawIcons = true;
    private float mFormLineWidth = Float.NaN;

    public DataSet(List<T> entries, String label) {
        mEntries = entries == null ? new ArrayList<>() : entries;
        mLabel = label;
        // A data set starts with one colour until the app sets its own.
        mColors.add(Color.rgb(140, 234, 255));
    }

    @Override
    public int getEntryCount() {
        return mEntries.size();
    }

    @Override
    public T getEntryForIndex(int index) {
        return mEntries.get(index);
    }

    @Override
    public String getLabel() {
        return mLabel;
    }

    public void setColor(int color) {
        mColors.clear();
        mColors.add(color);
    }

    public void setColors(List<Integer> colors) {
        mColors.clear();
        mColors.addAll(colors);
    }

    @Override
    public int getColor(int index) {
        if (mColors.isEmpty()) {
            return Color.BLACK;
        }
        return mColors.get(index % mColors.size());
    }

    @Override
    public boolean isDrawValuesEnabled() {
        return mDrawValues;
    }

    @Override
    public void setDrawValues(boolean enabled) {
        mDrawValues = enabled;
    }

    @Override
    public IValueFormatter getValueFormatter() {
        // Null until the app sets a formatter; MPAndroidChart returns its default formatter
        // instead.
        return mValueFormatter;
    }

    @Override
    public void setValueFormatter(IValueFormatter formatter) {
        mValueFormatter = formatter;
    }

    @Override
    public float getValueTextSize() {
        return mValueTextSize;
    }

    /** Text size in dp. */
    @Override
    public void setValueTextSize(float size) {
        // Kept in dp here; MPAndroidChart's setter converts the size to pixels.
        mValueTextSize = size;
    }

    @Override
    public int getValueTextColor() {
        return mValueTextColor;
    }

    @Override
    public void setValueTextColor(int color) {
        mValueTextColor = color;
    }

    @Override
    public boolean isHighlightEnabled() {
        return mHighlightEnabled;
    }

    public void setHighlightEnabled(boolean enabled) {
        mHighlightEnabled = enabled;
    }

    /** Kept for the app's setting; entries carry no icons here, so nothing more is drawn either way. */
    public void setDrawIcons(boolean enabled) {
        mDrawIcons = enabled;
    }

    /** Line width in dp of this set's form in the legend. */
    public void setFormLineWidth(float width) {
        // Never read in this stub, so it changes nothing drawn; MPAndroidChart's legend draws the
        // set's form line with it.
        mFormLineWidth = width;
    }

    @Override
    public float getXMin() {
        // Walks the entries on every call; MPAndroidChart keeps cached bounds.
        float min = Float.MAX_VALUE;
        for (T e : mEntries) min = Math.min(min, e.getX());
        return min;
    }

    @Override
    public float getXMax() {
        float max = -Float.MAX_VALUE;
        for (T e : mEntries) max = Math.max(max, e.getX());
        return max;
    }

    @Override
    public float getYMin() {
        float min = Float.MAX_VALUE;
        for (T e : mEntries) min = Math.min(min, e.getY());
        return min;
    }

    @Override
    public float getYMax() {
        float max = -Float.MAX_VALUE;
        for (T e : mEntries) max = Math.max(max, e.getY());
        return max;
    }

    /** Pixels for a size given in dp. */
    protected static float dp(float value) {
        return Utils.convertDpToPixel(value);
    }
}
