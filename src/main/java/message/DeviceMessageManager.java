/*
 * Sends notifications, reply texts, quick replies and switch settings to a BLE device, and turns
 * its answer packets into results and events. Each request method sets the shared responseCode to
 * TIME_OUT, sends bytes through BleClient, then blocks on its own waiter list through
 * CountDownLatchUtil until a handler sets the code and signals that list. Answers are routed by a
 * 16-bit flag built from bytes 2 and 3 of each packet. Multi-packet data (conventions, voice,
 * reply content) builds up in byte-array fields: a first packet replaces the buffer, later ones
 * append, and a 253 marker parses it. Replies and voice data that the device starts are not waited
 * for but passed to UteListenerManager as Notify events.
 */
package message;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.yc.nadalsdk.bean.AppQuickReplyInfo;
import com.yc.nadalsdk.bean.Convention;
import com.yc.nadalsdk.bean.DevicePacketDataInfo;
import com.yc.nadalsdk.bean.MessageInfo;
import com.yc.nadalsdk.bean.NotificationConfig;
import com.yc.nadalsdk.bean.Notify;
import com.yc.nadalsdk.bean.ReplyDeviceContentInfo;
import com.yc.nadalsdk.bean.ReplyDeviceContentStatus;
import com.yc.nadalsdk.bean.ReplyDeviceVoiceInfo;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.SupportMessageType;
import com.yc.nadalsdk.listener.AppQuickReplySyncListener;
import com.yc.nadalsdk.listener.UteListenerManager;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.utils.open.ByteDataUtil;
import com.yc.nadalsdk.utils.open.CountDownLatchUtil;
import com.yc.nadalsdk.utils.open.ErrorCode;
import com.yc.nadalsdk.utils.open.GBUtils;
import com.yc.nadalsdk.utils.open.SPUtil;

import ble.BleClient;
import protocol.PacketParser;

import java.util.ArrayList;
import java.util.List;

public class DeviceMessageManager {
    /**
     * Lazily created by getInstance; the constructor is public too, and every instance it builds
     * starts its own HandlerThread.
     */
    public static DeviceMessageManager instance;
    //发送通道类型
    public final int sendTypeA = 432;
    /**
     * Channel values 432 to 435 passed to BleClient.sendLongData; sendMessage uses sendTypeA,
     * while setNotificationConfig, sendReplyContent and, through the literal 434, sendQuickReplies
     * use sendTypeC.
     */
    public final int sendTypeB = 433;
    public final int sendTypeC = 434;
    public final int sendTypeD = 435;
    /**
     * Last channel and command given to sendData; sendQuickReplies calls BleClient directly and
     * leaves both unchanged.
     */
    public int sendType = sendTypeA;
    public Handler handler;
    public int sendCommand = 43947;
    /**
     * Reset to 0 and false on every sendData call; nothing else in this class changes them.
     */
    public int sendCount;
    public boolean sending;

    public List<Integer> analysisTypeList;
    public List<Convention> conventionList;
    /**
     * One result slot shared by every request; each request resets it to TIME_OUT before sending,
     * so a request returns TIME_OUT unless a matching handler sets CODE_OK before the wait ends.
     */
    public int responseCode = ErrorCode.TIME_OUT;

    /**
     * Holds convention packets until the 253 end marker; replaced by a first packet, extended by
     * later ones.
     */
    public byte[] conventionData = new byte[0];

    /**
     * These lists act as keys for CountDownLatchUtil: a request waits on one list, and the handler
     * for its answer flag signals the same list.
     */
    public List sendMessageWaiters;
    public List conventionWaiters;
    public List notificationConfigWaiters;
    public List analysisWaiters;
    public List statusWaiters;
    public List manageWaiters;
    /**
     * Final but assigned in the constructor rather than where it is declared.
     */
    public final List manageSetWaiters;
    public final List replyContentWaiters = new ArrayList<>();
    public final List replyStatusWaiters = new ArrayList<>();
    public boolean manageSetEnabled;
    public ReplyDeviceVoiceInfo voiceInfo;
    /**
     * Voice and reply-content buffers are built up the same way as conventionData, but in
     * handleAckPacket.
     */
    public byte[] voiceData = new byte[0];
    public byte[] replyContentData = new byte[0];
    public final List deviceSwitchWaiters = new ArrayList<>();
    public List quickReplyWaiters = new ArrayList<>();
    /**
     * Starts at 100 so that updateQuickReplyProgress never divides by zero before
     * buildQuickReplyBytes has set a real total.
     */
    public int quickReplyTotalLength = 100;
    public int quickReplySentLength = 0;
    public final int defaultFlag = 0x01;
    public AppQuickReplySyncListener quickReplyListener;
    public byte[] pendingData = null;

    /**
     * Synchronized so that two threads calling at the same time cannot both see null and create
     * two instances.
     */
    public static synchronized DeviceMessageManager getInstance() {
        if (instance == null) {
            instance = new DeviceMessageManager();
        }
        return instance;
    }

