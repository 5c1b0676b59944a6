/*
 * Converts temperatures between Celsius and Fahrenheit, rounds decimals half-up through
 * String.format, and turns "HH:mm" strings and the phone clock into minutes of the day. The
 * conversions multiply by 9/5 or by 0.5555556 and pass the float to roundingToInt or
 * roundingToFloat. Those add a tiny bias before formatting, so values a hair under .5 from float
 * error still round up. One shared instance comes from getInstance.
 */
package com.yc.gloryfitpro.utils;

import com.yc.gloryfitpro.config.DevicePlatform;

import java.util.Calendar;
import java.util.Locale;

/**
 * 华氏度、摄氏度转换工具
 */
public class TempratureUtils {
    private static TempratureUtils instance;
    /**
     * Decimal counts understood by roundingToFloat and roundingToFloatString; these four are the
     * cases that add the rounding bias.
     */
    public static final int ROUNDING_0 = 0, ROUNDING_1 = 1,ROUNDING_2 = 2,ROUNDING_3 = 3;
    public static TempratureUtils getInstance(){
        if (instance == null)instance = new TempratureUtils();
        return instance;
    }

    private TempratureUtils(){

    }


    /**
     * @param c °C
     * @return °F
     */
    public int celsiusToFahrenheit(int c) {
        float f = (float) c * 9 / 5;
        int value;
        // On the JX platform the result is rounded; elsewhere the fraction is cut off. 37°C gives
        // 66.6 + 32 = 98.6, which becomes 99 on JX and 98 otherwise. The JX RK branch and the
        // default branch both truncate toward zero.
        if (DevicePlatform.getInstance().isJXPlatform()){
            value = roundingToInt(f + 32);
        }else if (DevicePlatform.getInstance().isJXRkPlatform()){
             value = (int)(f + 32);
        }else {
            value = (int)(f + 32);
        }
        return value;
    }

    /**
     * @param f °F
     * @return °C
     */
    public int fahrenheitToCelsius(int f) {
        // 0.5555556 approximates 5/9, so 100°F gives 68 × 0.5555556 ≈ 37.78, rounded to 38.
        float valueTemp = (f - 32);
        return roundingToInt(valueTemp * 0.5555556f);
    }



    /**
     * @param c °C
     * @return °F
     */
    public float celsiusToFahrenheitF(float c){
        // The result is rounded to one decimal, so 36.55 gives 65.79 + 32 = 97.79, returned as
        // 97.8.
        float f = c * 9 / 5;
        return  roundingToFloat(ROUNDING_1,f + 32);
    }

    /**
     * @param f °F
     * @return °C
     */
    public float fahrenheitToCelsiusF(float f){
        float valueTemp = f - 32;
        return roundingToFloat(ROUNDING_1,valueTemp * 0.5555556f);
    }



    public int roundingToInt(double temprature){
        // Locale.US keeps a '.' separator and Latin digits so that parseInt can read the text. The
        // bias lifts a float result such as 2.4999998 over the half, so it prints as 3. Values
        // outside the int range make parseInt throw.
        return Integer.parseInt(String.format(Locale.US,"%.0f",temprature + 0.000005f));
    }

    /**
     * decimals is the number of decimals, 0 to 10; only 0 to 3 add the bias, and any other value falls
     * back to "%.0f" with no bias.
     */
    public float roundingToFloat(int decimals,double temprature){
        String format = "%.0f";
        float bias = 0.000005f;
        switch (decimals){
            case ROUNDING_0:
                format = "%.0f";
                bias = 0.000005f;
                break;
            case ROUNDING_1:
                format = "%.1f";
                bias = 0.000005f;
                break;
            case ROUNDING_2:
                format = "%.2f";
                bias = 0.000005f;
                break;
            case ROUNDING_3:
                format = "%.3f";
                bias = 0.000005f;
                break;
            case 4:
                format = "%.4f";
                bias = 0f;
                break;
            case 5:
                format = "%.5f";
                bias = 0f;
                break;
            case 6:
                format = "%.6f";
                bias = 0f;
                break;
            case 7:
                format = "%.7f";
                bias = 0f;
                break;
            case 8:
                format = "%.8f";
                bias = 0f;
                break;
            case 9:
                format = "%.9f";
                bias = 0f;
                break;
            case 10:
                format = "%.10f";
                bias = 0f;
                break;
            default:
                bias = 0f;
                break;
        }

        // Formatting and then parsing back into a float keeps only the chosen decimals; for
        // example, decimals 1 and 98.64 give "98.6" and then 98.6f.
        return Float.valueOf(String.format(Locale.US,format,temprature + bias));
    }

    //带符号
    public String roundingToIntString(double temprature){
        // Rounds the same way as roundingToInt but returns the text, so small negatives keep their
        // sign; -0.3 gives "-0".
        return String.format(Locale.US,"%.0f",temprature + 0.000005f);
    }

    //带符号
    public String roundingToFloatString(int decimals,double temprature){
        String format = "%.0f";
        float bias = 0.000005f;
        switch (decimals){
            case ROUNDING_0:
                format = "%.0f";
                bias = 0.000005f;
                break;
            case ROUNDING_1:
                format = "%.1f";
                bias = 0.000005f;
                break;
            case ROUNDING_2:
                format = "%.2f";
                bias = 0.000005f;
                break;
            case ROUNDING_3:
                format = "%.3f";
                bias = 0.000005f;
                break;
            case 4:
                format = "%.4f";
                bias = 0f;
                break;
            case 5:
                format = "%.5f";
                bias = 0f;
                break;
            case 6:
                format = "%.6f";
                bias = 0f;
                break;
            case 7:
                format = "%.7f";
                bias = 0f;
                break;
            case 8:
                format = "%.8f";
                bias = 0f;
                break;
            case 9:
                format = "%.9f";
                bias = 0f;
                break;
            case 10:
                format = "%.10f";
                bias = 0f;
                break;
            default:
                bias = 0f;
                break;
        }

        return String.format(Locale.US,format,temprature + bias);
    }




    //"00:02"-->2
    public int timeStringToMinite(String time){
        // Null or empty input gives 0, as does text with no colon. "01:30" gives 60 + 30 = 90. A
        // non-numeric part makes parseInt throw.
        if (time == null || time.equals(""))return 0;
        String times[] = time.split(":",2);
        int minute = 0;
        if (times != null && times.length == 2){
            minute = Integer.parseInt(times[0]) * 60 + Integer.parseInt(times[1]);
        }
        return minute;
    }

    //获取当前时间戳的分钟
    public int getPhoneCurrentMinute(){
        // Returns minutes since local midnight from the phone clock, so 14:05 gives 845.
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        return hour * 60 + minute;
    }




}
