/*
 * Decodes fields at fixed byte offsets of device packets into unsigned integers, scaled floats and
 * zero-padded date strings, reading multi-byte values big-endian with each byte masked to 0..255.
 * getStampDate and computeExpend pick their source by a DeviceMode feature flag: when it is set
 * they parse hex digits from the cmd string, otherwise they read the byte array. computeExpend
 * calls formatDateTime and getStampDate and passes both strings to CalendarUtils.getTimeExpend, so
 * the two formats must agree. The class keeps no state besides the lazily created shared instance,
 * and each array reader throws ArrayIndexOutOfBoundsException when the array is shorter than its
 * highest offset.
 */
package priratec;

import com.yc.utesdk.ble.open.DeviceMode;
import com.yc.utesdk.utils.open.CalendarUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class BleDataParser {
    public static BleDataParser instance;

    /**
     * Creates the shared instance on the first call and returns that same object afterwards; there
     * are no instance fields, so any instance gives the same results.
     */
    public static BleDataParser getInstance(){
        if(instance == null) {
            instance = new BleDataParser();
        }
        return instance;
    }

    /**
     * Returns a yyyyMMddHHmmss string, or an empty string when the flag is set and cmd is not
     * exactly 40 characters. In the hex path, chars 26..33 are eight hex digits, which are bytes
     * 13 to 16 when cmd holds two hex digits per byte; a value above 7fffffff makes
     * Integer.parseInt throw NumberFormatException.
     */
    public String getStampDate(byte[] bytes, String cmd) {
        String msg = "";
        if (DeviceMode.isHasFunction_5(262144)) {
            if (cmd.length() == 40) {//长的是 固定长度40
                String substring = cmd.substring(26, 34);
                long l = Integer.parseInt(substring, 16);
                msg = CalendarUtils.timesStampToDateGMT8((int) l);
            }
        } else {
            // Byte path: the year is big-endian in bytes 13-14, followed by month, day, hour,
            // minute and second in bytes 15 to 19, so the array needs at least 20 bytes.
            int day = (bytes[16] & 0xFF);
            int mon = (bytes[15] & 0xFF);
            int year = ((bytes[13] << 8) & 0x0000ff00
                    | (bytes[14] & 0x000000ff));

            String dayStr = String.valueOf(day);
            String monStr = String.valueOf(mon);
            String yearStr = String.valueOf(year);
            // Single-digit parts get a leading zero so every field after the year is two
            // characters, e.g. day 5 becomes "05"; the year itself is not padded.
            if (day < 10) {
                dayStr = "0" + day;
            }
            if (mon < 10) {
                monStr = "0" + mon;
            }

            int hor = (bytes[17] & 0xFF);
            int min = (bytes[18] & 0xFF);
            int sec = (bytes[19] & 0xFF);
            String horStr = String.valueOf(hor);
            String minStr = String.valueOf(min);
            String secStr = String.valueOf(sec);
            if (hor < 10) {
                horStr = "0" + hor;
            }
            if (min < 10) {
                minStr = "0" + min;
            }
            if (sec < 10) {
                secStr = "0" + sec;
            }
            msg = yearStr + monStr + dayStr + horStr + minStr + secStr;
        }
        return msg;
    }

    /**
     * The flag path reads the last six hex digits of a 40-character cmd, e.g. "00012c" gives 300,
     * and returns 0 for any other length. The byte path compares the date-time in bytes 6-12 with
     * the stamp in bytes 13-19 through CalendarUtils.getTimeExpend.
     */
    public int computeExpend(byte[] bytes, String cmd) {
        int value = 0;
        if (DeviceMode.isHasFunction_5(262144)) {
            if (cmd.length() == 40) {
                value = Integer.parseInt(cmd.substring(34, 40), 16);
            }
        } else {
            String date = formatDateTime(bytes);
            String stampDate = getStampDate(bytes, cmd);
            value = CalendarUtils.getTimeExpend(date, stampDate);
        }
        return value;
    }

    /**
     * Builds yyyyMMdd from a big-endian year in bytes 6-7, the month in byte 8 and the day in byte
     * 9; the year is not padded, so a year below 1000 shortens the string.
     */
    public String formatDate(byte[] bytes) {
        int year = readUnsignedShort6(bytes);
        int month = (bytes[8] & 0xFF);
        int day = (bytes[9] & 0xFF);
        String yearStr = String.valueOf(year);
        String moStr = String.valueOf(month);
        String daStr = String.valueOf(day);
        if (day < 10) {
            daStr = "0" + day;
        }
        if (month < 10) {
            moStr = "0" + month;
        }
        return yearStr + moStr + daStr;
    }

    public String formatDateTime(byte[] bytes) {
        String date = formatDate(bytes);
        // The packet stores seconds, minutes and hour in bytes 10, 11 and 12, which is the reverse
        // of the output order.
        int sec = (bytes[10] & 0xFF);
        int min = (bytes[11] & 0xFF);
        int hour = readUnsignedByte12(bytes);
        String secStr = String.valueOf(sec);
        String minStr = String.valueOf(min);
        String hourStr = String.valueOf(hour);
        if (hour < 10) {
            hourStr = "0" + hour;
        }
        if (min < 10) {
            minStr = "0" + min;
        }
        if (sec < 10) {
            secStr = "0" + sec;
        }
        // Appends hours, then minutes, then seconds, the same order as formatTimestamp's.
        // Any parser of this string has to match this order.
        return date + hourStr + minStr + secStr;
    }

    /**
     * Locale.US fixes the decimal separator to a dot whatever the device locale; the pattern
     * always gives two decimals and rounds with DecimalFormat's default HALF_EVEN mode, e.g.
     * 3.14159f gives "3.14".
     */
    public String formatFloat2(float value) {
        return new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US)).format(value);
    }

    // values of 220 and above are offset by 220, lower values are scaled by ten
    public int readScaled17(byte[] bytes) {
        // Example: 230 returns 10 and 50 returns 500, so results do not rise steadily across the
        // 220 boundary.
        int progress = (bytes[17] & 0xFF);
        return progress >= 220 ? progress - 220 : progress * 10;
    }

    /**
     * Unlike formatDateTime, the fields run forward: the year is in bytes 3-4, then month, day,
     * hour, minute and second are in bytes 5 to 9, giving yyyyMMddHHmmss.
     */
    public String formatTimestamp(byte[] bytes) {
        int sec = (bytes[9] & 0xFF);
        int min = (bytes[8] & 0xFF);
        int hour = (bytes[7] & 0xFF);
        int day = (bytes[6] & 0xFF);
        int mon = (bytes[5] & 0xFF);
        int year = readUnsignedShort3(bytes);

        String secStr = String.valueOf(sec);
        String minStr = String.valueOf(min);
        String hourStr = String.valueOf(hour);
        String dayStr = String.valueOf(day);
        String monStr = String.valueOf(mon);
        String yearStr = String.valueOf(year);
        if (sec < 10) {
            secStr = "0" + sec;
        }
        if (min < 10) {
            minStr = "0" + min;
        }
        if (hour < 10) {
            hourStr = "0" + hour;
        }
        if (day < 10) {
            dayStr = "0" + day;
        }
        if (mon < 10) {
            monStr = "0" + mon;
        }
        return yearStr + monStr + dayStr + hourStr + minStr + secStr;
    }

    /**
     * Byte 12 is the whole part and byte 13 the hundredths, scaled by 1000: bytes 3 and 25 give
     * 3.25 * 1000 = 3250.0. A byte 13 above 99 spills into the whole part, e.g. 150 adds 1.5.
     */
    public float readFloatAt12(byte[] bytes) {
        return (readUnsignedByte12Copy(bytes) + readUnsignedByte13Copy(bytes) / 100.0f) * 1000;
    }

    /**
     * Same decoding as readFloatAt12, but from bytes 10 and 11.
     */
    public float readFloatAt10(byte[] bytes) {
        return ((bytes[10] & 0xFF) + (bytes[11] & 0xFF) / 100.0f) * 1000;
    }

    /**
     * The & 0xFF undoes Java's sign extension of byte, so a stored 0xC8 reads as 200 instead of
     * -56.
     */
    public int readUnsignedByte22(byte[] tmpValue) {
        return (tmpValue[22] & 0xFF);
    }

    public int readUnsignedShort16(byte[] tmpValue) {
        // Big-endian: the high byte is shifted left eight and masked to drop sign bits, then OR-ed
        // with the masked low byte, so 0x01 and 0x2C give 300. Each readUnsignedShortN method
        // applies this formula to bytes N and N+1.
        return ((tmpValue[16] << 8) & 0x0000ff00
                | (tmpValue[17] & 0x000000ff));
    }

    public int readUnsignedShort18(byte[] tmpValue) {
        return ((tmpValue[18] << 8) & 0x0000ff00
                | (tmpValue[19] & 0x000000ff));
    }

    public int readUnsignedShort20(byte[] tmpValue) {
        return ((tmpValue[20] << 8) & 0x0000ff00
                | (tmpValue[21] & 0x000000ff));
    }

    public int readUnsignedByte14(byte[] tmpValue) {
        return (tmpValue[14] & 0xFF);
    }

    public int readUnsignedShort10(byte[] tmpValue) {
        return ((tmpValue[10] << 8) & 0x0000ff00
                | (tmpValue[11] & 0x000000ff));
    }

    public int readUnsignedByte13(byte[] tmpValue) {
        return (tmpValue[13] & 0xFF);
    }

    /**
     * Returns the same value as readUnsignedByte13.
     */
    public int readUnsignedByte13Copy(byte[] tmpValue) {
        return (tmpValue[13] & 0xFF);
    }

    /**
     * Returns the same value as readUnsignedByte12.
     */
    public int readUnsignedByte12Copy(byte[] tmpValue) {
        return (tmpValue[12] & 0xFF);
    }

    public int readUnsignedByte12(byte[] tmpValue) {
        return (tmpValue[12] & 0xFF);
    }

    /**
     * Returns the same value as readUnsignedShort10.
     */
    public int readUnsignedShort10Copy(byte[] tmpValue) {
        return ((tmpValue[10] << 8) & 0x0000ff00
                | (tmpValue[11] & 0x000000ff));
    }

    /**
     * Returns the same value as readUnsignedShort8.
     */
    public int readUnsignedShort8Copy(byte[] tmpValue) {
        return ((tmpValue[8] << 8) & 0x0000ff00
                | (tmpValue[9] & 0x000000ff));
    }

    public int readUnsignedShort8(byte[] tmpValue) {
        return ((tmpValue[8] << 8) & 0x0000ff00
                | (tmpValue[9] & 0x000000ff));
    }

    /**
     * Three bytes big-endian with byte 7 highest: 0x01, 0x00, 0x00 give 65536; the maximum is
     * 16777215, so the result is never negative.
     */
    public int readUnsigned24At7(byte[] tmpValue) {
        return ((tmpValue[7] << 16) & 0x00ff0000
                | (tmpValue[8] << 8) & 0x0000ff00
                | (tmpValue[9] & 0x000000ff));
    }

    public int readUnsignedShort6(byte[] tmpValue) {
        return ((tmpValue[6] << 8) & 0x0000ff00
                | (tmpValue[7] & 0x000000ff));
    }

    public int readUnsignedShort4(byte[] tmpValue) {
        return ((tmpValue[4] << 8) & 0x0000ff00
                | (tmpValue[5] & 0x000000ff));
    }

    public int readUnsignedByte3(byte[] tmpValue) {
        return (tmpValue[3] & 0xFF);
    }

    public int readUnsignedShort3(byte[] tmpValue) {
        return ((tmpValue[3] << 8) & 0x0000ff00
                | (tmpValue[4] & 0x000000ff));
    }

    public int readUnsignedShort14(byte[] tmpValue) {
        return ((tmpValue[14] << 8) & 0x0000ff00
                | (tmpValue[15] & 0x000000ff));
    }

    public int readUnsigned24At3(byte[] tmpValue) {
        return ((tmpValue[3] << 16) & 0x00ff0000
                | (tmpValue[4] << 8) & 0x0000ff00
                | (tmpValue[5] & 0x000000ff));
    }

    public int readUnsignedShort1(byte[] tmpValue) {
        return ((tmpValue[1] << 8) & 0x0000ff00
                | (tmpValue[2] & 0x000000ff));
    }

    public int readUnsignedByte2(byte[] tmpValue) {
        return (tmpValue[2] & 0xFF);
    }

    public int readUnsignedByte1(byte[] tmpValue) {
        return (tmpValue[1] & 0xFF);
    }

    /**
     * Long.valueOf runs first so numbers outside int range return 0 instead of throwing, e.g.
     * "3000000000" gives 0. Null, blank, space-padded or non-numeric text raises
     * NumberFormatException, which is caught and also yields 0, so a real "0" cannot be told apart
     * from a failure.
     */
    public int parseIntSafe(String str) {
        long longValue = 0;
        try {
            longValue = Long.valueOf(str);
            if (longValue <= Integer.MAX_VALUE && longValue >= Integer.MIN_VALUE) {
                return Integer.valueOf(str);
            } else {
                return 0;
            }
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Combines two bytes as a larger unit plus sixtieths of it and returns the total in the larger
     * unit: 2 and 30 give (2*60 + 30) / 60 = 2.5.
     */
    public float parseDurationAt(int startPos, byte[] tmpValue) {
        float dur = (((tmpValue[startPos] & 0xFF) * 60) + (tmpValue[startPos + 1] & 0xFF)) / 60.0f;
        return dur;
    }

    /**
     * Same formula as parseDurationAt, fixed at bytes 5 and 6.
     */
    public float readDuration5(byte[] tmpValue) {
        float result = (((tmpValue[5] & 0xFF) * 60) + (tmpValue[6] & 0xFF)) / 60.0f;
        return result;
    }

    /**
     * Returns the undivided total, so 2 and 30 give 150 rather than 2.5.
     */
    public int readMinutesAt(int startPos, byte[] tmpValue) {
        int step = (tmpValue[startPos] & 0xFF) * 60 + (tmpValue[startPos + 1] & 0xFF);
        return step;
    }

    /**
     * General form of readUnsigned24At3 and readUnsigned24At7; it reads startPos to startPos + 2,
     * so the array needs at least startPos + 3 bytes.
     */
    public int readUnsigned24At(int startPos, byte[] tmpValue) {
        return ((tmpValue[startPos] << 16) & 0x00ff0000
                | (tmpValue[startPos + 1] << 8) & 0x0000ff00
                | (tmpValue[startPos + 2] & 0x000000ff));
    }
}