    /**
     * All waiter lists must exist before any request runs, because they are the wait and signal
     * keys.
     */
    public DeviceMessageManager() {
        sendMessageWaiters = new ArrayList<>();
        analysisWaiters = new ArrayList<>();
        conventionWaiters = new ArrayList<>();
        notificationConfigWaiters = new ArrayList<>();
        statusWaiters = new ArrayList<>();
        manageWaiters = new ArrayList<>();
        manageSetWaiters = new ArrayList<>();
        sendCount = 0;
        sending = false;
        manageSetEnabled = false;
        initHandler();
    }

    /**
     * Starts a background looper thread so that the handler's delayed messages run off the
     * caller's thread.
     */
    public final void initHandler() {
        HandlerThread handlerThread = new HandlerThread("HandlerThread");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Message what == 1 carries the channel in arg1 and re-posts itself every 20 ms
                // while BleClient reports busy; once the client is idle the chain stops.
                switch (msg.what) {
                    case 1:
                        int sendChannel = msg.arg1;
                        //队列仍有数据时每20ms继续发送
                        if (BleClient.getInstance().isBusy()) {
                            LogUtils.i("");
                            Message message = new Message();
                            message.what = 1;
                            message.arg1 = sendChannel;
                            handler.sendMessageDelayed(message, 20);
                        }
                        break;
                }
            }
        };
    }

    /**
     * Blank content returns 701 without contacting the device; otherwise the call blocks until
     * handleSendMessageAck sees flag 43947 with type 253, or the wait ends with TIME_OUT.
     */
    public Response sendMessage(MessageInfo messageInfo) {
        if (TextUtils.isEmpty(messageInfo.getContent())) {
            return new Response(701);
        }
        byte[] allSendData = buildMessageBytes(messageInfo);
        if (allSendData == null) return new Response(701);
        // Reset after building, so a 701 return leaves the previous code untouched.
        responseCode = ErrorCode.TIME_OUT;
        sendData(allSendData, sendTypeA, 43947);
        CountDownLatchUtil.getInstance().myWait(sendMessageWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(sendMessageWaiters);
        return new Response(responseCode);
    }

    /**
     * Builds the payload as one hex string, appending only the fields that are set, then converts
     * it to bytes at the end; each text field is encoded with string2unicode, and its length is
     * its hex length halved, one byte per two hex digits.
     */
    public final byte[] buildMessageBytes(MessageInfo messageInfo) {
        String notice = "...";
        // Hex form of the ellipsis that is added to truncated content and titles.
        notice = GBUtils.getInstance().string2unicode(notice);
        StringBuilder sbSend = new StringBuilder();

        //应用名称
        if (!TextUtils.isEmpty(messageInfo.getAppName())) {
            String temp = GBUtils.getInstance().string2unicode(messageInfo.getAppName());
            String hexTemp = temp;
            sbSend.append("");
            sbSend.append(String.format("", (hexTemp.length() / 2)));//长度
            sbSend.append(hexTemp);
        }
        //联系人
        if (!TextUtils.isEmpty(messageInfo.getContact())) {
            String temp = GBUtils.getInstance().string2unicode(messageInfo.getContact());
            String hexTemp = temp;
            sbSend.append("");
            sbSend.append(String.format("", (hexTemp.length() / 2)));//长度
            sbSend.append(hexTemp);
        }
        //消息内容
        if (!TextUtils.isEmpty(messageInfo.getContent())) {
            // HTML escaping is off so that characters such as < and & are kept as they are; toJson
            // of a String adds surrounding quotes, which the next step cuts off.
            Gson gson = new GsonBuilder().disableHtmlEscaping().create();
            String gsonString = gson.toJson(messageInfo.getContent());
            // Strips the first and last character, the JSON quotes, only when at least one
            // character is inside them; for content "hi" the JSON is "\"hi\"" and the result is
            // hi.
            if (gsonString.length() >= 3) {
                gsonString = gsonString.substring(1, gsonString.length() - 1);
            }
            String temp = GBUtils.getInstance().string2unicode(gsonString);
            if (temp.contains("") || temp.contains("")) {
                temp = temp.replace("", "").replace("", "");
            }
            if (temp.contains("")) {
                temp = temp.replace("", "0022");
            }
            String hexTemp = temp;
            if (!TextUtils.isEmpty(temp)) {
                // Over 488 hex digits (244 bytes) the text is cut to 476 digits (238 bytes) and
                // the ellipsis is added; a 300-byte text becomes 238 bytes plus the ellipsis
                // bytes.
                if (hexTemp.length() > 244 * 2) {//超出长度时截断并追加省略号
                    hexTemp = hexTemp.substring(0, 476) + notice;
                }
                sbSend.append("");
                sbSend.append(String.format("", (hexTemp.length() / 2)));//长度
                sbSend.append(hexTemp);
            }
        }
        //消息id
        if (messageInfo.getId() != -1) {
            sbSend.append("");
            // The id is reduced modulo 255, so 300 is sent as 45 and 255 as 0.
            sbSend.append(String.format("", (messageInfo.getId() % 255)));
        }
        //电话号码
        if (!TextUtils.isEmpty(messageInfo.getPhoneNumber())) {
            String temp = GBUtils.getInstance().string2unicode(messageInfo.getPhoneNumber());
            String hexTemp = temp;
            sbSend.append("");
            sbSend.append(String.format("", (hexTemp.length() / 2)));//长度
            sbSend.append(hexTemp);
        }
        //应用包名
        if (!TextUtils.isEmpty(messageInfo.getSourcePackage())) {
            String temp = GBUtils.getInstance().string2unicode(messageInfo.getSourcePackage());
            String hexTemp = temp;
            sbSend.append("");
            sbSend.append(String.format("", (hexTemp.length() / 2)));//长度
            sbSend.append(hexTemp);
        }
        //标题
        if (!TextUtils.isEmpty(messageInfo.getTitle())) {
            String temp = GBUtils.getInstance().string2unicode(messageInfo.getTitle());
            String hexTemp = temp;
            if (!TextUtils.isEmpty(temp)) {
                if (hexTemp.length() > 244 * 2) {//超出长度时截断并追加省略号
                    hexTemp = hexTemp.substring(0, 476) + notice;
                }
                sbSend.append("");
                sbSend.append(String.format("", (hexTemp.length() / 2)));//长度
                sbSend.append(hexTemp);
            }
        }
        //消息类型
        if (messageInfo.getType() != -1) {
            sbSend.append("");
            sbSend.append(String.format("", (messageInfo.getType())));//消息类型
        }
        //震动提醒
        int vibrate = messageInfo.getVibrate() ? 1 : 0;
        sbSend.append("");
        sbSend.append(String.format("", (vibrate)));//是否震动
        //类型为7或52时附带消息ID
        if (messageInfo.getMessageId() != 0 && (messageInfo.getType() == 7 || messageInfo.getType() == 52)) {
            sbSend.append("");
            sbSend.append(String.format("", (messageInfo.getMessageId())));
        }

        byte[] allSendData = GBUtils.getInstance().hexStringToBytes(sbSend.toString());

        return allSendData;

    }

    /**
     * Packets shorter than 5 bytes are ignored; the flag is the big-endian value of bytes 2 and 3.
     */
    public void handleSendMessageAck(byte[] value) {
        if (value == null || value.length < 5) return;
        int flag = (value[2] << 8 & 0xff00) | (value[3] & 0xff);
        switch (flag) {
            case 43947:
                int type = value[4] & 0xff;
                // Only type 253 followed by at least one more byte ends the wait; other types
                // under this flag are ignored here.
                if (type == 253 && value.length > 5) {
                    int bleCrc =value[5]& 0xff;
                    LogUtils.i("SendMessage 完成 bleCrc =" + bleCrc);
                    responseCode = ErrorCode.CODE_OK;
                    CountDownLatchUtil.getInstance().mySignal(sendMessageWaiters);
                }
                break;
        }
    }

    /**
     * Clears the result list and the reassembly buffer before sending, so the result never mixes
     * in data from an earlier query.
     */
    public Response queryConventions() {
        conventionList = new ArrayList<>();
        responseCode = ErrorCode.TIME_OUT;
        conventionData = new byte[0];
        byte[] allSendData = new byte[0];
        BleClient.getInstance().send(allSendData);
        CountDownLatchUtil.getInstance().myWait(conventionWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(conventionWaiters);
        return new Response(responseCode, conventionList);
    }

    /**
     * For flag 43690, byte 4 is the packet type: 0 starts a new buffer from byte 5 onward, 253
     * parses the built-up buffer and signals, and any other type appends its bytes from byte 5.
     */
    public void handleConventionPacket(byte[] value) {
        if (value == null || value.length < 5) return;
        int flag = (value[2] << 8 & 0xff00) | (value[3] & 0xff);
        switch (flag) {
            case 43690:
                int type = value[4] & 0xff;
                int mValueLength = value.length - 5;
                // The end marker needs a byte after it; a bare 5-byte packet with type 253 goes to
                // the else branch and adds zero bytes.
                if (value.length > 5 && type == 253) {
                    int mMessageConventionLength = value[5];
                    LogUtils.i("mMessageConventionData =" + GBUtils.getInstance().bytes2HexString(conventionData));
                    // Parses only the built-up buffer, not the end packet itself.
                    conventionList = parseConventions(0, 2, 1, conventionData);
                    responseCode = ErrorCode.CODE_OK;
                    CountDownLatchUtil.getInstance().mySignal(conventionWaiters);
                } else {
                    byte[] valueTemp = new byte[mValueLength];
                    if (type == 0) {
                        //首包
                        System.arraycopy(value, 5, valueTemp, 0, valueTemp.length);
                        conventionData = valueTemp;
                    } else {
                        System.arraycopy(value, 5, valueTemp, 0, valueTemp.length);
                        conventionData = ByteDataUtil.getInstance().copyTwoArrays(conventionData, valueTemp);
                    }
                }
                break;
        }

    }

    /**
     * Makes one Convention per message type, and each one gets the text types 4, 1 and 3
     * (buildTextConventions with 1) with the device's maximum length and encoding list.
     */
    public final List<Convention> parseConventions(int valueTemp, int num, int length, byte[] value) {
        SupportMessageType surportMessageType = parseSupportMessageType(valueTemp, num, length, value);
        List<Convention> conventions = new ArrayList<>();
        List<Integer> textEncodeList = surportMessageType.getTextEncodeList();
        int maxLength = surportMessageType.getMaxLength();
        List<Integer> messageTypeList = surportMessageType.getMessageTypeList();
        for (int i = 0; i < messageTypeList.size(); i++) {
            Convention convention = new Convention();
            convention.setMessageType(messageTypeList.get(i));
            convention.setTextConventionList(buildTextConventions(1, maxLength, textEncodeList));
            conventions.add(convention);
        }
        LogUtils.i("conventions =" + new Gson().toJson(conventions));
        return conventions;
    }

    /**
     * valueTemp picks the set of text types: 1 gives 4, 1, 3; 2 gives 2, 7, 1; 3 gives 2, 7, 3, 1;
     * any other value gives an empty list. Every entry shares the same maxLength and the same
     * encoding list object.
     */
    public final List<Convention.TextConvention> buildTextConventions(int valueTemp, int maxLength, List<Integer> textEncodeList) {
        List<Convention.TextConvention> textConventions = new ArrayList<>();
        Convention.TextConvention textConvention;
        if (valueTemp == 1) {
            textConvention = new Convention.TextConvention();
            textConvention.setTextType(4);
            textConvention.setMaxLength(maxLength);
            textConvention.setTextEncodeList(textEncodeList);
            textConventions.add(textConvention);

            textConvention = new Convention.TextConvention();
            textConvention.setTextType(1);
            textConvention.setMaxLength(maxLength);
            textConvention.setTextEncodeList(textEncodeList);
            textConventions.add(textConvention);

            textConvention = new Convention.TextConvention();
            textConvention.setTextType(3);
            textConvention.setMaxLength(maxLength);
            textConvention.setTextEncodeList(textEncodeList);
            textConventions.add(textConvention);
        } else if (valueTemp == 2) {
            textConvention = new Convention.TextConvention();
            textConvention.setTextType(2);
            textConvention.setMaxLength(maxLength);
            textConvention.setTextEncodeList(textEncodeList);
            textConventions.add(textConvention);

            textConvention = new Convention.TextConvention();
            textConvention.setTextType(7);
            textConvention.setMaxLength(maxLength);
            textConvention.setTextEncodeList(textEncodeList);
            textConventions.add(textConvention);

            textConvention = new Convention.TextConvention();
            textConvention.setTextType(1);
            textConvention.setMaxLength(maxLength);
            textConvention.setTextEncodeList(textEncodeList);
            textConventions.add(textConvention);
        } else if (valueTemp == 3) {
            textConvention = new Convention.TextConvention();
            textConvention.setTextType(2);
            textConvention.setMaxLength(maxLength);
            textConvention.setTextEncodeList(textEncodeList);
            textConventions.add(textConvention);

            textConvention = new Convention.TextConvention();
            textConvention.setTextType(7);
            textConvention.setMaxLength(maxLength);
            textConvention.setTextEncodeList(textEncodeList);
            textConventions.add(textConvention);

            textConvention = new Convention.TextConvention();
            textConvention.setTextType(3);
            textConvention.setMaxLength(maxLength);
            textConvention.setTextEncodeList(textEncodeList);
            textConventions.add(textConvention);

            textConvention = new Convention.TextConvention();
            textConvention.setTextType(1);
            textConvention.setMaxLength(maxLength);
            textConvention.setTextEncodeList(textEncodeList);
            textConventions.add(textConvention);


        }
        return textConventions;
    }

    /**
     * Splits the payload into records with PacketParser and fills SupportMessageType from three
     * record flags; records with other flags are skipped.
     */
    public final SupportMessageType parseSupportMessageType(int length, int textTypeOffset, int packetLen, byte[] value) {
        SupportMessageType supportMessageType = new SupportMessageType();
        List<DevicePacketDataInfo> devicePacketDataInfos = PacketParser.getInstance().parsePackets(length, textTypeOffset, packetLen, value);
        for (int i = 0; i < devicePacketDataInfos.size(); i++) {
            int id = devicePacketDataInfos.get(i).getFlag();
            int len = devicePacketDataInfos.get(i).getLength();
            byte[] idValue = devicePacketDataInfos.get(i).getPacketData();
            int value3 = devicePacketDataInfos.get(i).getPacketValue();

            switch (id) {
                case 43521:
                    // Bytes 17 to 19 of the record form a big-endian 24-bit number that is stored
                    // in SPUtil; bytes 0x01, 0x02, 0x03 give 66051. Shorter records skip this
                    // step.
                    if (idValue != null && idValue.length >= 20) {
                        int value1 = (((idValue[17] & 0xff) << 16) | ((idValue[18] & 0xff) << 8) | (idValue[19] & 0xff));
                        SPUtil.getInstance().setPushMessageDisplay1(value1);
                        LogUtils.i("value1 =" + value1);
                    }
                    // The message type list comes from PushFilter's enabled types, not from the
                    // record's bytes, and is set whenever a 43521 record is present.
                    supportMessageType.setMessageTypeList(filter.PushFilter.getInstance().getEnabledMessageTypes());
                    break;
                case 43522:
                    supportMessageType.setMaxLength(value3);
                    break;
                case 43523:
                    List<Integer> list = new ArrayList<>();
                    list.add(value3);
                    // The encoding list always holds one value, the last 43523 record's value,
                    // since each record replaces the list.
                    supportMessageType.setTextEncodeList(list);
                    break;
                default:
                    break;
            }

        }
        LogUtils.i("supportMessageType =" + new Gson().toJson(supportMessageType));

        return supportMessageType;
    }

    /**
     * A null payload returns at once without touching state, so a caller that then waits would
     * only end with TIME_OUT.
     */
    public final void sendData(byte[] allSendData, int sendType, int sendCommand) {
        if (allSendData == null) return;
        this.sendType = sendType;
        this.sendCommand = sendCommand;
        LogUtils.i("mAllSendData.length() =" + allSendData.length);
        sendCount = 0;
        sending = false;
        BleClient.getInstance().sendLongData(this.sendType, this.sendCommand, allSendData);
    }

    /**
     * Returns analysisTypeList as it stands; if no answer arrived, that is the list from an
     * earlier query, or null if none was ever parsed.
     */
    public Response queryAnalysisTypes() {
        responseCode = ErrorCode.TIME_OUT;
        byte[] allSendData = new byte[0];
        BleClient.getInstance().send(allSendData);
        CountDownLatchUtil.getInstance().myWait(analysisWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(analysisWaiters);
        return new Response(responseCode, analysisTypeList);
    }

    /**
     * Parses the whole packet from offset 4 once the flag is 43690; unlike handleConventionPacket,
     * there is no multi-packet reassembly here.
     */
    public void handleAnalysisPacket(byte[] value) {
        if (value == null || value.length < 4) return;
        int flag = (value[2] << 8 & 0xff00) | (value[3] & 0xff);
        switch (flag) {
            case 43690:
                responseCode = ErrorCode.CODE_OK;
                analysisTypeList = parseAnalysisTypes(4, 2, 1, value);
                CountDownLatchUtil.getInstance().mySignal(analysisWaiters);
                break;
        }
    }

    /**
     * Turns device records into type codes: a 43521 record with value 1 adds 2, and a 43778 record
     * with value 1 adds 1; the order follows the records.
     */
    public final List<Integer> parseAnalysisTypes(int length, int textTypeOffset, int packetLen, byte[] value) {
        List<DevicePacketDataInfo> devicePacketDataInfos = PacketParser.getInstance().parsePackets(length, textTypeOffset, packetLen, value);
        List<Integer> list = new ArrayList<>();
        for (int i = 0; i < devicePacketDataInfos.size(); i++) {
            int id = devicePacketDataInfos.get(i).getFlag();
            int value3 = devicePacketDataInfos.get(i).getPacketValue();

            switch (id) {
                case 43521:
                    if (value3 == 1) {
                        list.add(2);
                    }
                    break;
                case 43778:
                    if (value3 == 1) {
                        list.add(1);
                    }

                    break;

            }

        }
        LogUtils.i("analySupportMessageType mList =" + new Gson().toJson(list));

        return list;
    }

    /***
     * Set whether to enable the message management function
     * 设置是否启用消息管理功能
     */
    public Response setManageEnabled(boolean isEnable) {
        responseCode = ErrorCode.TIME_OUT;
        // Command bytes 0xAB and 1 at indexes 2 and 3 form flag 43777, the ack that
        // handleAckPacket uses to signal manageWaiters; byte 5 carries the on or off value.
        byte[] value = new byte[6];
        value[0] = 1;
        value[1] = (byte) 0xB2;
        value[2] = (byte) 0xAB;
        value[3] = 1;
        value[4] = 1;
        if (isEnable) {
            value[5] = 1;
        } else {
            value[5] = 0;
        }
        BleClient.getInstance().send(value);
        CountDownLatchUtil.getInstance().myWait(manageWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(manageWaiters);
        return new Response(responseCode);
    }

    /**
     * Query whether the message management function is enabled
     * 查询是否启用了消息管理功能
     */
    public Response queryManageSetState() {
        responseCode = ErrorCode.TIME_OUT;
        // Preset to false, so a timed-out query reports the feature as disabled.
        manageSetEnabled = false;
        byte[] value = new byte[0];
        BleClient.getInstance().send(value);
        CountDownLatchUtil.getInstance().myWait(manageSetWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(manageSetWaiters);
        return new Response(responseCode, manageSetEnabled);
    }

    /**
     * Central router for acks and device-started packets; each case checks its own minimum length
     * before reading bytes beyond index 3.
     */
    public void handleAckPacket(byte[] value) {
        if (value == null || value.length < 4) return;
        int flag = (value[2] << 8 & 0xff00) | (value[3] & 0xff);
        switch (flag) {
            case 43521:
                if (value.length < 6) break;
                // Only a byte value of exactly 1 counts as enabled; any other value, including
                // 0xFF, means disabled.
                int enableValue = value[5] & 0xff;
                if (enableValue == 1) {
                    manageSetEnabled = true;
                } else {
                    manageSetEnabled = false;
                }
                responseCode = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(manageSetWaiters);
                break;
            case 43777:
                responseCode = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(manageWaiters);
                break;
            case 43778:
                responseCode = ErrorCode.CODE_OK;
                // Signals with no waiter list, unlike every other ack case here.
                CountDownLatchUtil.getInstance().mySignal();
                break;
            case 43781:
                responseCode = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(statusWaiters);
                break;
            case 43784:
                responseCode = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(replyStatusWaiters);
                break;
            case 43783:
                responseCode = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(replyContentWaiters);
                break;
            case 43785:
                responseCode = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(deviceSwitchWaiters);
                break;
            case 43786:
                if (value.length < 5) break;
                int bleQuickReply = (value[4] & 0xff);
                // 253 in byte 4 marks the end of the quick-reply sync: the listener gets state 2
                // and sendQuickReplies is released; any other ack adds progress and does not
                // release it.
                if (bleQuickReply == 253) {
                    int bleCrc = value.length > 5 ? value[5] & 0xff : 0;
                    LogUtils.i("" + bleCrc);

                    if (quickReplyListener != null) {
                        quickReplyListener.onAppQuickReplySyncState(2);
                    }
                    responseCode = ErrorCode.CODE_OK;
                    CountDownLatchUtil.getInstance().mySignal(quickReplyWaiters);
                    break;
                }
                //每次确认按239字节累计进度
                updateQuickReplyProgress(239);
                break;
            case 43947:
                // Shares flag 43947 with handleSendMessageAck, but here it releases
                // setNotificationConfig instead of sendMessage.
                if (value.length > 5 && (value[4] & 0xff) == 253) {
                    LogUtils.i("setNotificationConfig 完成 bleCrc =" + (value[5] & 0xff));
                    responseCode = ErrorCode.CODE_OK;
                    CountDownLatchUtil.getInstance().mySignal(notificationConfigWaiters);
                }
                break;
            case 44034: {
                if (value.length < 6) break;
                // Device-started reply status: passed on at once as Notify 651, and no request
                // waits for it.
                ReplyDeviceContentStatus replyStatus = new ReplyDeviceContentStatus(value[5] & 0xff);
                UteListenerManager.getInstance().onNotify(new Notify(651, replyStatus));
                break;
            }
            case 44035: {
                if (value.length < 6) break;
                // Bytes 4 and 5 form the chunk sequence: 253 and 253 give 65021, the end marker, 0
                // starts a new buffer and other values append; chunk data starts at byte 6.
                int bleVoice = (value[4] << 8 & 0xff00) | (value[5] & 0xff);
                if (bleVoice == 65021) {
                    //语音数据接收完成
                    int voiceCrc = value.length > 6 ? value[6] : 0;
                    LogUtils.i("mGptVoiceOpusData =" + GBUtils.getInstance().bytes2HexString(voiceData));
                    // The end packet itself adds no data; only the built-up voiceData is parsed
                    // and passed on as Notify 652.
                    voiceInfo = parseVoiceInfo(voiceData);
                    UteListenerManager.getInstance().onNotify(new Notify(652, voiceInfo));
                } else {
                    int dataLength = value.length - 6;
                    byte[] data = new byte[dataLength];
                    System.arraycopy(value, 6, data, 0, data.length);
                    if (bleVoice == 0) {
                        voiceData = data;
                    } else {
                        voiceData = ByteDataUtil.getInstance().copyTwoArrays(voiceData, data);
                    }
                }
                break;
            }
            case 44037: {
                // Same first, append and end scheme as voice, but with a one-byte marker in byte 4
                // and data from byte 5; it uses the same replyContentData buffer as flag 44038,
                // and a first packet of either resets it.
                if (value.length < 5) break;
                int contentType = value[4] & 0xff;
                if (contentType == 253) {
                    handleReplyContentPacket(replyContentData);
                } else {
                    int dataLength = value.length - 5;
                    byte[] data = new byte[dataLength];
                    System.arraycopy(value, 5, data, 0, data.length);
                    if (contentType == 0) {
                        replyContentData = data;
                    } else {
                        replyContentData = ByteDataUtil.getInstance().copyTwoArrays(replyContentData, data);
                    }
                }
                break;
            }
            case 44038: {
                if (value.length < 5) break;
                int contentType = value[4] & 0xff;
                if (contentType == 253) {
                    // Ends in the variant that sends Notify 654 instead of 653.
                    handleReplyContentHexPacket(replyContentData);
                } else {
                    int dataLength = value.length - 5;
                    byte[] data = new byte[dataLength];
                    System.arraycopy(value, 5, data, 0, data.length);
                    if (contentType == 0) {
                        replyContentData = data;
                    } else {
                        replyContentData = ByteDataUtil.getInstance().copyTwoArrays(replyContentData, data);
                    }
                }
                break;
            }
        }
    }

    public Response sendReplyStatus(ReplyDeviceContentStatus replyContentStatus) {
        responseCode = ErrorCode.TIME_OUT;
        // Bytes 0xAB and 0x08 at indexes 2 and 3 form flag 43784, the ack that signals
        // replyStatusWaiters; the status is cast to a byte, so only its low 8 bits are sent.
        byte[] allSendData = new byte[]{0x01, (byte) 0xB2, (byte) 0xAB, 0x08, 0x01, (byte) replyContentStatus.getStatus()};
        BleClient.getInstance().send(allSendData);
        CountDownLatchUtil.getInstance().myWait(replyStatusWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(replyStatusWaiters);
        return new Response(responseCode);
    }

    public Response setNotificationConfig(NotificationConfig notificationConfig) {
        responseCode = ErrorCode.TIME_OUT;
        // Two 4-byte records, each 0xAB, an item number, length 1 and a 0 or 1 value: item 1 is
        // the incoming-call switch and item 2 the notification switch.
        byte[] allSendData = new byte[8];
        boolean isIncomingCallEnable = notificationConfig.getIncomingEnable();
        boolean isRemindEnable = notificationConfig.getNotificationEnable();
        allSendData[0] = (byte) 0xAB;
        allSendData[1] = (byte) 0x01;
        allSendData[2] = (byte) 0x01;
        if (isIncomingCallEnable) {
            allSendData[3] = (byte) 0x01;
        } else {
            allSendData[3] = (byte) 0x00;
        }
        allSendData[4] = (byte) 0xAB;
        allSendData[5] = (byte) 0x02;
        allSendData[6] = (byte) 0x01;
        if (isRemindEnable) {
            allSendData[7] = (byte) 0x01;
        } else {
            allSendData[7] = (byte) 0x00;
        }
        // Sent as long data on channel sendTypeC with command 43947; it waits until
        // handleAckPacket sees flag 43947 with type 253.
        sendData(allSendData, sendTypeC, 43947);
        CountDownLatchUtil.getInstance().myWait(notificationConfigWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(notificationConfigWaiters);
        return new Response(responseCode);
    }

    /**
     * Waits on statusWaiters, which are released by a 43781 ack; the reply bytes are not read, so
     * only the result code is returned.
     */
    public Response queryStatus(int status) {
        responseCode = ErrorCode.TIME_OUT;
        byte[] value = new byte[0];
        BleClient.getInstance().send(value);
        CountDownLatchUtil.getInstance().myWait(statusWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(statusWaiters);
        return new Response(responseCode);
    }

    /**
     * A null payload returns 701; otherwise it sends on sendTypeC with command 43783 and waits for
     * the 43783 ack, which signals replyContentWaiters.
     */
    public Response sendReplyContent(ReplyDeviceContentInfo replyContentInfo) {
        byte[] allSendData = buildReplyContentBytes(replyContentInfo);
        if (allSendData == null) return new Response(701);
        responseCode = ErrorCode.TIME_OUT;
        sendData(allSendData, sendTypeC, 43783);
        CountDownLatchUtil.getInstance().myWait(replyContentWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(replyContentWaiters);
        return new Response(responseCode);
    }

    /**
     * Writes a single length-prefixed field for the content; the length is the hex length halved.
     */
    public final byte[] buildReplyContentBytes(ReplyDeviceContentInfo replyContentInfo) {
        String notice = "...";
        notice = GBUtils.getInstance().string2unicode(notice);
        StringBuilder sbSend = new StringBuilder();

        String temp;
        String hexTemp;
        //消息内容
        temp = replyContentInfo.getContent();
        if (!TextUtils.isEmpty(temp)) {
            temp = GBUtils.getInstance().string2unicode(temp);
            hexTemp = temp;
            if (!TextUtils.isEmpty(temp)) {
                // Above 512 hex digits (256 bytes) the content is cut to 500 digits (250 bytes)
                // and the ellipsis is added, so a 400-byte reply becomes 250 bytes plus the
                // ellipsis bytes.
                if (hexTemp.length() > 256 * 2) {//超出长度时截断并追加省略号
                    hexTemp = hexTemp.substring(0, 500) + notice;
                }
                sbSend.append(String.format("", (hexTemp.length() / 2)));//长度
                sbSend.append(hexTemp);
            }
        }

        byte[] allSendData = GBUtils.getInstance().hexStringToBytes(sbSend.toString());

        return allSendData;
    }

    /**
     * Needs more than 6 bytes: bytes 2 to 5 are a big-endian id stored as the message id, and the
     * rest from byte 6 is decoded as text; empty text sends no event, and bytes 0 and 1 are not
     * read.
     */
    public final void handleReplyContentPacket(byte[] value) {
        if (value.length > 6) {
            int status = (value[2] & 0xff) << 24 | (value[3] & 0xff) << 16 | (value[4] & 0xff) << 8 | value[5] & 0xff;
            int dataLength = value.length - 6;
            byte[] data = new byte[dataLength];
            System.arraycopy(value, 6, data, 0, data.length);
            ReplyDeviceContentInfo replyContentInfo = new ReplyDeviceContentInfo();
            replyContentInfo.setMessageId(status);
            replyContentInfo.setContent(GBUtils.getInstance().unicode2String(data));
            if (!TextUtils.isEmpty(replyContentInfo.getContent())) {
                UteListenerManager.getInstance().onNotify(new Notify(653, replyContentInfo));
            }
        }
    }

    /**
     * Parses the same layout as handleReplyContentPacket and differs only in sending Notify 654.
     */
    public final void handleReplyContentHexPacket(byte[] value) {
        if (value.length > 6) {
            int status = (value[2] & 0xff) << 24 | (value[3] & 0xff) << 16 | (value[4] & 0xff) << 8 | value[5] & 0xff;
            int dataLength = value.length - 6;
            byte[] data = new byte[dataLength];
            System.arraycopy(value, 6, data, 0, data.length);
            ReplyDeviceContentInfo replyContentInfo = new ReplyDeviceContentInfo();
            replyContentInfo.setMessageId(status);
            replyContentInfo.setContent(GBUtils.getInstance().unicode2String(data));
            if (!TextUtils.isEmpty(replyContentInfo.getContent())) {
                UteListenerManager.getInstance().onNotify(new Notify(654, replyContentInfo));
            }
        }
    }

    /**
     * The first 4 bytes are a big-endian length and the rest is opus data; bytes 0, 0, 1, 0 give
     * 256. Input of 4 bytes or fewer returns an empty info object.
     */
    public final ReplyDeviceVoiceInfo parseVoiceInfo(byte[] value) {
        ReplyDeviceVoiceInfo replyDeviceVoiceInfo = new ReplyDeviceVoiceInfo();
        if (value == null || value.length <= 4) return replyDeviceVoiceInfo;
        int dataLength = (value[0] & 0xff) << 24 | (value[1] & 0xff) << 16 | (value[2] & 0xff) << 8 | value[3] & 0xff;
        int opusLength = value.length - 4;
        byte[] voiceOpusData = new byte[opusLength];
        System.arraycopy(value, 4, voiceOpusData, 0, voiceOpusData.length);
        replyDeviceVoiceInfo.setDataLength(dataLength);
        replyDeviceVoiceInfo.setVoiceOpusData(voiceOpusData);

        return replyDeviceVoiceInfo;
    }

    public Response setDeviceSwitch(boolean voiceSwitch) {
        responseCode = ErrorCode.TIME_OUT;
        // Command bytes 0xAB and 9 form flag 43785, the ack that signals deviceSwitchWaiters.
        byte[] value = new byte[6];
        value[0] = 1;
        value[1] = (byte) 0xB2;
        value[2] = (byte) 0xAB;
        value[3] = 9;
        value[4] = 1;
        if (voiceSwitch) {
            value[5] = 1;
        } else {
            value[5] = 0;
        }
        BleClient.getInstance().send(value);
        CountDownLatchUtil.getInstance().myWait(deviceSwitchWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(deviceSwitchWaiters);
        return new Response(responseCode);
    }

    /**
     * The listener is stored before the payload is built, so a later sync's acks report to the
     * last listener given; an empty payload returns 701 before state 1 is reported.
     */
    public Response sendQuickReplies(List<AppQuickReplyInfo> quickReplyInfoList, AppQuickReplySyncListener appQuickReplySyncListener) {
        this.quickReplyListener = appQuickReplySyncListener;
        responseCode = ErrorCode.TIME_OUT;
        byte[] allSendData = buildQuickReplyBytes(quickReplyInfoList);
        int sendCommand = 43786;
        if (allSendData.length == 0) {
            return new Response(701);
        }
        if (quickReplyListener != null) {
            quickReplyListener.onAppQuickReplySyncState(1);
        }
        // The progress counter is reset just before sending so that it counts only this sync's
        // acks.
        quickReplySentLength = 0;
        BleClient.getInstance().sendLongData(434, sendCommand, allSendData);
        CountDownLatchUtil.getInstance().myWait(quickReplyWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(quickReplyWaiters);
        return new Response(responseCode);
    }

    /**
     * Each non-empty reply is cut to 60 chars, encoded, and prefixed with its byte length; the
     * whole block is then prefixed with its total byte length. A null or empty list gives an empty
     * array.
     */
    public final byte[] buildQuickReplyBytes(List<AppQuickReplyInfo> quickReplyInfoList) {
        if (quickReplyInfoList == null || quickReplyInfoList.isEmpty()) {
            return new byte[0];
        }

        StringBuilder contentHex = new StringBuilder();
        int maxLen = 60;
        for (AppQuickReplyInfo replyInfo : quickReplyInfoList) {
            String content = replyInfo.getContent();
            if (TextUtils.isEmpty(content)) {
                continue;
            }
            int len = Math.min(content.length(), maxLen);
            String sub = content.substring(0, len);
            String hex = GBUtils.getInstance().string2unicode(sub);

            contentHex.append(String.format("", hex.length() / 2));
            contentHex.append(hex);
        }
        StringBuilder sbSend = new StringBuilder();
        sbSend.append(String.format("", contentHex.length() / 2));
        sbSend.append(contentHex);
        byte[] allData = GBUtils.getInstance().hexStringToBytes(sbSend.toString());
        // Keeps the total above zero for the progress division; a zero-length result falls back to
        // 100.
        quickReplyTotalLength = allData.length > 0 ? allData.length : 100;
        return allData;
    }

    /**
     * The counter grows even when no listener is set; progress uses integer division and is capped
     * at 100, since fixed 239-byte steps can go past the real total.
     */
    public final void updateQuickReplyProgress(int bytesAcked) {
        quickReplySentLength += bytesAcked;
        if (quickReplyListener != null) {
            int progress = quickReplySentLength * 100 / quickReplyTotalLength;
            if (progress > 100) progress = 100;
            quickReplyListener.onAppQuickReplySyncProgress(progress);
        }
    }
}
