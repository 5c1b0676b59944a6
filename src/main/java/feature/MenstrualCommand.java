/*
 * Sends menstrual-cycle settings, cycle data and notification switches to the device and reacts to
 * the packets it returns. Each request method resets responseCode to TIME_OUT, sends through
 * BleClient and blocks on its own waiter list. handleData, given the matching acknowledgement,
 * sets CODE_OK and signals that list. Cycle data is flattened by buildCycleBytes into a hex string
 * and then bytes, and is sent as long data under id 0xab03. Packets 0xac01 and 0xac02, sent by the
 * device on its own, become notifications through UteListenerManager. Building an instance also
 * starts a HandlerThread whose handler reposts its message while connected.
 */
package feature;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.yc.nadalsdk.bean.MenstrualCapability;
import com.yc.nadalsdk.bean.MenstrualCycleData;
import com.yc.nadalsdk.bean.MenstrualModifyTime;
import com.yc.nadalsdk.bean.MenstrualNotify;
import com.yc.nadalsdk.bean.Notify;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.listener.UteListenerManager;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.utils.open.ByteDataUtil;
import com.yc.nadalsdk.utils.open.CountDownLatchUtil;
import com.yc.nadalsdk.utils.open.ErrorCode;
import com.yc.nadalsdk.utils.open.GBUtils;

import java.util.ArrayList;
import java.util.List;

import ble.BleClient;

/**
 * 生理期健康提醒
 */
public class MenstrualCommand {
    public final int moduleId = 486;
    public int responseCode = ErrorCode.TIME_OUT;
    /**
     * One list per request: notifyWaiters for 0xab01, cycleInfoWaiters for 0xab02,
     * cycleDataWaiters for 0xab03, statusWaiters for 0xab04 and capabilityWaiters for 0xab05.
     */
    public List<Object> notifyWaiters = new ArrayList<>();
    public List<Object> cycleInfoWaiters = new ArrayList<>();
    public List<Object> cycleDataWaiters = new ArrayList<>();
    public List<Object> statusWaiters = new ArrayList<>();
    public List<Object> capabilityWaiters = new ArrayList<>();
    public static MenstrualCommand instance;




    /**
     * Each construction starts one more thread through initHandler; getInstance creates at most
     * one instance.
     */
    public MenstrualCommand() {
        initHandler();
    }

    public final int sendMode = 1;
    public Handler handler;

