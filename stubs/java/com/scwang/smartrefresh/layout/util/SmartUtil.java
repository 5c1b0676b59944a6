// Stand-in for SmartRefreshLayout 1.x's com.scwang.smartrefresh.layout.util.SmartUtil (not served by any
// registry): dp to pixel conversion for header sizes.
package com.scwang.smartrefresh.layout.util;

import android.content.res.Resources;

public class SmartUtil {

    /** Pixels for dp, rounded to the nearest pixel. */
    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
