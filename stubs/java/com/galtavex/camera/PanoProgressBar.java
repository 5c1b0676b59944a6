// Stand-in for the camera library's PanoProgressBar (com.galtavex.camera, not available from any registry):
// only the inflation constructors the view bindings need, on a plain Android ImageView.
package com.galtavex.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Progress indicator of a panorama sweep; here a plain image view.
 */
public class PanoProgressBar extends ImageView {

    public PanoProgressBar(Context context) {
        super(context);
    }

    public PanoProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PanoProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
