/*
 * Exposes the Nadal Bluetooth client, its connection object and the context the client was built
 * with.
 */
package com.yc.gloryfitpro.base;

import android.content.Context;

import com.yc.nadalsdk.ble.open.UteBleClient;
import com.yc.nadalsdk.ble.open.UteBleConnection;

public interface NadalSdkComponent {
    UteBleClient getUteBleClient();//用于调用Uteble[]类

    UteBleConnection getUteBleConnection();//用于调用连接蓝牙等接口

    Context getContext();
}
