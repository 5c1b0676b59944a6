/*
 * Static helpers shared across the app: input checks, contact and file lookups, metric/imperial
 * unit conversions, number and time formatting, and turning sport records into display strings.
 * Most methods stand alone, but getItemValue builds on the conversion and rounding helpers (km2yl,
 * kmPace2ylPace, paceMeter2Yard, roundingToFloat, formatData), and picks metric or imperial output
 * from the SPDao unit flag. State is shared only through three static formatters: formater, which
 * formatDecimal reconfigures on every call, and the two SimpleDateFormat fields used for the
 * compact "yyyyMMddHHmmss" and "yyyyMMdd" date strings.
 */
package com.yc.gloryfitpro.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.format.Time;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.dao.bean.SportDataDao;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.net.entity.result.main.mine.GetAppVersionResult;
import com.yc.gloryfitpro.utils.sport.SportUtil;

import java.io.File;
import java.math.RoundingMode;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * @Description 通用工具类
 */
public class Utils {

    public static final float SpeechRate = 0.8f;

    public static final String TAG = "Utils";

    public static boolean isMobileNO(String mobiles) {
        // An empty or null string is rejected before the regex, so matches is never called on
        // null.
        if (TextUtils.isEmpty(mobiles))
            return false;
        String telRegex = "[1][3578]\\d{9}";//"[1]"代表第1位为数字1，"[3578]"代表第二位可以为3、5、7、8中的一个，"\\d{9}"代表后面是可以是0～9的数字，有9位。
        // matches needs the whole string to fit the pattern, so exactly 11 digits starting with 1
        // are accepted, e.g. "13812345678", while surrounding spaces or a leading "+" fail.
        return mobiles.matches(telRegex);
    }

    public static boolean checkEmail(String value) {
        boolean ret = false;
        // A null value makes the matcher throw, and the catch turns that into false, as it does
        // for any other exception.
        try {
            Pattern p = Pattern.compile("^[\\w-|_|\\\\.]+@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$");
            Matcher m = p.matcher(value);
            ret = m.matches();
        } catch (Exception e) {
        }
        return ret;
    }

    public static long currentTimeInMillis() {
        Time now = new Time();
        now.setToNow();
        // toMillis(false) uses the DST flag that setToNow filled in, giving the current epoch
        // milliseconds.
        return now.toMillis(false);
    }

    /**
     * 判断是否缺少权限
     */
    public static boolean lacksPermissions(Context context, String... permissions) {
        // Returns true on the first denied permission; an empty argument list returns false.
        for (String permission : permissions) {
            if (lacksPermission(context, permission)) {
                return true;
            }
        }
        return false;
    }

