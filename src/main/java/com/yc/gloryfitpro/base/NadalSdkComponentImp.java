/*
 * Lazily creates one process-wide holder for the Nadal Bluetooth client. Creating it also sets up
 * logging, installs the crash-log handler and starts a country-code request. The context-taking
 * getInstance must run first, which MyApplication.onCreate does; after that the no-argument form
 * returns the same object.
 */
package com.yc.gloryfitpro.base;

import android.content.Context;

import com.yc.gloryfitpro.log.LogCrashHandler;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.NetWorkModel;
import com.yc.nadalsdk.ble.open.UteBleClient;
import com.yc.nadalsdk.ble.open.UteBleConnection;
import com.yc.nadalsdk.log.LogUtils;

public class NadalSdkComponentImp implements  NadalSdkComponent{

    private UteBleClient mUteBleClient;
    private final Context mContext;

    /**
     * volatile lets the unsynchronized first null check in getInstance see a fully built instance.
     */
    private static volatile  NadalSdkComponentImp instance=null;

    /**
     * Only the first caller's context is used; the context passed on later calls is ignored.
     */
    public static  NadalSdkComponentImp getInstance(Context context) {
        if (instance== null) {
            synchronized ( NadalSdkComponentImp.class) {
                if (instance == null) {
                    instance=new  NadalSdkComponentImp(context);
                }
            }
        }
        return instance;
    }
    /**
     * Does not create anything: before the first getInstance(Context) call it logs an error and
     * returns null.
     */
    public static  NadalSdkComponentImp getInstance() {
        if (instance== null) {
            UteLog.e("需要先调用NadalSdkComponentImp getInstance(Context,UteBleClient)");
        }
        return instance;
    }

    /**
     * Runs once. The client is initialized before logging is configured, and the country-code
     * request is started as the last step of the constructor.
     */
    private  NadalSdkComponentImp(Context context) {
        mContext=context;
        mUteBleClient = UteBleClient.initialize(mContext);
        UteLog.setLogEnable(false);
        LogCrashHandler.getInstance().init();//捕获崩溃日志

        LogUtils.setLogEnable(false);
        UteLog.setPrintEnable(false);
        LogUtils.setPrintEnable(false,UteLog.DEFAULT_PATH);

        NetWorkModel netWorkModel = new NetWorkModel();
        netWorkModel.requestCountryIsoCode();

    }


    @Override
    public UteBleClient getUteBleClient() {
        return mUteBleClient;
    }

    @Override
    public UteBleConnection getUteBleConnection() {
        // Nothing is cached here; each call asks the client for its current connection object.
        return mUteBleClient.getUteBleConnection();
    }

    @Override
    public Context getContext() {
        return mContext;
    }

}
