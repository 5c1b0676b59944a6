// Stand-in for the camera library's RotateLayout (com.galtavex.camera, not available from any registry):
// only the inflation constructors the view bindings need, on a plain Android FrameLayout.
package com.galtavex.camera.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Container whose child follows the device orientation; here a plain frame.
 */
public class RotateLayout extends FrameLayout {

    public RotateLayout(Context context) {
        super(context);
    }

    public RotateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RotateLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
