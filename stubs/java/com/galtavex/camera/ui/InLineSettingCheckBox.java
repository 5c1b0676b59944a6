// Stand-in for the camera library's InLineSettingCheckBox (com.galtavex.camera, not available from any registry):
// only the inflation constructors the view bindings need, on a plain Android LinearLayout.
package com.galtavex.camera.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * One on/off row of the camera settings menu.
 */
public class InLineSettingCheckBox extends LinearLayout {

    public InLineSettingCheckBox(Context context) {
        super(context);
    }

    public InLineSettingCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InLineSettingCheckBox(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
