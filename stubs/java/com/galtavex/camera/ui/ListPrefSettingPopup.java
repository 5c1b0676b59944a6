// Stand-in for the camera library's ListPrefSettingPopup (com.galtavex.camera, not available from any registry):
// only the inflation constructors the view bindings need, on a plain Android RotateLayout.
package com.galtavex.camera.ui;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Popup listing the values of one camera setting.
 */
public class ListPrefSettingPopup extends RotateLayout {

    public ListPrefSettingPopup(Context context) {
        super(context);
    }

    public ListPrefSettingPopup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListPrefSettingPopup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
