/*
 * Drives a Bluetooth LE exchange with a wearable device. It sends call info, contacts, SOS numbers
 * and SMS quick replies, and turns frames the device sends back into listener callbacks and
 * notifications. Each request resets the shared resultCode, writes a frame through BleClient, then
 * waits on its own waiter list in CountDownLatchUtil. onReceive signals that list when the
 * matching reply flag arrives and sets resultCode to CODE_OK. Multi-packet replies are gathered
 * into per-topic byte buffers and parsed when a packet with 0xfd in byte 4 arrives. Contact sync
 * is paced from a HandlerThread that sends the next segment each time the device acknowledges one.
 * All of this state is shared, so two requests of the same kind must not overlap.
 */
package manager;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import com.yc.nadalsdk.bean.ContactsInfo;
import com.yc.nadalsdk.bean.DevicePacketDataInfo;
import com.yc.nadalsdk.bean.HangupOperation;
import com.yc.nadalsdk.bean.Notify;
import com.yc.nadalsdk.bean.RejectMessage;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.SmsReplyInfo;
import com.yc.nadalsdk.bean.SosCallInfo;
import com.yc.nadalsdk.listener.ContactsQueryListener;
import com.yc.nadalsdk.listener.ContactsSyncListener;
import com.yc.nadalsdk.listener.SmsReplySyncListener;
import com.yc.nadalsdk.listener.SosCallQueryListener;
import com.yc.nadalsdk.listener.UteListenerManager;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.utils.open.ByteDataUtil;
import com.yc.nadalsdk.utils.open.CountDownLatchUtil;
import com.yc.nadalsdk.utils.open.ErrorCode;
import com.yc.nadalsdk.utils.open.GBUtils;
import com.yc.nadalsdk.utils.open.SPUtil;

import java.util.ArrayList;
import java.util.List;

import ble.BleClient;
import protocol.PacketParser;

/**
 * Holds every transfer buffer, checksum, progress counter and waiter list as public mutable
 * fields, read and written both by the request methods and by onReceive.
 */
public class DeviceDataManager {


    /**
     * Lazily created by getInstance; the constructor is public, so other instances with their own
     * handler threads can still be made.
     */
    public static DeviceDataManager instance;
    /**
     * Passed as the first argument to every sendLongData call in this class.
     */
    public final int deviceType = 0x01c0;
    /**
     * Set by setMode and sendCallInfo to the last mode or operation requested.
     */
    public int dataType = 0;
    public Handler handler;
    /**
     * Each request resets this to TIME_OUT before sending, and onReceive sets it to CODE_OK when
     * the reply arrives. If the wait ends without a reply, the request reports TIME_OUT.
     */
    public int resultCode = ErrorCode.TIME_OUT;
    /**
     * Filled from byte 5 of a 0xaa09 reply; it is true only when that byte equals 1.
     */
    public boolean boolResult = false;
    /**
     * Collects the payloads of 0xacac packets until the closing 0xfd packet, which parses and then
     * clears it.
     */
    public byte[] contactsBuffer = new byte[0];
    public byte[] pendingData = null;
    public boolean sending = false;
    public int sendOffset = 0;
    public ContactsSyncListener contactsSyncListener;
    /**
     * Waited on by startContactsSync and sendContactSegment, and signalled by each 0xab06
     * acknowledgment.
     */
    public List syncWaiters = new ArrayList<>();
    /**
     * Index of the contact segment the handler sends next: ack code 1 resets it to 0, ack code 2
     * increments it.
     */
    public int ackCount = 0;
    //联系人
    public List contactsSegments = null;
    /**
     * Total byte size of all contact segments, used as the progress denominator.
     * buildContactSegments recomputes it only for a non-empty list.
     */
    public int contactsTotal = 100;
    /**
     * Grows by MTU minus 5 on each 0xab07 packet, so it estimates bytes sent rather than counting
     * them exactly.
     */
    public int contactsSent = 0;
    /**
     * Waited on by syncSosCalls and released by the closing 0xab08 packet.
     */
    public List contactsWaiters = new ArrayList<>();
    /**
     * Payload of a contact query reply, collected from byte 5 of each 0xaa07 data packet.
     */
    public byte[] contactsQueryBuffer = new byte[0];
    /**
     * Running XOR of every byte of each 0xaa07 packet, including the header bytes. Its low 8 bits
     * are compared with the checksum byte of the closing packet.
     */
    public int contactsQueryCrc = 0;
    /**
     * SOS query counterpart of contactsQueryBuffer and contactsQueryCrc, fed by 0xaa08 packets.
     */
    public byte[] sosQueryBuffer = new byte[0];
    public int sosQueryCrc = 0;
    //短信回复
    public byte[] packetBuffer = null;
    /**
     * Released by a 0xab09 reply and by sendSmsSegment once it runs past the last segment.
     * setSwitch and sendSmsSegment both wait on it.
     */
    public List smsWaiters = new ArrayList<>();
    /**
     * Advanced in onReceive each time a 0xab0a closing packet acknowledges an SMS segment.
     */
    public int smsSegmentIndex = 0;
    public List smsSegments = null;
    /**
     * Starts at 100 and segment sizes are added on top, so SMS progress stays below 100%. Example:
     * segments totalling 200 bytes give a total of 300, so after both are sent the progress is
     * 200*100/300 = 66.
     */
    public int smsTotal = 100;
    public int smsSent = 0;
    public SmsReplySyncListener smsReplySyncListener;
    /**
     * Character limits applied to names and numbers before string2unicode; the substring cut works
     * on Java chars, not bytes.
     */
    public final int nameMaxLength = 20 * 2;
    public final int phoneMaxLength = 10 * 2;
    /**
     * Released by the 7-byte acknowledgment that starts a contact query reply.
     */
    public final List queryWaiters =
            new ArrayList();
    /**
     * Released by the 7-byte acknowledgment that starts an SOS query reply.
     */
    public final List sosQueryWaiters =
            new ArrayList();
    public ContactsQueryListener contactsQueryListener;
    public SosCallQueryListener sosCallQueryListener;
    /**
     * Waited on by queryBoolSetting and released by a 0xaa09 reply.
     */
    public List switchWaiters = new ArrayList();

