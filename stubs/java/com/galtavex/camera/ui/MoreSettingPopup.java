// Stand-in for the camera library's MoreSettingPopup (com.galtavex.camera, not available from any registry):
// only the inflation constructors the view bindings need, on a plain Android RotateLayout.
package com.galtavex.camera.ui;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Popup listing further camera settings.
 */
public class MoreSettingPopup extends RotateLayout {

    public MoreSettingPopup(Context context) {
        super(context);
    }

    public MoreSettingPopup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MoreSettingPopup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
