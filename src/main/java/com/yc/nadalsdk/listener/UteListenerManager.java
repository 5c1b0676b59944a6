/*
 * A single hub that receives BLE events and forwards each one to the listener the app has
 * registered for it. A connection change first updates connectState, then goes to the
 * connect-state listener, and then goes to the GATT listener. Notifications are not delivered on
 * the caller's thread: each one is posted to a Handler backed by its own HandlerThread and handed
 * to the notify listener there, together with the current device from BleClient. getInstance
 * creates one shared instance lazily. The constructor is public, however, and every instance
 * starts its own thread.
 */
package com.yc.nadalsdk.listener;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.yc.nadalsdk.bean.Notify;
import com.yc.nadalsdk.log.LogUtils;

import ble.BleClient;

public class UteListenerManager implements BleConnectStateListener, GattCallbackListener,
        OlvDeviceAuthListener, OlvDeviceWriteListener {

    public BleConnectStateListener connectStateListener;
    public DeviceNotifyListener notifyListener;
    /**
     * Holds the shared instance. It is assigned only inside getInstance.
     */
    public static UteListenerManager instance;
    public GattCallbackListener gattCallbackListener;
    public OlvDeviceAuthListener authListener;
    public OlvDeviceWriteListener writeListener;
    /**
     * Starts disconnected. It changes only when onConnecteStateChange runs with a listener
     * registered, or when notifyBluetoothOff is called.
     */
    public int connectState = BleConnectStateListener.STATE_DISCONNECTED;
    public boolean delayEnabled = false;
    public int delayTime=0;

    private static  final int notifyWhat =1;
    public Handler handler;

    /**
     * The method is synchronized, so two threads calling it together cannot each create an
     * instance.
     */
    public static synchronized UteListenerManager getInstance() {
        if (instance == null) {
            instance = new UteListenerManager();
        }
        return instance;
    }


    public UteListenerManager () {
        // The handler must exist before onNotify posts to it, so it is created in the constructor.
        initHandler();
    }



    public void setConnectStateListener(BleConnectStateListener connectStateListener) {
       // A null argument is ignored, so a listener that has been set cannot be cleared through
       // this setter.
       if(null != connectStateListener) {
            this.connectStateListener = connectStateListener;
       }
    }

    public void setDeviceNotifyListener(DeviceNotifyListener notifyListener) {
        if(null != notifyListener) {
            this.notifyListener = notifyListener;
        }
    }
    public int getBleConnectState(){
        return connectState;
    }

    /**
     * This sets the disconnected state directly, without calling any listener.
     */
    public void notifyBluetoothOff(){
        connectState = BleConnectStateListener.STATE_DISCONNECTED;
    }

    @Override
    public void onConnecteStateChange(int status) {

        // When no connect-state listener is set, the status is dropped: connectState keeps its old
        // value and the GATT listener is not told.
        if (null == connectStateListener) {
            LogUtils.initializeLog("UteBleConnection.setConnectStateListener");
            return;
        }

        // The state is stored before the callback runs, so a listener that calls
        // getBleConnectState inside the callback sees the new status.
        connectState = status;
        LogUtils.i("onConnectStateChange status =" + status);
        connectStateListener.onConnecteStateChange(status);
        onConnectionStateChange(status);
    }

    /**
     * notifyListener is checked here, when the message is posted, and read again on the handler
     * thread when the message is delivered.
     */
    public void onNotify(Notify notify) {
        if (null == notifyListener) {
            LogUtils.initializeLog("UteBleConnection.setDeviceNotifyListener");
            return;
        }
        // The Notify is posted rather than delivered directly, so the listener runs on the handler
        // thread. Messages sent to one Handler without delay are handled in the order they were
        // sent.
        Message message = new Message();
        message.what = notifyWhat;
        message.obj = notify;
        handler.sendMessage(message);
    }

    // Notifications are delivered to the listener on a dedicated background thread
    public final void initHandler(){
        // The looper is read only after start(), because a HandlerThread has no looper until it
        // has been started.
        HandlerThread thread = new HandlerThread("HandlerThread");
        thread.start();
        handler = new Handler(thread.getLooper()){
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what){
                    case notifyWhat:
                        // The device is looked up when the message is handled, not when it was
                        // posted. If the current device changes in between, the later device is
                        // passed with the notification.
                        notifyListener.onNotify(BleClient.getInstance().getCurrentDevice(),(Notify) msg.obj);
                    default:
                        break;
                }
            }
        };
    }

    /**
     * Unlike the other setters, this one accepts null. A null value turns off forwarding of all
     * three GATT callbacks.
     */
    public void setOnGattCallbackListener(GattCallbackListener listener){
        gattCallbackListener = listener;
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        // Without a GATT listener, the event is simply dropped.
        if(gattCallbackListener == null){
            return;
        }
        gattCallbackListener.onCharacteristicChanged(gatt,characteristic);
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {

        if(gattCallbackListener == null){
            return;
        }
        gattCallbackListener.onCharacteristicWrite(gatt,characteristic,status);
    }

    /**
     * This is also called from onConnecteStateChange after the connect-state listener has run.
     */
    @Override
    public void onConnectionStateChange(int state) {
        if(gattCallbackListener == null){
            return;
        }
        gattCallbackListener.onConnectionStateChange(state);
    }

    public void setOlvDeviceAuthListener(OlvDeviceAuthListener listener){
        if(null != listener){
            this.authListener = listener;
        }
    }

    @Override
    public void onDeviceReplyData(byte[] data) {
        // The reply bytes are passed on unchanged, and only when an auth listener is set.
        if (authListener!= null){
            authListener.onDeviceReplyData(data);
        }
    }

    public void setOlvDeviceWriteListener(OlvDeviceWriteListener listener){
        if(null != listener){
            this.writeListener = listener;
        }
    }

    @Override
    public void onOlvDeviceWrite(BluetoothGattCharacteristic characteristic, int status) {
        // The write result is forwarded only when a write listener is set. Otherwise it is
        // dropped.
        if (writeListener != null){
            writeListener.onOlvDeviceWrite(characteristic,status);
        }
    }

    public void setDelayCallBack(boolean enable,int time){
        delayEnabled = enable;
        delayTime = time;
    }
}