    /**
     * Collects 0xac04 payloads, which are parsed into a single ContactsInfo when the closing
     * packet arrives.
     */
    public byte[] contactBuffer = new byte[0];
    /**
     * In query replies, a byte-4 value equal to startFlag marks the first data packet, which
     * replaces the buffer instead of appending to it.
     */
    public final int startFlag = 1;
    public final int endFlag = 2;
    /**
     * Released only by a 0xabab packet whose byte 4 is 0xfd.
     */
    public List sendWaiters = new ArrayList();
    /**
     * Released by any 0xab05 reply.
     */
    public List modeWaiters = new ArrayList();

    /**
     * Each construction starts a new HandlerThread, so the handler exists before any frame can be
     * received.
     */
    public DeviceDataManager() {
        createHandler();
    }

    /**
     * Synchronized so concurrent first calls cannot create two instances through this path.
     */
    public static synchronized DeviceDataManager getInstance() {
        if (instance == null) {
            instance = new DeviceDataManager();
        }
        return instance;
    }

    /**
     * Static accessors that let the handler's anonymous subclass reach the outer instance's
     * handler and segment sender.
     */
    public static Handler getHandler(DeviceDataManager manager) {
        return manager.handler;
    }

    public static void sendContactSegment(DeviceDataManager manager, int index) {
        manager.sendContactSegment(index);
    }

