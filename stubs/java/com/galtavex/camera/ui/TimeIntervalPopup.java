// Stand-in for the camera library's TimeIntervalPopup (com.galtavex.camera, not available from any registry):
// only the inflation constructors the view bindings need, on a plain Android RotateLayout.
package com.galtavex.camera.ui;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Popup for the time-lapse interval.
 */
public class TimeIntervalPopup extends RotateLayout {

    public TimeIntervalPopup(Context context) {
        super(context);
    }

    public TimeIntervalPopup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeIntervalPopup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
