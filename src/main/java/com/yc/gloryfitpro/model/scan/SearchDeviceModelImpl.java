/*
 * Sends app-side commands to a connected watch and stores some of the watch's replies on the
 * phone. Most methods pick the RK connection or the default one through DevicePlatform on each
 * call; scanning, pairing, the notify listener and several other commands always use the default
 * client. Device commands are wrapped in Observable.defer, so the blocking Bluetooth call runs on
 * the io scheduler when subscribed. The Response is usually reduced to a Boolean and delivered on
 * the Android main thread, and each subscription is added to the caller's CompositeDisposable so
 * the caller can dispose it. Call and SMS alerts look up a contact name first and fall back to the
 * number. Alarms, watch faces, reply texts and music playlists are written to or read from the DAO
 * helper alongside the device exchange.
 */
package com.yc.gloryfitpro.model.scan;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.Contacts;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.yc.gloryfitpro.MyApplication;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.bean.RkDeviceLanguageInfo;
import com.yc.gloryfitpro.config.DevicePlatform;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.dao.bean.AlarmDao;
import com.yc.gloryfitpro.dao.bean.AppQuickReplyInfoDao;
import com.yc.gloryfitpro.dao.bean.BatteryInfoDao;
import com.yc.gloryfitpro.dao.bean.ContactsInfoDao;
import com.yc.gloryfitpro.dao.bean.DeviceWatchFaceDao;
import com.yc.gloryfitpro.dao.bean.MusicDao;
import com.yc.gloryfitpro.dao.bean.MusicPlayListDao;
import com.yc.gloryfitpro.dao.bean.SmsReplyInfoDao;
import com.yc.gloryfitpro.jlota.WatchJl;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.base.BaseModel;
import com.yc.gloryfitpro.presenter.main.device.EndCallUtil;
import com.yc.gloryfitpro.utils.GsonUtil;
import com.yc.gloryfitpro.utils.LanguageUtils;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.utils.TimeFormatUtils;
import com.yc.gloryfitpro.utils.TimestampUtil;
import com.yc.nadalsdk.bean.Alarm;
import com.yc.nadalsdk.bean.AppQuickReplyInfo;
import com.yc.nadalsdk.bean.BatteryInfo;
import com.yc.nadalsdk.bean.HonorAccountConfig;
import com.yc.nadalsdk.bean.MessageInfo;
import com.yc.nadalsdk.bean.MusicAppPlayInfo;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.SmsReplyInfo;
import com.yc.nadalsdk.bean.TimeClock;
import com.yc.nadalsdk.bean.TimeDisplay;
import com.yc.nadalsdk.bean.file.MusicPlaylistBean;
import com.yc.nadalsdk.bean.file.MusicPlaylistDeleteBean;
import com.yc.nadalsdk.listener.DeviceNotifyListener;
import com.yc.nadalsdk.scan.UteScanCallback;
import com.yc.nadalsdk.watchface.bean.WatchFaceInfo;
import com.yc.utesdk.bean.MusicPushInfo;
import com.yc.utesdk.bean.ReplySmsInfo;
import com.yc.utesdk.bean.UnitHourFormatInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 扫描和连接蓝牙设备,判断蓝牙是否开启
 *
 */

public class SearchDeviceModelImpl extends BaseModel implements SearchDeviceModel {

    /**
     * Scanning always goes through the default client, even on the RK platform. The boolean is
     * whatever scanDevice returns, and timeOut is passed on unchanged.
     */
    public boolean startScan(UteScanCallback uteScanCallback,long timeOut) {
        return getUteBleClient().scanDevice(uteScanCallback,timeOut);
    }

    @Override
    public void stopScan() {
        // Only the default client's scan is cancelled, to match startScan.
        getUteBleClient().cancelScan();
    }

    @Override
    public void connect(String address) {
        // The platform check runs on each call, so the connection used follows whatever
        // DevicePlatform reports at that moment.
        if (DevicePlatform.getInstance().isRKPlatform()){
            getUteBleClientRk().connect(address);
        }else {
            getUteBleClient().connect(address);
        }
    }

    @Override
    public void disconnect() {
        if (DevicePlatform.getInstance().isRKPlatform()){
            getUteBleClientRk().disconnect();
        }else {
            getUteBleClient().disconnect();
        }
    }

    @Override
    public boolean isBluetoothEnable() {
        // The RK client and the default client are asked separately; the answer comes only from
        // the one that matches the current platform.
        if (DevicePlatform.getInstance().isRKPlatform()){
            return getUteBleClientRk().isBluetoothEnable();
        }else {
            return getUteBleClient().isBluetoothEnable();
        }
    }

    public String getDeviceName(){
        if (DevicePlatform.getInstance().isRKPlatform()){
            return getUteBleClientRk().getDeviceName();
        }else {
            return getUteBleClient().getDeviceName();
        }
    }


