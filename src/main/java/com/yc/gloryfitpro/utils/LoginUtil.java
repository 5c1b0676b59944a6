/*
 * The methods keep no state; getAppID() and needUpdateBindDeviceInfo read SPDao on each call, so
 * they follow login changes at once, while the others depend only on their arguments.
 */
package com.yc.gloryfitpro.utils;

import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.net.entity.request.BindBleRequest;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Account helpers shared by the login, profile and upload requests: the app id sent for a login
 * type, the open id of an account, the birthday sent with an age, and whether the bound watch
 * still has to be reported.
 */
public class LoginUtil {

    /** App id of the accounts the app signs in itself (email 6, phone 4); password login sends it. */
    public static final String APP_ID_LOCAL = "localhost";
    /** App id of a WeChat sign-in (login type 1). */
    public static final String APP_ID_WECHAT = "wechat";
    /** App id of a Lenovo ID sign-in (login type 8). */
    public static final String APP_ID_LENOVO = "lenovo";

    /**
     * App id of the signed-in account, from the stored login type.
     */
    public static String getAppID() {
        return getAppID(SPDao.getInstance().getLoginStatus());
    }

    /**
     * App id for a login type: 1 WeChat, 8 Lenovo ID; the app's own accounts (4 phone, 6 email)
     * and any other type use the local app id.
     */
    public static String getAppID(int loginType) {
        // Any type other than 1 or 8, including values no login uses, falls to the local id, so
        // this never returns null.
        switch (loginType) {
            case 1:
                return APP_ID_WECHAT;
            case 8:
                return APP_ID_LENOVO;
            default:
                return APP_ID_LOCAL;
        }
    }

    /**
     * Open id of an account of the app's own: the login type, "_" and the account as typed, so an
     * email (type 6) and a phone number (type 4) never share an open id.
     */
    public static String getOpenId(String account, int type) {
        // Only surrounding spaces are removed and case is kept: account " abc " with type 6 gives
        // "6_abc", and a null account gives "6_".
        return type + "_" + (account == null ? "" : account.trim());
    }

    /**
     * Birthday sent along with an age: today's date, age years back, as yyyyMMdd.
     */
    public static String ageToBirthDay(int age) {
        Calendar calendar = Calendar.getInstance();
        // Only the year moves back from the current moment, so age 30 gives today's month and day
        // thirty years earlier; a negative age gives a day in the future.
        calendar.add(Calendar.YEAR, -age);
        // Locale.US keeps the digits ASCII whatever the phone's language.
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(calendar.getTime());
    }

    /**
     * The bind report to send, or null when there is nothing to report: not logged in or no
     * watch bound.
     */
    public static BindBleRequest needUpdateBindDeviceInfo() {
        SPDao spDao = SPDao.getInstance();
        // Both conditions are read fresh on each call; a bind status other than 1 means no report,
        // and otherwise the result of SystemUtils.getBindBleInfo is passed on unchanged.
        if (!spDao.isLogin() || spDao.getBindDeviceStatus() != 1) {
            return null;
        }
        return SystemUtils.getBindBleInfo();
    }
}
