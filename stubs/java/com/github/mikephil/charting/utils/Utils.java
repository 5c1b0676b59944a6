// Stand-in for MPAndroidChart's com.github.mikephil.charting.utils.Utils (not served by any registry);
// written from the app's calls: SDK level, number formatting, and the dp conversion the charts use.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;
import android.graphics.Paint;
import android.os.Build;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class Utils {

    private Utils() {
    }

    public static int getSDKInt() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * Rounds the number to digitCount decimals (half up), optionally grouping thousands.
     * For example (1234.5f, 0, true) gives "1,235".
     */
    public static String formatNumber(float number, int digitCount, boolean separateThousands) {
        StringBuilder pattern = new StringBuilder("0");
        if (digitCount > 0) {
            pattern.append('.');
            for (int i = 0; i < digitCount; i++) {
                pattern.append('0');
            }
        }
        // The separators follow the default locale, so a German device gives "12,5";
        // MPAndroidChart always writes a '.' as the decimal point.
        DecimalFormat format = new DecimalFormat(pattern.toString(), DecimalFormatSymbols.getInstance(Locale.getDefault()));
        format.setRoundingMode(java.math.RoundingMode.HALF_UP);
        if (separateThousands) {
            format.setGroupingUsed(true);
            format.setGroupingSize(3);
        }
        return format.format(number);
    }

    /** Chart sizes (line widths, radii, text sizes, offsets) are given in dp and drawn in pixels. */
    public static float convertDpToPixel(float dp) {
        // This stub always uses the system density; MPAndroidChart uses the metrics set by
        // Utils.init and returns dp unchanged until then.
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    /** Height of one line of text drawn with the paint. */
    public static float calcTextHeight(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return fm.descent - fm.ascent;
    }
}