    /**
     * Handles one incoming frame, choosing a branch by the big-endian 16-bit flag in bytes 2 and
     * 3; frames shorter than 4 bytes are dropped. In the packet-stream branches, byte 4 is a
     * sequence marker and the payload starts at byte 5.
     */
    public void onReceive(byte[] bleData) {
        if (bleData == null || bleData.length < 4) {
            return;
        }
        // Byte 2 is sign-extended to an int, so the mask keeps only its 8 bits in the high
        // position. Example: bytes 0xAA and 0x07 give 0xaa07.
        int bleFlag = ((bleData[2] << 8) & 0x0000ff00) | (bleData[3] & 0x000000ff);
        byte[] receiveData;
        int bleCrc = 0;
        // byte 4 == 0xfd marks the closing packet of a transfer
        switch (bleFlag) {
            case 0xabab:
                if (bleData.length < 6) {
                    return;
                }
                // Only the closing packet signals sendWaiters; its byte 5 is logged and not
                // checked.
                bleCrc = (bleData[4] & 0x000000ff);
                if (bleCrc != 0xfd) {
                    return;
                }
                bleCrc = (bleData[5] & 0x000000ff);
                LogUtils.i("SendCallData 完成 bleCrc =" + bleCrc);
                resultCode = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(sendWaiters);
                return;
            // Reject-message data from the device. The closing packet turns the gathered bytes
            // into a RejectMessage through parseRejectMessage, sends it as a Notify with code
            // 1026, and empties the buffer.
            case 0xacac: {
                if (bleData.length < 5) {
                    return;
                }
                bleCrc = (bleData[4] & 0x000000ff);
                if (bleCrc == 0xfd) {
                    if (bleData.length > 5) {
                        bleCrc = bleData[5];
                    }
                    LogUtils.i("numbercontactData =" + GBUtils.getInstance().bytes2HexString(contactsBuffer));
                    RejectMessage message2 = parseRejectMessage(0, 2, 1, contactsBuffer);
                    Notify notify = new Notify(1026, message2);
                    UteListenerManager.getInstance().onNotify(notify);
                    contactsBuffer = new byte[0];
                    return;
                }
                // Here marker 0 starts a fresh buffer and any other marker appends, unlike the
                // query branches, which start on startFlag.
                receiveData = new byte[bleData.length - 5];
                System.arraycopy(bleData, 5, receiveData, 0, receiveData.length);
                if (bleCrc == 0) {
                    contactsBuffer = receiveData;
                } else {
                    contactsBuffer = ByteDataUtil.getInstance().copyTwoArrays(contactsBuffer, receiveData);
                }
                break;
            }
            // Contact query reply. On the closing packet, a match between byte 5 and the low 8
            // bits of the XOR checksum parses the buffer and calls onSuccess; a mismatch calls
            // onFail(2). Both outcomes reset the buffer and checksum for the next query.
            case 0xaa07:
                if (bleData.length < 5) {
                    return;
                }
                bleCrc = (bleData[4] & 0x000000ff);
                if (bleCrc == 0xfd) {
                    if (bleData.length < 6) {
                        return;
                    }
                    bleCrc = (bleData[5] & 0x000000ff);
                    LogUtils.i("" + bleCrc + ",mAppQueryContactCrc =" + (contactsQueryCrc & 0x000000ff));
                    // Masking matters because XOR of sign-extended negative bytes sets high bits
                    // in the int; only the low 8 bits are comparable with the unsigned byte 5.
                    if (bleCrc == (contactsQueryCrc & 0x000000ff)) {
                        List contacts = parseContactList(contactsQueryBuffer);
                        contactsQueryBuffer = new byte[0];
                        contactsQueryCrc = 0;
                        if (contactsQueryListener != null) {
                            contactsQueryListener.onSuccess(contacts);
                        }
                    } else {
                        contactsQueryBuffer = new byte[0];
                        contactsQueryCrc = 0;
                        if (contactsQueryListener != null) {
                            contactsQueryListener.onFail(2);
                        }
                    }
                } else {
                    // A 7-byte packet with marker 0 is the device's acknowledgment of the query
                    // request. It is folded into the checksum and releases queryContacts, so the
                    // data packets that follow reach the listener asynchronously.
                    if (bleCrc == 0 && bleData.length == 7) {
                        for (int i = 0, len = bleData.length; i < len; i++) {
                            contactsQueryCrc = contactsQueryCrc ^ bleData[i];
                        }
                        resultCode = ErrorCode.CODE_OK;
                        CountDownLatchUtil.getInstance().mySignal(queryWaiters);
                        return;
                    }
                    for (int i = 0, len = bleData.length; i < len; i++) {
                        contactsQueryCrc = contactsQueryCrc ^ bleData[i];
                    }
                    receiveData = new byte[bleData.length - 5];
                    System.arraycopy(bleData, 5, receiveData, 0, receiveData.length);
                    // Data packets are XORed into the checksum before their payload is stored, so
                    // the checksum covers the acknowledgment and every data packet.
                    if (bleCrc == startFlag) {
                        contactsQueryBuffer = receiveData;
                    } else {
                        contactsQueryBuffer = ByteDataUtil.getInstance().copyTwoArrays(contactsQueryBuffer, receiveData);
                    }
                }
                break;
            // SOS query reply, handled exactly like 0xaa07 but with the SOS buffer, checksum,
            // waiters and listener.
            case 0xaa08:
                if (bleData.length < 5) {
                    return;
                }
                bleCrc = (bleData[4] & 0x000000ff);
                if (bleCrc == 0xfd) {
                    if (bleData.length < 6) {
                        return;
                    }
                    bleCrc = (bleData[5] & 0x000000ff);
                    LogUtils.i("" + bleCrc + "" + (sosQueryCrc & 0x000000ff));
                    if (bleCrc == (sosQueryCrc & 0x000000ff)) {
                        List sosCalls = parseSosCalls(sosQueryBuffer);
                        sosQueryBuffer = new byte[0];
                        sosQueryCrc = 0;
                        if (sosCallQueryListener != null) {
                            sosCallQueryListener.onSuccess(sosCalls);
                        }
                    } else {
                        sosQueryBuffer = new byte[0];
                        sosQueryCrc = 0;
                        if (sosCallQueryListener != null) {
                            sosCallQueryListener.onFail(2);
                        }
                    }
                } else {
                    if (bleCrc == 0 && bleData.length == 7) {
                        for (int i = 0, len = bleData.length; i < len; i++) {
                            sosQueryCrc = sosQueryCrc ^ bleData[i];
                        }
                        resultCode = ErrorCode.CODE_OK;
                        CountDownLatchUtil.getInstance().mySignal(sosQueryWaiters);
                        return;
                    }
                    for (int i = 0, len = bleData.length; i < len; i++) {
                        sosQueryCrc = sosQueryCrc ^ bleData[i];
                    }
                    receiveData = new byte[bleData.length - 5];
                    System.arraycopy(bleData, 5, receiveData, 0, receiveData.length);
                    if (bleCrc == startFlag) {
                        sosQueryBuffer = receiveData;
                    } else {
                        sosQueryBuffer = ByteDataUtil.getInstance().copyTwoArrays(sosQueryBuffer, receiveData);
                    }
                }
                break;
            case 0xaa09:
                if (bleData.length < 6) {
                    return;
                }
                // Byte 5 equal to 1 gives true; any other value gives false.
                boolResult = (bleData[5] & 0x000000ff) == 0x01;
                resultCode = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(switchWaiters);
                break;
            case 0xab05:
                resultCode = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(modeWaiters);
                break;
            // Signals syncWaiters first, so a sender blocked on the previous segment returns
            // before the next send is posted. Byte 5 becomes arg1 of handler message 2, which
            // picks the next segment.
            case 0xab06: {
                resultCode = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(syncWaiters);
                if (bleData.length < 6) {
                    break;
                }
                int length = (bleData[5] & 0x000000ff);
                Message message = new Message();
                message.what = 2;
                message.arg1 = length;
                handler.sendMessage(message);
                break;
            }
            case 0xab07: {
                // Each 0xab07 packet counts as one MTU-sized packet minus 5 header bytes. Example:
                // an MTU of 247 adds 242 to contactsSent.
                int sentLength = SPUtil.getInstance().getPhoneMtu() - 5;
                contactsSent += sentLength;
                notifyContactsProgress();
                break;
            }
            case 0xab08:
                if (bleData.length < 6) {
                    return;
                }
                // SOS sync completion: only the closing packet releases syncSosCalls; byte 5 is
                // only logged.
                bleCrc = (bleData[4] & 0x000000ff);
                if (bleCrc != 0xfd) {
                    return;
                }
                bleCrc = (bleData[5] & 0x000000ff);
                LogUtils.i("" + bleCrc);
                resultCode = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(contactsWaiters);
                break;
            case 0xab09:
                resultCode = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(smsWaiters);
                break;
            case 0xab0a:
                if (bleData.length < 6) {
                    return;
                }
                bleCrc = (bleData[4] & 0x000000ff);
                if (bleCrc != 0xfd) {
                    return;
                }
                bleCrc = (bleData[5] & 0x000000ff);
                LogUtils.i("" + bleCrc);
                // The closing acknowledgment of an SMS segment sends the next one on the thread
                // that delivered this frame. That thread then waits on smsWaiters inside
                // sendSmsSegment.
                sendSmsSegment(++smsSegmentIndex);
                return;
            case 0xac01: {

                if (bleData.length < 5) {
                    return;
                }
                // Byte 4 is the length of the number payload. It is rejected when it exceeds the
                // bytes after the header. Example: length 6 in an 11-byte frame copies bytes 5 to
                // 10.
                int length = (bleData[4] & 0x000000ff);
                if (length > bleData.length - 5) {
                    return;
                }

                byte[] numberData = new byte[length];
                System.arraycopy(bleData, 5, numberData, 0, numberData.length);
                String number = GBUtils.getInstance().unicode2String(numberData);
                LogUtils.i("number =" + number);
                // Only the number is set, so listeners of notify code 1026 get a message without
                // content.
                RejectMessage message2 = new RejectMessage();
                message2.setNumber(number);
                Notify notify = new Notify(1026, message2);
                UteListenerManager.getInstance().onNotify(notify);
                break;
            }
            case 0xac02: {

                if (bleData.length < 5) {
                    return;
                }
                int length = (bleData[4] & 0x000000ff);
                if (length > bleData.length - 5) {
                    return;
                }

                // Same layout as 0xac01, but the decoded text goes into the message content
                // instead of the number.
                byte[] contactData = new byte[length];
                System.arraycopy(bleData, 5, contactData, 0, contactData.length);
                String contact = GBUtils.getInstance().unicode2String(contactData);
                LogUtils.i("contact =" + contact);
                RejectMessage message2 = new RejectMessage();
                message2.setContent(contact);
                Notify notify = new Notify(1026, message2);
                UteListenerManager.getInstance().onNotify(notify);
                break;
            }
            case 0xac03: {

                if (bleData.length < 6) {
                    return;
                }
                // Byte 5 is passed unchanged as the HangupOperation type under notify code 1025.
                int type = (bleData[5] & 0x000000ff);
                Notify notify = new Notify(1025, new HangupOperation(type));
                UteListenerManager.getInstance().onNotify(notify);
                break;
            }
            case 0xac04:
                if (bleData.length < 5) {
                    return;
                }
                bleCrc = (bleData[4] & 0x000000ff);
                // Contact info pushed by the device. On the closing packet the gathered bytes are
                // parsed by parseContact and sent as notify code 646. Marker 0 starts the buffer
                // and other markers append.
                if (bleCrc == 0xfd) {
                    ContactsInfo contactsInfo = parseContact(contactBuffer);
                    Notify notify = new Notify(646, contactsInfo);
                    UteListenerManager.getInstance().onNotify(notify);
                    contactBuffer = new byte[0];
                } else {
                    receiveData = new byte[bleData.length - 5];
                    System.arraycopy(bleData, 5, receiveData, 0, receiveData.length);
                    if (bleCrc == 0) {
                        contactBuffer = receiveData;
                    } else {
                        contactBuffer = ByteDataUtil.getInstance().copyTwoArrays(contactBuffer, receiveData);
                    }

                }
                break;
        }
    }

