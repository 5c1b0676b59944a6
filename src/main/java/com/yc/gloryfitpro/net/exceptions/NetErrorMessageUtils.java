/*
 * Turns a numeric error code into a localized message string from the app's resources. Each
 * negative code declared in BaseException has a case that loads its own string resource. Any other
 * code keeps the unknown-code text loaded first, whether it is a success code, an unlisted
 * negative or any positive value. The one-argument overload only supplies a context from
 * MyApplication.getContext(). No state is kept between calls.
 */
package com.yc.gloryfitpro.net.exceptions;

import android.content.Context;

import com.yc.gloryfitpro.MyApplication;
import com.yc.gloryfitpro.R;

public class NetErrorMessageUtils {
    /**
     * Shorthand for callers without a Context; the result follows the same switch, resolved
     * against whatever context MyApplication.getContext() returns.
     */
    public static String getNetErrorMessage(int code) {
        return getNetErrorMessage(MyApplication.getContext(), code);
    }

    /**
     * The context is used before the switch, so a null context throws NullPointerException even
     * for an unmatched code. Strings come from the context's resources, so the text follows that
     * context's current locale.
     */
    public static String getNetErrorMessage(Context context, int code) {

        // Loaded up front so every unmatched code, for example 200, -21 or -28, returns this text;
        // a matched case overwrites it, at the cost of one extra resource lookup.
        String message = context.getString(R.string.net_error_message_code_unknown);

        // Case labels must be compile-time constants with distinct values, so a label with the
        // same value as an existing one, such as a second 201, would not compile.
        switch (code) {
            // Each case maps code -n to resource net_error_message_code_n; for example, -1 loads
            // net_error_message_code_1.
            case BaseException.ERROR_API_NEGATIVE_1:
                message = context.getString(R.string.net_error_message_code_1);
                // Every case ends with break; without it a code would fall through and its string
                // would be overwritten by the next case's string.
                break;
            case BaseException.ERROR_API_NEGATIVE_2:
                message = context.getString(R.string.net_error_message_code_2);
                break;
            case BaseException.ERROR_API_NEGATIVE_3:
                message = context.getString(R.string.net_error_message_code_3);
                break;
            case BaseException.ERROR_API_NEGATIVE_4:
                message = context.getString(R.string.net_error_message_code_4);
                break;
            case BaseException.ERROR_API_NEGATIVE_5:
                message = context.getString(R.string.net_error_message_code_5);
                break;
            case BaseException.ERROR_API_NEGATIVE_6:
                message = context.getString(R.string.net_error_message_code_6);
                break;
            case BaseException.ERROR_API_NEGATIVE_7:
                message = context.getString(R.string.net_error_message_code_7);
                break;
            case BaseException.ERROR_API_NEGATIVE_8:
                message = context.getString(R.string.net_error_message_code_8);
                break;
            case BaseException.ERROR_API_NEGATIVE_9:
                message = context.getString(R.string.net_error_message_code_9);
                break;
            case BaseException.ERROR_API_NEGATIVE_10:
                message = context.getString(R.string.net_error_message_code_10);
                break;
            case BaseException.ERROR_API_NEGATIVE_11:
                message = context.getString(R.string.net_error_message_code_11);
                break;
            case BaseException.ERROR_API_NEGATIVE_12:
                message = context.getString(R.string.net_error_message_code_12);
                break;
            case BaseException.ERROR_API_NEGATIVE_13:
                message = context.getString(R.string.net_error_message_code_13);
                break;
            case BaseException.ERROR_API_NEGATIVE_14:
                message = context.getString(R.string.net_error_message_code_14);
                break;
            case BaseException.ERROR_API_NEGATIVE_15:
                message = context.getString(R.string.net_error_message_code_15);
                break;
            case BaseException.ERROR_API_NEGATIVE_16:
                message = context.getString(R.string.net_error_message_code_16);
                break;
            case BaseException.ERROR_API_NEGATIVE_17:
                message = context.getString(R.string.net_error_message_code_17);
                break;
            case BaseException.ERROR_API_NEGATIVE_18:
                message = context.getString(R.string.net_error_message_code_18);
                break;
            case BaseException.ERROR_API_NEGATIVE_19:
                message = context.getString(R.string.net_error_message_code_19);
                break;
            // -20 ends the unbroken run; -21 through -25 have no case and return the unknown text.
            case BaseException.ERROR_API_NEGATIVE_20:
                message = context.getString(R.string.net_error_message_code_20);
                break;
            case BaseException.ERROR_API_NEGATIVE_26:
                message = context.getString(R.string.net_error_message_code_26);
                break;
            // -28 has neither a constant nor a case, so it falls back to the unknown text.
            case BaseException.ERROR_API_NEGATIVE_27:
                message = context.getString(R.string.net_error_message_code_27);
                break;
            case BaseException.ERROR_API_NEGATIVE_29:
                message = context.getString(R.string.net_error_message_code_29);
                break;
            case BaseException.ERROR_API_NEGATIVE_30:
                message = context.getString(R.string.net_error_message_code_30);
                break;
            case BaseException.ERROR_API_NEGATIVE_31:
                message = context.getString(R.string.net_error_message_code_31);
                break;
            case BaseException.ERROR_API_NEGATIVE_32:
                message = context.getString(R.string.net_error_message_code_32);
                break;
            case BaseException.ERROR_API_NEGATIVE_33:
                message = context.getString(R.string.net_error_message_code_33);
                break;
            case BaseException.ERROR_API_NEGATIVE_34:
                message = context.getString(R.string.net_error_message_code_34);
                break;
            case BaseException.ERROR_API_NEGATIVE_35:
                message = context.getString(R.string.net_error_message_code_35);
                break;
            case BaseException.ERROR_API_NEGATIVE_36:
                message = context.getString(R.string.net_error_message_code_36);
                break;
            case BaseException.ERROR_API_NEGATIVE_37:
                message = context.getString(R.string.net_error_message_code_37);
                break;
            case BaseException.ERROR_API_NEGATIVE_38:
                message = context.getString(R.string.net_error_message_code_38);
                break;
            case BaseException.ERROR_API_NEGATIVE_39:
                message = context.getString(R.string.net_error_message_code_39);
                break;
            case BaseException.ERROR_API_NEGATIVE_40:
                message = context.getString(R.string.net_error_message_code_40);
                break;
            // -42 is skipped here, as are -44 and -49 further on; those codes get the unknown
            // message.
            case BaseException.ERROR_API_NEGATIVE_41:
                message = context.getString(R.string.net_error_message_code_41);
                break;
            case BaseException.ERROR_API_NEGATIVE_43:
                message = context.getString(R.string.net_error_message_code_43);
                break;
            case BaseException.ERROR_API_NEGATIVE_45:
                message = context.getString(R.string.net_error_message_code_45);
                break;
            case BaseException.ERROR_API_NEGATIVE_46:
                message = context.getString(R.string.net_error_message_code_46);
                break;
            case BaseException.ERROR_API_NEGATIVE_47:
                message = context.getString(R.string.net_error_message_code_47);
                break;
            case BaseException.ERROR_API_NEGATIVE_48:
                message = context.getString(R.string.net_error_message_code_48);
                break;
            case BaseException.ERROR_API_NEGATIVE_50:
                message = context.getString(R.string.net_error_message_code_50);
                break;
            // -52 and -53 have no case between here and -54.
            case BaseException.ERROR_API_NEGATIVE_51:
                message = context.getString(R.string.net_error_message_code_51);
                break;

            case BaseException.ERROR_API_NEGATIVE_54:
                message = context.getString(R.string.net_error_message_code_54);
                break;
            case BaseException.ERROR_API_NEGATIVE_55:
                message = context.getString(R.string.net_error_message_code_55);
                break;
            // Gaps widen from here: -57 to -59, -64, -66 to -69 and every other unlisted value
            // below -56 reach the unknown text.
            case BaseException.ERROR_API_NEGATIVE_56:
                message = context.getString(R.string.net_error_message_code_56);
                break;
            case BaseException.ERROR_API_NEGATIVE_60:
                message = context.getString(R.string.net_error_message_code_60);
                break;
            case BaseException.ERROR_API_NEGATIVE_61:
                message = context.getString(R.string.net_error_message_code_61);
                break;
            case BaseException.ERROR_API_NEGATIVE_62:
                message = context.getString(R.string.net_error_message_code_62);
                break;
            case BaseException.ERROR_API_NEGATIVE_63:
                message = context.getString(R.string.net_error_message_code_63);
                break;
            case BaseException.ERROR_API_NEGATIVE_65:
                message = context.getString(R.string.net_error_message_code_65);
                break;
            case BaseException.ERROR_API_NEGATIVE_70:
                message = context.getString(R.string.net_error_message_code_70);
                break;
            case BaseException.ERROR_API_NEGATIVE_71:
                message = context.getString(R.string.net_error_message_code_71);
                break;
            case BaseException.ERROR_API_NEGATIVE_75:
                message = context.getString(R.string.net_error_message_code_75);
                break;
            // -70, -71, -75, -80 and -90 are handled one by one; the values between them are not
            // handled.
            case BaseException.ERROR_API_NEGATIVE_80:
                message = context.getString(R.string.net_error_message_code_80);
                break;
            case BaseException.ERROR_API_NEGATIVE_90:
                message = context.getString(R.string.net_error_message_code_90);
                break;
            // -100 is the lowest code handled; anything smaller takes the fallback path.
            case BaseException.ERROR_API_NEGATIVE_100:
                message = context.getString(R.string.net_error_message_code_100);
                break;


        }


        // No default branch is needed, because message already holds the fallback when no case
        // matched.
        return message;
    }

}
