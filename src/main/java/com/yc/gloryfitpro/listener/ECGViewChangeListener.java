/*
 * Callbacks for ECG view changes: a maximum value, a view type, and the initial scale and offsets.
 */
package com.yc.gloryfitpro.listener;

public interface ECGViewChangeListener {
    void onSetMax(int max);

    void onECGViewChange(int type);

    void onGetInitViewData(float viewScale, int offset, int mOffsetPox);
}
