/*
 * Lazily creates one process-wide holder for the Rk Bluetooth client and turns off that SDK's
 * logging. The context-taking getInstance must run first, which MyApplication.onCreate does; the
 * no-argument form then returns the same instance.
 */
package com.yc.gloryfitpro.base;

import android.content.Context;

import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.rksdk.UteBleClientRk;
import com.yc.utesdk.log.LogUtils;

public class UteSdkComponentImp implements UteSdkComponent{
    private UteBleClientRk mUteBleClientRk;
    private final Context mContext;

    private static volatile UteSdkComponentImp instance=null;

    /**
     * The whole method is synchronized on the class, so the inner lock and re-check add nothing
     * here; only the first caller's context is kept.
     */
    public static synchronized UteSdkComponentImp getInstance(Context context) {
        if (instance== null) {
            synchronized (UteSdkComponentImp.class) {
                if (instance == null) {
                    instance=new UteSdkComponentImp(context);
                }
            }
        }
        return instance;
    }
    /**
     * Before the first getInstance(Context) call this only logs an error and returns null.
     */
    public static UteSdkComponentImp getInstance() {
        if (instance== null) {
            UteLog.e("需要先调用NadalSdkComponentImp getInstance(Context,RkSdkUteBleClient)");
        }
        return instance;
    }

    private UteSdkComponentImp(Context context) {
        mContext=context;
        mUteBleClientRk = UteBleClientRk.initialize(mContext);

        LogUtils.setLogEnable(false);
        LogUtils.setPrintEnable(false,UteLog.DEFAULT_PATH);

    }


    @Override
    public UteBleClientRk getRkSdkUteBleClient() {
        return mUteBleClientRk;
    }

    @Override
    public Context getContext() {
        return mContext;
    }
}
