/*
 * Shared base for models: it gives subclasses the HTTP service interface from the application's
 * HTTP module, the BLE client and connection for two device SDKs, and the GreenDao-backed
 * DaoHelper, and it builds request bodies. isConnect and isDisconnect choose the SDK by asking
 * DevicePlatform whether the RK platform is active. Both therefore follow the platform choice made
 * elsewhere.
 */
package com.yc.gloryfitpro.model.base;

import com.yc.gloryfitpro.MyApplication;
import com.yc.gloryfitpro.base.NadalSdkComponentImp;
import com.yc.gloryfitpro.base.UteSdkComponentImp;
import com.yc.gloryfitpro.config.DevicePlatform;
import com.yc.gloryfitpro.dao.DaoHelper;
import com.yc.gloryfitpro.dao.GreenDaoHelper;
import com.yc.gloryfitpro.net.NetServiceApi;
import com.yc.gloryfitpro.rksdk.UteBleClientRk;
import com.yc.gloryfitpro.rksdk.UteBleConnectionRk;
import com.yc.nadalsdk.ble.open.UteBleClient;
import com.yc.nadalsdk.ble.open.UteBleConnection;

import io.reactivex.ObservableEmitter;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Model基类
 */
public abstract class BaseModel {
    /**
     * The service is looked up on every call rather than kept in a field, so each request uses
     * whatever the HTTP module provides at that moment.
     */
    protected NetServiceApi getNetServiceApi() {
        return MyApplication.getMyApp().getHttpModule().provideServiceApi();
    }

    public UteBleClient getUteBleClient() {
        return NadalSdkComponentImp.getInstance().getUteBleClient();
    }

    public UteBleConnection getUteBleConnection() {
        return getUteBleClient().getUteBleConnection();
    }

    public UteBleClientRk getUteBleClientRk() {
        return UteSdkComponentImp.getInstance().getRkSdkUteBleClient();
    }

    public UteBleConnectionRk getUteBleConnectionRk() {
        return getUteBleClientRk().getRkSdkUteBleConnection();
    }


    //获取 UteSdk 通信接口
    public com.yc.utesdk.ble.open.UteBleConnection getUteBleConnectionUteSdk() {
        // Reaches the UteSdk connection through the UteBleClient wrapped by the RK client, so it
        // depends on the RK SDK component being available.
        return getUteBleClientRk().getUteBleClient().getUteBleConnection();
    }

    public DaoHelper getDaoHelper() {
        return GreenDaoHelper.getInstance();
    }

    //将字符串转成特定格式RequestBody,统一格式
    protected RequestBody formData(String content) {
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        builder.addFormDataPart("content", content);
        return builder.build();
    }

    //将字符串转成特定格式RequestBody,统一格式
    protected RequestBody formDataELbp(String content) {
        // Sends the string as a raw body typed application/json instead of wrapping it in a form
        // field.
        MediaType mediaType = MediaType.parse("application/json");
        return RequestBody.create(mediaType, content);
    }


    /**
     * On the RK platform the RK client's state is reported, otherwise the Nadal SDK client's
     * state.
     */
    public boolean isConnect() {
        if (DevicePlatform.getInstance().isRKPlatform()) {
            return getUteBleClientRk().isConnected();
        } else {
            return getUteBleClient().isConnected();
        }
    }

    /**
     * When the link is down it also completes the emitter, so a stream driven by it ends, and it
     * returns true so the caller can stop its own work; the emitter must therefore be non-null
     * whenever the device may be disconnected.
     */
    public boolean isDisconnect(ObservableEmitter<Integer> emitter) {
        boolean isDisconnected;
        if (DevicePlatform.getInstance().isRKPlatform()) {
            isDisconnected = !(getUteBleClientRk().isConnected());
        } else {
            isDisconnected = !(getUteBleClient().isConnected());
        }
        if (isDisconnected) {
            emitter.onComplete();
        }
        return isDisconnected;
    }
}
