// Stand-in for the camera library's TinyPlanetPreview (com.galtavex.camera, not available from any registry):
// only the inflation constructors the view bindings need, on a plain Android View.
package com.galtavex.camera.tinyplanet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Preview of the tiny-planet projection of a panorama; here an empty view.
 */
public class TinyPlanetPreview extends View {

    public TinyPlanetPreview(Context context) {
        super(context);
    }

    public TinyPlanetPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TinyPlanetPreview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
