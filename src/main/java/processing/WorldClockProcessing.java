/*
 * Reads, counts and writes the device's world-clock list, where each entry is a city name plus a
 * time-zone offset. It also passes device-side list changes on to listeners. Each blocking call
 * resets responseCode, sends a request and waits on its own wait list. onReceive handles the
 * matching reply, stores the result and signals that list. List replies and change notifications
 * arrive in fragments gathered in the shared configBuffer and decoded by parseWorldClockList
 * through PacketParser. setWorldClockList encodes entries with buildWorldClockBytes and waits for
 * the write acknowledgement.
 */
package processing;

import android.text.TextUtils;

import com.yc.nadalsdk.bean.DevicePacketDataInfo;
import com.yc.nadalsdk.bean.Notify;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.WorldClockInfo;
import com.yc.nadalsdk.listener.UteListenerManager;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.utils.open.ByteDataUtil;
import com.yc.nadalsdk.utils.open.CountDownLatchUtil;
import com.yc.nadalsdk.utils.open.ErrorCode;
import com.yc.nadalsdk.utils.open.GBUtils;

import java.util.ArrayList;
import java.util.List;
import ble.BleClient;
import protocol.PacketParser;

public class WorldClockProcessing {
    public List writeWaitList=new ArrayList();
    public List queryWaitList=new ArrayList();
    public static WorldClockProcessing instance;
    /**
     * Lazily creates the shared instance. The method is synchronized, so concurrent first calls
     * create only one object.
     */
    public static synchronized WorldClockProcessing getInstance() {
        if (instance == null) {
            instance = new WorldClockProcessing();
        }
        return instance;
    }
    /**
     * The first two bytes of each query request, 0x01 and 0xED, carry this same group value.
     */
    public final int commandGroup = 0x1ED;
    public int responseCode = ErrorCode.TIME_OUT;//返回码 100000成功  408超时
    /**
     * 返回 世界时钟 列表 带成功码 失败码
     * @return 按索引排列城市信息
     */
    public Response getWorldClockList(){
        responseCode = ErrorCode.TIME_OUT;
        resultList = new ArrayList();
        // Bytes 2 and 3 (0xAA 0x01) form 43521, the command onReceive matches for list replies, so
        // the reply is routed to queryWaitList.
        byte[] dataBuffer = new byte[]{0x01, (byte) 0xED, (byte) 0xAA, 0x01, 0x00};
        BleClient.getInstance().send( dataBuffer);
        CountDownLatchUtil.getInstance().myWait(queryWaitList);
        CountDownLatchUtil.getInstance().removeCountDownLatch(queryWaitList);
        return new Response(responseCode,resultList);
    }
    /**
     * 查询 世界时钟 列表 数据
     */
    public List resultList;
    /**
     * 接收中的 世界时钟 列表 数据
     */
    public byte[] configBuffer = new byte[0];
    /**
     * Kept apart from queryWaitList so that a count request and a list request each wait for their
     * own reply.
     */
    public List countWaitList=new ArrayList();
    public int resultValue;
    /**
     * 返回 世界时钟 数量 带成功码 失败码
     * @return 数量
     */
    public Response getWorldClockCount(){
        responseCode = ErrorCode.TIME_OUT;
        resultValue = 0;
        // Bytes 0xAA 0x02 form 43522, the command whose reply fills resultValue.
        byte[] dataBuffer = new byte[]{0x01, (byte) 0xED, (byte) 0xAA, 0x02, 0x00};
        BleClient.getInstance().send( dataBuffer);
        CountDownLatchUtil.getInstance().myWait(countWaitList);
        CountDownLatchUtil.getInstance().removeCountDownLatch(countWaitList);
        return new Response(responseCode,resultValue);
    }
    public void onReceive(byte[] datas) {
        // The command is big-endian from bytes 2 and 3; for example, 0xAC 0x01 gives 44033, the
        // change notification.
        int cmd = ((datas[2] << 8) & 0xFF00) | (datas[3] & 0xFF);
        int value=0;
        switch (cmd) {
            case 43777: // 设置 世界时钟 列表 应答
                // Only the 0xFD marker releases the writer; other values leave setWorldClockList
                // waiting.
                value = datas[4] & 0xFF;
                switch (value){
                    case 0xFD:
                        value = datas[5] & 0xFF;
                        LogUtils.i("SendCallData 完成 bleCrc =" + value);
                        responseCode = ErrorCode.CODE_OK;
                        CountDownLatchUtil.getInstance().mySignal(writeWaitList);
                        break;
                }
                break;
            case 43521: // 查询 世界时钟 列表 数据
                // Byte 4 marks the fragment: 0 starts a new buffer, 0xFD ends the reply, and any
                // other value appends. No length check comes first, so the frame must have at
                // least five bytes.
                value = datas[4] & 0xFF;
                switch (value){
                    case 0:
                        byte[] datas2 = new byte[datas.length - 5];
                        System.arraycopy(datas, 5, datas2, 0, datas2.length);
                        configBuffer= datas2;
                        break;
                    case 0XFD:
                        value = datas[5] & 0xFF;
                        LogUtils.i("mDefaultConfigurationData ="+ GBUtils.getInstance().bytes2HexString(configBuffer));
                        // configBuffer is not cleared here. The next reply's 0 fragment replaces
                        // it instead.
                        resultList = parseWorldClockList(2,1,1, configBuffer);
                        responseCode = ErrorCode.CODE_OK;
                        CountDownLatchUtil.getInstance().mySignal(queryWaitList);
                        break;
                    default:
                        byte[] datas3 = new byte[datas.length - 5];
                        System.arraycopy(datas, 5, datas3, 0, datas3.length);
                        configBuffer = ByteDataUtil.getInstance().copyTwoArrays(configBuffer, datas3);
                        break;
                }
                break;
            case 43522: // 查询 世界时钟 数量
                // The count is one unsigned byte at datas[5], so it ranges from 0 to 255. It is
                // read with no marker check.
                resultValue = datas[5] & 0xFF;
                responseCode = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(countWaitList);
                break;
            // Uses the same fragment scheme as the query. The end marker, though, goes to
            // listeners as type 635 rather than to a waiting caller, and the buffer is then
            // cleared.
            case 44033: // 设备端 世界时钟 列表 变化通知
                value = datas[4] & 0xFF;
                switch (value) {
                    case 0XFD:
                        value = datas[5] & 0xFF;
                        LogUtils.i("mDefaultConfigurationData ="+ GBUtils.getInstance().bytes2HexString(configBuffer));
                        List list = parseWorldClockList(2, 1, 1, configBuffer);
                        int typeparent = 635;
                        UteListenerManager.getInstance().onNotify(new Notify(
                                typeparent, list));
                        configBuffer = new byte[0];
                        break;
                    case 0:
                    default:
                        byte[] data = new byte[datas.length - 5];
                        System.arraycopy(datas, 5, data, 0, data.length);
                        // A 0 marker replaces the buffer, and any other non-0xFD value appends to
                        // it.
                        if (value == 0) {
                            configBuffer = data;
                            break;
                        } else {
                            configBuffer = ByteDataUtil.getInstance().copyTwoArrays(configBuffer, data);
                            break;
                        }
                }
                break;

        }
    }

