/*
 * Declares what a caller uses to scan for and connect to a device, push call, message, alarm,
 * music and language state to it, and store battery, contact and watch-face records locally. Most
 * asynchronous operations take the caller's CompositeDisposable and a DisposableObserver, so the
 * caller owns the subscription and gets the outcome through the observer. Some, such as startScan,
 * incomingCallReject and isBluetoothEnable, answer synchronously with a boolean, while connect and
 * disconnect return nothing and take no observer.
 */
package com.yc.gloryfitpro.model.scan;

import com.yc.gloryfitpro.dao.bean.ContactsInfoDao;
import com.yc.gloryfitpro.dao.bean.DeviceWatchFaceDao;
import com.yc.nadalsdk.bean.BatteryInfo;
import com.yc.nadalsdk.bean.HonorAccountConfig;
import com.yc.nadalsdk.bean.MessageInfo;
import com.yc.nadalsdk.bean.MusicAppPlayInfo;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.file.MusicPlaylistBean;
import com.yc.nadalsdk.bean.file.MusicPlaylistDeleteBean;
import com.yc.nadalsdk.listener.DeviceNotifyListener;
import com.yc.nadalsdk.scan.UteScanCallback;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.util.List;

public interface SearchDeviceModel {
    void notifyBluetoothOff();
    /**
     * This is the one method in the interface that takes a DeviceNotifyListener; the others report
     * through an observer, a return value or not at all.
     */
    void setDeviceNotifyListener(DeviceNotifyListener deviceNotifyListener);
    void setSupportUserIdPair(boolean isSupport);
    /**
     * Returns a boolean straight away, while scan results are left to the UteScanCallback; this
     * signature does not fix the unit of scanTime.
     */
    boolean startScan(UteScanCallback uteScanCallback, long scanTime);
    void stopScan();
    void syncSmsReplyContent(CompositeDisposable compositeDisposable, DisposableObserver<Boolean> observer);
    void syncWhatsAppQuickReplyContent(CompositeDisposable compositeDisposable, DisposableObserver<Boolean> observer);
    void notifyAnswerCall(CompositeDisposable compositeDisposable,DisposableObserver<Boolean> observer);
    void notifyHangup(CompositeDisposable compositeDisposable,DisposableObserver<Boolean> observer);
    /**
     * The incoming and missed call notices take a callName string, while the answer and hang-up
     * notices take no argument.
     */
    void notifyIncomingCall(String callName,CompositeDisposable compositeDisposable,DisposableObserver<Boolean> observer);
    void notifyMissedCall(String callName,CompositeDisposable compositeDisposable,DisposableObserver<Boolean> observer);

    boolean incomingCallReject();

    void getAlarmList(CompositeDisposable compositeDisposable,DisposableObserver<Boolean> observer);
    void setMusicAppStatus(int status,CompositeDisposable compositeDisposable,DisposableObserver<Boolean> observer);

    void setAppRingStatusToDevice(boolean isRing,CompositeDisposable compositeDisposable,DisposableObserver<Boolean> observer);

    void setMusicAppPlayInfo(int deviceCmd, MusicAppPlayInfo musicPlayInfo ,CompositeDisposable compositeDisposable,DisposableObserver<Boolean> observer);

    void setResponseMusicControl(CompositeDisposable compositeDisposable,DisposableObserver<Boolean> observer);

    void openDeviceBt3(boolean isOpen,CompositeDisposable compositeDisposable,DisposableObserver<Boolean> observer);

    void setTimeClockAndTimeDisplay(CompositeDisposable compositeDisposable,DisposableObserver<Boolean> observer);

    void sendEndCallSmsToCaller( String name,String phone);

    /**
     * The observer is typed Response<?>, so this signature does not fix the payload type and the
     * caller must know what to cast it to; setHonorAccount uses the same form.
     */
    void getWatchFaceInfo(int wathFaceType,CompositeDisposable compositeDisposable,DisposableObserver<Response<?>> observer);
    /**
     * Check to see if Bluetooth is open
     * @return True : Bluetooth is turned on, false: Bluetooth is off
     */
    boolean  isBluetoothEnable();


    void sendSmsMessage(MessageInfo sms, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> observer);
    void notifyDeviceReplySmsResult(boolean isSuccess,CompositeDisposable compositeDisposable, DisposableObserver<Boolean> observer);
    void setDeviceLanguage(CompositeDisposable compositeDisposable, DisposableObserver<Boolean> observer);

    /**
     * Takes a MAC string and returns nothing, so this call does not report whether the connection
     * succeeds.
     */
    void connect(String deviceMac);

    void disconnect();

    void setHonorAccount(HonorAccountConfig honorAccountConfig,CompositeDisposable compositeDisposable, DisposableObserver<Response<?>> observer);

   void saveBatteryInfoDao(BatteryInfo batteryInfo);

    List<ContactsInfoDao> queryContactsInfoDao();

    void saveContactsInfoDao(List<ContactsInfoDao> list);

    void saveDeviceWatchFaceDao(List<DeviceWatchFaceDao> list);

    void doPlaylistContent(MusicPlaylistBean tem, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> observer);

    void doDeleteMusic(MusicPlaylistDeleteBean deleteBean,CompositeDisposable compositeDisposable, DisposableObserver<Boolean> observer);

    String getDeviceName();
}