    /**
     * Runs handler messages on a dedicated background thread, so segment sends and their waits
     * never block the caller of syncContacts.
     */
    public final void createHandler() {
        HandlerThread handlerThread = new HandlerThread("HandlerThread");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        // Message 1 re-posts itself every 20 ms with the same arg1 while BleClient
                        // reports busy. Once it is not busy, the message is simply dropped.
                        if (BleClient.getInstance().isBusy()) {
                            LogUtils.i("");
                            Message message = new Message();
                            message.what = 1;
                            message.arg1 = msg.arg1;
                            getHandler(DeviceDataManager.this).sendMessageDelayed(message, 20L);
                        }
                        break;
                    case 2:
                        // Maps the device's ack code to a segment index: 1 restarts at 0, 2 moves
                        // to the next, 3 resends the current one, and any other code stops the
                        // sequence. Example: codes 1, 2, 2, 3 send segments 0, 1, 2, 2.
                        int length = msg.arg1;
                        int sentCount = 0;
                        switch (length) {
                            case 1:
                                ackCount = 0;
                                sentCount = ackCount;
                                break;
                            case 2:
                                ackCount = ackCount + 1;
                                sentCount = ackCount;
                                break;
                            case 3:
                                sentCount = ackCount;
                                break;
                            default:
                                return;
                        }
                        // sendContactSegment waits on syncWaiters, so this handler thread stays
                        // busy until the next 0xab06 arrives.
                        sendContactSegment(DeviceDataManager.this, sentCount);
                        break;
                }
            }
        };
    }

    /**
     * Sends a fixed six-byte frame whose last byte is 0 for mode 3 and 1 otherwise, then waits for
     * the 0xab05 reply.
     */
    public Response setMode(int sportMode) {
        resultCode = ErrorCode.TIME_OUT;
        dataType = sportMode;
        byte[] sendData = new byte[]{1, -64, -85, 5, 1, 1};
        if (sportMode == 3) {
            sendData[5] = 0;
        } else {
            sendData[5] = 1;
        }

        BleClient.getInstance().send(sendData);
        CountDownLatchUtil.getInstance().myWait(modeWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(modeWaiters);
        return new Response(resultCode);
    }

    /**
     * Operation 2 returns CODE_OK without sending anything. A null payload returns 701. Otherwise
     * the payload goes out as a long transfer under flag 0xabab, and the call waits for its
     * closing packet.
     */
    public Response sendCallInfo(int operation, String name, String number) {
        if (operation == 2) {
            return new Response<>(ErrorCode.CODE_OK);
        }

        dataType = operation;
        byte[] allSendData = buildCallInfoBytes(operation, name, number);
        if (allSendData == null) {
            return new Response<>(701);
        }
        resultCode = ErrorCode.TIME_OUT;
        LogUtils.i("mAllSendData.length() =" + allSendData.length);
        sendOffset = 0;
        sending = false;
        BleClient.getInstance().sendLongData(deviceType, 0xabab, allSendData);
        CountDownLatchUtil.getInstance().myWait(sendWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(sendWaiters);
        return new Response(resultCode);
    }

    /**
     * For operations 1, 5 and 2, the name is cut to nameMaxLength chars and the number to
     * phoneMaxLength chars. Each is converted by string2unicode, the pieces are joined in one hex
     * string, and that string is turned into bytes at the end.
     */
    public final byte[] buildCallInfoBytes(int operation, String name, String number) {
        byte[] callInfoBytes;
        StringBuilder allSendSb = new StringBuilder("");
        if (operation == 1) {
            String unicodeName;
            if (!TextUtils.isEmpty(name)) {
                int maxLength = Math.min(name.length(), nameMaxLength);
                unicodeName = GBUtils.getInstance().string2unicode(name.substring(0, maxLength));
                allSendSb.append("");
                allSendSb.append(String.format("", unicodeName.length() / 2));
                allSendSb.append(unicodeName);
            }
            if (!TextUtils.isEmpty(number)) {
                int maxLength = Math.min(number.length(), phoneMaxLength);
                unicodeName = GBUtils.getInstance().string2unicode(number.substring(0, maxLength));
                allSendSb.append("");
                allSendSb.append(String.format("", unicodeName.length() / 2));
                allSendSb.append(unicodeName);
            }
        } else if (operation == 5) {
            String unicodeName;
            if (!TextUtils.isEmpty(name)) {
                int maxLength = Math.min(name.length(), nameMaxLength);
                unicodeName = GBUtils.getInstance().string2unicode(name.substring(0, maxLength));
                allSendSb.append("");
                allSendSb.append(String.format("", unicodeName.length() / 2));
                allSendSb.append(unicodeName);
            }
            if (!TextUtils.isEmpty(number)) {
                int maxLength = Math.min(number.length(), phoneMaxLength);
                unicodeName = GBUtils.getInstance().string2unicode(number.substring(0, maxLength));
                allSendSb.append("");
                allSendSb.append(String.format("", unicodeName.length() / 2));
                allSendSb.append(unicodeName);
            }
        } else if (operation == 2) {
            String unicodeName;
            if (!TextUtils.isEmpty(name)) {
                int maxLength = Math.min(name.length(), nameMaxLength);
                unicodeName = GBUtils.getInstance().string2unicode(name.substring(0, maxLength));
                allSendSb.append("");
                allSendSb.append(String.format("", unicodeName.length() / 2));
                allSendSb.append(unicodeName);
            }
            if (!TextUtils.isEmpty(number)) {
                int maxLength = Math.min(number.length(), phoneMaxLength);
                unicodeName = GBUtils.getInstance().string2unicode(number.substring(0, maxLength));
                allSendSb.append("");
                allSendSb.append(String.format("", unicodeName.length() / 2));
                allSendSb.append(unicodeName);
            }
        }
        callInfoBytes = GBUtils.getInstance().hexStringToBytes(allSendSb.toString());
        return callInfoBytes;
    }

    public Response queryBoolSetting() {
        // boolResult is cleared first, so a timed-out query reports false along with TIME_OUT.
        boolResult = false;
        resultCode = ErrorCode.TIME_OUT;
        byte[] sendData = new byte[]{};
        BleClient.getInstance().send(sendData);
        CountDownLatchUtil.getInstance().myWait(switchWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(switchWaiters);
        return new Response(resultCode, boolResult);
    }

    /**
     * Reads records laid out as [number length][number bytes][name length][name bytes], with each
     * length read as an unsigned byte. It stops at the first length that overruns the buffer. A
     * number with no name after it is dropped. Example: 02 x x 01 y yields one contact.
     */
    public final List parseContactList(byte[] contactBuffer) {
        List contacts = new ArrayList();
        if (contactBuffer != null) {
            int index = 0;
            while (index < contactBuffer.length) {
                int numberLen = contactBuffer[index] & 0x000000ff;
                if (numberLen > contactBuffer.length - index - 1) {
                    break;
                }
                byte[] numberBytes = new byte[numberLen];
                System.arraycopy(contactBuffer, index + 1, numberBytes, 0, numberBytes.length);
                index = index + numberBytes.length + 1;
                String number = GBUtils.getInstance().unicode2String(numberBytes);
                if (index >= contactBuffer.length) {
                    break;
                }
                int nameLen = contactBuffer[index] & 0x000000ff;
                if (nameLen > contactBuffer.length - index - 1) {
                    break;
                }
                byte[] nameBytes = new byte[nameLen];
                System.arraycopy(contactBuffer, index + 1, nameBytes, 0, nameBytes.length);
                index = index + nameBytes.length + 1;
                String name = GBUtils.getInstance().unicode2String(nameBytes);
                ContactsInfo contactsInfo = new ContactsInfo();
                contactsInfo.setName(name);
                contactsInfo.setPhone(number);
                contacts.add(contactsInfo);
            }
        }
        return contacts;
    }

    /**
     * Waits for 0xab06. That reply also posts handler message 2, which starts sending contact
     * segments on the handler thread.
     */
    public Response startContactsSync() {
        resultCode = ErrorCode.TIME_OUT;
        byte[] allData = new byte[]{};
        BleClient.getInstance().send(allData);
        CountDownLatchUtil.getInstance().myWait(syncWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(syncWaiters);
        return new Response(resultCode);
    }

    /**
     * Resets the checksum before sending so it starts from zero, and returns once the 7-byte
     * acknowledgment arrives. A failed wait calls onFail(1), which keeps it apart from onFail(2)
     * for a checksum mismatch.
     */
    public Response queryContacts(ContactsQueryListener listener) {
        contactsQueryListener = listener;
        contactsQueryCrc = 0;
        resultCode = ErrorCode.TIME_OUT;
        byte[] allData = new byte[]{};
        BleClient.getInstance().send(allData);
        CountDownLatchUtil.getInstance().myWait(queryWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(queryWaiters);
        if (resultCode != ErrorCode.CODE_OK && contactsQueryListener != null) {
            contactsQueryListener.onFail(1);
        }
        return new Response(resultCode);
    }

    /**
     * Same flow as queryContacts, using the SOS checksum, waiter list and listener.
     */
    public Response querySosCalls(SosCallQueryListener listener) {
        sosCallQueryListener = listener;
        sosQueryCrc = 0;
        resultCode = ErrorCode.TIME_OUT;
        byte[] allData = new byte[]{};
        BleClient.getInstance().send(allData);
        CountDownLatchUtil.getInstance().myWait(sosQueryWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(sosQueryWaiters);
        if (resultCode != ErrorCode.CODE_OK && sosCallQueryListener != null) {
            sosCallQueryListener.onFail(1);
        }
        return new Response(resultCode);
    }

    /**
     * The last frame byte carries the state (1 for true, 0 for false). The call waits on
     * smsWaiters, which a 0xab09 reply releases.
     */
    public Response setSwitch(boolean state) {
        resultCode = ErrorCode.TIME_OUT;
        byte[] allData = new byte[]{1, (byte) -64, (byte) -85, 9, 1, 0};
        if (state) {
            allData[5] = 1;
        } else {
            allData[5] = 0;
        }
        BleClient.getInstance().send(allData);
        CountDownLatchUtil.getInstance().myWait(smsWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(smsWaiters);
        return new Response(resultCode);
    }

    /**
     * Prefixes the payload with its length as two big-endian bytes and sends it under flag 0xab08.
     * Example: 300 bytes give the header 0x01 0x2C. An empty or null list sends only the header 00
     * 00.
     */
    public Response syncSosCalls(List sosCalls) {
        resultCode = ErrorCode.TIME_OUT;
        sendOffset = 0;
        sending = false;
        byte[] sosData = buildSosCallData(sosCalls);
        byte[] headData = new byte[]{(byte) ((sosData.length >> 8) & 0xff), (byte) (sosData.length & 0xff)};
        byte[] sendData = ByteDataUtil.getInstance().copyTwoArrays(headData, sosData);
        BleClient.getInstance().sendLongData(deviceType, 0xab08, sendData);
        CountDownLatchUtil.getInstance().myWait(contactsWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(contactsWaiters);
        return new Response(resultCode);
    }

    /**
     * Writes records in the layout parseSosCalls reads, each field preceded by its byte count as
     * two hex digits; entries without a number are skipped. Example: a field that converts to 3
     * bytes gets the prefix "03".
     */
    public final byte[] buildSosCallData(List sosCalls) {
        if (sosCalls != null && !sosCalls.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            for (Object item : sosCalls) {
                SosCallInfo sosCall = (SosCallInfo) item;
                String number = sosCall.getPhone();
                String name = sosCall.getName();
                if (TextUtils.isEmpty(number)) {
                    continue;
                }
                // The number is cut to 20 chars and the name to 40 chars, the same limits as
                // phoneMaxLength and nameMaxLength.
                int maxLength = Math.min(number.length(), 10 * 2);
                String info = GBUtils.getInstance().string2unicode(number.substring(0, maxLength));
                sb.append(String.format("%02X", info.length() / 2));
                sb.append(info);
                if (!TextUtils.isEmpty(name)) {
                    int nameMaxLength = Math.min(name.length(), 20 * 2);
                    info = GBUtils.getInstance().string2unicode(name.substring(0, nameMaxLength));
                }
                // When the name is empty, info still holds the number's hex, so the number is
                // written again as the name.
                sb.append(String.format("%02X", info.length() / 2));
                sb.append(info);
            }
            LogUtils.i("getSosCallInfoData =" + sb);
            return GBUtils.getInstance().hexStringToBytes(sb.toString());
        }
        return new byte[0];
    }

    /**
     * Returns 701 when no reply has content. Otherwise it reports state 1 and sends the first
     * segment here; each later segment is sent from onReceive when the previous one's 0xab0a
     * closing packet arrives. The Response carries resultCode as it stood after the first
     * segment's wait.
     */
    public Response syncSmsReplies(List replies, SmsReplySyncListener listner) {
        smsReplySyncListener = listner;
        smsSegments = buildSmsSegments(replies);
        if (smsSegments.isEmpty()) {
            return new Response(701);
        }
        if (smsReplySyncListener != null) {
            smsReplySyncListener.onSmsReplySyncState(1);
        }
        resultCode = ErrorCode.TIME_OUT;
        sendOffset = 0;
        sending = false;
        smsSegmentIndex = 0;
        sendSmsSegment(0);
        return new Response(resultCode);

    }

    /**
     * Each non-empty reply is cut to 122 chars and prefixed with its byte count as two hex digits.
     * A segment closes once the hex holds at least 746 bytes or the last reply is reached, so one
     * segment can exceed 746 bytes by a single reply.
     */
    public final List buildSmsSegments(List replies) {
        List segments = new ArrayList();
        if (replies != null && !replies.isEmpty()) {
            smsTotal = 100;
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < replies.size(); i++) {
                SmsReplyInfo smsReplyInfo = (SmsReplyInfo) replies.get(i);
                String content = smsReplyInfo.getContent();
                if (!TextUtils.isEmpty(content)) {
                    int maxLength = Math.min(content.length(), 61 * 2);
                    String reply = GBUtils.getInstance().string2unicode(content.substring(0, maxLength));
                    sb.append(String.format("%02X", reply.length() / 2));
                    sb.append(reply);
                    if (sb.length() >= 746 * 2 || i == replies.size() - 1) {
                        byte[] segData = GBUtils.getInstance().hexStringToBytes(sb.toString());
                        segments.add(segData);
                        smsTotal += segData.length;
                        sb = new StringBuilder();
                        LogUtils.i("segData.length =" + segData.length);
                    }
                }
            }
            // Catches text left unflushed when the last reply is empty and so never reaches the
            // flush inside the loop.
            if (sb.length() > 0) {
                byte[] segData = GBUtils.getInstance().hexStringToBytes(sb.toString());
                segments.add(segData);
                smsTotal += segData.length;
            }
            smsSent = 0;
            for (int i = 0; i < segments.size(); i++) {
                byte[] subList = (byte[]) segments.get(i);
                LogUtils.i("subList.length =" + subList.length);
            }
        }

        return segments;
    }

    /**
     * Within range, it sends the segment with a two-byte big-endian length under flag 0xab0a and
     * counts its size toward progress before sending. Past the end, it sets CODE_OK, releases
     * smsWaiters and reports state 2 to the listener.
     */
    public final void sendSmsSegment(int index) {
        if (index < smsSegments.size()) {
            byte[] segData = (byte[]) smsSegments.get(index);
            byte[] headData = new byte[]{(byte) ((segData.length >> 8) & 0xff), (byte) (segData.length & 0xff)};
            addSmsProgress(segData.length);
            byte[] sendData = ByteDataUtil.getInstance().copyTwoArrays(headData, segData);
            BleClient.getInstance().sendLongData(deviceType, 0xab0a, sendData);
            CountDownLatchUtil.getInstance().myWait(smsWaiters);
            CountDownLatchUtil.getInstance().removeCountDownLatch(smsWaiters);
        } else {
            resultCode = ErrorCode.CODE_OK;
            CountDownLatchUtil.getInstance().mySignal(smsWaiters);
            if (smsReplySyncListener != null) {
                smsReplySyncListener.onSmsReplySyncState(2);
            }
        }
    }

    /**
     * Integer percent of smsSent over smsTotal. Example: a total of 700 with 600 sent gives 85.
     */
    public final void addSmsProgress(int smsLen) {
        smsSent += smsLen;
        if (smsReplySyncListener != null) {
            smsReplySyncListener.onSmsReplySyncProgress(smsSent * 100 / smsTotal);
        }
    }

    /**
     * Builds the segments, reports state 1, then sends the start request; the segments themselves
     * go out from the handler thread as 0xab06 acknowledgments arrive. An empty list still starts
     * the sequence, and sendContactSegment covers it.
     */
    public Response syncContacts(List contacts, ContactsSyncListener listener) {
        contactsSyncListener = listener;
        contactsSegments = buildContactSegments(contacts);
        if (contactsSyncListener != null) {
            contactsSyncListener.onContactsSyncState(1);
        }
        resultCode = ErrorCode.TIME_OUT;
        sendOffset = 0;
        sending = false;
        startContactsSync();
        return new Response(resultCode);
    }

    /**
     * Same scheme as buildSmsSegments, with a segment limit of 878 bytes; only entries with a
     * number are written. For an empty or null list, contactsTotal and contactsSent keep their
     * previous values.
     */
    public final List buildContactSegments(List contacts) {
        List segments = new ArrayList();
        if (contacts != null && !contacts.isEmpty()) {
            contactsTotal = 0;
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < contacts.size(); i++) {
                ContactsInfo contactInfo = (ContactsInfo) contacts.get(i);
                String number = contactInfo.getPhone();
                String name = contactInfo.getName();
                if (!TextUtils.isEmpty(number)) {
                    int maxLength = Math.min(number.length(), 10 * 2);
                    String numberInfo = GBUtils.getInstance().string2unicode(number.substring(0, maxLength));
                    sb.append(String.format("", numberInfo.length() / 2));
                    sb.append(numberInfo);
                    // without a name the number is written again in its place
                    String nameInfo = numberInfo;
                    if (!TextUtils.isEmpty(name)) {
                        int nameMaxLength = Math.min(name.length(), 20 * 2);
                        nameInfo = GBUtils.getInstance().string2unicode(name.substring(0, nameMaxLength));
                    }
                    sb.append(String.format("", nameInfo.length() / 2));
                    sb.append(nameInfo);
                    if (sb.length() >= 878 * 2 || i == contacts.size() - 1) {
                        byte[] segData = GBUtils.getInstance().hexStringToBytes(sb.toString());
                        segments.add(segData);
                        contactsTotal += segData.length;
                        sb = new StringBuilder();
                        LogUtils.i("segData.length =" + segData.length);
                    }
                }
            }
            if (sb.length() > 0) {
                byte[] segData = GBUtils.getInstance().hexStringToBytes(sb.toString());
                segments.add(segData);
                contactsTotal += segData.length;
            }
            contactsSent = 0;
            for (int i = 0; i < segments.size(); i++) {
                byte[] subList = (byte[]) segments.get(i);
                LogUtils.i("subList.length =" + subList.length);
            }
        }
        return segments;
    }


    /**
     * Index 0 with no segments sends a bare zero-length header, so the device still receives an
     * empty list. An index past the end reports state 2 and returns without waiting. Any other
     * index sends one segment and waits for its 0xab06 acknowledgment.
     */
    public final void sendContactSegment(final int index) {
        if (index == 0 && contactsSegments.isEmpty()) {
            byte[] sendData = new byte[2];
            BleClient.getInstance().sendLongData(deviceType, 0xab07, sendData);
        } else if (index < contactsSegments.size()) {
            byte[] sendData = (byte[]) contactsSegments.get(index);
            byte[] headData = new byte[]{(byte) ((sendData.length >> 8) & 0xff), (byte) (sendData.length & 0xff)};
            sendData = ByteDataUtil.getInstance().copyTwoArrays(headData, sendData);
            BleClient.getInstance().sendLongData(deviceType, 0xab07, sendData);
        } else {
            if (contactsSyncListener != null) {
                contactsSyncListener.onContactsSyncState(2);
            }
            return;
        }
        CountDownLatchUtil.getInstance().myWait(syncWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(syncWaiters);
    }

    /**
     * Capped at 100 because contactsSent grows a full MTU-worth per packet even for the short last
     * one; a zero total counts as done. Example: a total of 1000 with 5 packets of 242 gives
     * min(121, 100) = 100.
     */
    public final void notifyContactsProgress() {
        if (contactsSyncListener != null) {
            int percent = contactsTotal > 0 ? Math.min(contactsSent * 100 / contactsTotal, 100) : 100;
            contactsSyncListener.onContactsSyncProgress(percent);
        }
    }

    /**
     * Same record layout and stopping rules as parseContactList, producing SosCallInfo items
     * instead.
     */
    public final List parseSosCalls(byte[] sosCallBuffer) {
        List sosCalls = new ArrayList();
        if (sosCallBuffer != null) {
            int index = 0;
            while (index < sosCallBuffer.length) {
                int numberLen = sosCallBuffer[index] & 0x000000ff;
                if (numberLen > sosCallBuffer.length - index - 1) {
                    break;
                }
                byte[] numberBytes = new byte[numberLen];
                System.arraycopy(sosCallBuffer, index + 1, numberBytes, 0, numberBytes.length);
                index = index + numberBytes.length + 1;
                String number = GBUtils.getInstance().unicode2String(numberBytes);
                if (index >= sosCallBuffer.length) {
                    break;
                }
                int nameLen = sosCallBuffer[index] & 0x000000ff;
                if (nameLen > sosCallBuffer.length - index - 1) {
                    break;
                }
                byte[] nameBytes = new byte[nameLen];
                System.arraycopy(sosCallBuffer, index + 1, nameBytes, 0, nameBytes.length);
                index = index + nameBytes.length + 1;
                String name = GBUtils.getInstance().unicode2String(nameBytes);
                SosCallInfo sosCall = new SosCallInfo();
                sosCall.setName(name);
                sosCall.setPhone(number);
                sosCalls.add(sosCall);
            }
        }
        return sosCalls;
    }

    /**
     * Layout: [total length][phone length][phone bytes][name length][name bytes]. Each field is
     * taken only if both the declared total and the real buffer length cover it. Example:
     * 8,4,p,p,p,p,2,n,n yields both phone and name.
     */
    public final ContactsInfo parseContact(byte[] buf) {
        ContactsInfo contact = new ContactsInfo();
        if (buf == null || buf.length < 2) {
            return contact;
        }
        int length = buf[0] & 0x000000ff;
        int phoneLength = buf[1] & 0x000000ff;
        if (length >= phoneLength + 1 && buf.length >= phoneLength + 2) {
            byte[] phoneBytes = new byte[phoneLength];
            System.arraycopy(buf, 2, phoneBytes, 0, phoneLength);
            String phone = GBUtils.getInstance().unicode2String(phoneBytes);
            contact.setPhone(phone);
        }
        if (buf.length < phoneLength + 3) {
            return contact;
        }
        int nameLength = buf[phoneLength + 2] & 0x000000ff;
        if (length >= phoneLength + nameLength + 2 && buf.length >= phoneLength + 3 + nameLength) {
            byte[] nameBytes = new byte[nameLength];
            System.arraycopy(buf, phoneLength + 3, nameBytes, 0, nameLength);
            String name = GBUtils.getInstance().unicode2String(nameBytes);
            contact.setName(name);
        }
        return contact;
    }

    /**
     * PacketParser splits the gathered bytes into flagged packets. Flag 0xac01 sets the number and
     * 0xac02 the content, and a later packet of the same flag overwrites an earlier one. Fields
     * with no matching packet stay as empty strings.
     */
    public final RejectMessage parseRejectMessage(int first, int second, int third, byte[] data) {
        List packets = PacketParser.getInstance().parsePackets(first, second, third, data);
        String number = "";
        String content = "";
        for (int i = 0; i < packets.size(); i++) {
            DevicePacketDataInfo packet = (DevicePacketDataInfo) packets.get(i);
            int flag = packet.getFlag();
            packet.getLength();
            byte[] packetData = packet.getPacketData();
            StringBuilder sb;
            if (flag == 0xac01) {
                number = GBUtils.getInstance().unicode2String(packetData);
                sb = new StringBuilder("ACAC number =");
                sb.append(number);
            } else {
                if (flag != 0xac02) {
                    continue;
                }
                content = GBUtils.getInstance().unicode2String(packetData);
                sb = new StringBuilder("ACAC msg =");
                sb.append(content);
            }
            LogUtils.i(sb.toString());
        }
        RejectMessage message = new RejectMessage();
        message.setNumber(number);
        message.setContent(content);
        return message;
    }
}