    /**
     * 发送设置世界列表
     *
     * @param list 按索引排列城市信息
     * @return 带成功码 失败码
     */
    public Response setWorldClockList(List list) {

        byte[] data = buildWorldClockBytes(list);
        // If no payload was built, returns 701 without sending.
        if (data==null) return new Response(701);
        responseCode = ErrorCode.TIME_OUT;
        BleClient.getInstance().sendLongData(commandGroup, 43777, data);
        CountDownLatchUtil.getInstance().myWait(writeWaitList);
        CountDownLatchUtil.getInstance().removeCountDownLatch(writeWaitList);
        return new Response(responseCode);
    }

    /**
     * 指令生成 世界时钟 列表
     */
    public final byte[] buildWorldClockBytes(List list) {
        // Each clock becomes an optional name field, "01" plus a length byte plus string2unicode's
        // hex text, followed by "0202" and two offset bytes. The whole payload gets a two-byte
        // length prefix.
        StringBuilder stringBuilder = new StringBuilder();
        if (list != null && list.size() > 0) {
            for (WorldClockInfo clock : (List<WorldClockInfo>) list) {
                String cityName = clock.getCityName();
                float timeZone = clock.getTimeZone();
                // An empty city name is written as "0100", a field of type 01 with length zero.
                String name = "0100";
                if (!TextUtils.isEmpty(cityName)) {
                    name = GBUtils.getInstance().string2unicode(cityName);
                    // 508 hex characters make 254 bytes, so the length still fits the single %02X
                    // byte (FE).
                    if (name.length() >= 508) {
                        name = name.substring(0, 508);
                    }
                    stringBuilder.append("01");
                    stringBuilder.append(String.format("%02X", name.length() / 2));
                }
                stringBuilder.append(name);
                // Worked example: 5.5 gives 5+128=133 (0x85), and 550 % 100 = 50 (0x32), written
                // as 8532. -3.5 gives 3 (0x03) and |-50| = 50, written as 0332.
                int foreTimeZone = (int) timeZone;
                float f = 100f * timeZone;
                int backTimeZone = Math.abs((int) (f % 100));
                if (foreTimeZone >= 0) {
                    foreTimeZone = foreTimeZone + 128;
                } else {
                    foreTimeZone = Math.abs(foreTimeZone);
                }

                stringBuilder.append("0202");
                stringBuilder.append(String.format("%02X", foreTimeZone));
                stringBuilder.append(String.format("%02X", backTimeZone));
            }
        }
        // The prefix counts bytes (hex characters / 2) in four hex digits. A null or empty list
        // gives 0000, two zero bytes.
        String log = String.format("%04X", stringBuilder.length() / 2) + stringBuilder;
        return GBUtils.getInstance().hexStringToBytes(log);

    }
    /**
     * 解析 世界时钟 列表 数据
     */
    public final List parseWorldClockList(int keyType, int nameFlag, int latitudeFlag, byte[] data) {
        // Packets with flag 1 start a new clock with its name and close the one before. Flag 2
        // sets the offset on the current clock, creating one if no name came first. The last clock
        // is added after the loop.
        List list = new ArrayList();
        WorldClockInfo info = null;
        List<DevicePacketDataInfo> datas = PacketParser.getInstance().parsePackets(keyType,nameFlag,latitudeFlag, data);
        for (int j = 0; j < datas.size(); j++) {
            int type = datas.get(j).getFlag();
            byte[] mData = datas.get(j).getPacketData();
            switch (type){
                case 1:
                    if(info!=null){
                        list.add(info);
                    }
                    info = new WorldClockInfo();
                    info.setCityName(GBUtils.getInstance().unicode2String(mData));
                    break;
                case 2:
                    // 首字节 >=128 为正时区(减去128为整数部分)，否则为负时区；次字节为小数部分
                    int minuteItem1 = mData[0] & 0xFF;
                    // Needs at least two bytes. For example, 0x85 0x32 decodes to 5 + 0.50 = 5.5,
                    // and 0x03 0x32 decodes to -3 - 0.50 = -3.5.
                    float minuteItem2 = (mData[1] & 0xFF) / 100f;
                    if (minuteItem1 >= 128) {
                        minuteItem1 = minuteItem1 - 128;
                    } else {
                        minuteItem1 = -minuteItem1;
                        minuteItem2 = -minuteItem2;
                    }
                    minuteItem2=minuteItem1+minuteItem2;
                    if(info==null){
                        info = new WorldClockInfo();
                    }
                    info.setTimeZone(minuteItem2);

                    break;
            }
        }
        if(info!=null){
            list.add(info);
        }
        return list;
    }
}
