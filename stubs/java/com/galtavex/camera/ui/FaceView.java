// Stand-in for the camera library's FaceView (com.galtavex.camera, not available from any registry):
// only the inflation constructors the view bindings need, on a plain Android View.
package com.galtavex.camera.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Overlay that marks detected faces on the preview; here an empty view.
 */
public class FaceView extends View {

    public FaceView(Context context) {
        super(context);
    }

    public FaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FaceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
