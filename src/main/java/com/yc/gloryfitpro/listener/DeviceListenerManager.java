/*
 * Relays Bluetooth connection-state and GATT callbacks from two SDK clients, nadalsdk and utesdk,
 * to any number of app listeners. A lazily created singleton keeps four copy-on-write lists, one
 * for each SDK and callback kind. Adding a listener that is not yet in a list also installs that
 * list's single forwarding object on the matching SDK connection, and the forwarder then passes
 * each event to every listener in the list. Unregistering only removes the listener from the list,
 * so the forwarder stays installed and loops over whatever listeners remain.
 */
package com.yc.gloryfitpro.listener;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothProfile;

import com.yc.gloryfitpro.log.UteLog;
import com.yc.nadalsdk.ble.open.UteBleClient;
import com.yc.nadalsdk.listener.BleConnectStateListener;
import com.yc.nadalsdk.listener.GattCallbackListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class DeviceListenerManager {
    private static DeviceListenerManager instance;
    /**
     * Because each register method checks contains() before adding, every list holds a given
     * listener at most once.
     */
    private List<BleConnectStateListener> listState = new CopyOnWriteArrayList<>();
    private List<com.yc.utesdk.listener.BleConnectStateListener> listState2 = new CopyOnWriteArrayList<>();
    private List<GattCallbackListener> listOta = new CopyOnWriteArrayList<>();
    private List<com.yc.utesdk.listener.GattCallbackListener> listOta2 = new CopyOnWriteArrayList<>();

    /**
     * Synchronized so that concurrent first calls still create only one instance.
     */
    public synchronized static DeviceListenerManager getInstance() {
        if (instance == null) {
            instance = new DeviceListenerManager();
        }
        return instance;
    }

    private DeviceListenerManager() {

    }

    /**
     * Registering a listener that is already present does nothing, and in that case the
     * connection-state forwarder is not set again. Each successful add re-installs the same
     * forwarder object on the nadalsdk connection.
     */
    public void registerDeviceStateListener(BleConnectStateListener listener) {
        if (listState != null) {
            if (!this.listState.contains(listener)) {
                this.listState.add(listener);
                UteBleClient.getUteBleClient().getUteBleConnection().setConnectStateListener(mBleConnectStateListener);
            }
        }
    }

    /**
     * Removing a listener that was never added is a no-op. If the list becomes empty, the
     * forwarder stays on the SDK and its size check skips the loop.
     */
    public void unregisterDeviceStateListener(BleConnectStateListener listener) {
        if (listState != null) {
            if (this.listState.contains(listener)) {
                this.listState.remove(listener);
            }
        }
    }

    /**
     * Does the same for the utesdk client, using its own list and forwarder, so listeners of one
     * SDK's type never receive the other SDK's events.
     */
    public void registerDeviceStateListener(com.yc.utesdk.listener.BleConnectStateListener listener) {
        if (listState2 != null) {
            if (!this.listState2.contains(listener)) {
                this.listState2.add(listener);
                com.yc.utesdk.ble.open.UteBleClient.getUteBleClient().getUteBleConnection()
                        .setConnectStateListener(mBleConnectStateListener2);
            }
        }
    }

    public void unregisterDeviceStateListener(com.yc.utesdk.listener.BleConnectStateListener listener) {
        if (listState2 != null) {
            if (this.listState2.contains(listener)) {
                this.listState2.remove(listener);
            }
        }
    }


    /**
     * A listener is added only if it is absent. On each add, the nadalsdk connection gets the
     * shared GATT forwarder again.
     */
    public void registerGattCallbackListener(GattCallbackListener listener) {
        if (listOta != null) {
            if (!this.listOta.contains(listener)) {
                this.listOta.add(listener);
                UteBleClient.getUteBleClient().getUteBleConnection().setOnGattCallbackListener(mGattCallbackListener);
            }
        }
    }

    public void unregisterGattCallbackListener(GattCallbackListener listener) {
        if (listOta != null) {
            if (this.listOta.contains(listener)) {
                this.listOta.remove(listener);
            }
        }
    }

    /**
     * GATT registration for the utesdk client, kept separate from the nadalsdk list.
     */
    public void registerGattCallbackListener(com.yc.utesdk.listener.GattCallbackListener listener) {
        if (listOta2 != null) {
            if (!this.listOta2.contains(listener)) {
                this.listOta2.add(listener);
                com.yc.utesdk.ble.open.UteBleClient.getUteBleClient().getUteBleConnection()
                        .setOnGattCallbackListener(mGattCallbackListener2);
            }
        }
    }

    public void unregisterGattCallbackListener(com.yc.utesdk.listener.GattCallbackListener listener) {
        if (listOta2 != null) {
            if (this.listOta2.contains(listener)) {
                this.listOta2.remove(listener);
            }
        }
    }

    /**
     * CONNECTING, CONNECTED and DISCONNECTED pass through unchanged, and any other state becomes
     * 0. For example, BluetoothProfile.STATE_DISCONNECTING (3) arrives at listeners as 0, which is
     * the same value as STATE_DISCONNECTED.
     */
    private final BleConnectStateListener mBleConnectStateListener = state -> {
        int stateMy = 0;
        if (state == BluetoothProfile.STATE_CONNECTING) {
            stateMy = BluetoothProfile.STATE_CONNECTING;
        } else if (state == BluetoothProfile.STATE_CONNECTED) {
            stateMy = BluetoothProfile.STATE_CONNECTED;
        } else if (state == BluetoothProfile.STATE_DISCONNECTED) {
            stateMy = BluetoothProfile.STATE_DISCONNECTED;
        }

        UteLog.i("listState =" + listState.size());
        if (listState != null && listState.size() > 0) {
            // Iterates a snapshot of the list, so a listener may unregister itself during this
            // callback.
            for (BleConnectStateListener listProtocolResponListener : listState) {
                listProtocolResponListener.onConnecteStateChange(stateMy);
            }
        }

    };

    /**
     * Applies the same mapping as the nadalsdk forwarder, so an unrecognized utesdk state such as
     * 3 is also delivered as 0.
     */
    private final com.yc.utesdk.listener.BleConnectStateListener mBleConnectStateListener2 = state -> {
        int stateMy = 0;
        if (state == BluetoothProfile.STATE_CONNECTING) {
            stateMy = BluetoothProfile.STATE_CONNECTING;
        } else if (state == BluetoothProfile.STATE_CONNECTED) {
            stateMy = BluetoothProfile.STATE_CONNECTED;
        } else if (state == BluetoothProfile.STATE_DISCONNECTED) {
            stateMy = BluetoothProfile.STATE_DISCONNECTED;
        }

        UteLog.i("listStateRk =" + listState2.size());
        if (listState2 != null && listState2.size() > 0) {
            for (com.yc.utesdk.listener.BleConnectStateListener listProtocolResponListener : listState2) {
                listProtocolResponListener.onConnecteStateChange(stateMy);
            }
        }

    };

    /**
     * Passes each of the three GATT callbacks unchanged to every nadalsdk GATT listener, in the
     * order they were registered.
     */
    private final GattCallbackListener mGattCallbackListener = new GattCallbackListener() {
        @Override
        public void onConnectionStateChange(int status) {
            if (listOta != null && listOta.size() > 0) {
                for (GattCallbackListener listProtocolResponListener : listOta) {
                    listProtocolResponListener.onConnectionStateChange(status);
                }
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            if (listOta != null && listOta.size() > 0) {
                for (GattCallbackListener listProtocolResponListener : listOta) {
                    listProtocolResponListener.onCharacteristicChanged(gatt, characteristic);
                }
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            if (listOta != null && listOta.size() > 0) {
                for (GattCallbackListener listProtocolResponListener : listOta) {
                    listProtocolResponListener.onCharacteristicWrite(gatt, characteristic, status);
                }
            }
        }
    };

    /**
     * Forwards only characteristic-changed and characteristic-write events to the utesdk GATT
     * listeners, passing the gatt, characteristic and status through unchanged.
     */
    private final com.yc.utesdk.listener.GattCallbackListener mGattCallbackListener2 = new com.yc.utesdk.listener.GattCallbackListener() {


        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            if (listOta2 != null && listOta2.size() > 0) {
                for (com.yc.utesdk.listener.GattCallbackListener listProtocolResponListener : listOta2) {
                    listProtocolResponListener.onCharacteristicChanged(gatt, characteristic);
                }
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            if (listOta2 != null && listOta2.size() > 0) {
                for (com.yc.utesdk.listener.GattCallbackListener listProtocolResponListener : listOta2) {
                    listProtocolResponListener.onCharacteristicWrite(gatt, characteristic, status);
                }
            }
        }
    };
}
