/*
 * Registers and unregisters broadcast receivers, falling back to the application context when no
 * context is given.
 */
package com.yc.gloryfitpro.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import com.yc.gloryfitpro.MyApplication;
import com.yc.gloryfitpro.log.UteLog;

public class RegisterReceiverUtils {


    public static void registerReceiver(BroadcastReceiver receiver, IntentFilter filter){
        registerReceiver(receiver,filter,null);
    }
    public static  void registerReceiver(BroadcastReceiver receiver,IntentFilter filter, Context mContext) {
        UteLog.i("注册广播 receiver="+receiver+",mContext="+mContext);
        if(mContext==null){
            mContext=MyApplication.getContext();
        }
        if (Build.VERSION.SDK_INT>= 34){
            // From API 34 a receiver registered on a context needs an export flag; 2 is
            // Context.RECEIVER_EXPORTED.
            mContext.registerReceiver(receiver,filter, 2);
        }else {
            mContext.registerReceiver(receiver,filter);
        }
    }
    public static void unregisterReceiver(BroadcastReceiver receiver){
        UteLog.i("注销广播 receiver="+receiver);
        // Always uses the application context, so it only matches receivers that were registered
        // on that same context.
        MyApplication.getContext().unregisterReceiver(receiver);
    }
}
