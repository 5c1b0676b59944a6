/*
 * Queries a watch over BLE for how many alarms it supports, writes the alarm list to it and reads
 * the list back. Each request method resets statusCode to TIME_OUT, sends a command through
 * BleClient, then blocks on its own waiter list in CountDownLatchUtil. onDataReceived is fed the
 * incoming frames; it fills the shared fields (countParam, rawData, alarms, statusCode) and
 * signals the matching list, so the waiting caller returns those fields. The count query saves the
 * supported count and function bits in SPUtil, and buildAlarmBytesWithFunctions reads them back,
 * so that query has to succeed before such a write.
 */
package handler;

import android.text.TextUtils;

import com.yc.nadalsdk.bean.Alarm;
import com.yc.nadalsdk.bean.AlarmCountParamBean;
import com.yc.nadalsdk.bean.DevicePacketDataInfo;
import com.yc.nadalsdk.bean.Notify;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.ble.open.DeviceModeJX;
import com.yc.nadalsdk.listener.UteListenerManager;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.utils.open.ByteDataUtil;
import com.yc.nadalsdk.utils.open.CountDownLatchUtil;
import com.yc.nadalsdk.utils.open.ErrorCode;
import com.yc.nadalsdk.utils.open.GBUtils;
import com.yc.nadalsdk.utils.open.SPUtil;

import java.util.ArrayList;
import java.util.List;

import protocol.PacketParser;
import ble.BleClient;

public class AlarmHelper {

    /**
     * Module id passed to BleClient.sendLongData together with the 0xABAB flag when setAlarmList
     * writes the list.
     */
    public final int moduleId = 0x1C7;
    /**
     * Created fresh by each queryAlarmCount and filled by the 0xAA0A branch of onDataReceived, so
     * an 0xAA0A frame arriving before any query finds it null.
     */
    public AlarmCountParamBean countParam;//闹钟个数参数
    /**
     * Shared by every request: each one resets it to TIME_OUT before sending and only the receive
     * path sets CODE_OK, so a caller whose wait ends without a reply gets TIME_OUT.
     */
    public int statusCode=ErrorCode.TIME_OUT;
    /**
     * Reassembly buffer for 0xAAAA frames: a frame whose fifth byte is 0 restarts it, other values
     * append, and 0xFD parses it into alarms.
     */
    public byte[] rawData=new byte[0];
    /**
     * Result of the last completed read; getAlarmList returns whatever this holds when its wait
     * ends.
     */
    public List alarms;
    /**
     * One waiter list per request kind, so a reply wakes only the caller waiting for that kind of
     * answer.
     */
    public List getWaiters = new ArrayList();
    public List setWaiters = new ArrayList();
    public List functionWaiters = new ArrayList();

    public final int valueOne = 1, valueTwo = 2,
            valueThree = 3, valueFour = 4,
            valueFive = 5, valueSix = 6;

    public AlarmHelper(){

    }

    public static AlarmHelper instance;
    /**
     * Lazily creates the shared instance; synchronized so two threads calling it first cannot each
     * create one.
     */
    public static synchronized AlarmHelper getInstance() {
        if (instance == null) {
            instance = new AlarmHelper();
        }
        return instance;
    }


