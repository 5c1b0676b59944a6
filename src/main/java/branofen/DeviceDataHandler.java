/*
 * Builds fixed-layout command frames for a wearable device, sends them through BleClient, and
 * blocks the calling thread on a CountDownLatchUtil key list until onDataReceived sees the
 * matching reply command and signals that same list. Each request first resets the shared status
 * to TIME_OUT and usually creates a fresh result holder; the reply handler fills the holder and
 * sets CODE_OK before signalling, so a request that gets no matching reply returns TIME_OUT.
 * Multi-frame replies for warning events and the stress file are collected into byte buffers
 * across calls to onDataReceived and then parsed. Stress data is rebuilt as a 48-byte header plus
 * 66-byte records, written to a file, read back and parsed into StressData items. Frames the
 * device sends on its own are turned into Notify objects for UteListenerManager. All requests
 * share status and the buffers, so a reply to one request also changes the status seen by any
 * other request waiting at the same time.
 */
package branofen;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.google.gson.Gson;
import com.yc.nadalsdk.bean.AutoBp;
import com.yc.nadalsdk.bean.AutoBpIntervalInfo;
import com.yc.nadalsdk.bean.AutoMood;
import com.yc.nadalsdk.bean.AutoMoodIntervalInfo;
import com.yc.nadalsdk.bean.AutoStress;
import com.yc.nadalsdk.bean.AutoStressConfig;
import com.yc.nadalsdk.bean.ContinuousBloodOxygen;
import com.yc.nadalsdk.bean.ContinuousHeartRate;
import com.yc.nadalsdk.bean.FutureImpl;
import com.yc.nadalsdk.bean.HeartRateAlarmStatus;
import com.yc.nadalsdk.bean.HeartRateIntervalConfig;
import com.yc.nadalsdk.bean.HeartRateReport;
import com.yc.nadalsdk.bean.HeartRateRriReport;
import com.yc.nadalsdk.bean.HeartRateZonConfig;
import com.yc.nadalsdk.bean.Notify;
import com.yc.nadalsdk.bean.RemindConfig;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.StressData;
import com.yc.nadalsdk.bean.StressFileRequest;
import com.yc.nadalsdk.bean.WarningEvent;
import com.yc.nadalsdk.bean.WarningEventRequest;
import com.yc.nadalsdk.ble.open.UteBleClient;
import com.yc.nadalsdk.listener.FileService;
import com.yc.nadalsdk.listener.UteListenerManager;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.utils.open.ByteDataUtil;
import com.yc.nadalsdk.utils.open.ByteUtil;
import com.yc.nadalsdk.utils.open.CalendarUtils;
import com.yc.nadalsdk.utils.open.CountDownLatchUtil;
import com.yc.nadalsdk.utils.open.ErrorCode;
import com.yc.nadalsdk.utils.open.GBUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Future;
import ble.BleClient;

/**
 * 设备内数据的处理，包含消息数据和压力文件数据
 */
public class DeviceDataHandler {
    /**
     * Passed as the type to sendLongData; it matches the first two bytes, 0x01 and 0xE1, of every
     * short frame built below.
     */
    public final int commandType = 0x01E1;//设备内数据的命令类型

    /**
     * Result code shared by all requests: each request sets TIME_OUT before sending and
     * onDataReceived sets CODE_OK just before it signals the waiting request.
     */
    public int status = ErrorCode.TIME_OUT;
    /**
     * Payload of 0xAA01 frames collected from byte 6 on; restarted by a frame whose bytes 4-5 are
     * 0x0000, appended to by other frames, parsed when bytes 4-5 are 0xFDFD.
     */
    public byte[] warningEventData = new byte[0];
    /**
     * Payload of 0xAA02 frames collected across calls; requestStressFile empties it and a 0xFD
     * frame turns it into the file written to outFile.
     */
    public byte[] stressData = new byte[0];
    /**
     * Count of payload bytes received so far for the stress file, reported to
     * fileCallback.onProgress as the current value.
     */
    public int stressDataLength = 0;
    /**
     * Total length taken from bytes 5-6 of the first stress frame and reported to onProgress as
     * the total; it is not checked against the bytes actually received.
     */
    public int stressTotalLength = 0;
    /**
     * Result of parseWarningEvent, replaced by requestWarningEvent before sending and by the final
     * 0xAA01 frame.
     */
    public WarningEvent warningEvent;

    /**
     * Each ...AckKeys list serves only as the key object given to myWait, mySignal and
     * removeCountDownLatch; nothing in this class adds to it, and the request and the reply case
     * must use the same list to meet.
     */
    public final List heartRateSwitchAckKeys = new ArrayList();
    public final List moodIntervalSetAckKeys = new ArrayList();
    public final List moodIntervalAckKeys = new ArrayList();
    public final List bloodPressureSwitchAckKeys = new ArrayList();
    public final List bpIntervalSetAckKeys = new ArrayList();
    public final List bpIntervalAckKeys = new ArrayList();
    public final List bloodOxygenAckKeys = new ArrayList();
    public final List heartRateAckKeys = new ArrayList();
    public final List stressAckKeys = new ArrayList();
    public final List moodAckKeys = new ArrayList();
    public final List bpAckKeys = new ArrayList();
    public final List remindAckKeys = new ArrayList();
    public final List remindSecondAckKeys = new ArrayList();
    /**
     * Result holders created by the matching read method before it sends, then filled in by the
     * reply case in onDataReceived.
     */
    public AutoMoodIntervalInfo moodInterval;
    public AutoBpIntervalInfo bpInterval;
    public ContinuousBloodOxygen bloodOxygen;
    public ContinuousHeartRate heartRate;
    public AutoStress stressInfo;
    public AutoMood moodInfo;
    public AutoBp bpInfo;
    public RemindConfig remindConfig;
    public RemindConfig remindSecondConfig;
    public final int retryCount = 1;
    public byte[] pendingData = null;
    public boolean sending = false;
    public int sendIndex = 0;
    /**
     * Runs on its own HandlerThread, so delayed re-checks never block the caller or the main
     * thread.
     */
    public Handler handler;
    /**
     * Lazily created by getInstance; the constructor stays public, and every object built with it
     * starts another HandlerThread.
     */
    public static DeviceDataHandler instance = null;
    /**
     * 压力文件数据缓存
     **/
    public File outFile;
    /**
     * Receives progress and completion for the stress file transfer; every call in onDataReceived
     * checks it for null first.
     */
    public FileService.Callback fileCallback;


    public DeviceDataHandler() {
        // The handler must exist before any message can be posted, so it is created in the
        // constructor.
        initHandler();
    }

    /**
     * Synchronized so two threads calling at once cannot each create an instance and start two
     * handler threads.
     */
    public static synchronized DeviceDataHandler getInstance() {
        if (instance == null) {
            instance = new DeviceDataHandler();
        }
        return instance;
    }

