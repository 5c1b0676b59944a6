/*
 * Times automatic reconnects of a bound device. checkConnectState picks reconnect or disconnect on
 * the listener from the time elapsed since the last recorded attempt. isConnectTooFast refuses
 * attempts within five seconds of the previous one. Both read the single mLastReconnectTime, which
 * recordTime and isConnectTooFast update.
 */
package com.yc.gloryfitpro.utils.connect;

import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.log.UteLog;

public class TimerReconnectUtils {

    private static TimerReconnectUtils instance;

    public static final int CHECK_INTERVAL = 20 * 1000;//20秒
    private static final int RECONNECT_TIME = 120 * 1000;//2分钟
    private static final int DISCONNECT_TIME = 59 * 1000;//主动断开的时间
    private static final int RECONNECT_FAST_TIME = 5 * 1000;//5秒钟内重复连接

    /**
     * Starts at 0, so the first check after launch exceeds RECONNECT_TIME and asks for a
     * reconnect.
     */
    private long mLastReconnectTime = 0;

    private TimerReconnectUtils(){

    }

    public static TimerReconnectUtils getInstance() {
        if (instance == null) {
            instance = new TimerReconnectUtils();
        }
        return instance;
    }

    public void checkConnectState(int state, CheckListener listener) {
        UteLog.d("每20S--检查连接状态 state = " + state);
        // Acts only when the stored bind status is 1 and state is not 2; otherwise the listener is
        // not called.
        if (SPDao.getInstance().getBindDeviceStatus() != 1) return;
        if(state == 2) return;
        long currentTimeMillis = System.currentTimeMillis();
        // Example: a last attempt 130 s ago triggers reconnect, 70 s ago triggers disconnect, 30 s
        // ago does nothing.
        if (currentTimeMillis - mLastReconnectTime > RECONNECT_TIME) {
            //主动发起连接
            listener.reconnect();
        } else if (currentTimeMillis - mLastReconnectTime > DISCONNECT_TIME) {
            //主动断开连接
            listener.disconnect();
        }
    }

    public void recordTime() {
        mLastReconnectTime = System.currentTimeMillis();
    }

    public boolean isConnectTooFast(int reconnectTime) {
        long intervalTime = System.currentTimeMillis() - mLastReconnectTime;
        // A negative interval or a reconnectTime of 0 or less is never too fast; in those cases,
        // and past 5 s, the current time becomes the new attempt time.
        if (intervalTime <= RECONNECT_FAST_TIME && intervalTime >= 0 && reconnectTime > 0) {
            return true;
        }
        recordTime();
        return false;
    }


    public interface CheckListener {
        void reconnect();
        void disconnect();
    }
}
