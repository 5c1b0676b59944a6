/*
 * Decodes blood-oxygen packets that arrive on uuid "34" and forwards the results to
 * UteListenerManager callbacks. handleOxygenData branches on the unsigned second byte of each
 * packet. Single readings become real-time OxygenInfo records stamped with the phone's clock, and
 * bare short replies become status codes. Two history formats are gathered across packets: hourly
 * packets (250) are appended to oxygenInfoList, while split packets (234) are buffered into byte
 * segments that buildOxygenInfoList decodes when a result packet (237) arrives. Both history flows
 * XOR their bytes into the shared crc field and compare its low byte with the device's checksum
 * before they deliver or fail.
 */
package gallaria;

import com.yc.utesdk.bean.OxygenInfo;
import com.yc.utesdk.ble.open.DeviceMode;
import com.yc.utesdk.listener.UteListenerManager;
import com.yc.utesdk.log.LogUtils;
import com.yc.utesdk.utils.open.ByteDataUtil;
import com.yc.utesdk.utils.open.CalendarUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class OxygenDataParser {

    /**
     * Hourly history records gathered from 250 data packets. At each end packet the list is
     * replaced by a new one, whether or not the checksum matched.
     */
    public List oxygenInfoList = new ArrayList<OxygenInfo>();
    /**
     * Running XOR of every byte from index 2 of each 250 or 234 data packet. Only its low byte is
     * compared with the device checksum, and it is zeroed after each comparison.
     */
    public int crc = 0;
    /**
     * Segment being assembled from 234 packets: a date header (two-byte year, month, day) followed
     * by one byte per minute, as buildOxygenInfoList reads it.
     */
    public byte[] oxygen_data = new byte[0];
    /**
     * Completed segments. This list is replaced by a new empty one when a 234 packet with flag 1
     * carries index 1.
     */
    public List oxygenDataList1 = new ArrayList();//新发的每包数据

    /**
     * Only the hourly list is replaced here; crc and the segment buffers keep their state.
     */
    public void reset() {
        oxygenInfoList = new ArrayList<OxygenInfo>();
    }

    /**
     * Reads byte 6 of an hourly data packet, unsigned, as the hour at which that packet's samples
     * end.
     */
    public int getHours(byte[] value) {
        int hour = value[6] & 0xff;
        return hour;
    }

    public static OxygenDataParser instance;

    /**
     * Creates the instance lazily on first call; handleOxygenData also calls its helpers through
     * this instance.
     */
    public static OxygenDataParser getInstance() {
        if (instance == null) {
            instance = new OxygenDataParser();
        }
        return instance;
    }


    /**
     * 解析血氧数据
     *
     * @param uuid
     * @param data
     */
    public void handleOxygenData(String uuid, byte[] data) {
        // Packets with any other uuid are ignored.
        if (uuid.equals("34")) {
            switch (data[1] & 0xff) {
                case 0:
                    {
                        priratec.CommandTimeOutUtils.getInstance().stopCommand();
                        // A two-byte reply carries no reading and reports status 3.
                        if(data.length==2){
                            UteListenerManager.getInstance().onOxygenStatus(true, 3);
                            return;
                        }
                        int foo1 = data[2] & 0xff;
                        int foo2 = data[3] & 0xff;
                        // Byte 3 counts only when byte 2 is zero; otherwise oxygenValue stays 0
                        // and status 3 is reported below.
                        int oxygenValue = 0;
                        if (foo1 == 0) {
                            oxygenValue = foo2;
                        }
                        // For example, 65 becomes 70, while zero stays zero and fails the next
                        // check.
                        oxygenValue = getInstance().clampValue(oxygenValue);
                        if (oxygenValue <= 0) {
                            UteListenerManager.getInstance().onOxygenStatus(true, 3);
                            return;
                        }

                        UteListenerManager.getInstance().onOxygenStatus(true, 4);

                        // The reading is stamped with the phone's current date and minute of day,
                        // not with a device time.
                        String sCurrTime = com.yc.utesdk.utils.open.CalendarUtils.getCalendar();
                        int currMinute = com.yc.utesdk.utils.open.CalendarUtils.getPhoneCurrentMinute();
                        String time0 = com.yc.utesdk.utils.open.CalendarUtils.getCalendarTime(sCurrTime, currMinute);
                        OxygenInfo oxygenInfo = new OxygenInfo(sCurrTime, time0, currMinute, oxygenValue);
                        UteListenerManager.getInstance().onOxygenRealTime(oxygenInfo);
                    }
                    break;

                case 17:
                    {
                        // Unlike case 0, the timeout is stopped only for a bare two-byte reply,
                        // and a valid reading reports no status before its record.
                        if (data.length == 2) {
                            priratec.CommandTimeOutUtils.getInstance().stopCommand();
                            UteListenerManager.getInstance().onOxygenStatus(true, 1);
                            return;
                        }
                        int foo1 = data[2] & 0xff;
                        int foo2 = data[3] & 0xff;
                        int oxygenValue = 0;
                        if (foo1 == 0) {
                            oxygenValue = foo2;
                        }
                        oxygenValue = getInstance().clampValue(oxygenValue);
                        if (oxygenValue <= 0) {
                            UteListenerManager.getInstance().onOxygenStatus(true, 1);
                            return;
                        }

                        String sCurrTime = com.yc.utesdk.utils.open.CalendarUtils.getCalendar();
                        int currMinute = com.yc.utesdk.utils.open.CalendarUtils.getPhoneCurrentMinute();
                        String time0 = com.yc.utesdk.utils.open.CalendarUtils.getCalendarTime(sCurrTime, currMinute);
                        OxygenInfo oxygenInfo = new OxygenInfo(sCurrTime, time0, currMinute, oxygenValue);
                        UteListenerManager.getInstance().onOxygenRealTime(oxygenInfo);
                    }
                    break;

                case 3:
                    priratec.CommandTimeOutUtils.getInstance().stopCommand();
                    UteListenerManager.getInstance().onOxygenStatus(true, 6);
                    break;

                case 4:
                    priratec.CommandTimeOutUtils.getInstance().stopCommand();
                    UteListenerManager.getInstance().onOxygenStatus(true, 7);
                    break;

                case 253:
                    // Only a bare two-byte packet reports status 5; longer ones are ignored, and
                    // the timeout is not stopped here.
                    if (data.length == 2) {
                        UteListenerManager.getInstance().onOxygenStatus(true, 5);
                    }
                    break;

                case 250://按小时同步的历史数据
                    // Every 250 packet, whether an end or a data packet, reports syncing first.
                    UteListenerManager.getInstance().onOxygenSyncing();

                    switch (data[2] & 0xff) {
                        case 0xFD://结束包
                            priratec.CommandTimeOutUtils.getInstance().stopCommand();

                            // Byte 3 of the end packet holds the device checksum. crc is saved and
                            // then cleared, so the next sync starts from zero either way.
                            int allCrc = data[3] & 0xff;
                            LogUtils.i("oxygenCRC =" + (crc & 0xff) + ",bleCrc =" + allCrc);
                            int crcp = crc & 0xff;
                            crc = 0;
                            if (allCrc == crcp) {
                                UteListenerManager.getInstance().onOxygenSyncSuccess(oxygenInfoList);
                                oxygenInfoList = new ArrayList<OxygenInfo>();
                                oxygenInfoList.clear();
                                // This break leaves only the inner switch and control reaches the
                                // outer break, so onOxygenSyncFail runs only on a mismatch.
                                break;
                            } else {
                                oxygenInfoList = new ArrayList<OxygenInfo>();
                                oxygenInfoList.clear();
                            }
                            UteListenerManager.getInstance().onOxygenSyncFail();
                            return;

                        default://数据包

                            // Each data packet restarts the timeout with argument 27, so the wait
                            // is measured from the latest packet.
                            priratec.CommandTimeOutUtils.getInstance().stopCommand();
                            priratec.CommandTimeOutUtils.getInstance().startCommand(27);
                            // The checksum covers byte 2 to the end, including the date and hour
                            // bytes.
                            for (int i = 2; i < data.length; i++) {
                                crc ^= data[i];
                            }
                            String dateString = getInstance().formatDateString(data);
                            int hours = getInstance().getHours(data);
                            // Hour 0 is taken as hour 24 of the previous day, so minutes can reach
                            // 1440 on that date.
                            if (hours == 0) {
                                dateString = getPreviousDate(dateString);
                                hours = 24;
                            }

                            int hour60 = hours * 60;
                            // Samples are 5 minutes apart when DeviceMode reports function 512,
                            // otherwise 10.
                            int step = 5;
                            if (!DeviceMode.isHasFunction_8(512)) {
                                step = 10;
                            }
                            // Samples start at byte 8; byte 7 is not read.
                            for (int i = 0; i < data.length - 8; i++) {
                                int bloodOxygen = data[i + 8] & 0xff;
                                if (bloodOxygen == 255) {
                                    continue;
                                }
                                // The sample at i = 11 lands on hour60 itself. For example, with
                                // hours 10 and step 5, i = 0 gives 600 - 55 = 545 and i = 11 gives
                                // 600; with step 10, i = 0 gives 490.
                                int minute = hour60 - ((11 - i) * step);
                                bloodOxygen = getInstance().clampValue(bloodOxygen);

                                // clampValue keeps 0 as 0, so zero samples are dropped here; 255
                                // was skipped above.
                                if (bloodOxygen > 0) {

                                    String time = com.yc.utesdk.utils.open.CalendarUtils.getCalendarTime(dateString, minute);
                                    OxygenInfo oxygenInfo = new OxygenInfo(dateString, time, minute, bloodOxygen);
                                    oxygenInfoList.add(oxygenInfo);
                                }

                            }
                            break;
                    }
                    break;


                case 237://分包数据的 CRC 校验结果
                    priratec.CommandTimeOutUtils.getInstance().stopCommand();
                    // Byte 2 holds the device checksum for all 234 packets since crc was last
                    // cleared.
                    int crc1 = data[2] & 0xff;
                    LogUtils.i("oxygenCRC =" + (crc & 0xff) + ",bleCrc =" + crc1);
                    if (crc1 == (crc & 0xff)) {

                        // The segment still being assembled is stored only on a match, and an
                        // empty buffer is skipped.
                        if (oxygen_data.length > 0) {
                            oxygenDataList1.add(oxygen_data);
                        }
                        crc = 0;

                        // buildOxygenInfoList returns a new list, and oxygenDataList1 itself is
                        // left as it is.
                        UteListenerManager.getInstance().onOxygenSyncSuccess(buildOxygenInfoList(oxygenDataList1));

                    } else {
                        crc = 0;
                        UteListenerManager.getInstance().onOxygenSyncFail();
                        return;
                    }
                    break;


                case 234://分包数据
                    priratec.CommandTimeOutUtils.getInstance().stopCommand();
                    priratec.CommandTimeOutUtils.getInstance().startCommand(27);
                    // Packets shorter than six bytes are dropped before they touch crc, though the
                    // timeout has already been restarted.
                    if (data.length < 6) {
                        return;
                    }
                    for (int i = 2; i < data.length; i++) {
                        crc ^= data[i];
                    }
                    int index = data[3] & 0xff;
                    // 标志为1时开始新的一段数据，之前缓存的一段存入列表
                    int isend = data[5] & 0xff;
                    // When index is 1, a new list is started and whatever was buffered before is
                    // not stored. Either way, the payload from byte 6 becomes the new buffer.
                    if (isend == 1) {
                        if (index == 1) {
                            oxygenDataList1 = new ArrayList();
                        } else {

                            oxygenDataList1.add(oxygen_data);
                        }
                        oxygen_data = new byte[data.length - 6];
                        System.arraycopy(data, 6, oxygen_data, 0, data.length - 6);
                        return;

                    } else {
                        // For any flag other than 1, the payload from byte 6 is passed with the
                        // current buffer to copyTwoArrays, and its result becomes the buffer.
                        byte[] tmp = new byte[data.length - 6];
                        System.arraycopy(data, 6, tmp, 0, data.length - 6);
                        oxygen_data = ByteDataUtil.getInstance().copyTwoArrays(oxygen_data, tmp);
                    }
                    break;
            }

        }


    }

    /**
     * Turns each stored segment into OxygenInfo records. Bytes 0-1 hold the big-endian year, byte
     * 2 the month and byte 3 the day, followed by one reading per minute counted from midnight.
     * Null or empty input yields an empty list.
     */
    public final List buildOxygenInfoList(List oxygenDataList) {
        List<OxygenInfo> oxygenInfoList = new ArrayList<>();
        if (oxygenDataList == null || oxygenDataList.isEmpty()) {
            return oxygenInfoList;
        }
        for (int i = 0; i < oxygenDataList.size(); i++) {
            byte[] bs = (byte[]) oxygenDataList.get(i);
            int day = bs[3] & 0xff;
            int m = bs[2] & 0xff;
            int year = ((bs[0] << 8) & 0xff00) | (bs[1] & 0xff);
            String day0 = String.valueOf(day);
            String month0 = String.valueOf(m);
            // Padding month and day to two digits gives yyyyMMdd; the year is not padded.
            if (day < 10) {
                day0 = "0" + day;
            }
            if (m < 10) {
                month0 = "0" + m;
            }

            String time = ((year) + month0 + day0);
            // Byte j is minute j - 4 of the day, so a 10-byte segment gives minutes 0 to 5.
            for (int j = 4; j < bs.length; j++) {
                int bloodOxygen = bs[j] & 0xff;
                // Both 255 and 0 are skipped, so clampValue here only sees 1 to 254.
                if (bloodOxygen == 255 || bloodOxygen == 0) {
                    continue;
                }
                bloodOxygen = getInstance().clampValue(bloodOxygen);
                int minute = j - 4;
                String time_local = com.yc.utesdk.utils.open.CalendarUtils.getCalendarTime(time, minute);
                OxygenInfo oxygenInfo = new OxygenInfo(time, time_local, minute, bloodOxygen);
                oxygenInfoList.add(oxygenInfo);
            }

        }
        return oxygenInfoList;
    }


    /**
     * Positive readings are forced into 70..100 (65 becomes 70, 120 becomes 100). Zero and
     * negatives pass unchanged, and callers use that to reject a reading.
     */
    public int clampValue(int val) {
        if (val > 0) {
            return Math.max(Math.min(val, 100), 70);
        }
        return val;
    }


    /**
     * 从数据包中解析日期，格式：yyyyMMdd
     *
     * @param data
     * @return
     */
    public String formatDateString(byte[] data) {
        // The hourly packet header holds the big-endian year in bytes 2-3, the month in byte 4 and
        // the day in byte 5. A month of 3 and a day of 7 become "03" and "07".
        int day = data[5] & 0xff;
        int m = data[4] & 0xff;
        int year = ((data[2] << 8) & 0xff00) | (data[3] & 0xff);
        String day0 = String.valueOf(day);
        String month0 = String.valueOf(m);
        if (day < 10) {
            day0 = "0" + day;
        }
        if (m < 10) {
            month0 = "0" + m;
        }
        return String.valueOf(year) + month0 + day0;
    }

    /**
     * @param time time的格式：yyyyMMdd
     * @return 前一天的日期，格式：yyyyMMdd
     */
    public final String getPreviousDate(String time) {
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd", Locale.US);
        Calendar calendar = Calendar.getInstance();
        Date date = new Date();
        try {
            date = df.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        calendar.setTime(date);
        // Calendar is lenient by default, so subtracting one from day 1 rolls back to the last day
        // of the previous month, and across a year boundary too.
        calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) - 1);
        String yesterday = new SimpleDateFormat("yyyyMMdd", Locale.US).format(calendar.getTime());
        return yesterday;
    }

}