    private static boolean lacksPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) ==
                PackageManager.PERMISSION_DENIED;
    }

    public static String getContactNameByNumber(Context context, String number) {

        // The phone filter URI matches contacts whose number corresponds to the encoded input, so
        // formatting differences in the number can still match.
        Uri uri = Uri.parse("content://com.android.contacts/data/phones/filter/"+Uri.encode(number));
        Cursor cursor = context.getContentResolver().query(uri,
                new String[] { "display_name" },
                null, null, null);
        // An empty string, not null, is returned when the query yields no cursor or no row.
        String name ="";
        // Only the first matching row is read, so a number shared by several contacts gives one of
        // their names.
        if(cursor!=null && cursor.moveToFirst()){
            name = cursor.getString(0);
        }
        if(cursor!=null){
            cursor.close();
        }
        return name;
    }

    public static String getContactNameFromPhoneNum(Context context,String incomingNumber){
        return getContactNameByNumber(context, incomingNumber);
    }

    public static String getAppMetaData(Context context, String key) {
        // A null context or empty key returns null without touching the PackageManager.
        if (context == null || TextUtils.isEmpty(key)) {
            return null;
        }
        String resultData = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                ApplicationInfo applicationInfo;
                applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);

                if (applicationInfo != null) {
                    if (applicationInfo.metaData != null) {
                        // Stays null when the app has no meta-data bundle or the key is absent.
                        resultData = applicationInfo.metaData.getString(key);
                    }
                }
            }

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return resultData;
    }

    /********获取渠道名*******/
    public static String getChannel(Context context) {
        String channel = "";
        //获取渠道号
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // Reads a fixed meta-data key; the channel stays "" only if the package lookup fails.
            channel = appInfo.metaData.getString("UMENG_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return channel;
    }

    /**
     * 短时间显示Toast消息
     *
     * @param context 全局X信息的接口
     * @param message 要显示的消息
     */
    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * 通过 uri 获取 图片的绝对路径
     *
     * @param context
     * @param uri
     * @return
     */
    public static String getRealPathFromURI(Context context, Uri uri) {
        String res = null;
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(uri, proj, null, null, null);
        // Only the first row of the query is read; res stays null when the cursor is empty.
        if (cursor.moveToFirst()) {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            res = cursor.getString(column_index);
        }
        cursor.close();
        return res;
    }

    public static boolean deleteFile(String file) {
        File f = new File(file);
        // Returns true only when the path names an existing regular file that delete removed;
        // directories and missing paths give false.
        if (f.isFile()) {
            if (f.exists()) {
                return f.delete();
            }
        }
        return false;
    }

    public static String feetToCm(String feet) {
        // Expects input like 5'7" (feet, apostrophe, inches, double quote): 5*30.48 + 7*2.54 =
        // 170.18, rounded to "170".
        int ft = Integer.valueOf(feet.split("'")[0]);
        String in = feet.split("'")[1];
        int cm = 0;
        cm = (int) Math.round(ft * 30.48 + Integer.valueOf(in.substring(0, in.indexOf("\""))) * 2.54);
        return cm + "";
    }

    public static String CmToFeet(String cm) {
        // Converts to whole inches first, truncating: "170" gives 2040/30.48 = 66.93, cast to 66,
        // so 66/12 = 5 ft and 66%12 = 6 in, returned as 5'6".
        int c = (int) (Integer.valueOf(cm) * 12 / 30.48);
        int ft = c / 12;
        int in = c % 12;
        return "" + ft + "'" + in + "\"";
    }

    public static String poundToKg(String toKg) {
        int kg = 0;
        // Rounds to the nearest whole kilogram, e.g. "150" gives 68.04, returned as "68".
        kg = (int) Math.round(Integer.valueOf(toKg) * 0.4536);
        return "" + kg;
    }

    public static String KgToPound(String toPound) {
        int pound = 0;
        // Rounds to the nearest whole pound, e.g. "68" gives 149.6, returned as "150".
        pound = (int) Math.round(Integer.valueOf(toPound) * 2.2);
        return "" + pound;
    }

    /**
     * Locale.US symbols keep "." as the decimal separator whatever the device locale, so the
     * output can be parsed back as a number.
     */
    static final DecimalFormat formater = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));

    //保留一位小数
    public static String formatDecimal(Object objSize) {
        // Lowering the maximum below the pattern's two minimum fraction digits also lowers the
        // minimum to 1, so output always has exactly one decimal.
        formater.setMaximumFractionDigits(1);
        formater.setGroupingSize(0);
        // FLOOR rounds toward negative infinity, so 3.79 becomes "3.7" and -3.71 becomes "-3.8".
        formater.setRoundingMode(RoundingMode.FLOOR);
        // The setters above change the shared static formater, so every call reapplies them before
        // formatting.
        return formater.format(objSize);
    }

    //保留简单的小数(保留2位)
    public static String formatSimpleData(float number) {
        DecimalFormat df = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
        // Always two decimals using DecimalFormat's default half-even rounding, e.g. 2.5f gives
        // "2.50".
        return df.format(number);
    }

    public static float formatSimpleData2(float number) {
        // Goes through roundingToFloat, so halves round up by its offset instead of half-even, and
        // a float is returned instead of a string.
        return roundingToFloat(2, number);
    }

    //保留简单的小数(保留1位)
    public static String formatOneDotSimpleData(float number) {
        DecimalFormat df = new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US));
        return df.format(number);
    }

    public static String formatData(String data) {
        // Pads odd-length strings with one leading zero so single-digit time parts print as two
        // digits: "5" becomes "05"; a three-digit "123" becomes "0123".
        if (data.length() % 2 == 1) {
            data = "0" + data;
        }

        return data;
    }

    public static float getFloatByByte(byte[] bytes) {
        // Reads the first four bytes as a big-endian IEEE 754 float; extra bytes are ignored, and
        // fewer than four makes getFloat throw.
        return ByteBuffer.wrap(bytes).order(ByteOrder.BIG_ENDIAN).getFloat();
    }

    /**
     * 获取运动数据显示的值
     *
     * @param sportDataDao
     * @param position     显示项
     * @return
     */
    public static String getItemValue(SportDataDao sportDataDao, int position) {
        // Each position selects one field of the record; unlisted positions fall to the default
        // and show the step count.
        switch (position) {
            case 0://运动距离
                if (!SPDao.getInstance().isKmType()) {//英制
                    //km 转英里
                    return String.valueOf(roundingToFloat(2, km2yl(sportDataDao.getDistance() / 1000f)));
                } else {//米转公里
                    return String.valueOf(roundingToFloat(2, (sportDataDao.getDistance() / 1000f)));
                }

            case 1://持续时间(运动时序)
                // The duration is in seconds split into h:m:s, e.g. 3725 gives "01:02:05"; hours
                // over 99 keep three digits, and the odd length gets a leading zero.
                return formatData(sportDataDao.getDuration() / 3600 + "") + ":" + formatData(sportDataDao.getDuration() % 3600 / 60 + "") + ":" + formatData(sportDataDao.getDuration() % 60 + "");

            case 2://运动步数
                return sportDataDao.getStep() + "";

            case 3://运动配速
                // This passes the sport type to the swim check.
                if (SportUtil.isSwimSport(sportDataDao.getSportsType())) {
                    // Swim pace is stored at ten times its value and scaled down first; imperial
                    // units then convert it from per-meter to per-yard before the minute
                    // formatting.
                    float pace = sportDataDao.getPace() / 10f;
                    if (!SPDao.getInstance().isKmType()) {//英制
                        pace = paceMeter2Yard(pace);
                    }
                    return SportUtil.getMinutePace((int) pace);
                } else {
                    if (!SPDao.getInstance().isKmType()) {//英制
                        //km 转英里
                        return SportUtil.getMinutePace((int) kmPace2ylPace(sportDataDao.getPace()));
                    } else {
                        return SportUtil.getMinutePace((int) sportDataDao.getPace());
                    }
                }

            case 4://平均速度
                return SportUtil.speedConversion(sportDataDao.getRealSpeed(), sportDataDao.getSportsType()) + "";

            case 5://垂直速度
            case 42:
                return SportUtil.speedConversion(sportDataDao.getVerSpeed(), sportDataDao.getSportsType()) + "";

            case 6://最大速度
            case 35:
                return SportUtil.speedConversion(sportDataDao.getMaxSpeed(), sportDataDao.getSportsType()) + "";

            case 7://运动卡路里
                return sportDataDao.getCalories() + "";

            case 8://心率
                // Zero or negative heart rate shows "--" instead of a number.
                if (sportDataDao.getHeart() > 0) {
                    return sportDataDao.getHeart() + "";
                } else {
                    return "--";
                }

            case 9://海拔
                return sportDataDao.getAltitude() / 10 + "";

            case 10://动作类型
                return sportDataDao.getCount() + "";

            case 11://总爬升
                return sportDataDao.getTotalRiseHeight() / 10 + "";

            case 12://总下降
                return sportDataDao.getTotalDropHeight() / 10 + "";

            case 13://次数
                return sportDataDao.getCount() + "";

            case 14://最长击球
                return sportDataDao.getLongestStreak() + "";

            case 15://触网
                return sportDataDao.getTripped() + "";

            case 16://当前连击
                return sportDataDao.getCurConsecutiveTimes() + "";

            case 17://泳姿
                return SportUtil.getSwimType(sportDataDao.getSwimType());

            case 18://圈数
                return sportDataDao.getCount() + "";

            case 19://频率
                return sportDataDao.getFrequency() + "";

            case 20://撞墙
                return sportDataDao.getTripTimes() + "";

            case 21://平均Swolf
                return sportDataDao.getSwimAverageSwolf() + "";

            case 22://爬楼上
                return sportDataDao.getFloorsUp() + "";

            case 23://爬楼下
                return sportDataDao.getFloorsDown() + "";

            case 24://划水时间
                // Millisecond durations are shown as seconds with two decimals, e.g. 1534 ms gives
                // "1.53".
                return roundingToFloat(2, sportDataDao.getPullTime() / (float) 1000) + "";

            case 25://滑翔时间
                return roundingToFloat(2, sportDataDao.getFreeTime() / (float) 1000) + "";

            case 26://拉伸频率
                return sportDataDao.getFrequency() + "";

            case 27://拉伸次数
                return sportDataDao.getCount() + "";

            case 28://频率    跑步进阶频率
                return sportDataDao.getFrequency() + "";

            case 29://步幅
                if (!SPDao.getInstance().isKmType()) {
                    // Imperial units show stride through UnitUtils.cmToInch, so the stored stride
                    // is in centimeters.
                    return UnitUtils.cmToInch(sportDataDao.getStride()) + "";
                } else {
                    return sportDataDao.getStride() + "";
                }

            case 30://正手
                return sportDataDao.getForehandCounts() + "";

            case 31://反手
                return sportDataDao.getBackhandCounts() + "";

            case 32://高压
                return sportDataDao.getOverhandCounter() + "";

            case 33://低压
                return sportDataDao.getUnderhandCounter() + "";

            case 34://连击
                return sportDataDao.getContSwingCnt() + "";

            case 36://坡度
                return sportDataDao.getSlope() + "";

            case 37://功率
                return sportDataDao.getRunningPower() + "";

            case 38://触地
                return sportDataDao.getGroundContactTime() + "";

            case 39://起伏
                return sportDataDao.getVosc() + "";

            case 40://冲浪
                return sportDataDao.getTripTimes() + "";

            case 41://单车
                return sportDataDao.getCount() + "";

            default:
                return sportDataDao.getStep() + "";
        }
    }


    public static String getTimeStringInMinute(int sumMinute) {
        int hour = sumMinute / 60;
        int minute = sumMinute % 60;
        int second = 0;
        String timeString;
        try {
            // Output has no separators, zero-padded hour, minute and a fixed zero second: 125
            // minutes gives "020500".
            timeString = String.format("%1$02d%2$02d%3$02d", hour, minute, second);
        } catch (Exception e) {
            // Fallback if formatting throws: plain concatenation without padding, e.g. 2, 5, 0
            // gives "250".
            timeString = hour + "" + minute + "" + second;
        }
        return timeString;
    }

    public static String getTimeStringInSecond(int sumeSecond) {
        int hour = sumeSecond / 3600;
        int minute = sumeSecond / 60 % 60;
        int second = sumeSecond % 60;
        String timeString;
        try {
            // 3725 seconds gives hour 1, minute 2, second 5, formatted as "010205".
            timeString = String.format("%1$02d%2$02d%3$02d", hour, minute, second);
        } catch (Exception e) {
            timeString = hour + "" + minute + "" + second;
        }
        return timeString;
    }

    /**
     * 配速处理
     *
     * @param peisu
     * @return
     * @note 1.分钟大于99分59秒则不显示
     * 2.配速 = 0 则显示 "--"
     */
    public static String formatPeisu(float peisu) {
        String timeString;
        // Values at or above Integer.MAX_VALUE act as an "unset" or infinite pace and show "--".
        if (peisu >= Integer.MAX_VALUE) {
            return "--";
        }

        // The input is taken as decimal minutes. Rounding to two decimals first lets the fraction
        // be read as hundredths: 5.5 becomes "5.50", so minute 5, second 50/100*60 = 30, giving
        // 5'30".
        String peisuStr = formatSimpleData(peisu);
        int minute = Integer.valueOf(peisuStr.split("\\.")[0]);
        int second = (int) ((Integer.valueOf(peisuStr.split("\\.")[1]) / 100f) * 60 % 60);

        // Anything above 99'59" does not fit the display and shows "--".
        if (minute * 60 + second > 99 * 60 + 59) {
            return "--";
        }

        // A zero pace, or a negative one with a negative seconds part, also shows "--".
        if (minute <= 0 && second <= 0) {
            return "--";
        }

        // Seconds under ten get a zero inserted, so 5.05 gives 5'03" and not 5'3".
        if (second < 10) {
            timeString = minute + "'0" + second + "\"";
        } else {
            timeString = minute + "'" + second + "\"";
        }

        return timeString;
    }

    /**
     * 改变时间显示格式-->秒
     */
    public static int detailhmsToSecond(String time) {
        String hour = time.split(":")[0];
        String min = time.split(":")[1];
        String second = time.split(":")[2];
        // Expects "h:m:s" with at least three colon-separated numeric parts, e.g. "01:02:05" gives
        // 3725; fewer parts or non-numeric text throws.
        return Integer.valueOf(hour) * 3600 + Integer.valueOf(min) * 60 + Integer.valueOf(second);
    }

    /**
     * 改变时间显示格式-->时分秒
     */
    public static String secToDetailHMS(int time) {
        int hour = time / 3600;
        int min = time % 3600 / 60;
        int second = time % 60;
        // Inverse of detailhmsToSecond: 3725 gives "01:02:05".
        return formatData(hour + "") + ":" + formatData(min + "") + ":" + formatData(second + "");
    }

    public static String timeStamp2FullDate(long tm) {
        // Uses the shared mMessageFormat, so the result looks like "yyyyMMddHHmmss" in the default
        // time zone.
        return mMessageFormat.format(new Date(tm));
    }

    /**
     * 获得当前日期的yyyyMMdd格式
     */
    public static String getCurrentDate() {
        // Formats with the shared mBirthdayFormat.
        return mBirthdayFormat.format(new Date());
    }


    /**
     * KM/S  转 英里/S
     */
    public static float kmSpeed2ylSpeed(float kmSpeed) {
        //千米转英里
        return roundingToFloat(2, kmSpeed * 0.62137119f);
    }

    /**
     * 千米 转英里
     */
    public static float km2yl(float km) {
        //千米转英里
        return km * 0.62137119f;
    }

    /**
     * 英里 转千米
     */
    public static float yl2km(float yl) {
        //英里转千米
        return yl / 0.62137119f;
    }

    /**
     * 公制配速(分钟/千米)  转 英制配速(分钟/英里)
     */
    public static float kmPace2ylPace(float kmpace) {
        //千米转英里
        return kmpace / 0.62137119f;
    }

    /**
     * Shared by timeStamp2FullDate and timeToDate; Locale.US keeps the digits ASCII whatever the
     * device language.
     */
    private static SimpleDateFormat mMessageFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);

    private static SimpleDateFormat mBirthdayFormat = new SimpleDateFormat("yyyyMMdd", Locale.US);

    public static Date timeToDate(String time) {
        Date d = null;
        try {
            // Returns null after printing the stack trace when the string does not parse.
            d = mMessageFormat.parse(time);
            return d;   // 把String类型转换为Date类型
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d;
    }

    public static String getBeforeMinitue(Date date, int minutes) {
        Calendar now = Calendar.getInstance();
        now.setTime(date);//使用给定的 Date 设置此 Calendar 的时间
        // Subtracting a negative count moves the time forward instead.
        now.add(Calendar.MINUTE, -minutes);//当前时间之前的分钟
        // A new formatter per call, unlike the shared mMessageFormat.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
        return sdf.format(now.getTime());
    }

    /**
     * 转换"yyyyMMddHHmmss"字符串为Date类型
     *
     * @param sDate
     * @return
     */
    public static Date strToDateLong(String sDate) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
        ParsePosition pos = new ParsePosition(0);
        // The ParsePosition overload does not throw; it returns null when the text cannot be
        // parsed.
        Date strtodate = formatter.parse(sDate, pos);
        return strtodate;
    }

    /**
     * 获取当前选择的语言
     *
     * @param context
     * @return String
     */
    public static String getCurrentLanguage(Context context) {
        // Returns only the language code of the configuration locale, e.g. "en" for an English-US
        // setting.
        return context.getResources().getConfiguration().locale.getLanguage();
    }

    /**
     * 四舍五入保留只有数字
     */
    public static int roundingToInt(double arg) {
        double tempData = arg;
        // "%.0f" rounds half up; the small offset pushes values stored just below .5 by binary
        // error over it, e.g. 2.4999999 becomes 3, while 2.5 gives 3.
        int timeOfDeprecation = Integer.parseInt(String.format(Locale.US, "%.0f", tempData + 0.000005f));
        return timeOfDeprecation;
    }

    /**
     * 四舍五入保留number位浮点
     */
    public static float roundingToFloat(int number, double arg) {
        double tempData = arg;
        String format = "%.0f";
        // The nudge applies only for 0 to 3 decimals; for 4 or more decimals, and for counts
        // outside 0 to 10, no offset is added.
        double offset = 0.000005f;
        switch (number) {
            case 0:
                format = "%.0f";
                break;
            case 1:
                format = "%.1f";
                break;
            case 2:
                format = "%.2f";
                break;
            case 3:
                format = "%.3f";
                break;
            case 4:
                format = "%.4f";
                offset = 0f;
                break;
            case 5:
                format = "%.5f";
                offset = 0f;
                break;
            case 6:
                format = "%.6f";
                offset = 0f;
                break;
            case 7:
                format = "%.7f";
                offset = 0f;
                break;
            case 8:
                format = "%.8f";
                offset = 0f;
                break;
            case 9:
                format = "%.9f";
                offset = 0f;
                break;
            case 10:
                format = "%.10f";
                offset = 0f;
                break;
            default:
                offset = 0f;
                break;
        }
        // Locale.US keeps "." as separator so Float.valueOf can parse the text: roundingToFloat(2,
        // 1.005) formats 1.005005 as "1.01" and returns 1.01f. Counts outside 0 to 10 keep "%.0f"
        // and round to a whole number.
        float timeOfDeprecation = Float.valueOf(String.format(Locale.US, format, tempData + offset));
        return timeOfDeprecation;
    }

    //获取当前时间的秒数  hour:表示向前移多少小时
    public static int getSeconds(int hour) {
        int time = (int) (System.currentTimeMillis() / 1000);
        // Epoch seconds, truncated to int, minus the given hours: getSeconds(2) is the current
        // time minus 7200.
        return time - (hour * 60 * 60);
    }


    //获取当前的零点时间
    public static int getZeroClockTimestampSeconds(long time) {
        // Removing the part of the day that has passed in local standard time (raw offset, DST
        // ignored) gives local midnight in milliseconds.
        time -= (time + TimeZone.getDefault().getRawOffset()) % (1000 * 3600 * 24); //减去时区偏差毫秒和今天已经过去的毫秒数
        try {
            // On success this replaces the value above with the parse of
            // CalendarUtil.getCalendar(0) followed by "000000"; the arithmetic result is kept only
            // when that call throws.
            time = CalendarUtil.dateToStamp(CalendarUtil.getCalendar(0) + "000000");
        } catch (Exception e) {
            UteLog.d("同步--时间点错误 == e = " + e);
        }
        // Milliseconds become seconds in an int.
        return (int) (time / 1000);
    }

    /**
     * 获取文件名称(不带文件后缀)
     * @param filePath
     * @return
     */
    public static String getFileName(String filePath) {
        if (!TextUtils.isEmpty(filePath)) {
            // The dot is escaped because split takes a regex; a path without a dot gives one part
            // and is returned whole.
            String[] names = filePath.split("\\.");
            if (names.length <= 1) {
                return filePath;
            }
            //去掉后缀名
            return filePath.substring(0, filePath.length() - names[names.length - 1].length() - 1);
        }

        return "";
    }

    /**
     * 更新app 跳转链接
     * @param bean
     * @return
     */
    public static String appVersionJumpUrl(GetAppVersionResult bean) {
        String defaultUrl;
        Locale locale = Locale.getDefault();
        String localeName = locale.toString();
        // The locale string (for example "zh_CN" or "en_US") chooses between two built-in store
        // addresses.
        if (localeName.contains("zh_CN")) {
            defaultUrl = "https://a.app.qq.com/o/simple.jsp?pkgname=lenovo.smartsport.watch";
        } else {
            defaultUrl = "https://play.google.com/store/apps/details?id=com.yc.gloryfitpro";
        }
        // A non-empty address from the server result for the chosen store replaces the default; a
        // null bean or empty field keeps the default.
        if (bean != null) {
            if (localeName.contains("zh_CN")) {
                if (!TextUtils.isEmpty(bean.getUrltxappcenter())) {
                    defaultUrl = bean.getUrltxappcenter();
                }
            } else {
                if (!TextUtils.isEmpty(bean.getUrlgoogleplay())) {
                    defaultUrl = bean.getUrlgoogleplay();
                }
            }
        }
        return defaultUrl;
    }

    public static <T> List<Double> getPercentList(List<T> nums, int scale) {
        //计算总和 (为减量法做准备)
        double sum = 0;
        for (T num : nums) {
            // Items are read through toString, so each element must print as a number.
            sum += Double.parseDouble(num.toString());
        }
        if (sum == 0) {
            // A zero total returns one 0.0 whatever the list size, and an empty list ends here
            // too.
            return Collections.singletonList(0.0);
        }
        //精度因子 根据保留位数成倍放大
        double precision = Math.pow(10, scale);
        //进度条总和百分比
        double[] percentall = new double[nums.size()];
        for (int i = 0; i < nums.size(); i++) {
            //每个item按照平均得到的百分比乘以精度
            percentall[i] = Double.parseDouble(nums.get(i).toString()) / sum * precision * 100;
        }
        //换算精度为整百
        double precisionSum = 100 * precision;
        //向下取值数组
        double[] percentfloor = new double[nums.size()];
        for (int i = 0; i < percentfloor.length; i++) {
            // Flooring each share keeps the sum at or under the target, so the loop below only
            // adds units.
            percentfloor[i] = Math.floor(percentall[i]);
        }
        //每个向下取值的总和
        double percentfloorSum = 0;
        for (double v : percentfloor) {
            percentfloorSum += v;
        }
        //剩余的百分比容量数组
        double surplusPercent[] = new double[nums.size()];
        for (int i = 0; i < percentfloor.length; i++) {
            surplusPercent[i] = percentall[i] - percentfloor[i];
        }
        //执行循环，传入最大的值，剩余的容量值比较
        while (percentfloorSum < precisionSum) {
            double maxVal = 0;
            int maxIdx = 0;
            for (int i = 0; i < surplusPercent.length; i++) {
                // Strict ">" means the earliest of tied remainders wins, and a remainder set to 0
                // is not chosen again while others stay positive.
                if (surplusPercent[i] > maxVal) {
                    maxVal = surplusPercent[i];
                    maxIdx = i;
                }
            }
            //替换最大的原素
            surplusPercent[maxIdx] = 0;
            percentfloor[maxIdx] = percentfloor[maxIdx] + 1;
            percentfloorSum++;
        }
        //定义List返回结果
        List<Double> result = new ArrayList<Double>(nums.size());
        for (int i = 0; i < percentfloor.length; i++) {
            // Dividing by the precision factor brings units back to percent with scale decimals,
            // so the values add up to 100.
            result.add(percentfloor[i] / precision);
        }
        return result;
    }

    public static boolean isNumeric(String str) {
        //只做正整数判断
        return str.matches("\\d+");
    }

    public static void setViewMarginTop(TextView tv) {
        // 获取ViewGroup.MarginLayoutParams，才能修改margin
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) tv.getLayoutParams();

        // 26 dp is converted to pixels for the current screen density.
        layoutParams.topMargin = DensityUtil.dp2px(tv.getContext(), 26);

        // 更改后，需要再把布局重新赋值给tv
        tv.setLayoutParams(layoutParams);
    }

    /**
     * 是否在中国境内
     */
    public static boolean isInArea(double lat, double lon) {
        double leftTopLatitude = 53.563624;         //纬度左上
        double leftTopLongitude = 73.502355;        //经度左上
        double rightBottomLatitude = 3.837031;      //纬度右下
        double rightBottomLongitude = 135.09567;    //经度右下
        // A simple latitude/longitude rectangle with strict bounds, so points exactly on an edge
        // give false.
        if (lat > rightBottomLatitude && lat < leftTopLatitude  //纬
                && lon < rightBottomLongitude && lon > leftTopLongitude)            //经
            return true;
        return false;
    }

    /**
     * 公制体脂秤米转英尺
     */
    public static float meter2Feet(float kmSpeed) {
        // Plain multiplication with no rounding, e.g. 1.8 m gives about 5.91 ft.
        return kmSpeed * 3.2808f;
    }

    /**
     * 公制体脂秤英尺转米
     */
    public static float feet2Meter(float kmSpeed) {
        // Inverse factor of meter2Feet: 6 ft gives 1.8288 m.
        return kmSpeed * 0.3048f;
    }


    /**
     * 公制运动米转英码
     */
    public static float meter2Yard(float kmSpeed) {
        // Plain scaling: 100 m gives about 109.36 yd.
        return kmSpeed * 1.0936133f;
    }

    /**
     * 公制运动英码转米
     */
    public static float yard2Meter(float kmSpeed) {
        // Inverse of meter2Yard: 100 yd gives 91.44 m.
        return kmSpeed * 0.9144f;
    }

    /**
     * 配速相关单位转换
     */
    public static float paceMeter2Yard(float kmSpeed) {
        // Pace is time per distance, so time per meter times 0.9144 gives time per yard: 60 per
        // meter becomes about 54.86 per yard.
        return kmSpeed * 0.9144f;
    }
}
