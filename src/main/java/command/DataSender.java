/*
 * Writes pendingData to BLE in sections of the phone MTU size, one section per second, on a
 * background looper thread, and signals doneWaiters when the data is done. Each sendSection call
 * writes one section and schedules the next one a second later. A call past the last full section
 * writes the remainder and sets sendingFinished. The call after that signals success and clears
 * the flag. While BleClient reports busy, the same section is retried after a second. sendData
 * skips all of this: it writes the whole array in one call and returns the current resultCode
 * without waiting.
 */
package command;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.utils.open.CountDownLatchUtil;
import com.yc.nadalsdk.utils.open.ErrorCode;
import com.yc.nadalsdk.utils.open.SPUtil;

import ble.BleClient;

import java.util.ArrayList;
import java.util.List;

public class DataSender {
    public static DataSender instance;
    public int resultCode = ErrorCode.TIME_OUT;
    public Handler handler;
    public final int msgSend = 0x01;
    public List doneWaiters = new ArrayList();
    /**
     * While this is null, sendSection does nothing and schedules nothing.
     */
    public byte[] pendingData = null;
    /**
     * Set once the last piece has been written, so the next scheduled pass signals completion
     * instead of writing.
     */
    public boolean sendingFinished = false;
    public int attempts = 0;

    public static synchronized DataSender getInstance() {
        if (instance == null) {
            instance = new DataSender();
        }
        return instance;
    }

    public DataSender() {
        initHandler();
    }

    public final void initHandler() {
        // The thread must be started before getLooper can supply a looper. Delayed sections then
        // run on it, not on the caller's thread.
        HandlerThread thread = new HandlerThread("HandlerThread");
        thread.start();
        handler = new Handler(thread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case msgSend:
                        int section = msg.arg1;
                        // 写入忙时一秒后重试同一段
                        if (BleClient.getInstance().isBusy()) {
                            LogUtils.i("");
                            // The retry keeps the same arg1, so the busy section is resent rather
                            // than skipped.
                            Message messages = new Message();
                            messages.what = msgSend;
                            messages.arg1 = msg.arg1;
                            handler.sendMessageDelayed(messages, 1000L);
                        } else {
                            sendSection(section);
                        }
                        break;
                }
            }
        };
    }

    /**
     * A null array returns 701 without writing anything.
     */
    public Response sendData(byte[] value) {
        if (value == null) {
            return new Response(701);
        }
        BleClient.getInstance().writeData(value);
        return new Response(resultCode);
    }

    /**
     * Queues section currentSection + 1 for 1000 ms later on the handler thread.
     */
    public final synchronized void scheduleNext(int currentSection) {
        Message msg = new Message();
        msg.what = msgSend;
        msg.arg1 = currentSection + 1;
        handler.sendMessageDelayed(msg, 1000L);
    }

    public final synchronized void sendSection(int section) {
        if (pendingData == null) {
            return;
        }
        // Traced with MTU 20 and 45 bytes: sections 0 and 1 write bytes 0–19 and 20–39. Section 2
        // sets the flag and writes the 5-byte rest. Section 3 signals success.
        int pkg = SPUtil.getInstance().getPhoneMtu();
        int sendCont = pendingData.length / pkg;
        int lastCount = pendingData.length % pkg;
        LogUtils.e("OTA11 section  =" + section + ",sendCount = "
                + sendCont + "，lastCount = " + lastCount + ",isSendDataFD = " + sendingFinished);
        if (section < sendCont) {
            byte[] send = new byte[pkg];
            System.arraycopy(pendingData, section * pkg, send, 0, pkg);
            BleClient.getInstance().writeData(send);
            // With no remainder, the last full section already completes the data, so the flag is
            // set here, and the next pass signals instead of writing.
            if (lastCount == 0) {
                sendingFinished = true;
            }
        } else {
            if (sendingFinished) {
                resultCode = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(doneWaiters);
                sendingFinished = false;
                return;
            } else {
                sendingFinished = true;
            }
            // The flag is now set and there is no remainder, so nothing is written and nothing is
            // scheduled; no pass follows that would signal doneWaiters.
            if (lastCount == 0) {
                return;
            }
            byte[] send = new byte[lastCount];
            LogUtils.e("OTA22 section  =" + section + ",sendCount = "
                    + sendCont + "，lastCount = " + lastCount + ",isSendDataFD = " + sendingFinished);
            System.arraycopy(pendingData, section * pkg, send, 0, lastCount);
            BleClient.getInstance().writeData(send);
        }
        scheduleNext(section);
    }
}
