/*
 * Turns numeric error codes from the AI chat and voice features into localized text for the user.
 * getMessageByCode groups codes that share a message through switch fall-through and puts the code
 * in parentheses before the text for every listed code. getString reads each text from the
 * application's resources. The public constants name a few of these codes, so callers and the
 * switch use the same values.
 */
package com.yc.gloryfitpro.utils.gptapi.error;

import com.yc.gloryfitpro.MyApplication;
import com.yc.gloryfitpro.R;

public class GptErrorMsgUtils {

    /**
     * 询问的问题有敏感信息.
     */
    public static final int SENSITIVE = 400;
    /**
     * Not used as a case label, but the switch matches the same value through the literal 201, so
     * a timeout code gets the waiting-for-timeout text.
     */
    public static final int TIME_OUT = 201;
    /**
     * 服务器繁忙
     */
    public static final int BUSY = 501;
    public static final int YC_IDE_FAILED = 665566;

    /**
     * Example: 503 returns "(503)" and 282004 returns "(282004)", each followed by the same
     * server-busy text, while 4 returns "(4)" followed by its own code-4 text.
     */
    public static String getMessageByCode(int code) {
        switch (code) {
            case 1:
            case 2:
            case 3:
            case 50:
                return "(" + code + ")" + getString(R.string.adflash_error_code_3);
            case 12:
            case SENSITIVE:
                return "(" + code + ")" + getString(R.string.question_ask_again);
            case 201:
            case 282000:
            case 216303:
                return "(" + code + ")" + getString(R.string.waiting_for_timeout);
            case 4:
                return "(" + code + ")" + getString(R.string.adflash_error_code_4);
            case 5:
                return "(" + code + ")" + getString(R.string.adflash_error_code_5);
            case 6:
                return "(" + code + ")" + getString(R.string.adflash_error_code_6);
            case 7:
                return "(" + code + ")" + getString(R.string.adflash_error_code_7);
            case 8:
                return "(" + code + ")" + getString(R.string.adflash_error_code_8);
            case 9:
                return "(" + code + ")" + getString(R.string.adflash_error_code_9);
            case 11:
                return "(" + code + ")" + getString(R.string.adflash_error_code_11);
            case 13:
                return "(" + code + ")" + getString(R.string.adflash_error_code_13);
            case 14:
                return "(" + code + ")" + getString(R.string.adflash_error_code_14);
            case 20:
                return "(" + code + ")" + getString(R.string.adflash_error_code_20);
            case 19:
                return "(" + code + ")" + getString(R.string.adflash_error_code_19);
            case 61:
                return "(" + code + ")" + getString(R.string.adflash_error_code_61);
            case 1101:
                return "(" + code + ")" + getString(R.string.adflash_error_code_1101);
            case 1102:
                return "(" + code + ")" + getString(R.string.adflash_error_code_1102);
            case 1103:
                return "(" + code + ")" + getString(R.string.adflash_error_code_1103);
            case 1104:
                return "(" + code + ")" + getString(R.string.adflash_error_code_1104);
            case YC_IDE_FAILED:
                return "(" + code + ")" + getString(R.string.voice_identification_failed);
            case BUSY:
            case 503:
            case 282004:
                return "(" + code + ")" + getString(R.string.ai_server_busy);
            // Any unlisted code, such as 999, also gets the server-busy text but without the
            // "(code)" prefix, so the user does not see the code.
            default:
                return getString(R.string.ai_server_busy);//服务器忙，请稍后再试。
        }
    }

    /**
     * Resolves a string resource against the application object, so the text follows the app's
     * current language configuration.
     */
    private static String getString(int id) {
        return MyApplication.getMyApp().getString(id);
    }

}
