// Stand-in for the camera library's InLineSettingMenu (com.galtavex.camera, not available from any registry):
// only the inflation constructors the view bindings need, on a plain Android LinearLayout.
package com.galtavex.camera.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * One row of the camera settings menu that shows the current value of a setting.
 */
public class InLineSettingMenu extends LinearLayout {

    public InLineSettingMenu(Context context) {
        super(context);
    }

    public InLineSettingMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InLineSettingMenu(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