    /**
     * Starts a named HandlerThread and binds the handler to its looper, so handleMessage runs on
     * that thread rather than the caller's. Only what == 1 is acted on. Each round builds a new
     * message that carries arg1 forward, and the loop ends once BleClient reports no connection.
     */
    public final void initHandler(){
        HandlerThread ht = new HandlerThread("HandlerThread");
        ht.start();
        handler = new Handler(ht.getLooper()){
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 1){
                    // keep rescheduling every 20 ms while the condition holds
                    if (BleClient.getInstance().isConnected()) {
                        LogUtils.i("");
                        Message msg2 = new Message();
                        msg2.what = 1;
                        msg2.arg1 = msg.arg1;
                        handler.sendMessageDelayed(msg2,20);
                    }
                }
            }
        };
    }

    /**
     * Dispatches by the 16-bit id in bytes 2–3; each acknowledgement from 0xab01 to 0xab05 sets
     * CODE_OK and releases its waiter list.
     */
    public void handleData(byte[] value) {
        if (value == null || value.length < 4) {
            return;
        }
        int packetId = ((value[2] << 8) & 0xff00) | (value[3] & 0xff);
        MenstrualModifyTime modifyTime;
        switch (packetId) {
            case 0xab_01:
                responseCode = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(notifyWaiters);
                break;
            case 0xab_02:
                responseCode = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(cycleInfoWaiters);
                break;
            // A modification push goes out as notify 12802 with an empty MenstrualModifyTime; no
            // bytes after the id are read.
            case 0xac_01:
                modifyTime = new MenstrualModifyTime();
                UteListenerManager.getInstance().onNotify(new Notify(12802, modifyTime));
                break;
            case 0xac_02:
                // Byte 4 picks the layout: subtype 1 needs byte 5 (the history count), and subtype
                // 2 needs bytes 5 and 6 (history and future counts). For 02 03 05 at bytes 4–6 the
                // data has history 3 and future 5; any other subtype sends empty cycle data as
                // notify 12803.
                if (value.length < 5) {
                    break;
                }
                int subType = (value[4] & 0xff);
                if ((subType == 1 && value.length < 6) || (subType == 2 && value.length < 7)) {
                    break;
                }
                MenstrualCycleData mCycleData = new MenstrualCycleData();
                if (subType == 1) {
                    mCycleData.setHistoryCycleSize(value[5] & 0xff);
                } else if (subType == 2) {
                    int historyCycleSize = (value[5] & 0xff);
                    int futureCycleSize = (value[6] & 0xff);
                    mCycleData.setHistoryCycleSize(historyCycleSize);
                    mCycleData.setFutureCycleSize(futureCycleSize);
                }
                UteListenerManager.getInstance().onNotify(new Notify(12803, mCycleData));
                break;
            case 0xab_04:
                responseCode = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(statusWaiters);
                break;
            case 0xab_05:
                responseCode = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(capabilityWaiters);
                break;
            
            case 0xab_03:
                // Long-data completion for setCycleData: it counts only with status 0xfd at index
                // 4 and a byte 5 present. Byte 5 is logged; any other packet leaves the waiter
                // unsignalled.
                if (value.length > 5 && (value[2 + 2] & 0xff) == 0xfd) {
                    int bleCrc = (value[5] & 0xff);
                    LogUtils.i("SendCallData 完成 bleCrc ="+bleCrc);

                    responseCode = ErrorCode.CODE_OK;
                    CountDownLatchUtil.getInstance().mySignal(cycleDataWaiters);
                }
                break;
            default:
                break;
        }
    }


    /**
     * Waits for the 0xab02 acknowledgement; the result carries only a status code.
     */
    public Response queryCycleInfo(int type) {
        responseCode = ErrorCode.TIME_OUT;
        byte[] command = new byte[0];
        BleClient.getInstance().send(command);
        CountDownLatchUtil.getInstance().myWait(cycleInfoWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(cycleInfoWaiters);
        return new Response(responseCode);
    }

    /**
     * Same pattern, keyed on the 0xab04 acknowledgement.
     */
    public Response queryCycleStatus(int type) {
        responseCode = ErrorCode.TIME_OUT;
        byte[] command = new byte[0];
        BleClient.getInstance().send(command);
        CountDownLatchUtil.getInstance().myWait(statusWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(statusWaiters);
        return new Response(responseCode);
    }

    /**
     * Same pattern, keyed on the 0xab05 acknowledgement.
     */
    public Response setCapability(MenstrualCapability data) {
        responseCode = ErrorCode.TIME_OUT;


        byte[] command = new byte[0];
        BleClient.getInstance().send(command);
        CountDownLatchUtil.getInstance().myWait(capabilityWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(capabilityWaiters);
        return new Response(responseCode);
    }

    /**
     * Lazily creates the single instance; synchronized so concurrent first calls share one.
     */
    public static synchronized MenstrualCommand getInstance() {
        if (instance == null) {
            instance = new MenstrualCommand();
        }
        return instance;
    }

    /**
     * Flattens the cycle data into one string and parses it as hex into bytes. Five header values
     * come first: history size, future size, modify time, manual menstrual days and manual cycle
     * days. Then come six values per list entry in list order; a null or empty list yields the
     * header alone.
     */
    public byte[] buildCycleBytes(MenstrualCycleData mCycleData) {
        int historyCycleSize = mCycleData.getHistoryCycleSize();
        int futureCycleSize = mCycleData.getFutureCycleSize();
        List<MenstrualCycleData.MenstrualData> menstrualDataList = mCycleData.getMenstrualDataList();
        int modifyTime = mCycleData.getModifyTime();
        int manualMenstrualDays = mCycleData.getManualMenstrualDays();
        int manualCycleDays = mCycleData.getManualCycleDays();
        StringBuilder sb = new StringBuilder();
        sb.append(String.format("",historyCycleSize));
        sb.append(String.format("",futureCycleSize));
        sb.append(String.format("",modifyTime));
        sb.append(String.format("",manualMenstrualDays));
        sb.append(String.format("",manualCycleDays));
        if (menstrualDataList != null && menstrualDataList.size() > 0) {
            for (int i = 0; i < menstrualDataList.size(); i++) {
                MenstrualCycleData.MenstrualData data = menstrualDataList.get(i);
                int menstrualStartTime = data.getMenstrualStartTime();
                int menstrualEndTime = data.getMenstrualEndTime();
                int easyToPregnantStartTime = data.getEasyToPregnantStartTime();
                int easyToPregnantEndTime = data.getEasyToPregnantEndTime();
                int cycleDays = data.getCycleDays();
                // The boolean flag is written as 1 or 0.
                int isManual = data.getIsManual() ? 1 : 0;
                sb.append(String.format("",menstrualStartTime));
                sb.append(String.format("",menstrualEndTime));
                sb.append(String.format("",easyToPregnantStartTime));
                sb.append(String.format("",easyToPregnantEndTime));
                sb.append(String.format("",cycleDays));
                sb.append(String.format("",isManual));
            }
        }
        LogUtils.i("setMenstrualCycleData ="+sb);
        return GBUtils.getInstance().hexStringToBytes(sb.toString());
    }

    /**
     * Returns code 701 at once, without sending, when the builder gives null; responseCode is left
     * untouched in that case. Otherwise the bytes go out as long data under 0xab03, whose
     * completion packet handleData checks.
     */
    public Response setCycleData(MenstrualCycleData mCycleData) {
        byte[] tempData = buildCycleBytes(mCycleData);
        if (tempData == null) {
            return new Response(701);
        }
        responseCode = ErrorCode.TIME_OUT;
        LogUtils.i("mAllSendData.length() ="+tempData.length);
        sendOffset = 0;
        sendDone = false;
        BleClient.getInstance().sendLongData(moduleId, 0xab_03, tempData);
        CountDownLatchUtil.getInstance().myWait(cycleDataWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(cycleDataWaiters);
        return new Response(responseCode);
    }

    public byte[] pendingData = null;
    public boolean sendDone = false;
    public int sendOffset = 0;

    /**
     * Each notify becomes three fields: its ability, the length 01 and the enable flag as 1 or 0.
     * These are joined as hex and sent in one packet, and the 0xab01 acknowledgement releases the
     * wait. notifies must not be null; an empty list sends no notify fields.
     */
    public Response setNotifies(List<MenstrualNotify> notifies) {
        responseCode = ErrorCode.TIME_OUT;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < notifies.size(); i++) {
            MenstrualNotify notify = notifies.get(i);
            int notifyAbility = notify.getNotifyAbility();
            int enable = notify.getEnable() ? 1 : 0;
            sb.append(String.format("",notifyAbility));
            sb.append("01"); //Length
            sb.append(String.format("",enable));
        }
        byte[] cmdData = GBUtils.getInstance().hexStringToBytes(sb.toString());
        byte[] tempData = new byte[0];
        byte[] value = ByteDataUtil.getInstance().copyTwoArrays(tempData, cmdData);
        BleClient.getInstance().send(value);
        CountDownLatchUtil.getInstance().myWait(notifyWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(notifyWaiters);
        return new Response(responseCode);
    }
}