    /**
     * 查询闹钟个数功能集
     * Response<AlarmCountParamBean> 解析对象
     */
    public Response queryAlarmCount() {
        statusCode=ErrorCode.TIME_OUT;// 超时
        countParam = new AlarmCountParamBean();
        // Bytes 2 and 3 form the flag 0xAA0A, which is the flag onDataReceived matches for the
        // reply.
        byte[] data = {0x01, (byte) 0xC7, (byte) 0xAA, 0x0A, 0x00};

        BleClient.getInstance().send(data);

        // Blocks until the 0xAA0A branch signals functionWaiters; the latch is then removed so the
        // next query starts with a new one.
        CountDownLatchUtil.getInstance().myWait( functionWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(functionWaiters);

        return new Response(statusCode,countParam);
    }

    /**
     * 构建 闹钟 新 功能集 byte 数组
     * 根据 功能集设置闹钟
     * 1、需要先调用 查询闹钟个数功能集
     */
    public final byte[] buildAlarmBytesWithFunctions(List actual) {
        // Both values come from SPUtil, where the 0xAA0A branch of onDataReceived saved them after
        // the last count query.
        int maxCount = SPUtil.getInstance().getSupAlarmCount();
        List<Integer> functionList = SPUtil.getInstance().getAlarmFunctionList();
        // Built as hex text in records of "AA", a one-byte field id, a one-byte length counting
        // the index plus value bytes, the alarm index, then the values. For example slot 2 at
        // 07:30 gives AA04 03 02 07 1E.
        StringBuilder data = new StringBuilder();
        // With no alarms given, every slot from 1 to maxCount is written as an off alarm with
        // zeros, so the device gets every slot either way.
        if (actual == null || actual.isEmpty()) {
            for (int index = 1; index <= maxCount; index++) {
                data.append("AA0102").append(String.format("%02X", index)).append(String.format("%02X", index));
                // 添加 循环周期 前缀标志位Cycle
                data.append("AA0202").append(String.format("%02X", index));
                data.append(String.format("%02X", 0));
                // 添加 闹铃开关 前缀标志位Enable
                data.append("AA0302").append(String.format("%02X", index));
                data.append(String.format("%02X", 0)); // 0=关闭
                // 添加 闹铃开始时间 小时<小时—Hour><分钟—Minutes>
                data.append("AA0403").append(String.format("%02X", index));
                data.append(String.format("%02X", 0)).append(String.format("%02X", 0));
                // 添加 名称标志位和名称长度和名称
                if (functionList.contains(16)) {
                    data.append("AA0501").append(String.format("%02X", index));
                }
                // 添加 铃声标志位和长度和铃声
                if (functionList.contains(32)) {
                    data.append("AA0602").append(String.format("%02X", index));
                    data.append(String.format("%02X", 0));
                }
            }
        } else {
            // For each slot, only the first alarm in actual with that index is written because of
            // the break; duplicates are ignored and alarms whose index lies outside 1..maxCount
            // are never sent.
            for (int index = 1; index <= maxCount; index++) {
                boolean isFind=false;
                for (int i = 0; i < actual.size(); i++) {
                    Alarm alarm = (Alarm) actual.get(i);
                    if (alarm.getIndex() != index) {
                        continue;
                    }
                    // 添加 闹钟主项 数据
                    data.append("AA0102").append(String.format("%02X", alarm.getIndex())).append(String.format("%02X", alarm.getIndex()));
                    // 添加 循环周期 前缀标志位Cycle
                    data.append("AA0202").append(String.format("%02X", alarm.getIndex()));
                    // Cycle, hour, minute and sound mode must each be 0..255, so that %02X yields
                    // exactly two hex digits and the records that follow stay aligned.
                    data.append(String.format("%02X", alarm.getCycle()));
                    // 添加 循环使能 前缀标志位Enable
                    data.append("AA0302").append(String.format("%02X", alarm.getIndex()));
                    data.append(String.format("%02X", alarm.getEnable() ? 1 : 0)); // 0：关闭闹钟 1:开启
                    // 添加 闹铃开始时间 小时<小时—Hour><分钟—Minutes>
                    data.append("AA0403").append(String.format("%02X", alarm.getIndex()));
                    data.append(String.format("%02X", alarm.getHour())).append(String.format("%02X", alarm.getMinute()));
                    // 添加 名称标志位和名称长度和名称
                    if (functionList.contains(16)) { // 0b00010000
                        String unicodeName;
                        // An empty name sends length 01 followed by the index, the same as an
                        // unnamed slot.
                        if (TextUtils.isEmpty(alarm.getName())) {
                            data.append("AA0501");
                            unicodeName = String.format("%02X", alarm.getIndex());
                        } else {
                            unicodeName =  GBUtils.getInstance().string2unicode(alarm.getName());
                            // Length is the name's byte count plus one for the index. For example,
                            // 8 hex digits of name give 4 bytes, so the length is 5. It must stay
                            // at or below 255 to fit two hex digits.
                            int lenValue = unicodeName.length() / 2 + 1;
                            data.append("AA05").append(String.format("%02X", lenValue)).append(String.format("%02X", alarm.getIndex()));
                        }
                        data.append(unicodeName);
                    }
                    // 添加 铃声标志位和长度和铃声
                    if (functionList.contains(32)) { // 0b00100000
                        data.append("AA0602").append(String.format("%02X", alarm.getIndex()));
                        data.append(String.format("%02X", alarm.getSoundMode()));
                    }
                    isFind=true;
                    break;
                }
                // A slot with no matching alarm gets the same off record as in the empty-list
                // case.
                if(!isFind){
                    data.append("AA0102").append(String.format("%02X", index)).append(String.format("%02X", index));
                    // 添加 循环周期 前缀标志位Cycle
                    data.append("AA0202").append(String.format("%02X", index));
                    data.append(String.format("%02X", 0));
                    // 添加 循环使能 前缀标志位Enable
                    data.append("AA0302").append(String.format("%02X", index));
                    data.append(String.format("%02X", 0)); // 0=关闭
                    // 添加 闹铃开始时间 小时<小时—Hour><分钟—Minutes>
                    data.append("AA0403").append(String.format("%02X", index));
                    data.append(String.format("%02X", 0)).append(String.format("%02X", 0));
                    // 添加 名称标志位和名称长度和名称
                    if (functionList.contains(16)) {
                        data.append("AA0501").append(String.format("%02X", index));
                    }
                    // 添加 铃声标志位和长度和铃声
                    if (functionList.contains(32)) {
                        data.append("AA0602").append(String.format("%02X", index));
                        data.append(String.format("%02X", 0));
                    }
                }
            }
        }
        LogUtils.i("setAlarmList2 =" + data);
        // The hex text becomes the raw payload; an even number of digits is kept because every
        // appended piece is two digits wide.
        return  GBUtils.getInstance().hexStringToBytes(data.toString());
    }

    /**
     * Encoder for devices without the count/function feature. It always writes exactly five slots,
     * always includes a name record and never includes a sound record, whatever SPUtil holds.
     */
    public final byte[] buildAlarmBytesBasic(List actual) {
        StringBuilder data = new StringBuilder();
        if (actual == null || actual.isEmpty()) {
            for (int index= 1; index <= 5; index++) {
                data.append("AA0102").append(String.format("%02X", index)).append(String.format("%02X", index));
                // 添加 循环周期 前缀标志位Cycle
                data.append("AA0202").append(String.format("%02X", index));
                data.append(String.format("%02X", 0));// 0=关闭
                // 添加 循环使能 前缀标志位Enable
                data.append("AA0302").append(String.format("%02X", index));
                data.append(String.format("%02X", 0));// 0=关闭
                // 添加 闹铃开始时间 小时<小时—Hour><分钟—Minutes>
                data.append("AA0403").append(String.format("%02X", index));
                data.append(String.format("%02X", 0)).append(String.format("%02X", 0));
                // 添加 名称标志位和长度和闹钟名称
                data.append("AA0501").append(String.format("%02X", index));
            }
        } else {
            // Slot matching is the same as in the function-set encoder: for each of slots 1..5 the
            // first alarm with that index is used and the rest are ignored.
            for (int index= 1; index <= 5; index++) {
                String unicodeName; // 名称unicode
                boolean isFind = false;
                for (int i = 0; i < actual.size(); i++) {
                    Alarm alarm = (Alarm) actual.get(i);
                    if (alarm.getIndex() != index) {
                        continue;
                    }
                    // 添加 闹钟主项 数据
                    data.append("AA0102").append(String.format("%02X", alarm.getIndex())).append(String.format("%02X", alarm.getIndex()));
                    // 添加 循环周期 前缀标志位Cycle
                    data.append("AA0202").append(String.format("%02X", alarm.getIndex()));
                    data.append(String.format("%02X", alarm.getCycle()));
                    // 添加 循环使能 前缀标志位Enable
                    data.append("AA0302").append(String.format("%02X", alarm.getIndex()));
                    data.append(String.format("%02X", alarm.getEnable() ? 1 : 0)); // 0=关闭 1:开启
                    // 添加 闹铃开始时间 小时<小时—Hour><分钟—Minutes>
                    data.append("AA0403").append(String.format("%02X", alarm.getIndex()));
                    data.append(String.format("%02X", alarm.getHour())).append(String.format("%02X", alarm.getMinute()));
                    // 添加 名称标志位和长度和闹钟名称
                    if (TextUtils.isEmpty(alarm.getName())) {
                        data.append("AA0501");
                        unicodeName = String.format("%02X", alarm.getIndex());
                    } else {
                        unicodeName = GBUtils.getInstance().string2unicode(alarm.getName());
                        int lenValue = unicodeName.length() / 2 + 1;
                        data.append("AA05").append(String.format("%02X", lenValue)).append(String.format("%02X", alarm.getIndex()));
                    }
                    data.append(unicodeName);
                    isFind = true;
                    break;
                }
                if (!isFind) {
                    data.append("AA0102").append(String.format("%02X", index)).append(String.format("%02X", index));
                    // 添加 循环周期 前缀标志位Cycle
                    data.append("AA0202").append(String.format("%02X", index));
                    data.append(String.format("%02X", 0));// 0=关闭
                    // 添加 循环使能 前缀标志位Enable
                    data.append("AA0302").append(String.format("%02X", index));
                    data.append(String.format("%02X", 0));// 0=关闭
                    // 添加 闹铃开始时间 小时<小时—Hour><分钟—Minutes>
                    data.append("AA0403").append(String.format("%02X", index));
                    data.append(String.format("%02X", 0)).append(String.format("%02X", 0));
                    // 添加 名称标志位和长度和闹钟名称
                    data.append("AA0501").append(String.format("%02X", index));
                }
            }
        }
        LogUtils.i("setAlarmList1 =" + data);
        return GBUtils.getInstance().hexStringToBytes(data.toString());
    }

    /**
     * 解析单个闹钟的分段数据
     *
     * @param keyPacketData   功能标志占用的字节数
     * @param packetData      分段数据
     * @param startIndex      起始位置
     * @param lengthPacket    这里表示 大包中的 标志位个数
     * @return 闹钟对象
     */
    public final Alarm parseAlarm(int keyPacketData, int startIndex, int lengthPacket, byte[] packetData) {
        // PacketParser splits the segment into flag/length/value entries. The loop below copies
        // each known flag into the matching Alarm field and skips unknown flags.
        List bytesList = PacketParser.getInstance().parsePackets(keyPacketData, startIndex, lengthPacket, packetData);
        Alarm alarm = new Alarm();
        for (int i = 0; i < bytesList.size(); i++) {
            // The flags are the same ones the encoders emit, for example 0xAA04 for start time.
            int flag = ((DevicePacketDataInfo) bytesList.get(i)).getFlag();
            ((DevicePacketDataInfo) bytesList.get(i)).getLength();
            byte[] data = ((DevicePacketDataInfo) bytesList.get(i)).getPacketData();
            int value = ((DevicePacketDataInfo) bytesList.get(i)).getPacketValue();
            switch (flag) {
                case 0xAA01:
                    alarm.setIndex(value);
                    break;
                case 0xAA02:
                    alarm.setCycle(value);
                    break;
                case 0xAA03:
                    // Only the value 1 means enabled; any other value turns the alarm off.
                    alarm.setEnable(value == 1);
                    break;
                case 0xAA04:
                    // The time needs two bytes, hour then minute; shorter data leaves both at the
                    // Alarm defaults.
                    if (data == null || data.length < 2) {
                        break;
                    }
                    alarm.setHour(data[0] & 0xff);
                    alarm.setMinute(data[1] & 0xff);
                    break;
                case 0xAA05:
                    alarm.setName(GBUtils.getInstance().unicode2String(data));
                    break;
                case 0xAA06:
                    alarm.setSoundMode(value);
                    break;
                default:
                    break;
            }
        }
        return alarm;
    }

    /**
     * 设置闹钟列表
     * 设备支持获取闹钟个数和闹钟支持设置项功能标志位时，按保存的功能集构建数据，
     * 否则按固定5个闹钟构建数据
     * @param actual 闹钟实际数据集
     * @return 状态码 100000:设置成功 408:超时 数据构建失败时为701
     */
    public Response setAlarmList(List actual) {
        byte[] data = null;
        // A device feature bit picks the encoder. The function-set path depends on the count and
        // function list saved by an earlier queryAlarmCount.
        boolean isSup = DeviceModeJX.isHasFunction_3(0x800000);
        if (isSup) {
            LogUtils.i("支持获取闹钟个数和闹钟支持设置项功能标志位");
            data = buildAlarmBytesWithFunctions(actual);
        } else {
            LogUtils.i("不支持获取闹钟个数和闹钟支持设置项功能标志位");
            data = buildAlarmBytesBasic(actual);
        }
        // Returns 701 without sending if the chosen builder gives no bytes.
        if (data == null) {
            return new Response(701);
        }

        statusCode=ErrorCode.TIME_OUT;
        LogUtils.i("data.length() =" + data.length);
        // Sends the list as long data under flag 0xABAB; the device's 0xABAB frame with fifth byte
        // 0xFD signals setWaiters.
        BleClient.getInstance().sendLongData(moduleId, 0xABAB,  data);

        CountDownLatchUtil.getInstance().myWait( setWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(setWaiters);

        return new Response(statusCode);
    }
    public Response getAlarmList() {
        // The list and the buffer are cleared before sending, so a timed-out read returns an empty
        // list rather than stale alarms.
        alarms = new ArrayList<>();
        statusCode=ErrorCode.TIME_OUT;
        rawData =new byte[0];
        // Bytes 2 and 3 form the flag 0xAAAA, under which the reply frames arrive.
        byte[] data= {0x01, (byte) 0xC7, (byte) 0xAA, (byte) 0xAA, 0x00};

        BleClient.getInstance().send(data);

        CountDownLatchUtil.getInstance().myWait( getWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(getWaiters);

        return new Response(statusCode,alarms);
    }

    /**
     * Walks the reassembled buffer one alarm segment at a time. A segment's length is derived from
     * its leading function mask, and each segment is passed to parseAlarm.
     */
    public final List parseAlarms(byte[] mAlarmListData) {
        List list = new ArrayList();
        if(mAlarmListData==null||mAlarmListData.length==0){
            return list;
        }
        int function = 0;
        int len = 0;
        for (int i = 0; i < mAlarmListData.length; ) {
            LogUtils.d(i+""+len);
            len = 1;
            int flagLength = 1;
            // The first byte is the function mask; if its top bit is set, the next byte supplies
            // the mask's high 8 bits, making a two-byte mask.
            function = mAlarmListData[i] & 0xff;
            if (function >= 0x80) { // 如果最高位为1 长度为2
                if (i + 1 >= mAlarmListData.length) {
                    break;
                }
                len = 2;
                flagLength = 2;
                function |= (mAlarmListData[i + 1] & 0xff) << 8;
            }
            boolean truncated = false;
            // The mask bits checked are 1, 2, 4, 8, 16 and 32; each set bit adds a record of 2
            // flag bytes and 1 length byte plus that many value bytes. For example, mask 0x0F with
            // lengths 2,2,2,3 gives 1+5+5+5+6 = 22 bytes.
            for (int j = 1; j <= 6; j++) {
              if(j!=8){
                double pow = Math.pow(2, (j - 1) % 24);
                if ((((int) function & (int) pow) == (int) pow)) { // 功能bit
                  len += 3;
                  // If the length byte lies past the buffer end, parsing stops and keeps only the
                  // alarms already read.
                  if (i + len - 1 >= mAlarmListData.length) {
                    truncated = true;
                    break;
                  }
                  int lenValue = mAlarmListData[i + len - 1] & 0xff;
                  len += lenValue;
                  LogUtils.i(len+",len ="+lenValue+",function ="+function);
                }
              }
            }
            // A segment that would run past the end also stops the walk instead of copying out of
            // bounds.
            if (truncated || i + len > mAlarmListData.length) {
                break;
            }
            byte[] alarmByte = new byte[len];
            System.arraycopy(mAlarmListData, i, alarmByte, 0, len);
            LogUtils.i(len+",segLenData ="+ GBUtils.getInstance().bytes2HexString(alarmByte));
            i += len;
            // Passes the mask width as the flag size, start offset 2 and one flag group to
            // parseAlarm.
            Alarm alarm = parseAlarm(flagLength, 2, 1, alarmByte);
            list.add(alarm);
        }
        return list;
    }

    /**
     * Dispatches each incoming frame on the big-endian flag in bytes 2 and 3; frames shorter than
     * 4 bytes are dropped.
     */
    public void onDataReceived(byte[] data) {
        if (data == null || data.length < 4) {
            return;
        }
        // The masks stop sign extension: bytes 0xAA and 0x0A give 0xAA0A, not a negative number.
        int flagInt=((data[2]<<8)&0x0000ff00)| (data[3]&0xff);
        switch (flagInt) {
            case 0xABAB:
                // Only a fifth byte of 0xFD counts as the write acknowledgement; other 0xABAB
                // frames leave setAlarmList waiting.
                if (data.length < 5 || (data[4] & 0xff) != 0xFD) {
                    break;
                }
                LogUtils.i("SendCallData 完成 bleCrc =" + (data.length > 5 ? (data[5] & 0xff) : -1));
                statusCode=ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(setWaiters);
                break;
            case 0xAAAA:
                if(data.length<5){
                    break;
                }
                switch (data[4]&0xff) {
                    case 0xFD:
                        byte crc = data.length > 5 ? data[5] : 0; // 校验字节
                        LogUtils.i("mGetAlarmData =" + GBUtils.getInstance().bytes2HexString(rawData));
                        // Parses the whole buffer only at the end marker, then wakes getAlarmList
                        // with the result.
                        alarms = parseAlarms(rawData);
                        statusCode=ErrorCode.CODE_OK;
                        CountDownLatchUtil.getInstance().mySignal( getWaiters);
                        break;
                    // The first frame replaces the buffer, discarding anything left over from an
                    // earlier read.
                    case 0:
                        rawData = new byte[data.length - 5];
                        System.arraycopy(data, 5, rawData, 0, rawData.length);
                        break;
                    // Any other fifth-byte value is a continuation and is appended; a frame of
                    // exactly 5 bytes adds nothing.
                    default:
                        byte[] data0 = new byte[data.length - 5];
                        System.arraycopy(data, 5, data0, 0, data0.length);
                        rawData = ByteDataUtil.getInstance().copyTwoArrays(rawData, data0);
                        break;
                }
                break;
            case 0xAC01:
                // Forwarded to listeners as a notification; no waiter is involved.
                UteListenerManager.getInstance().onNotify(new Notify(647, 1));
                break;
            case 0xAA0A:
                int count = 5;  // 闹钟个数，默认5
                List functionList = new ArrayList();
                int functionValue; // 功能bit Value 值 长度 1~2
                // A reply with no payload past the fifth byte falls back to 5 alarms and bits 0x01
                // through 0x10, with no sound bit.
                if (data.length <= 5) {
                    LogUtils.i("");
                    functionList.add(0x01);
                    functionList.add(0x02);
                    functionList.add(0x04);
                    functionList.add(0x08);
                    functionList.add(0x10);
                    countParam.setFunctionBit(functionList);
                    countParam.setCount(5);
                } else {
                    // len 数据长度
                    // value 数据内容 闹钟个数 或 功能bit
                    int len = data[4] & 0xff;
                    count = (data[5] & 0xff); //  第一个字节 闹钟个数
                    // The function bytes number len minus one, limited to what the frame actually
                    // holds and never negative. For example, len 3 in an 8-byte frame gives min(2,
                    // 2) = 2.
                    int lenValue = Math.max(0, Math.min(len - 1, data.length - 6));  // 功能bit数据长度
                    byte[] alarmFunData = new byte[lenValue];
                    System.arraycopy(data, 6, alarmFunData, 0, alarmFunData.length);

                    LogUtils.i("alarmFunData =" + GBUtils.getInstance().bytes2HexString(alarmFunData));
                    countParam.setCount(count);
                    // 解析 功能bit
                    if (lenValue == 1) {
                        functionValue = alarmFunData[0] & 0xff;
                    } else if (lenValue == 2) {
                        functionValue = ((alarmFunData[1] & 0xff) << 8);
                        functionValue |= (alarmFunData[0] & 0xff);
                    } else {
                        functionValue = 0;
                    }
                    functionList = new ArrayList<Integer>();
                    if (isBitSet(1, functionValue)) {
                        functionList.add(0x01);
                    }
                    if (isBitSet(2, functionValue)) {
                        functionList.add(0x02);
                    }
                    if (isBitSet(4, functionValue)) {
                        functionList.add(0x04);
                    }
                    if (isBitSet(8, functionValue)) {
                        functionList.add(0x08);
                    }
                    if (isBitSet(16, functionValue)) {
                        functionList.add(0x10); //  名称标志位和长度和闹钟名称Name
                    }
                    if (isBitSet(32, functionValue)) {
                        functionList.add(0x20); //  铃声标志位和铃声模式
                    }
                    countParam.setFunctionBit(functionList);
                }
                // Saved even in the default case, so buildAlarmBytesWithFunctions always sees the
                // latest answer.
                SPUtil.getInstance().setSupAlarmCount(count);
                SPUtil.getInstance().setAlarmFunctionList(functionList);
                statusCode=ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal( functionWaiters);
                break;
        }
    }

    public final boolean isBitSet(int bit, int value) {
        // True only when every bit of bit is set in value; callers pass single-bit masks, so it
        // acts as a plain bit test.
        return (value & bit) == bit;
    }
}
