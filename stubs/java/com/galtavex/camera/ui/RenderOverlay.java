// Stand-in for the camera library's RenderOverlay (com.galtavex.camera, not available from any registry):
// only the inflation constructors the view bindings need, on a plain Android FrameLayout.
package com.galtavex.camera.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Layer drawn over the preview (focus ring, zoom); here a plain frame.
 */
public class RenderOverlay extends FrameLayout {

    public RenderOverlay(Context context) {
        super(context);
    }

    public RenderOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RenderOverlay(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
