/*
 * Feeds a BLE payload into PacketDispatcher as if it had arrived from a device, so response
 * handling can be exercised without a live link. Each overload turns its input into the other form
 * with GBUtils and dispatches both, the hex string and the bytes, together.
 */
package com.yc.nadalsdk.test;

import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.utils.open.GBUtils;

import ble.PacketDispatcher;

public class BleReturnDataTest {


    public static BleReturnDataTest instance = null;

    public static synchronized BleReturnDataTest getInstance() {
        if (instance == null) {
            instance = new BleReturnDataTest();
        }
        return instance;
    }

    public void testBleReturnData(byte[] valueData) {
        LogUtils.i("testBleReturnData");
        String hexData = GBUtils.getInstance().bytes2HexString(valueData);
        PacketDispatcher.getInstance().dispatch(hexData,valueData);
    }

    public void testBleReturnData(String hexData) {
        LogUtils.i("testBleReturnData");
        byte[] value = GBUtils.getInstance().hexStringToBytes(hexData);
        PacketDispatcher.getInstance().dispatch(hexData,value);
    }
}
