/*
 * Exposes the Rk Bluetooth client and the context it was built with.
 */
package com.yc.gloryfitpro.base;

import android.content.Context;

import com.yc.gloryfitpro.rksdk.UteBleClientRk;

public interface UteSdkComponent {
    UteBleClientRk getRkSdkUteBleClient();//用于调用RkUteBleClient[]类
    Context getContext();
}