    public final void initHandler() {
        // Each call starts a new background thread whose looper runs until the process ends, since
        // nothing here quits it.
        HandlerThread handlerThread = new HandlerThread("HandlerThread");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Only messages with what == 1 are handled; all others are dropped.
                if (msg.what == 1) {
                    //发送未完成时每20毫秒重新检查
                    if (BleClient.getInstance().isBusy()) {
                        LogUtils.i("");
                        Message message = new Message();
                        message.what = 1;
                        message.arg1 = msg.arg1;
                        handler.sendMessageDelayed(message, 20);
                    }
                }
            }
        };

    }

    /**
     * Sends the 6-byte frame 01 E1 AB 0E 01 followed by 01 for enable or 00 for disable, and waits
     * for a reply whose command word is 0xAB0E; the reply carries no data that is checked, so any
     * such reply counts as success.
     */
    public Response setHeartRateEnable(boolean enable) {
        status = ErrorCode.TIME_OUT;
        int forCount = 0;
        byte[] heartRateData = new byte[6];
        heartRateData[forCount] = 0x01;
        forCount++;
        heartRateData[forCount] = (byte) 0xE1;
        forCount++;
        heartRateData[forCount] = (byte) 0xAB;
        forCount++;
        heartRateData[forCount] = 0x0E;
        forCount++;
//        dataLen
        heartRateData[forCount] = 0x01;
        forCount++;
        if (enable) {
            heartRateData[forCount] = 0x01;
        } else {
            heartRateData[forCount] = 0x00;
        }
        forCount++;
        // The frame is handed to BleClient before the wait starts, so a reply arriving very
        // quickly is matched by the latch registered for heartRateSwitchAckKeys.
        BleClient.getInstance().send(heartRateData);

        // Blocks the calling thread, so this must not be called on the thread that delivers
        // onDataReceived or the reply can never arrive.
        CountDownLatchUtil.getInstance().myWait(heartRateSwitchAckKeys);
        // Drops the latch for this key after the wait, so the next call with the same key starts
        // from a new latch.
        CountDownLatchUtil.getInstance().removeCountDownLatch(heartRateSwitchAckKeys);
        return new Response<>(status);
    }

    /**
     * A zero or negative interval does not send an interval frame; the call goes to setDrinkEnable
     * with the config's enable flag instead and returns that result.
     */
    public Response setHeartRateInterval(HeartRateIntervalConfig heartRateIntervalConfig) {
        int interval = heartRateIntervalConfig.getInterval();
        if (interval<=0){
            return setDrinkEnable(heartRateIntervalConfig.getEnable());
        }
        status = ErrorCode.TIME_OUT;
        String heartRateSwitch = String.format("", heartRateIntervalConfig.getEnable() ? 0x01 : 0x00);
        String heartRateInterval = String.format("", interval);

        String hex = "" + heartRateSwitch + "" + heartRateInterval;

        // Sent as long data with sub-command 0xABAB; only a 0xABAB reply whose byte 4 is 0xFD
        // signals intervalConfigAckKeys, which setStressConfig also uses.
        BleClient.getInstance().sendLongData(commandType, 0xABAB, GBUtils.getInstance().hexStringToBytes(hex));
        CountDownLatchUtil.getInstance().myWait(intervalConfigAckKeys);
        CountDownLatchUtil.getInstance().removeCountDownLatch(intervalConfigAckKeys);
        return new Response<>(status);
    }

    /**
     * Sends 01 E1 AB 0F 02 and the interval as two big-endian bytes, then waits for a 0xAB0F
     * reply.
     */
    public Response setMoodInterval(AutoMoodIntervalInfo autoMoodIntervalInfo) {
        status = ErrorCode.TIME_OUT;
        int forCount = 0;
        byte[] weatherData = new byte[7];

        weatherData[forCount] = 0x01;
        forCount++;
        weatherData[forCount] = (byte) 0xE1;
        forCount++;
        weatherData[forCount] = (byte) 0xAB;
        forCount++;
        weatherData[forCount] = 0x0F;
        forCount++;
//        dataLen
        weatherData[forCount] = 0x02;
        forCount++;
        // High byte first: an interval of 300 (0x012C) is sent as 01 2C; bits above 16 are lost,
        // so only 0-65535 survive.
        weatherData[forCount] = (byte) ((autoMoodIntervalInfo.getInterval() >> 8) & 0xFF);
        forCount++;

        weatherData[forCount] = (byte) (autoMoodIntervalInfo.getInterval() & 0xFF);
        forCount++;

        BleClient.getInstance().send(weatherData);
        CountDownLatchUtil.getInstance().myWait(moodIntervalSetAckKeys);
        CountDownLatchUtil.getInstance().removeCountDownLatch(moodIntervalSetAckKeys);
        return new Response<>(status);
    }

    /**
     * Same 6-byte switch frame as setHeartRateEnable with sub-command 0x10, acknowledged by a
     * 0xAB10 reply.
     */
    public Response setBloodPressureEnable(boolean enable) {
        status = ErrorCode.TIME_OUT;
        int forCount = 0;
        byte[] bloodPressureData = new byte[6];
        bloodPressureData[forCount] = 0x01;
        forCount++;
        bloodPressureData[forCount] = (byte) 0xE1;
        forCount++;
        bloodPressureData[forCount] = (byte) 0xAB;
        forCount++;
        bloodPressureData[forCount] = 0x10;//bloodPressure
        forCount++;
//        dataLen
        bloodPressureData[forCount] = 0x01;
        forCount++;
        //数据
        if (enable) {
            bloodPressureData[forCount] = 0x01;
        } else {
            bloodPressureData[forCount] = 0x00;
        }
        forCount++;

        BleClient.getInstance().send(bloodPressureData);

        CountDownLatchUtil.getInstance().myWait(bloodPressureSwitchAckKeys);
        CountDownLatchUtil.getInstance().removeCountDownLatch(bloodPressureSwitchAckKeys);
        return new Response<>(status);
    }

    /**
     * Same two-byte big-endian layout as setMoodInterval with sub-command 0x11, acknowledged by a
     * 0xAB11 reply.
     */
    public Response setBpInterval(AutoBpIntervalInfo autoBpIntervalInfo) {
        status = ErrorCode.TIME_OUT;
        int forCount = 0;
        byte[] bpIntervalData = new byte[7];
        bpIntervalData[forCount] = 0x01;
        forCount++;
        bpIntervalData[forCount] = (byte) 0xE1;
        forCount++;
        bpIntervalData[forCount] = (byte) 0xAB;
        forCount++;
        bpIntervalData[forCount] = 0x11;
        forCount++;
//        dataLen
        bpIntervalData[forCount] = 0x02;
        forCount++;
        bpIntervalData[forCount] = (byte) ((autoBpIntervalInfo.getInterval() >> 8) & 0xFF);
        forCount++;

        bpIntervalData[forCount] = (byte) (autoBpIntervalInfo.getInterval() & 0xFF);
        forCount++;

        BleClient.getInstance().send(bpIntervalData);
        CountDownLatchUtil.getInstance().myWait(bpIntervalSetAckKeys);
        CountDownLatchUtil.getInstance().removeCountDownLatch(bpIntervalSetAckKeys);
        return new Response<>(status);
    }

    /**
     * Creates the holder before sending, because the 0xAA0E reply case writes into moodInterval
     * and would have nothing to fill otherwise.
     */
    public Response readMoodInterval() {
        moodInterval = new AutoMoodIntervalInfo();
        status = ErrorCode.TIME_OUT;

        // Read frames use 0xAA as byte 2 and a data length of 0; the reply command word is 0xAA
        // followed by the same sub-command byte.
        byte[] value = new byte[]{0x01, (byte) 0xE1, (byte) 0xAA, 0x0E, 0x00};

        BleClient.getInstance().send(value);

        CountDownLatchUtil.getInstance().myWait(moodIntervalAckKeys);
        CountDownLatchUtil.getInstance().removeCountDownLatch(moodIntervalAckKeys);
        // On timeout the new holder is returned with its default interval together with TIME_OUT.
        return new Response<>(status, moodInterval);
    }


    /**
     * Reply 0xAA0F stores bytesToInt of the reply into bpInterval.
     */
    public Response readBpInterval() {
        bpInterval = new AutoBpIntervalInfo();
        status = ErrorCode.TIME_OUT;

        byte[] d = new byte[]{0x01, (byte) 0xE1, (byte) 0xAA, 0x0F, 0x00};

        BleClient.getInstance().send(d);

        CountDownLatchUtil.getInstance().myWait(bpIntervalAckKeys);
        CountDownLatchUtil.getInstance().removeCountDownLatch(bpIntervalAckKeys);
        return new Response<>(status, bpInterval);
    }

    /**
     * Reply 0xAA11 sets the enable flag from reply byte 5 when the frame has at least 6 bytes.
     */
    public Response readBloodOxygen() {
        status = ErrorCode.TIME_OUT;
        bloodOxygen = new ContinuousBloodOxygen();

        byte[] value = new byte[]{0x01, (byte) 0xE1, (byte) 0xAA, 0x11, 0x00};

        BleClient.getInstance().send(value);

        CountDownLatchUtil.getInstance().myWait(bloodOxygenAckKeys);
        CountDownLatchUtil.getInstance().removeCountDownLatch(bloodOxygenAckKeys);
        return new Response<>(status, bloodOxygen);
    }

    /**
     * Reply 0xAA10 sets heartRate's enable flag when byte 5 equals 1; a shorter reply still
     * signals, leaving the holder's defaults.
     */
    public Response readHeartRate() {
        status = ErrorCode.TIME_OUT;
        heartRate = new ContinuousHeartRate();
        byte[] heartRateData = new byte[]{0x01, (byte) 0xE1, (byte) 0xAA, 0x10, 0x00};

        BleClient.getInstance().send(heartRateData);

        CountDownLatchUtil.getInstance().myWait(heartRateAckKeys);
        CountDownLatchUtil.getInstance().removeCountDownLatch(heartRateAckKeys);

        return new Response<>(status, heartRate);
    }

    /**
     * Reply 0xAA12 fills stressInfo's enable flag the same way.
     */
    public Response readStress() {
        status = ErrorCode.TIME_OUT;
        stressInfo = new AutoStress();

        byte[] value = new byte[]{0x01, (byte) 0xE1, (byte) 0xAA, 0x12, 0x00};

        BleClient.getInstance().send(value);

        CountDownLatchUtil.getInstance().myWait(stressAckKeys);
        CountDownLatchUtil.getInstance().removeCountDownLatch(stressAckKeys);
        return new Response<>(status, stressInfo);
    }

    /**
     * Reply 0xAA13 fills moodInfo's enable flag the same way.
     */
    public Response readMood() {
        status = ErrorCode.TIME_OUT;
        moodInfo = new AutoMood();

        byte[] value = new byte[]{0x01, (byte) 0xE1, (byte) 0xAA, 0x13, 0x00};

        BleClient.getInstance().send(value);

        CountDownLatchUtil.getInstance().myWait(moodAckKeys);
        CountDownLatchUtil.getInstance().removeCountDownLatch(moodAckKeys);
        return new Response<>(status, moodInfo);
    }

    /**
     * Reply 0xAA14 fills bpInfo's enable flag the same way.
     */
    public Response readBpInfo() {
        status = ErrorCode.TIME_OUT;
        bpInfo = new AutoBp();

        byte[] value = new byte[]{0x01, (byte) 0xE1, (byte) 0xAA, 0x14, 0x00};

        BleClient.getInstance().send(value);

        CountDownLatchUtil.getInstance().myWait(bpAckKeys);
        CountDownLatchUtil.getInstance().removeCountDownLatch(bpAckKeys);

        return new Response<>(status, bpInfo);
    }


    /**
     * Reply 0xAA15 needs at least 7 bytes: byte 5 equal to 1 sets enable and byte 6 gives the
     * warning limit from 0 to 255.
     */
    public Response readRemindConfig() {
        status = ErrorCode.TIME_OUT;
        remindConfig = new RemindConfig();

        byte[] value = new byte[]{0x01, (byte) 0xE1, (byte) 0xAA, 0x15, 0x00};

        BleClient.getInstance().send(value);

        CountDownLatchUtil.getInstance().myWait(remindAckKeys);
        CountDownLatchUtil.getInstance().removeCountDownLatch(remindAckKeys);

        return new Response<>(status, remindConfig);
    }

    /**
     * Same as readRemindConfig but with sub-command 0x16, filling remindSecondConfig from a 0xAA16
     * reply.
     */
    public Response readRemindSecondConfig() {
        status = ErrorCode.TIME_OUT;
        remindSecondConfig = new RemindConfig();

        byte[] value = new byte[]{0x01, (byte) 0xE1, (byte) 0xAA, 0x16, 0x00};

        BleClient.getInstance().send(value);

        CountDownLatchUtil.getInstance().myWait(remindSecondAckKeys);
        CountDownLatchUtil.getInstance().removeCountDownLatch(remindSecondAckKeys);

        return new Response<>(status, remindSecondConfig);
    }

    /**
     * Sends 01 E1 AB 03 02, then the enable byte and the limit byte, and waits for a 0xAB03 reply.
     */
    public Response setRemindConfig(RemindConfig remindConfig) {
        status = ErrorCode.TIME_OUT;
        boolean isOpen = remindConfig.getEnable();
        int limit = remindConfig.getWarningLimit();

        int forCount = 0;
        byte[] remindConfigData = new byte[7];
        remindConfigData[forCount] = 0x01;
        forCount++;
        remindConfigData[forCount] = (byte) 0xE1;
        forCount++;
        remindConfigData[forCount] = (byte) 0xAB;
        forCount++;
        remindConfigData[forCount] = 0x03;
        forCount++;
//        dataLen
        remindConfigData[forCount] = 0x02;
        forCount++;
        //数据
        if (isOpen) {
            remindConfigData[forCount] = 0x01;
        } else {
            remindConfigData[forCount] = 0x00;
        }
        forCount++;
        // Only the low 8 bits of the limit are sent: a limit of 300 goes out as 0x2C, which is 44.
        remindConfigData[forCount] = (byte) limit;
        forCount++;

        BleClient.getInstance().send(remindConfigData);

        CountDownLatchUtil.getInstance().myWait(remindSetAckKeys);
        CountDownLatchUtil.getInstance().removeCountDownLatch(remindSetAckKeys);

        return new Response<>(status);
    }

    /**
     * Same layout as setRemindConfig with sub-command 0x04, acknowledged by a 0xAB04 reply.
     */
    public Response setRemindConfigSecond(RemindConfig remindConfig) {
        status = ErrorCode.TIME_OUT;

        boolean isOpen = remindConfig.getEnable();
        int limit = remindConfig.getWarningLimit();

        int forCount = 0;
        byte[] remindConfigData = new byte[7];
        remindConfigData[forCount] = 0x01;
        forCount++;
        remindConfigData[forCount] = (byte) 0xE1;
        forCount++;
        remindConfigData[forCount] = (byte) 0xAB;
        forCount++;
        remindConfigData[forCount] = 0x04;
        forCount++;
//        dataLen
        remindConfigData[forCount] = 0x02;
        forCount++;
        //数据
        if (isOpen) {
            remindConfigData[forCount] = 0x01;
        } else {
            remindConfigData[forCount] = 0x00;
        }
        forCount++;
        remindConfigData[forCount] = (byte) limit;
        forCount++;

        BleClient.getInstance().send(remindConfigData);

        CountDownLatchUtil.getInstance().myWait(remindSecondSetAckKeys);
        CountDownLatchUtil.getInstance().removeCountDownLatch(remindSecondSetAckKeys);

        return new Response<>(status);
    }

    /**
     * Switch frame with sub-command 0x01, acknowledged by a 0xAB01 reply.
     */
    public Response setSedentaryEnable(boolean enable) {
        status = ErrorCode.TIME_OUT;
        int forCount = 0;
        byte[] sedentaryData = new byte[6];
        sedentaryData[forCount] = 0x01;
        forCount++;
        sedentaryData[forCount] = (byte) 0xE1;
        forCount++;
        sedentaryData[forCount] = (byte) 0xAB;
        forCount++;
        sedentaryData[forCount] = 0x01;
        forCount++;
//        dataLen
        sedentaryData[forCount] = 0x01;
        forCount++;
        //数据
        if (enable) {
            sedentaryData[forCount] = 0x01;
        } else {
            sedentaryData[forCount] = 0x00;
        }
        forCount++;

        BleClient.getInstance().send(sedentaryData);

        CountDownLatchUtil.getInstance().myWait(sedentaryAckKeys);
        CountDownLatchUtil.getInstance().removeCountDownLatch(sedentaryAckKeys);
        return new Response<>(status);
    }

    /**
     * Switch frame with sub-command 0x07, acknowledged by a 0xAB07 reply; setStressConfig also
     * calls it when its interval is zero or negative.
     */
    public Response setFindPhone(boolean enable) {
        status = ErrorCode.TIME_OUT;
        int forCount = 0;
        byte[] findPhoneData = new byte[6];
        findPhoneData[forCount] = 0x01;
        forCount++;
        findPhoneData[forCount] = (byte) 0xE1;
        forCount++;
        findPhoneData[forCount] = (byte) 0xAB;
        forCount++;
        findPhoneData[forCount] = 0x07;
        forCount++;
//        dataLen
        findPhoneData[forCount] = 0x01;
        forCount++;
        //数据
        if (enable) {
            findPhoneData[forCount] = 0x01;
        } else {
            findPhoneData[forCount] = 0x00;
        }
        forCount++;

        BleClient.getInstance().send(findPhoneData);

        CountDownLatchUtil.getInstance().myWait(findPhoneAckKeys);
        CountDownLatchUtil.getInstance().removeCountDownLatch(findPhoneAckKeys);
        return new Response<>(status);
    }

    /**
     * Switch frame with sub-command 0x02, acknowledged by a 0xAB02 reply; setHeartRateInterval
     * also calls it when its interval is zero or negative.
     */
    public Response setDrinkEnable(boolean enable) {
        status = ErrorCode.TIME_OUT;
        int forCount = 0;
        byte[] drinkData = new byte[6];
        drinkData[forCount] = 0x01;
        forCount++;
        drinkData[forCount] = (byte) 0xE1;
        forCount++;
        drinkData[forCount] = (byte) 0xAB;
        forCount++;
        drinkData[forCount] = 0x02;
        forCount++;
//        dataLen
        drinkData[forCount] = 0x01;
        forCount++;
        //数据
        if (enable) {
            drinkData[forCount] = 0x01;
        } else {
            drinkData[forCount] = 0x00;
        }
        forCount++;

        BleClient.getInstance().send(drinkData);

        CountDownLatchUtil.getInstance().myWait(drinkAckKeys);
        CountDownLatchUtil.getInstance().removeCountDownLatch(drinkAckKeys);
        return new Response<>(status);
    }

    /**
     * 按第4字节给出的长度（0~4）读取大端整数
     */
    public final int bytesToInt(byte[] bytes) {
        // Returns 0 for null, for frames shorter than 5 bytes, and when the frame is shorter than
        // the length byte promises, so callers never index past the end.
        if (bytes == null || bytes.length < 5) {
            return 0;
        }
        int type = bytes[4] & 0xFF;
        // Lengths above 4 fall into the default branch and read only bytes 5-8; for example 01 E1
        // AA 0E 02 01 2C gives length 2 and value 0x012C = 300.
        int size = type < 4 ? type : 4;
        if (bytes.length < 5 + size) {
            return 0;
        }

        int value;
        switch (type) {
            case 0:
                value = 0;
                break;
            case 1:
                value = bytes[5] & 0xFF;
                break;
            case 2:
                value = ((bytes[5] & 0xFF) << 8) | (bytes[6] & 0xFF);
                break;
            case 3:
                value = ((bytes[5] & 0xFF) << 16) | ((bytes[6] & 0xFF) << 8) | (bytes[7] & 0xFF);
                break;
            case 4:
            default:
                // When byte 5 has its top bit set the 4-byte result is negative, because the value
                // fills the whole signed int.
                value = ((bytes[5] & 0xFF) << 24) | ((bytes[6] & 0xFF) << 16) | ((bytes[7] & 0xFF) << 8) | (bytes[8] & 0xFF);
                break;
        }
        return value;
    }

    public Response setStressConfig(AutoStressConfig autoStressConfig) {
        // A zero or negative interval goes to setFindPhone with the config's enable flag;
        // otherwise the call follows the same 0xABAB long-data path as setHeartRateInterval.
        int interval = autoStressConfig.getInterval();
        if (interval<=0){
            return setFindPhone(autoStressConfig.getEnable());
        }
        status = ErrorCode.TIME_OUT;
        String heartRateSwitch = String.format("", autoStressConfig.getEnable() ? 0x01 : 0x00);
        String heartRateInterval = String.format("", interval);

        String hex = "" + heartRateSwitch + "" + heartRateInterval;

        BleClient.getInstance().sendLongData(commandType, 0xABAB, GBUtils.getInstance().hexStringToBytes(hex));
        // Shares intervalConfigAckKeys with setHeartRateInterval, so a 0xABAB completion frame
        // releases whichever of the two is waiting.
        CountDownLatchUtil.getInstance().myWait(intervalConfigAckKeys);
        CountDownLatchUtil.getInstance().removeCountDownLatch(intervalConfigAckKeys);
        return new Response<>(status);
    }

    /**
     * Sub-command 0x0D; the 0xAA0D reply stores bytesToInt of the frame in measureState.
     */
    public Response readDetectionState() {
        status = ErrorCode.TIME_OUT;
        byte[] value = new byte[]{0x01, (byte) 0xE1, (byte) 0xAA, 0x0D, 0x00};

        BleClient.getInstance().send(value);

        CountDownLatchUtil.getInstance().myWait(measureAckKeys);
        CountDownLatchUtil.getInstance().removeCountDownLatch(measureAckKeys);
        // measureState is not reset before sending, so on timeout the value from the last
        // successful reply, or 0, is returned.
        return new Response<>(status, measureState);
    }

    public final WarningEvent parseWarningEvent(byte[] data) {
        WarningEvent warningEvent = new WarningEvent();
        // Null or empty input gives an event with default type and no summary list set.
        if (data == null || data.length == 0) {
            return warningEvent;
        }
        int index = 0;
        // Byte 0 is the event type; everything after it is a run of summaries, each a 13-byte
        // header followed by its detail items.
        int type = data[index++] & 0xFF;
        warningEvent.setEventType(type);

        // Holds the bytes after the type; it has length 0 when only the type byte is present, and
        // then the loop adds nothing.
        byte[] byteData2 = new byte[data.length - 1];
        System.arraycopy(data, 1, byteData2, 0, byteData2.length);

        List<WarningEvent.DetailSummary> detailSummaryList = new ArrayList<>();
        for (int i = 0; i < byteData2.length; ) {
            //摘要头 13 字节
            if (byteData2.length - i < 13) {
                break;
            }
            // Header fields in order: 4-byte start time, 4-byte end time, minimum, maximum and
            // warning limit as single unsigned bytes, then a 2-byte big-endian item count.
            int startTime = (byteData2[i++] & 0xFF) << 24 |
                    (byteData2[i++] & 0xFF) << 16 |
                    (byteData2[i++] & 0xFF) << 8 |
                    byteData2[i++] & 0xFF;
            int endTime = (byteData2[i++] & 0xFF) << 24 |
                    (byteData2[i++] & 0xFF) << 16 |
                    (byteData2[i++] & 0xFF) << 8 |
                    byteData2[i++] & 0xFF;
            int minHeartRate = byteData2[i++] & 0xFF;
            int maxHeartRate = byteData2[i++] & 0xFF;
            int warningLimit = byteData2[i++] & 0xFF;
            int itemTotal = (byteData2[i++] & 0xFF) << 8 |
                    byteData2[i++] & 0xFF;

            WarningEvent.DetailSummary detailSummary = new WarningEvent.DetailSummary();
            detailSummary.setStartTime(startTime);
            detailSummary.setEndTime(endTime);
            detailSummary.setMinHeartRate(minHeartRate);
            detailSummary.setMaxHeartRate(maxHeartRate);
            detailSummary.setWarningLimit(warningLimit);
            //每条明细 5 字节：4 字节时间 + 1 字节数值
            if (itemTotal * 5 > byteData2.length - i) {
                break;
            }
            // Example: an item count of 3 takes 15 bytes, so the next summary starts 13 + 15 = 28
            // bytes after this one's start.
            byte[] byteItem = new byte[itemTotal * 5];
            System.arraycopy(byteData2, i, byteItem, 0, byteItem.length);

            List<WarningEvent.DetailItem> itemList = new ArrayList<>();
            for (int k = 0; k < byteItem.length; ) {
                // Each item is a 4-byte big-endian time followed by one unsigned value byte.
                int time = (byteItem[k++] & 0xFF) << 24 |
                        (byteItem[k++] & 0xFF) << 16 |
                        (byteItem[k++] & 0xFF) << 8 |
                        byteItem[k++] & 0xFF;
                int value = byteItem[k++] & 0xFF;
                WarningEvent.DetailItem detailItem = new WarningEvent.DetailItem(time, value);
                itemList.add(detailItem);
            }
            detailSummary.setItemList(itemList);
            detailSummaryList.add(detailSummary);
            // Skips past the items already copied, since the header bytes were consumed by the
            // index increments above.
            i = i + byteItem.length;
        }

        warningEvent.setSummaryList(detailSummaryList);

        LogUtils.i("warningEvent  =" + new Gson().toJson(warningEvent));

        return warningEvent;
    }

    public final HeartRateReport parseHeartRateReport(byte[] data) {
        List heartRateList = new ArrayList<>();
        // Frames shorter than 5 bytes give a report with an empty list rather than null.
        if (data == null || data.length < 5) {
            HeartRateReport emptyReport = new HeartRateReport();
            emptyReport.setHeartRateList(heartRateList);
            return emptyReport;
        }
        //每条记录 5 字节：1 字节心率 + 4 字节时间
        int count = Math.min((data[4] & 0xff) / 5, (data.length - 5) / 5);
        for (int i = 0; i < count; i++) {
            int offset = i * 5;
            // Each record starts with the heart-rate byte at offset 5 + 5*i, followed by its
            // 4-byte big-endian time.
            byte value = data[5 + offset];
            int time = (data[offset + 6] & 0xff) << 24 |
                    (data[offset + 7] & 0xff) << 16 |
                    (data[offset + 8] & 0xff) << 8 |
                    data[offset + 9] & 0xff;
            heartRateList.add(new HeartRateReport.HeartRate(value, time));
        }
        LogUtils.i("doHeartRateReport  =" + new Gson().toJson(heartRateList));
        HeartRateReport report = new HeartRateReport();
        report.setHeartRateList(heartRateList);
        return report;
    }

    public Response requestWarningEvent(WarningEventRequest warningEventRequest) {
        // Fresh event, TIME_OUT status and empty buffer so frames from an earlier request cannot
        // mix into this one.
        warningEvent = new WarningEvent();
        status = ErrorCode.TIME_OUT;
        warningEventData = new byte[0];

        int startTime = warningEventRequest.getStartTime();
        int endTime = warningEventRequest.getEndTime();
        int type = warningEventRequest.getType();

        // 定义数据数组
        int forCount = 0;
        // 14-byte frame: 01 E1 AA 01, data length 9, 4-byte start time, 4-byte end time, then a
        // type flag.
        byte[] value = new byte[14];
        value[forCount] = 0x01;
        forCount++;
        value[forCount] = (byte) 0xE1;
        forCount++;
        value[forCount] = (byte) 0xAA;
        forCount++;
        value[forCount] = 0x01;
        forCount++;
//        dataLen
        value[forCount] = 9;
        forCount++;

        // Times are written high byte first, so a start time of 0x12345678 is sent as 12 34 56 78.
        value[forCount] = (byte) ((startTime >> 24) & 0xff);
        forCount++;

        value[forCount] = (byte) ((startTime >> 16) & 0xff);
        forCount++;

        value[forCount] = (byte) ((startTime >> 8) & 0xff);
        forCount++;

        value[forCount] = (byte) (startTime & 0xff);
        forCount++;

        value[forCount] = (byte) ((endTime >> 24) & 0xff);
        forCount++;

        value[forCount] = (byte) ((endTime >> 16) & 0xff);
        forCount++;

        value[forCount] = (byte) ((endTime >> 8) & 0xff);
        forCount++;

        value[forCount] = (byte) (endTime & 0xff);
        forCount++;

        // Type 0 is sent as 0 and any other value as 1.
        if (type == 0) {
            value[forCount] = 0;
        } else {
            value[forCount] = 1;
        }
        forCount++;

        BleClient.getInstance().send(value);

        // Released only when the 0xAA01 completion frame has been parsed into warningEvent, so the
        // returned event is complete whenever status is CODE_OK.
        CountDownLatchUtil.getInstance().myWait(warningEventAckKeys);
        CountDownLatchUtil.getInstance().removeCountDownLatch(warningEventAckKeys);

        return new Response<>(status, warningEvent);
    }

    public Response setHeartRateZone(HeartRateZonConfig heartRateZonConfig) {
        status = ErrorCode.TIME_OUT;

        // The payload is 16 entries of 3 bytes, 48 bytes in all, and is preceded by one length
        // byte, so 48 is sent as 0x30.
        byte[] data = buildHeartRateZonePayload(heartRateZonConfig);
        // 定义数据数组
        int forCount = 0;
        byte[] sendRateData = new byte[1];
        //数据长度
        sendRateData[forCount] = (byte) data.length;
        forCount++;

        byte[] allData = ByteDataUtil.getInstance().copyTwoArrays(sendRateData, data);

        LogUtils.i("mAllSendData.length() =" + allData.length);
        // Resets the send index and flag before handing the data to sendLongData with sub-command
        // 0xAB08.
        sendIndex = 0;
        sending = false;
        BleClient.getInstance().sendLongData(commandType, 0xAB08, allData);

        // Released only by a 0xAB08 reply whose byte 4 is 0xFD; other 0xAB08 frames leave the
        // caller waiting.
        CountDownLatchUtil.getInstance().myWait(heartRateZoneAckKeys);
        CountDownLatchUtil.getInstance().removeCountDownLatch(heartRateZoneAckKeys);
        return new Response<>(status);
    }

    public Response requestEmptyAck(int startTime, int endTime) {
        status = ErrorCode.TIME_OUT;
        byte[] value = new byte[]{};

        BleClient.getInstance().send(value);

        // Released by a 0xAB0A reply; without one the status stays TIME_OUT.
        CountDownLatchUtil.getInstance().myWait(emptyAckKeys);
        CountDownLatchUtil.getInstance().removeCountDownLatch(emptyAckKeys);
        return new Response<>(status);
    }

    public Response requestTransient(int startTime) {
        status = ErrorCode.TIME_OUT;
        byte[] value = new byte[]{};

        BleClient.getInstance().send(value);

        // Released by a 0xAB0C reply; without one the status stays TIME_OUT.
        CountDownLatchUtil.getInstance().myWait(transientAckKeys);
        CountDownLatchUtil.getInstance().removeCountDownLatch(transientAckKeys);
        return new Response<>(status);
    }

    public Response requestPressureDetail(int startTime) {
        status = ErrorCode.TIME_OUT;

        byte[] value = new byte[]{};

        BleClient.getInstance().send(value);

        // Released by a 0xAB09 reply; without one the status stays TIME_OUT.
        CountDownLatchUtil.getInstance().myWait(pressureDetailAckKeys);
        CountDownLatchUtil.getInstance().removeCountDownLatch(pressureDetailAckKeys);
        return new Response<>(status);
    }

    /**
     * Sub-command 0x0B; sportState keeps its previous value if no 0xAA0B reply arrives.
     */
    public Response readSportState() {
        status = ErrorCode.TIME_OUT;
        byte[] value = new byte[]{0x01, (byte) 0xE1, (byte) 0xAA, 0x0B, 0x00};

        BleClient.getInstance().send(value);

        CountDownLatchUtil.getInstance().myWait(sportAckKeys);
        CountDownLatchUtil.getInstance().removeCountDownLatch(sportAckKeys);
        return new Response<>(status, sportState);
    }

    /**
     * Sub-command 0x0C; workoutState keeps its previous value if no 0xAA0C reply arrives.
     */
    public Response readWorkoutState() {
        status = ErrorCode.TIME_OUT;
        byte[] value = new byte[]{0x01, (byte) 0xE1, (byte) 0xAA, 0x0C, 0x00};

        BleClient.getInstance().send(value);

        CountDownLatchUtil.getInstance().myWait(workoutAckKeys);
        CountDownLatchUtil.getInstance().removeCountDownLatch(workoutAckKeys);
        return new Response<>(status, workoutState);
    }

    /**
     * 获取输出文件
     */
    public final File writeOutFile(File outFile, byte[] data) {
        // With null or empty data the file is returned untouched, so it keeps any content from
        // before.
        if (data == null || data.length == 0) {
            return outFile;
        }
        LogUtils.i("outFile.length()1 =" + outFile.length());
        OutputStream out = null;
        try {
            // FileOutputStream opened without append replaces the file's previous content with
            // data.
            out = new BufferedOutputStream(new FileOutputStream(outFile));
            out.write(data);
            out.close();
        } catch (IOException e) {
            // An IOException is only printed; the same file object is still returned and the
            // caller cannot tell the write failed.
            e.printStackTrace();
        }
        LogUtils.i("outFile.length()2 =" + outFile.length());
        return outFile;
    }


    public Future requestStressFile(File outFile, StressFileRequest stressFileRequest, FileService.Callback callback) {
        // Stored in fields because the file is written and the callback is run later, inside
        // onDataReceived, when the 0xFD frame arrives.
        this.outFile = outFile;
        this.fileCallback = callback;
        status = ErrorCode.TIME_OUT;
        // Clears the buffer so frames from an earlier transfer are not added to this one.
        stressData = new byte[0];
        sendEmptyCommand(stressFileRequest.getStartTime(), stressFileRequest.getEndTime());
        // Waits on stressFileAckKeys with a limit argument of 20; the 0xFD stress frame calls
        // onCompleted before it signals, so a completed transfer has already run the callback when
        // this returns.
        CountDownLatchUtil.getInstance().myWait(stressFileAckKeys, 20);
        CountDownLatchUtil.getInstance().removeCountDownLatch(stressFileAckKeys);
        // The returned future is already marked done and holds no result; the outcome reaches the
        // caller only through the callback.
        FutureImpl future = new FutureImpl();
        future.setDone(true);
        return future;
    }

    /**
     * 压力曲线
     */
    public Response readStressData(int startTime, int endTime) {
        status = ErrorCode.TIME_OUT;
        // Filled by the onCompleted callback, which runs before requestStressFile returns when the
        // transfer finishes in time.
        final List pressureList = new ArrayList<>();
        StressFileRequest stressFileRequest = new StressFileRequest();
        stressFileRequest.setStartTime(startTime);
        stressFileRequest.setEndTime(endTime);

        // The temporary file lives in a FileTemp folder under the app's external cache directory
        // and is overwritten on each call.
        String ROOT_PATH = UteBleClient.getContext().getExternalCacheDir() + "/FileTemp";

        File rootPath = new File(ROOT_PATH);
        final File tempFile = new File(ROOT_PATH, "StressDataTemp.bin");
        if (!rootPath.exists()) {
            // The folder must exist before writeOutFile opens the file, or opening it would throw.
            rootPath.mkdirs();
        }

        requestStressFile(tempFile, stressFileRequest, new FileService.Callback() {

            @Override
            public void onProgress(int current, int total) {
            }

            @Override
            public void onCompleted() {
                FileInputStream inputStream = null;
                try {
                    // Only logs; a missing file then makes the FileInputStream constructor throw,
                    // which is caught below and leaves status at TIME_OUT.
                    if (!tempFile.exists()) {
                        LogUtils.i("周期压力 文件不存在 ");
                    }
                    inputStream = new FileInputStream(tempFile);
                    // available() is used as the file size and the whole file is read in one call.
                    int available = inputStream.available();
                    byte[] value = new byte[available];
                    inputStream.read(value);
                    inputStream.close();
                    LogUtils.i("" + available);
                    // Set to CODE_OK before parsing, so a file with too short a header still
                    // returns CODE_OK with an empty list.
                    status = ErrorCode.CODE_OK;

                    parsePressureData(value, pressureList);
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.i("周期压力 readDataFile Error!" + e.getMessage());
                }

                LogUtils.i("周期压力 onProgress onCompleted = ");
            }

            @Override
            public void onFail(int code, Throwable e) {
                LogUtils.e("" + code);
                // Puts status back to TIME_OUT so the response reports failure.
                status = ErrorCode.TIME_OUT;
            }
        });

        // Returned after requestStressFile has finished waiting, so the list is either fully
        // parsed or empty.
        return new Response<>(status, pressureList);
    }

    /**
     * 解析压力文件数据
     */
    public final void parsePressureData(byte[] bytes, List pressureList) {
        // Anything shorter than the 48-byte header written by buildFileHead is ignored and leaves
        // the list unchanged.
        if (bytes == null || bytes.length < 48) {
            return;
        }

        // Bytes 4-7 hold the low 32 bits of the 8-byte length that buildFileHead writes, read here
        // big-endian.
        int dataLength = (bytes[4] & 0xff) << 24 |
                (bytes[5] & 0xff) << 16 |
                (bytes[6] & 0xff) << 8 |
                bytes[7] & 0xff;
        LogUtils.i("解析压力文件数据 dataLength = " + dataLength);
        // A negative length, or one larger than the bytes after the header, rejects the whole
        // file.
        if (dataLength < 0 || bytes.length - 48 < dataLength) {
            LogUtils.e("解析压力文件数据 数据有问题 ");
            return;
        }

        LogUtils.i("");
        //文件头 48 字节之后，每条记录 66 字节
        int dataCount = dataLength / 66;
        int beginPos = 48;
        for (int i = 0; i < dataCount; i++) {
            StressData stressData = new StressData();
            // Bytes 0-3 of a record are seconds since the Unix epoch.
            int timeSecond = (bytes[beginPos] & 0xff) << 24 |
                    (bytes[beginPos + 1] & 0xff) << 16 |
                    (bytes[beginPos + 2] & 0xff) << 8 |
                    bytes[beginPos + 3] & 0xff;

            DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
            // Multiplying by 1000L makes the product a long, since seconds times 1000 in int
            // arithmetic would overflow.
            String calendarTime = simpleDateFormat.format(new Date(timeSecond * 1000L));

            // Date part of calendarTime with the hyphens removed, leaving only digits.
            String calendar = calendarTime.split(" ")[0].replace("-", "");

            // After format, the formatter's Calendar holds the formatted instant in the default
            // time zone, so hour and minute match calendarTime.
            int hour = simpleDateFormat.getCalendar().get(Calendar.HOUR_OF_DAY);
            int minute = simpleDateFormat.getCalendar().get(Calendar.MINUTE);
            // Minutes since midnight: 14:30 gives 14 * 60 + 30 = 870.
            int time = hour * 60 + minute;
            //压力值
            int pressureValue = bytes[beginPos + 12] & 0xff;
            stressData.setCalendarTime(calendarTime);
            stressData.setCalendar(calendar);
            stressData.setTime(time);
            stressData.setPressureValue(pressureValue);

            pressureList.add(stressData);
            // Moves to the next record; the loop count keeps every record inside the checked
            // length.
            beginPos += 66;
        }
        int size = pressureList.size();
        LogUtils.i("解析压力文件数据   pressureList = " + new Gson().toJson(pressureList));
    }

    public final List sedentaryAckKeys = new ArrayList();
    public final List drinkAckKeys = new ArrayList();
    public final List remindSetAckKeys = new ArrayList();
    public final List remindSecondSetAckKeys = new ArrayList();
    public final List findPhoneAckKeys = new ArrayList();
    /**
     * Acknowledgement keys set up after the parsing helpers; each pairs with one reply case in
     * onDataReceived just like the lists declared above.
     */
    public final List measureAckKeys = new ArrayList();
    /**
     * Last value reported by a 0xAA0D reply; it starts at 0 and is never reset by the request.
     */
    public int measureState = 0;
    public final List intervalConfigAckKeys = new ArrayList();
    public final List sportAckKeys = new ArrayList();
    /**
     * Last value from a 0xAA0B reply, returned by readSportState.
     */
    public int sportState = 0;
    public final List transientAckKeys = new ArrayList();
    public final List workoutAckKeys = new ArrayList();
    /**
     * Last value from a 0xAA0C reply, returned by readWorkoutState.
     */
    public int workoutState = 0;
    public final List heartRateZoneAckKeys = new ArrayList();
    public final List pressureDetailAckKeys = new ArrayList();
    public final List emptyAckKeys = new ArrayList();
    public final List warningEventAckKeys = new ArrayList();
    public final List stressFileAckKeys = new ArrayList();

    /**
     * 处理接收到的数据
     */
    public void onDataReceived(byte[] data) {
        // The command word is byte 2 as the high byte and byte 3 as the low byte, so every frame
        // must have at least 4 bytes; 0xAA.. cases answer read requests, 0xAB.. cases answer set
        // requests and 0xAC.. frames come from the device unasked.
        int command = (data[2] << 8) & 0xff00 | data[3] & 0xff;

        switch (command) {
            // Warning-event data arrives over several 0xAA01 frames whose bytes 4-5 mark the frame
            // kind.
            case 0xAA01: {//收到长数据的回复
                int checkType = (data[4] << 8) & 0xff00 | (data[5]) & 0xff;
                if (checkType == 0xfdfd) {//接收完成
                    int crc = data[6];
                    LogUtils.i("mWarningEventstatusFrameData =" + GBUtils.getInstance().bytes2HexString(warningEventData));
                    // Parsed once the completion frame arrives, and status is set before the
                    // signal so the waiting request reads CODE_OK.
                    warningEvent = parseWarningEvent(warningEventData);
                    status = ErrorCode.CODE_OK;
                    CountDownLatchUtil.getInstance().mySignal(warningEventAckKeys);
                } else if (checkType == 0x0000) {
                    // A 0x0000 frame starts a new buffer with the bytes from index 6, dropping
                    // anything collected before.
                    warningEventData = new byte[data.length - 6];
                    System.arraycopy(data, 6, warningEventData, 0, warningEventData.length);
                } else {//叠加上面的数据
                    // Any other value appends this frame's bytes from index 6 to what has been
                    // collected.
                    byte[] tempData = new byte[data.length - 6];
                    System.arraycopy(data, 6, tempData, 0, tempData.length);
                    warningEventData = ByteDataUtil.getInstance().copyTwoArrays(warningEventData, tempData);
                }
                break;
            }
            case 0xAA02: {//压力文件数据
                // Byte 4 gives the frame kind: 0 starts the transfer, 0xFD ends it, and anything
                // else continues it.
                int frameType = data[4] & 0xff;
                if (frameType == 0xFD) {
                    int crc = data[5];
                    LogUtils.debug("mStressData =" + GBUtils.getInstance().bytes2HexString(stressData));
                    // The collected payload is converted into header plus records and written to
                    // outFile before onCompleted, so the callback reads the finished file.
                    byte[] allData = buildStressPayloadFrom(stressData);
                    LogUtils.i("mStressData outFile.length() =" + writeOutFile(outFile, allData).length() + "" + outFile);
                    if (fileCallback != null) {
                        fileCallback.onCompleted();
                    }
                    // Signalled after onCompleted, so requestStressFile returns only once the
                    // callback has parsed the file.
                    CountDownLatchUtil.getInstance().mySignal(stressFileAckKeys);
                } else if (frameType == 0) {
                    // The first frame carries the total length in bytes 5-6 and payload from byte
                    // 7; a 20-byte first frame gives 13 payload bytes and reports progress 13 of
                    // the total.
                    stressTotalLength = (data[5] << 8) & 0xff00 | (data[6]) & 0xff;
                    byte[] copyData = new byte[data.length - 7];
                    System.arraycopy(data, 7, copyData, 0, copyData.length);
                    stressData = copyData;
                    stressDataLength = data.length - 7;
                    if (fileCallback != null) {
                        fileCallback.onProgress(stressDataLength, stressTotalLength);
                    }
                } else {
                    // Follow-on frames carry payload from byte 5 and are appended to the buffer.
                    byte[] copyData = new byte[data.length - 5];
                    System.arraycopy(data, 5, copyData, 0, copyData.length);
                    byte[] newData = ByteDataUtil.getInstance().copyTwoArrays(stressData, copyData);
                    stressData = newData;
                    stressDataLength = stressDataLength + (data.length - 5);
                    if (fileCallback != null) {
                        fileCallback.onProgress(stressDataLength, stressTotalLength);
                    }
                }
                break;
            }
            case 0xAA0B:
                // The state value is bytesToInt of the frame, 0 when the frame is shorter than its
                // length byte claims.
                sportState = bytesToInt(data);
                status = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(sportAckKeys);
                break;
            case 0xAA0C:
                workoutState = bytesToInt(data);
                status = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(workoutAckKeys);
                break;
            case 0xAA0D:
                measureState = bytesToInt(data);
                status = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(measureAckKeys);
                break;
            case 0xAA0E:
                // Writes into the holder readMoodInterval created before sending.
                moodInterval.setInterval(bytesToInt(data));
                status = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(moodIntervalAckKeys);
                break;
            case 0xAA0F:
                // Writes into the holder readBpInterval created before sending.
                bpInterval.setInterval(bytesToInt(data));
                status = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(bpIntervalAckKeys);
                break;
            case 0xAA10:
                // Shorter frames still count as success and release the waiter, leaving the
                // holder's defaults.
                if (data.length >= 6) {
                    heartRate.setEnable((data[5] & 0xff) == 1);
                }
                status = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(heartRateAckKeys);
                break;
            case 0xAA11:
                if (data.length >= 6) {
                    bloodOxygen.setEnable((data[5] & 0xff) == 1);
                }
                status = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(bloodOxygenAckKeys);
                break;
            case 0xAA12:
                if (data.length >= 6) {
                    stressInfo.setEnable((data[5] & 0xff) == 1);
                }
                status = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(stressAckKeys);
                break;
            case 0xAA13:
                if (data.length >= 6) {
                    moodInfo.setEnable((data[5] & 0xff) == 1);
                }
                status = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(moodAckKeys);
                break;
            case 0xAA14:
                if (data.length >= 6) {
                    bpInfo.setEnable((data[5] & 0xff) == 1);
                }
                status = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(bpAckKeys);
                break;
            case 0xAA15:
                // Needs bytes 5 and 6; shorter replies still signal success with the holder
                // unfilled.
                if (data.length >= 7) {
                    remindConfig.setEnable((data[5] & 0xff) == 1);
                    remindConfig.setWarningLimit(data[6] & 0xff);
                }
                status = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(remindAckKeys);
                break;
            case 0xAA16:
                if (data.length >= 7) {
                    remindSecondConfig.setEnable((data[5] & 0xff) == 1);
                    remindSecondConfig.setWarningLimit(data[6] & 0xff);
                }
                status = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(remindSecondAckKeys);
                break;
            // Set acknowledgements carry nothing that is checked: any frame with this command word
            // counts as success.
            case 0xAB01:
                status = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(sedentaryAckKeys);
                break;
            case 0xAB02:
                status = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(drinkAckKeys);
                break;
            case 0xAB03:
                status = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(remindSetAckKeys);
                break;
            case 0xAB04:
                status = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(remindSecondSetAckKeys);
                break;
            case 0xAB07:
                status = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(findPhoneAckKeys);
                break;
            case 0xAB08:
                // Only the frame whose byte 4 is 0xFD completes the heart-rate zone transfer;
                // other 0xAB08 frames are ignored.
                if ((data[4] & 0xff) == 0xFD) {
                    LogUtils.i("setFutureWeather 完成 bleCrc =" + (data[5] & 0xff));
                    status = ErrorCode.CODE_OK;
                    CountDownLatchUtil.getInstance().mySignal(heartRateZoneAckKeys);
                }
                break;
            case 0xAB09:
                status = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(pressureDetailAckKeys);
                break;
            case 0xAB0A:
                status = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(emptyAckKeys);
                break;
            case 0xAB0C:
                status = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(transientAckKeys);
                break;
            case 0xAB0E:
                status = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(heartRateSwitchAckKeys);
                break;
            case 0xAB0F:
                status = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(moodIntervalSetAckKeys);
                break;
            case 0xAB10:
                status = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(bloodPressureSwitchAckKeys);
                break;
            case 0xAB11:
                status = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(bpIntervalSetAckKeys);
                break;
            case 0xABAB:
                // Only the 0xFD frame completes the interval transfer; other 0xABAB frames are
                // ignored.
                if ((data[4] & 0xff) == 0xFD) {
                    status = ErrorCode.CODE_OK;
                    CountDownLatchUtil.getInstance().mySignal(intervalConfigAckKeys);
                }
                break;
            //以下为设备主动上报
            case 0xAC03: {
                // Device-initiated frames have no waiting request; each is passed to listeners as
                // a Notify with a fixed numeric code.
                HeartRateReport report = parseHeartRateReport(data);
                UteListenerManager.getInstance().onNotify(new Notify(6403, report));
                break;
            }
            case 0xAC04:
                // Notifies with an empty RRI report; no bytes of the frame are read.
                UteListenerManager.getInstance().onNotify(new Notify(6405, new HeartRateRriReport()));
                break;
            case 0xAC05:
                // Frames with at least 7 bytes become a RemindConfig with enable from byte 5 and
                // limit from byte 6; shorter frames are dropped without notice.
                if (data.length >= 7) {
                    UteListenerManager.getInstance().onNotify(new Notify(616,
                            new RemindConfig((data[5] & 0xff) == 1, data[6] & 0xff)));
                }
                break;
            case 0xAC06:
                if (data.length >= 7) {
                    UteListenerManager.getInstance().onNotify(new Notify(617,
                            new RemindConfig((data[5] & 0xff) == 1, data[6] & 0xff)));
                }
                break;
            case 0xAC07:
                if (data.length >= 6) {
                    // Forwards bytesToInt of the frame as a plain number.
                    UteListenerManager.getInstance().onNotify(new Notify(618, bytesToInt(data)));
                }
                break;
            case 0xAC08:
                if (data.length >= 6) {
                    UteListenerManager.getInstance().onNotify(new Notify(619, bytesToInt(data)));
                }
                break;
            case 0xAC09:
                if (data.length >= 6) {
                    UteListenerManager.getInstance().onNotify(new Notify(620, bytesToInt(data)));
                }
                break;
            case 0xAC0A:
                if (data.length >= 6) {
                    UteListenerManager.getInstance().onNotify(new Notify(621, bytesToInt(data)));
                }
                break;
            case 0xAC0B:
                if (data.length >= 6) {
                    // Wraps the value in an AutoBpIntervalInfo instead of sending a bare number.
                    UteListenerManager.getInstance().onNotify(new Notify(622,
                            new AutoBpIntervalInfo(bytesToInt(data))));
                }
                break;
            case 0xAC0C:
                if (data.length >= 6) {
                    // A value of 1 means enabled; any other value, including 0 from a short frame,
                    // means disabled.
                    UteListenerManager.getInstance().onNotify(new Notify(623,
                            new ContinuousHeartRate(bytesToInt(data) == 1)));
                }
                break;
            case 0xAC0D:
                if (data.length >= 6) {
                    UteListenerManager.getInstance().onNotify(new Notify(624,
                            new AutoStress(bytesToInt(data) == 1)));
                }
                break;
            case 0xAC0E:
                if (data.length >= 6) {
                    UteListenerManager.getInstance().onNotify(new Notify(625,
                            new AutoMood(bytesToInt(data) == 1)));
                }
                break;
            case 0xAC0F:
                if (data.length >= 6) {
                    UteListenerManager.getInstance().onNotify(new Notify(626,
                            new AutoBp(bytesToInt(data) == 1)));
                }
                break;
            case 0xAC10:
                if (data.length >= 7) {
                    // Byte 5 is the alarm state and byte 6 the alarm value, both unsigned.
                    int alarmState = data[5] & 0xff;
                    int alarmValue = data[6] & 0xff;
                    UteListenerManager.getInstance().onNotify(new Notify(655,
                            new HeartRateAlarmStatus(alarmState, alarmValue)));
                }
                break;
            // Unknown command words are ignored, so a waiting request keeps waiting.
            default:
                break;
        }

    }

    public final void sendEmptyCommand(int startTime, int endTime) {
        // 13-byte request 01 E1 AA 02 with data length 8, then start and end times high byte
        // first; each (byte) cast keeps the low 8 bits of the shifted value.
        byte[] value = new byte[]{0x01, (byte) 0xE1, (byte) 0xAA, 0x02, 8,
                (byte) (startTime >> 24), (byte) (startTime >> 16), (byte) (startTime >> 8), (byte) startTime,
                (byte) (endTime >> 24), (byte) (endTime >> 16), (byte) (endTime >> 8), (byte) endTime};
        BleClient.getInstance().send(value);
    }

    public final byte[] buildStressPayloadFrom(byte[] payload) {
        // With no data the file is only a header whose length is 0, which parsePressureData
        // accepts and turns into no records.
        if (payload == null || payload.length == 0) {
            return buildFileHead(0);
        }
        byte[] allData = new byte[0];

        for (int i = 0; i < payload.length; ) {
            // Each block needs at least 6 bytes: a 4-byte start time and a 2-byte interval in
            // minutes, followed by its pressure bytes.
            if (payload.length - i < 6) {
                break;
            }
            //每一次的起始时间戳
            int time = ByteUtil.byteArrayToInt(payload, i, 4);
            i += 4;
            //间隔（n分钟）
            int interval = ByteUtil.byteArrayToInt(payload, i, 2);
            i += 2;
            // A zero or negative interval ends the conversion, which also keeps 24 * 60 / interval
            // from dividing by zero.
            if (interval <= 0) {
                break;
            }
            //一天的数据量
            int oneDayCount = 24 * 60 / interval;

            LogUtils.i("我是第一个时间 baseStartTime  =" + time + ",date =" + CalendarUtils.timesStampToDate(time)
                    + "，interval  =" + interval + "，oneDayCount  =" + oneDayCount);

            // A block cut short at the end of the payload is read only as far as the data goes.
            int available = Math.min(oneDayCount, payload.length - i);
            for (int k = 0; k < available; k++) {
                int pressure = payload[i + k] & 0xff;

                // Zero pressure bytes produce no record, so the record count can be smaller than
                // the sample count.
                if (pressure == 0) {
                    continue;
                }

                //时间戳
                int timeK = time + k * (60 * interval);

                LogUtils.debug("" + k + ",date =" + CalendarUtils.timesStampToDate(timeK) + ",stress =" + pressure + ",startTime =" + timeK);
                int forCount = 0;
                // Record layout: the time in bytes 0-3 and again in bytes 4-7, the pressure in
                // byte 12, all other bytes zero, 66 bytes in all.
                byte[] timePressureData = new byte[66];
                //timeK
                timePressureData[forCount] = (byte) ((timeK >> 24) & 0xFF);
                forCount++;
                timePressureData[forCount] = (byte) ((timeK >> 16) & 0xFF);
                forCount++;
                timePressureData[forCount] = (byte) ((timeK >> 8) & 0xFF);
                forCount++;
                timePressureData[forCount] = (byte) (timeK & 0xFF);
                forCount++;
                timePressureData[forCount] = (byte) ((timeK >> 24) & 0xFF);
                forCount++;
                timePressureData[forCount] = (byte) ((timeK >> 16) & 0xFF);
                forCount++;
                timePressureData[forCount] = (byte) ((timeK >> 8) & 0xFF);
                forCount++;
                timePressureData[forCount] = (byte) (timeK & 0xFF);
                forCount++;

                //压力
                timePressureData[12] = (byte) pressure;
                forCount++;
                LogUtils.debug("" + GBUtils.getInstance().bytes2HexString(timePressureData));

                allData = ByteDataUtil.getInstance().copyTwoArrays(allData, timePressureData);
            }
            // Jumps a full day of samples even when the block was short; the 6-byte check then
            // ends the loop.
            i += oneDayCount;
        }
        // The header carries the byte length of all records, so 3 records give 198 and
        // parsePressureData reads 198 / 66 = 3.
        byte[] fileHead = buildFileHead(allData.length);
        allData = ByteDataUtil.getInstance().copyTwoArrays(fileHead, allData);
        LogUtils.i("allData =" + GBUtils.getInstance().bytes2HexString(allData));
        return allData;
    }

    public final byte[] buildFileHead(long dataLen) {
        int forCount = 0;
        // Fixed 48-byte header; bytes not set here stay zero.
        byte[] fileHead = new byte[48];
        // Bytes 0-7 hold dataLen as a big-endian 64-bit number; parsePressureData reads only bytes
        // 4-7.
        fileHead[forCount] = (byte) ((dataLen >> 56) & 0xFF);
        forCount++;
        fileHead[forCount] = (byte) ((dataLen >> 48) & 0xFF);
        forCount++;
        fileHead[forCount] = (byte) ((dataLen >> 40) & 0xFF);
        forCount++;
        fileHead[forCount] = (byte) ((dataLen >> 32) & 0xFF);
        forCount++;

        fileHead[forCount] = (byte) ((dataLen >> 24) & 0xFF);
        forCount++;
        fileHead[forCount] = (byte) ((dataLen >> 16) & 0xFF);
        forCount++;
        fileHead[forCount] = (byte) ((dataLen >> 8) & 0xFF);
        forCount++;
        fileHead[forCount] = (byte) (dataLen & 0xFF);
        forCount++;

        // Bytes 8 and 9 are fixed constants written into every header.
        fileHead[forCount] = (byte) 3;
        forCount++;
        fileHead[forCount] = (byte) 0x40;
        forCount++;
        LogUtils.i("fileHead =" + GBUtils.getInstance().bytes2HexString(fileHead));
        return fileHead;
    }

    public final byte[] buildHeartRateZonePayload(HeartRateZonConfig heartRateZonConfig) {
        // Each value becomes two hex digits, so it must lie in 0-255 for its entry to stay one
        // byte; 120 becomes 78.
        String heartRateValue1 = String.format("%02X", heartRateZonConfig.getWarmUpRate());
        String heartRateValue2 = String.format("%02X", heartRateZonConfig.getFatBurnRate());
        String heartRateValue3 = String.format("%02X", heartRateZonConfig.getAerobicRate());
        String heartRateValue4 = String.format("%02X", heartRateZonConfig.getAnaerobicRate());
        String heartRateValue5 = String.format("%02X", heartRateZonConfig.getLowerLimitRate());
        String heartRateValue6 = String.format("%02X", heartRateZonConfig.getUpperLimitRate());

        // The warning switch is written as 01 when on and 00 when off.
        String heartRateWarningSwitch = String.format("%02X", heartRateZonConfig.getRateWarnSwitch() ? 0x01 : 0x00);
        String heartRateWarningValue = String.format("%02X", heartRateZonConfig.getRateWarnMaxRate());

        String heartRateType = String.format("%02X", heartRateZonConfig.getHeartRateType());
        String maxHeartRate = String.format("%02X", heartRateZonConfig.getMaxHeartRate());
        String restHeartRate = String.format("%02X", heartRateZonConfig.getRestHeartRate());
        String aerobicBase = String.format("%02X", heartRateZonConfig.getAerobicBase());
        String aerobicAdvance = String.format("%02X", heartRateZonConfig.getAerobicAdvance());
        String lacticAcid = String.format("%02X", heartRateZonConfig.getLacticAcid());
        String anaerobicBase = String.format("%02X", heartRateZonConfig.getAnaerobicBase());
        String anaerobicAdvance = String.format("%02X", heartRateZonConfig.getAnaerobicAdvance());

        // Sixteen entries of tag, length 01 and value, with tags 01 to 10 in hex; a warm-up rate
        // of 120 gives the bytes 01 01 78, and the whole string decodes to 48 bytes.
        String hex =
                "0101" + heartRateValue1 +
                        "0201" + heartRateValue2 +
                        "0301" + heartRateValue3 +
                        "0401" + heartRateValue4 +
                        "0501" + heartRateValue5 +
                        "0601" + heartRateValue6 +
                        "0701" + heartRateWarningSwitch +
                        "0801" + heartRateWarningValue +
                        "0901" + heartRateType +
                        "0A01" + maxHeartRate +
                        "0B01" + restHeartRate +
                        "0C01" + aerobicBase +
                        "0D01" + aerobicAdvance +
                        "0E01" + lacticAcid +
                        "0F01" + anaerobicBase +
                        "1001" + anaerobicAdvance;
        return GBUtils.getInstance().hexStringToBytes(
                hex
        );
    }

}
