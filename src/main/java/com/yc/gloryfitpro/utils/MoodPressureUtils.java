/*
 * Shows a short toast for an error code from a mood or pressure measurement, mapping codes 0xf1 to
 * 0xf6 to string resources through the given Context; any other code leaves msg empty, so the
 * TextUtils check suppresses the toast.
 */
package com.yc.gloryfitpro.utils;

import android.content.Context;
import android.text.TextUtils;

import com.yc.gloryfitpro.R;

public class MoodPressureUtils {
    public static void showPressureError(Context context,int errorCode){
        String msg="";
        switch (errorCode){
            case 0xf1:
                msg= context.getString(R.string.mood_ending_reason_1);
                break;
            case 0xf2:
                msg= context.getString(R.string.mood_ending_reason_3);
                break;
            case 0xf3:
                msg= context.getString(R.string.mood_ending_reason_4);
                break;
            case 0xf4:
                msg= context.getString(R.string.mood_ending_reason_5);
                break;
            case 0xf5:
                msg= context.getString(R.string.mood_ending_reason_6);
                break;
            case 0xf6:
                msg= context.getString(R.string.mood_ending_reason_7);
                break;
        }
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showShort(context, msg);
        }
    }
}