    /**
     * The flag is forwarded only to the default client. RK connections never receive it.
     */
    public void setSupportUserIdPair(boolean autoBonding){
        getUteBleClient().setSupportUserIdPair(autoBonding);
    }


    /**
     * 发送短信提醒：Title 为联系人名称或电话号码，Content 为短信内容，类型固定为3
     */


    public void sendSmsMessage(final MessageInfo messageInfo, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> disposableObserver){
        // Because of defer, the contact lookup and the send run at subscription time on the io
        // thread, not on the calling thread. The title comes from getPhoneContact: the contact
        // name, else the number, or an empty string when the number is null or empty.
        compositeDisposable.add(Observable.defer(() -> {
            MessageInfo info = new MessageInfo();
            info.setTitle(getPhoneContact(messageInfo.getPhoneNumber()));
            info.setContent(messageInfo.getContent());
            info.setType(3);
            info.setVibrate(true);
            Response<?> r ;
            if (DevicePlatform.getInstance().isRKPlatform()){
                // The RK command takes only title and content; type 3 and vibrate are carried only
                // by the default connection's MessageInfo.
                r = getUteBleConnectionRk().smsRemind(info.getTitle(),info.getContent());
            }else {
                // While WatchJl.IS_SYNC_LANGUAGE is set, nothing is sent on non-RK devices, yet
                // the observer still receives true, so a skipped alert looks like a sent one.
                if (WatchJl.IS_SYNC_LANGUAGE){
                    UteLog.e("杰理同步中，不推送短信提醒");
                    return  Observable.just(true);
                }
                r  = getUteBleConnection().sendMessage(info);
            }
            return  Observable.just(r.isSuccess());
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(disposableObserver));
    }


    public void notifyIncomingCall(String number, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> disposableObserver){
        compositeDisposable.add(Observable.defer(() -> {
            // The contact lookup runs on both platforms. The name goes first and the raw number
            // second in either command.
            String phoneContact=getPhoneContact(number);
            Response<?> r ;
            if (DevicePlatform.getInstance().isRKPlatform()){
                r = getUteBleConnectionRk().callRemind(phoneContact,number);
            }else {
                r = getUteBleConnection().notifyIncomingCall(phoneContact, number);
            }
            return Observable.just(r.isSuccess());
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(disposableObserver));
    }

    public void notifyHangup(CompositeDisposable compositeDisposable, DisposableObserver<Boolean> disposableObserver){
        compositeDisposable.add(Observable.defer(() -> {
            Response<?> r ;
            if (DevicePlatform.getInstance().isRKPlatform()){
                // On RK, hang-up, answer and missed call all send the same
                // callerInterfaceDisappears command; only the default connection tells them apart.
                r = getUteBleConnectionRk().callerInterfaceDisappears();
            }else {
                r = getUteBleConnection().notifyHangup();
            }
            return Observable.just(r.isSuccess());
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(disposableObserver));
    }

    public void notifyAnswerCall(CompositeDisposable compositeDisposable, DisposableObserver<Boolean> disposableObserver){
        compositeDisposable.add(Observable.defer(() -> {
            Response<?> r ;
            if (DevicePlatform.getInstance().isRKPlatform()){
                r = getUteBleConnectionRk().callerInterfaceDisappears();
            }else {
                r = getUteBleConnection().notifyAnswerCall();
            }
            return Observable.just(r.isSuccess());
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(disposableObserver));
    }

    public void notifyMissedCall(String number, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> disposableObserver){
        compositeDisposable.add(Observable.defer(() -> {
            Response<?> r ;
            // On RK the number is ignored and no contact lookup is done; the command only closes
            // the caller screen.
            if (DevicePlatform.getInstance().isRKPlatform()){
                r = getUteBleConnectionRk().callerInterfaceDisappears();
            }else {
                // The contact name falls back to the number when no contact matches, so the watch
                // shows the number twice in that case.
                String contact=getPhoneContact(number);
                UteLog.i("contact = "+contact+",number = "+number);
                r = getUteBleConnection().notifyMissedCall(contact,number);
            }
            return Observable.just(r.isSuccess());
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(disposableObserver));
    }

    public boolean incomingCallReject(){
        // Rejection is done on the phone through EndCallUtil rather than over the watch
        // connection. The call runs synchronously on the caller's thread and returns its result
        // directly.
        return EndCallUtil.getInstance(MyApplication.getMyApp()).endCall();
    }

    public void sendEndCallSmsToCaller(String number,String content){
        // This runs synchronously on the calling thread, so it is not tied to any
        // CompositeDisposable.
        EndCallUtil.getInstance(MyApplication.getMyApp()).sendEndCallSmsToCaller(number,content);
    }

    public void setDeviceNotifyListener(DeviceNotifyListener deviceNotifyListener){
        // The listener is registered only on the default connection; RK device events do not reach
        // it through this method.
        getUteBleConnection().setDeviceNotifyListener(deviceNotifyListener);
    }

    public void setMusicAppStatus(int playStatus, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> disposableObserver){
        // This goes to the default connection on every platform and reports only isSuccess of the
        // response.
        compositeDisposable.add(Observable.defer(() ->
                Observable.just(getUteBleConnection().setMusicAppStatus(playStatus).isSuccess()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(disposableObserver));
    }

    /**
     * 同步手机音乐播放信息或音量到设备
     */
    public void setMusicAppPlayInfo(int type, MusicAppPlayInfo musicAppPlayInfo, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> disposableObserver){
        compositeDisposable.add(Observable.defer(() -> {
            Response<?> response;
            if (DevicePlatform.getInstance().isRKPlatform()){
                // On RK, type 1 means a volume update. Any other type is treated as song
                // information.
                if (type == 1){
                    int volumeCurrent=musicAppPlayInfo.getCurrentVolume();
                    int volumeMax=musicAppPlayInfo.getMaxVolume();
                    // A max volume of zero or less would make the percentage below divide by zero.
                    // Nothing is sent, and the observer still gets true.
                    if (volumeMax<=0){
                        return Observable.just(true);
                    }
                    // Integer division truncates. For example, current 7 and max 15 gives 700/15 =
                    // 46. Math.min caps the result at 100 when the current value is reported above
                    // the max.
                    int volumePercent =(volumeCurrent*100)/volumeMax;
                    volumePercent=Math.min(volumePercent,100);
                    int isPressed ;
                    // The new percent is compared with the last stored one: equal or higher gives
                    // 0 and lower gives 1. For example, a stored 46 and a new 40 gives 1. The new
                    // value is saved before sending, so the next call compares against it even if
                    // this send fails.
                    int before=SPDao.getInstance().getControlBandMusicVolume();
                    if (before <=volumePercent){
                        isPressed=0;//增加
                    }else {
                        isPressed=1;//减少
                    }
                    SPDao.getInstance().setControlBandMusicVolume(volumePercent);
                    response = getUteBleConnectionRk().deviceMusicVolumeStatus(isPressed,volumePercent);
                }else {
                    MusicPushInfo info = new MusicPushInfo();
                    // Play state 3 becomes play status 1, and every other state becomes 2.
                    info.setPlayStatus(musicAppPlayInfo.getPlayState() == 3 ? 1:2);
                    info.setSongName(musicAppPlayInfo.getSongName());
                    response= getUteBleConnectionRk().setSongInformationToDevice(info);
                }
            }else {
                // Non-RK devices get the whole MusicAppPlayInfo object, whatever the type.
                response= getUteBleConnection().setMusicAppPlayInfo(musicAppPlayInfo);
            }
            return Observable.just(response.isSuccess());
                })
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(disposableObserver));
    }

    /**
     * 手表 主动控制 设备音乐 开始 重新播放 暂停 上一曲  下一曲，之类的指令，可回复
     */
    public void setResponseMusicControl(CompositeDisposable compositeDisposable, DisposableObserver<Boolean> disposableObserver){
        // The default connection is used on all platforms; the observer receives only whether the
        // reply was sent.
        compositeDisposable.add(Observable.defer(() -> Observable.just(getUteBleConnection().setResponseMusicControl().isSuccess()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(disposableObserver));
    }


    public void saveBatteryInfoDao(BatteryInfo batteryInfo){
        // The SDK bean is mapped to the DAO by matching JSON field names. The save runs
        // synchronously on the caller's thread.
        BatteryInfoDao batteryInfoDao=GsonUtil.getInstance().fromJson(batteryInfo,BatteryInfoDao.class);
        getDaoHelper().saveBatteryInfoDao(batteryInfoDao);
    }

    /**
     * 同步设备时间及时间显示格式，RK 平台同时同步单位
     */
    public void setTimeClockAndTimeDisplay(CompositeDisposable compositeDisposable, DisposableObserver<Boolean> disposableObserver){
        compositeDisposable.add(Observable.defer(() -> {
            if (DevicePlatform.getInstance().isRKPlatform()){
                // Time, unit and hour format go out as two commands on RK. The second is sent even
                // if the first fails.
                Response<?> response =getUteBleConnectionRk().syncDeviceTime();
                UteLog.i("RK设置时间 = "+response.isSuccess());

                UnitHourFormatInfo unitHourFormatInfo = new UnitHourFormatInfo();
                // The device unit is the distance unit: km sends 1, miles send 0.
                int deviceUnit=SPDao.getInstance().isKmType()?1:0;
                unitHourFormatInfo.setDeviceUnit(deviceUnit);
                // A stored display value of 0 means unset, so the system hour format is used
                // instead.
                int display =SPDao.getInstance().getTimeFormatDisplaySp();
                if (display==0){
                    display= TimestampUtil.getInstance().getSystemTimeHourFormat();
                }
                // The RK value is inverted from the stored format: 1 becomes 0 and any other value
                // becomes 1.
                int hour = display == 1 ? 0 : 1;
                unitHourFormatInfo.setDeviceHourFormat(hour);
                Response<?> response1=getUteBleConnectionRk().setDeviceUnitHourFormat(unitHourFormatInfo);
                UteLog.e("setDeviceUnitHourFormat  DeviceInfoDao = " + new Gson().toJson(response1));

                // True is reported only if both the time sync and the unit/hour-format command
                // succeed.
                return Observable.just(response.isSuccess()&&response1.isSuccess());
            }else {
                // Seconds since the epoch are truncated to int.
                int timestamp=(int)(System.currentTimeMillis()/1000);
                float timeZoneOffset= TimeFormatUtils.getTimeZone();
                // The offset is in hours as a float. The cast truncates toward zero and the
                // fraction becomes minutes. For example, 5.5 gives zone 5 and 30 minutes. An
                // offset of -3.5 gives zone -3 and 30 minutes, because abs drops the sign, so only
                // the zone carries it.
                int zone=(int)timeZoneOffset;
                int timezone =Math.abs((int)((timeZoneOffset-zone)*60));
                TimeClock timeClock=new TimeClock();
                timeClock.setTimeSeconds(timestamp);
                timeClock.setTimeZone(zone);
                timeClock.setMinuteOffset(timezone);
                Response<?> response=getUteBleConnection().setTimeClock(timeClock);
                UteLog.d("同步时间 = response.isSuccess() = " + response.isSuccess());
                TimeDisplay timeDisplay = new TimeDisplay();
                int display=SPDao.getInstance().getTimeFormatDisplaySp();
                // Unlike the RK branch, the stored format is sent as is. It is replaced by the
                // system format only when it is 0.
                if (display==0){
                    timeDisplay.setTimeFormat(TimestampUtil.getInstance().getSystemTimeHourFormat());
                }else {
                    timeDisplay.setTimeFormat(display);
                }
                Response<?> response1=getUteBleConnection().setTimeDisplay(timeDisplay);
                UteLog.d("同步小时制 = response.isSuccess() = " + response1.isSuccess());

                // Both the clock command and the display command must succeed for true.
                return Observable.just(response.isSuccess()&&response1.isSuccess());
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(disposableObserver));
    }

    /**
     *  设置荣耀账户信息
     */
    public void setHonorAccount(HonorAccountConfig honorAccountConfig,CompositeDisposable compositeDisposable, DisposableObserver<Response<?>> disposableObserver){
        // The observer receives the full Response rather than a Boolean, and only the default
        // connection is used.
        compositeDisposable.add(Observable.defer(() -> Observable.just(getUteBleConnection().setHonorAccount(honorAccountConfig))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(disposableObserver));
    }


    /**
     * 开启或关闭设备的Bt3.0
     */
    public void openDeviceBt3(boolean isOpen,CompositeDisposable compositeDisposable, DisposableObserver<Boolean> disposableObserver){
        compositeDisposable.add(Observable.defer(() -> {
            Response<?> r ;
            // The same open or close flag goes to whichever connection matches the platform.
            if (DevicePlatform.getInstance().isRKPlatform()){
                r = getUteBleConnectionRk().openDeviceBt3(isOpen);
            }else {
                r = getUteBleConnection().openDeviceBt3(isOpen);
            }
            return Observable.just(r.isSuccess());
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(disposableObserver));
    }

    /**
     * RK平台手机发送来电接听/拒接短信回复结果给设备
     */
    public void notifyDeviceReplySmsResult(boolean isSuccess,CompositeDisposable compositeDisposable, DisposableObserver<Boolean> disposableObserver){
        // No platform check is made here; the RK connection is always used, so callers invoke this
        // only for RK devices.
        compositeDisposable.add(Observable.defer(() -> Observable.just(getUteBleConnectionRk().notifyDeviceReplySmsResult(isSuccess).isSuccess()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(disposableObserver));
    }


    /**
     * 手机APP提醒类型的响铃状态同步给设备
     */
    public void setAppRingStatusToDevice(boolean isRing, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> disposableObserver) {
        compositeDisposable.add(Observable.defer(() -> {
                                                        boolean rk=DevicePlatform.getInstance().isRKPlatform();
                                                        // Only RK devices receive the ring status. Other
                                                        // platforms get no command, and the observer gets
                                                        // true.
                                                        if (rk) {
                                                            return Observable.just(getUteBleConnectionRk().setAppRingStatusToDevice(isRing).isSuccess());
                                                        } else {
                                                            return Observable.just(true);
                                                        }
                                                    }
                                                )
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(disposableObserver));
    }

    @Override
    public void setDeviceLanguage(CompositeDisposable compositeDisposable, DisposableObserver<Boolean> disposableObserver) {
        compositeDisposable.add(Observable.defer(() -> {
            // 0 means the user has not picked a language, so the phone's system language type is
            // used.
            int languageType=SPDao.getInstance().getDeviceLanguageSp();
            if (languageType==0){
                languageType=LanguageUtils.getInstance().systemLanguageType();
            }
            Response<?> response;
            if (DevicePlatform.getInstance().isRKPlatform()){
                // The RK branch works out and sends its language in setDeviceLanguageRK, which
                // also refreshes the stored support list.
                response  = setDeviceLanguageRK();
            }else if (DevicePlatform.getInstance().isJLPlatformLanguagePack()){
                //杰理方案可升级语言包的，需判断是否在默认列表里，否则不同步
                boolean isContains = SPDao.getInstance().getDeviceSupportLanguageList().contains(languageType)
                        ||SPDao.getInstance().getDeviceSupportLanguageDynamicList().contains(languageType);
                // The language is sent only if it appears in the fixed or the dynamic support list
                // stored in SPDao. Otherwise nothing is sent, and the observer gets true.
                if (isContains){
                    response = getUteBleConnection().setLanguage(languageType);
                    UteLog.i("JL setLanguage response = " + new Gson().toJson(response));
                }else {
                    UteLog.i("JL 不自动同步语言2");
                    return Observable.just(true);
                }
            } else{
                // All remaining platforms receive the language with no support check.
                response = getUteBleConnection().setLanguage(languageType);
            }
            return Observable.just(response.isSuccess());
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(disposableObserver));
    }

    @Override
    public void syncSmsReplyContent(CompositeDisposable compositeDisposable, DisposableObserver<Boolean> disposableObserver) {
        compositeDisposable.add(Observable.defer(() -> {
            // Stored user replies come first and the fixed resource strings are appended after
            // them, so the list returned by querySmsReplyInfoDao must accept add.
            List<SmsReplyInfoDao> smsReplyInfoList =getDaoHelper().querySmsReplyInfoDao();
            String [] fixedItem = StringUtil.getInstance().getStringArray(R.array.reply_sms_fixed_content_array);
            for (String content : fixedItem) {
                SmsReplyInfoDao info = new SmsReplyInfoDao();
                info.setContent(content);
                smsReplyInfoList.add(info);
            }
            Response<?> response;
            if (DevicePlatform.getInstance().isRKPlatform()){
                // RK devices receive only each reply's content text.
                List<ReplySmsInfo> list =new ArrayList<>();
                for (SmsReplyInfoDao dao : smsReplyInfoList){
                    ReplySmsInfo info =new ReplySmsInfo(dao.getContent());
                    list.add(info);
                }
                response = getUteBleConnectionRk().syncQuickReplySmsContent(list);
                UteLog.i("syncQuickReplySmsContent response = " + new Gson().toJson(response));
            }else {
                List<SmsReplyInfo> list =new ArrayList<>();
                for (SmsReplyInfoDao dao : smsReplyInfoList){
                    // Each DAO is mapped to the SDK bean by matching JSON field names. The second
                    // argument of syncSmsReplyContent is passed as null.
                    SmsReplyInfo info= GsonUtil.getInstance().fromJson(dao,SmsReplyInfo.class);
                    list.add(info);
                }
                response = getUteBleConnection().syncSmsReplyContent(list,null);
                UteLog.i("syncSmsReplyContent response = " + new Gson().toJson(response));
            }
            return Observable.just(response.isSuccess());
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(disposableObserver));
    }

    @Override
    public void syncWhatsAppQuickReplyContent(CompositeDisposable compositeDisposable, DisposableObserver<Boolean> disposableObserver) {
        compositeDisposable.add(Observable.defer(() -> {
            // Stored user replies are loaded first and the fixed WhatsApp strings are appended
            // after them, in the same order as the SMS replies.
            List<AppQuickReplyInfoDao> replyInfoList =getDaoHelper().queryAppQuickReplyInfoDao();
            String [] fixedItem = StringUtil.getInstance().getStringArray(R.array.reply_whatsapp_fixed_content_array);
            for (String content : fixedItem) {
                AppQuickReplyInfoDao info = new AppQuickReplyInfoDao();
                info.setContent(content);
                replyInfoList.add(info);
            }
            Response<?> response;
            // RK devices are sent no app quick replies; the observer simply receives true.
            if (DevicePlatform.getInstance().isRKPlatform()){
                return Observable.just(true);
            }else {
                List<AppQuickReplyInfo> list =new ArrayList<>();
                for (AppQuickReplyInfoDao dao : replyInfoList){
                    // Mapping uses the same Gson field copy as the SMS replies.
                    AppQuickReplyInfo info= GsonUtil.getInstance().fromJson(dao,AppQuickReplyInfo.class);
                    list.add(info);
                }
                response = getUteBleConnection().syncAppQuickReplyContent(list,null);
                UteLog.i("syncAppQuickReplyContent response = " + new Gson().toJson(response));
            }
            return Observable.just(response.isSuccess());
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(disposableObserver));
    }

    /**
     * 手机蓝牙关闭时调用此接口通知
     */
    public void notifyBluetoothOff() {
        // This runs synchronously on the default connection only.
        getUteBleConnection().notifyBluetoothOff();
    }

    /**
     * Returns an empty string for a null or empty number. Otherwise it returns the contact name,
     * or the number itself when the lookup yields null or an empty name.
     */
    private String getPhoneContact(String number){
        String phoneName="";
        if (!TextUtils.isEmpty(number)){
            String phoneContact = getContactNameByPhoneNumber(MyApplication.getMyApp(),number);
            UteLog.i("contact = "+phoneContact);
            if (TextUtils.isEmpty(phoneContact)){
                phoneName=number;
            }else {
                phoneName = phoneContact;
            }
        }

        return phoneName;
    }


    /**
     * 根据电话号码查询联系人名称，查不到时再按号码过滤查询
     * @param context getContentResolver
     * @param phoneNumber 电话
     */
    private String getContactNameByPhoneNumber(Context context,String phoneNumber) {
        // First pass: an exact match of the raw number against column data1. A number stored with
        // other formatting will not match here and falls through to getContactName.
        String[] projection = { ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,ContactsContract.CommonDataKinds.Phone.NUMBER};
        Cursor cursor = null;
        try {
            // Query exceptions, such as a missing contacts permission, are only logged. They leave
            // the cursor null, which ends the lookup with null.
            cursor = context.getContentResolver().query( ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    projection,"data1 = ?",new String[]{phoneNumber},null);
        }catch (Exception e){
            UteLog.i("Exception "+e);
        }
        if (cursor == null) {
            UteLog.i("getPeople null");
            return null;
        }
        int count = cursor.getCount();
        UteLog.i("count ="+count);
        // Only the first matching row is used.
        if(count > 0){
            cursor.moveToFirst();
            String name = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
            UteLog.i("name ="+name);
            if (!TextUtils.isEmpty(name)) {
                // A name identical to the number adds nothing, so null is returned and the caller
                // falls back to the number.
                if (name.equals(phoneNumber)){
                    cursor.close();
                    return null;
                }else {
                    // Spaces are stripped and the name is checked as a substring of the number, so
                    // a contact saved under digits is treated as having no name. For example, a
                    // name of 138 0013 is contained in 13800138000, giving null.
                    boolean b = phoneNumber.contains(name.replace(" ",""));
                    UteLog.i("number1 ="+phoneNumber+",b="+b+",name ="+name);
                    if (b){
                        cursor.close();
                        return null;
                    }
                }
            }
            // A null or empty name is returned unchanged, and getPhoneContact then shows the
            // number.
            cursor.close();
            return name;
        }
        // When there are no exact-match rows, the provider's phone-number filter lookup is tried
        // instead.
        String phoneName = getContactName(context,phoneNumber);
        UteLog.i("phoneName ="+phoneName);
        cursor.close();

        if (null != phoneName){
            return phoneName;
        } else {
            return null;
        }
    }

    private String getContactName(Context context, String phoneNumber) {
        ContentResolver cr = context.getContentResolver();
        String[] projection = { ContactsContract.PhoneLookup._ID,ContactsContract.PhoneLookup.DISPLAY_NAME};
        String contactName = null;
        Cursor cursor =null;
        try {
            // PhoneLookup leaves number matching to the contacts provider, so formatting
            // differences can still match.
            cursor = cr.query(Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phoneNumber)),projection,
                    null, null, null);
        } catch(Exception e){
            e.printStackTrace();
            try {
                // If the PhoneLookup query throws, the query is retried against the legacy
                // Contacts.Phones filter URL with the same projection.
                cursor = cr.query(Uri.withAppendedPath(Contacts.Phones.CONTENT_FILTER_URL, Uri.encode(phoneNumber)),projection,
                        null, null, null);
            }catch (Exception e2){
                e2.printStackTrace();
            }
        }
        if (cursor!=null&&cursor.getCount()>0){
            if (cursor.moveToFirst()){
                // Index 1 is DISPLAY_NAME in the projection above.
                contactName = cursor.getString(1);
                if (!TextUtils.isEmpty(contactName)){
                    boolean b = phoneNumber.contains(contactName.replace(" ",""));
                    UteLog.i("number2 ="+phoneNumber+",b="+b+",name ="+contactName);
                    // As in the first pass, a name whose space-free form appears inside the number
                    // is discarded.
                    if (b){
                        return null;
                    }
                }
            }
        }

        if(cursor != null) {
            cursor.close();
        }
        return contactName;
    }

    /**
     * The device's current language info is queried first so its supported-language list can be
     * stored. The language sent afterwards is not checked against that list.
     */
    private Response<?> setDeviceLanguageRK(){
        Response<?> response;
        //设置语言
        Response<RkDeviceLanguageInfo> currentLanguageInfoResponse = getUteBleConnectionRk().queryDeviceCurrentLanguage();
        // If the query fails, the previously stored support list is kept.
        if (currentLanguageInfoResponse.isSuccess()) {
            RkDeviceLanguageInfo deviceLanguageInfo = currentLanguageInfoResponse.getData();
            List<Integer> languageList = deviceLanguageInfo.getDeviceLanguageList();
            SPDao.getInstance().setDeviceSupportLanguageList(languageList);
        }
        UteLog.i("queryDeviceCurrentLanguage response = " + new Gson().toJson(currentLanguageInfoResponse));
        // 0 again means no user choice, so the system language type is used.
        int supportLanguageType = SPDao.getInstance().getDeviceLanguageSp();
        boolean isSystemDefaultLanguage = supportLanguageType == 0;
        if (isSystemDefaultLanguage) {
            //未设置时使用系统语言
            supportLanguageType = LanguageUtils.getInstance().systemLanguageType();
        }

        response = getUteBleConnectionRk().setDeviceLanguage(supportLanguageType);
        UteLog.i("setDeviceLanguage response = " + new Gson().toJson(response));
        return response;
    }

    @Override
    public void getWatchFaceInfo(int page,CompositeDisposable compositeDisposable, DisposableObserver<Response<?>> disposableObserver) {
        compositeDisposable.add(Observable.defer(() -> {
            Response<WatchFaceInfo> response;
            // This branch uses isJXRkPlatform, a different check from the isRKPlatform used
            // elsewhere. The page argument is used only on the other branch.
            if (DevicePlatform.getInstance().isJXRkPlatform()){
                Response<?> response1= getUteBleConnectionRk().getWatchFaceInfo();
                // The RK data is converted to WatchFaceInfo by a Gson field copy, while the
                // original error code is kept.
                response = new Response<>(response1.getErrorCode(),GsonUtil.getInstance().fromJson(response1.getData(),WatchFaceInfo.class));
            }else {
                response = getUteBleConnection().getWatchFaceInfo(page);
            }

            // Each watch face is mapped to a DeviceWatchFaceDao and saved before the observer gets
            // the full Response.
            List<WatchFaceInfo.WatchFace> list = response.getData().getWorkFaceList();
            List<DeviceWatchFaceDao> daoList =new ArrayList<>();
            for (WatchFaceInfo.WatchFace watchFace : list) {
                DeviceWatchFaceDao dao=GsonUtil.getInstance().fromJson(watchFace,DeviceWatchFaceDao.class);
                daoList.add(dao);
            }
            saveDeviceWatchFaceDao(daoList);
            return Observable.just(response);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(disposableObserver));
    }

    @Override
    public void saveDeviceWatchFaceDao(List<DeviceWatchFaceDao> list) {
        // The list is handed to the DAO helper as is, on the caller's thread when called directly.
        getDaoHelper().saveDeviceWatchFaceDao(list);
    }

    @Override
    public void saveContactsInfoDao(List<ContactsInfoDao> contactList) {
        // Storing is delegated to the DAO helper on the calling thread.
        getDaoHelper().saveContactsInfoDao(contactList);
    }

    @Override
    public List<ContactsInfoDao> queryContactsInfoDao() {
        // Reads straight from the DAO helper on the calling thread.
        return getDaoHelper().queryContactsInfoDao();
    }

    @Override
    public void getAlarmList(CompositeDisposable compositeDisposable, DisposableObserver<Boolean> disposableObserver){
        compositeDisposable.add(Observable.defer(() -> {
            // Alarms are read only through the default connection.
            Response<List<? extends Alarm>> response = getUteBleConnection().getAlarmList();
            UteLog.d("8.2 获取闹钟 得到数据 为 data = " + new Gson().toJson(response));
            // On failure the stored alarms stay untouched and the observer gets false.
            if (!response.isSuccess()){
                return Observable.just(false);
            }
            List<? extends Alarm> list = response.getData();
            List<AlarmDao> alarmDaoList = new ArrayList<>();
            for (Alarm alarm : list ){
                // A disabled alarm whose hour, minute and cycle are all 0 is treated as an empty
                // slot and skipped. An enabled 00:00 alarm is kept.
                if (!alarm.getEnable()){
                    if (alarm.getHour() == 0 && alarm.getMinute() == 0 && alarm.getCycle() == 0) {
                        UteLog.d("8.2 获取闹钟 设备端返回全为0的闹钟数据，过滤掉 alarm.index = " + alarm.getIndex());
                        continue;
                    }
                }
                AlarmDao alarmDao = GsonUtil.getInstance().fromJson(alarm,AlarmDao.class);
                // The cycle field is mapped to the status code from getAlarmCycleStatus.
                alarmDao.setAlarmCycleStatus(getAlarmCycleStatus(alarmDao.getCycle()));
                alarmDaoList.add(alarmDao);
            }
            //获取成功后,保存到数据库
            getDaoHelper().deleteAllAlarmDao();

            for (AlarmDao alarmDao : alarmDaoList){
                // hourMinute is minutes since midnight, and the variable named hour already holds
                // minutes. For example, 07:30 gives 420 + 30 = 450.
                int hour =  alarmDao.getHour() * 60;
                int minute = alarmDao.getMinute();
                alarmDao.setHourMinute(hour + minute);
            }
            getDaoHelper().saveAlarmDao(alarmDaoList);

            return Observable.just(true);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(disposableObserver));
    }

    /**
     * Maps the cycle to a status code: 0 gives 0, 62 (five bits set, bits 1 to 5) gives 1, 127
     * (all seven bits set) gives 2, and anything else gives 3, for example 65.
     */
    private int getAlarmCycleStatus(int cycle){
        int status;
        if(cycle == 0){
            status = 0;
        }else if (cycle == 62){
            //周一至周五
            status = 1;
        }else if (cycle == 127){
            //每天
            status = 2;
        }else {
            status = 3;
        }
        return status;
    }

    @Override
    public void doPlaylistContent(MusicPlaylistBean playlistBean, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> disposableObserver) {
        compositeDisposable.add(Observable.defer(() -> {
            // 1.先查询是否有这个歌单名称,如果没有，则新增一个歌单名称
            MusicPlayListDao playListDao = getDaoHelper().queryMusicPlaylistDaoByName(playlistBean.getPlaylistName());
            // A playlist that does not exist is created first, so even an empty music list leaves
            // the playlist in storage.
            if (playListDao == null) {
                playListDao = new MusicPlayListDao();
                playListDao.setName(playlistBean.getPlaylistName());
                getDaoHelper().saveMusicPlaylistDao(playListDao);
            }
            // 2.重新查询歌单，再逐个添加歌单中的音乐
            playListDao = getDaoHelper().queryMusicPlaylistDaoByName(playlistBean.getPlaylistName());
            Gson gson = new Gson();
            List<String> musicNameList = playlistBean.getMusicList();
            if (musicNameList != null && !musicNameList.isEmpty()) {
                for (String musicName : musicNameList) {
                    // A song already in this playlist is skipped, so repeated calls do not add
                    // duplicates.
                    boolean isPlaylistMusic = getDaoHelper().isPlaylistMusicByName(playListDao.getAutoincrementId(), musicName);
                    if (isPlaylistMusic) {
                        UteLog.d("doPlaylistContent 音乐已经存在 不执行添加 ");
                    }else{
                        // 查找有没有这个音乐
                        MusicDao originalMusicDao = getDaoHelper().queryOriginalSendMusicDao(musicName);
                        // Names with no original sent music record are skipped silently.
                        if (originalMusicDao != null) {
                            UteLog.d("doPlaylistContent playListDao 执行添加 ");
                            // 拷贝一个原始发送音乐到歌单中
                            MusicDao playListDao1 = gson.fromJson(gson.toJson(originalMusicDao), MusicDao.class);
                            // The id is cleared so the copy does not carry the original row's id.
                            // The copy is then marked as playlist music and linked to the playlist
                            // id.
                            playListDao1.setAutoincrementId(null);
                            playListDao1.setIsPlayList(true);
                            playListDao1.setPlayListId(playListDao.getAutoincrementId());
                            getDaoHelper().saveMusicDao(playListDao1);
                        }
                    }

                }
            }
            // True is returned whatever was added or skipped.
            return Observable.just(true);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(disposableObserver));
    }

    @Override
    public void doDeleteMusic(MusicPlaylistDeleteBean deleteBean, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> disposableObserver) {
        compositeDisposable.add(Observable.defer(() -> {
            // Type 0 removes a song from the phone and from every playlist, type 1 removes it from
            // one playlist, and any other type does nothing but still reports true.
            if (deleteBean.getDeleteType() == 0) {
                String musicName = deleteBean.getMusicName();
                List<MusicDao> musicDaoList = getDaoHelper().querySendMusicDaoByName(musicName);
                if (!musicDaoList.isEmpty()) {
                    for (MusicDao playListDao : musicDaoList) {
                        // For each sent copy, every row sharing its phoneMusicId is deleted, which
                        // includes playlist copies. The originals are then deleted below.
                        List<MusicDao> playlistList  = getDaoHelper().queryMusicDaoByPhoneMusicId(playListDao.getPhoneMusicId());
                        getDaoHelper().deleteMusicDao(playlistList);
                    }
                    // 然后再删除本地的音乐
                    getDaoHelper().deleteMusicDao(musicDaoList);
                }
            } else if (deleteBean.getDeleteType() == 1) {
                // If the named playlist does not exist, nothing is deleted.
                MusicPlayListDao musicPlayListDao = getDaoHelper().queryMusicPlaylistDaoByName(deleteBean.getPlaylistName());
                if (musicPlayListDao != null) {
                    // Only rows matching both this playlist's id and the music name are removed;
                    // the song stays in other playlists and in the sent list.
                    List<MusicDao> playListDao = getDaoHelper().queryMusicDao(musicPlayListDao.getAutoincrementId(),deleteBean.getMusicName());
                    getDaoHelper().deleteMusicDao(playListDao);
                }
            }
            return Observable.just(true);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(disposableObserver));
    }



}
