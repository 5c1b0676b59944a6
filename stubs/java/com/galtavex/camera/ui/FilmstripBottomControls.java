// Stand-in for the camera library's FilmstripBottomControls (com.galtavex.camera, not available from any registry):
// only the inflation constructors the view bindings need, on a plain Android RelativeLayout.
package com.galtavex.camera.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Bar under the filmstrip with the edit, view and share buttons it holds.
 */
public class FilmstripBottomControls extends RelativeLayout {

    public FilmstripBottomControls(Context context) {
        super(context);
    }

    public FilmstripBottomControls(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FilmstripBottomControls(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
