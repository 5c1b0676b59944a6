/*
 * Fans out every DeviceRkListener callback to a list of registered listeners through one shared
 * instance. A caller invokes the matching method on the object from getInstance(). Each override
 * then loops over RK_LIST in registration order and invokes the same method with the same
 * arguments. registerListener and unregisterListener are the only methods that change the list,
 * and one list serves every callback, so a registered listener receives each kind of event it
 * overrides.
 */
package com.yc.gloryfitpro.rksdk.listener;

import com.yc.utesdk.bean.BloodPressureInfo;
import com.yc.utesdk.bean.ElbpBleMiddleInfo;
import com.yc.utesdk.bean.ElbpBlePpgInfo;
import com.yc.utesdk.bean.ElbpMiddleDataInfo;
import com.yc.utesdk.bean.ElbpPpgDataInfo;
import com.yc.utesdk.bean.HeartRateBestValueInfo;
import com.yc.utesdk.bean.HeartRateInfo;
import com.yc.utesdk.bean.MoodPressureFatigueInfo;
import com.yc.utesdk.bean.MoodSensorInterfaceInfo;
import com.yc.utesdk.bean.OxygenInfo;
import com.yc.utesdk.bean.StepOneDayAllInfo;
import com.yc.utesdk.bean.TemperatureInfo;

import java.util.ArrayList;
import java.util.List;

public class DeviceRkListenerManager implements DeviceRkListener {
    /**
     * Holds listeners in insertion order, with no two equal by equals(), as registerListener
     * enforces. A listener that registers or unregisters from inside a callback changes this list
     * while the for-each loop is iterating it, which ArrayList's iterator reports with
     * ConcurrentModificationException.
     */
    private final List<DeviceRkListener> RK_LIST = new ArrayList<>();

    /**
     * Created on the first getInstance() call and then reused, so RK_LIST and its listeners
     * persist across all callers.
     */
    private static DeviceRkListenerManager instance;

    /**
     * The class-level lock makes the null check and the assignment one step, so concurrent first
     * calls still produce a single instance and a single RK_LIST.
     */
    public static synchronized DeviceRkListenerManager getInstance() {
        if (instance == null) {
            instance = new DeviceRkListenerManager();
        }
        return instance;
    }

    /**
     * Same pattern as every override below: with an empty RK_LIST the call does nothing, and an
     * exception thrown by one listener exits the loop, so listeners registered after it miss that
     * event. With A then B registered, onStepChange(d) calls A.onStepChange(d) and then
     * B.onStepChange(d) with the same d.
     */
    @Override
    public void onStepChange(StepOneDayAllInfo data) {
        for (DeviceRkListener listener : RK_LIST) {
            listener.onStepChange(data);
        }
    }

    @Override
    public void onHeartRateStatus(boolean synOrCanceling, int status) {
        for (DeviceRkListener listener : RK_LIST) {
            listener.onHeartRateStatus(synOrCanceling, status);
        }
    }

    @Override
    public void onHeartRateRealTime(HeartRateInfo heartRateInfo) {
        for (DeviceRkListener listener : RK_LIST) {
            listener.onHeartRateRealTime(heartRateInfo);
        }
    }

    @Override
    public void onHeartRateBestValue(HeartRateBestValueInfo heartRateBestValueInfo) {
        for (DeviceRkListener listener : RK_LIST) {
            listener.onHeartRateBestValue(heartRateBestValueInfo);
        }
    }

    @Override
    public void onOxygenStatus(boolean synOrCanceling, int status) {
        for (DeviceRkListener listener : RK_LIST) {
            listener.onOxygenStatus(synOrCanceling, status);
        }
    }

    @Override
    public void onOxygenRealTime(OxygenInfo oxygenInfo) {
        for (DeviceRkListener listener : RK_LIST) {
            listener.onOxygenRealTime(oxygenInfo);
        }
    }

    @Override
    public void onMoodPressureStatus(boolean synOrCanceling, int status) {
        for (DeviceRkListener listener : RK_LIST) {
            listener.onMoodPressureStatus(synOrCanceling, status);
        }
    }

    @Override
    public void onMoodPressureSensor(MoodSensorInterfaceInfo moodPressureInfo) {
        for (DeviceRkListener listener : RK_LIST) {
            listener.onMoodPressureSensor(moodPressureInfo);
        }
    }

    @Override
    public void onMoodPressureRealTime(MoodPressureFatigueInfo moodPressureInfo) {
        for (DeviceRkListener listener : RK_LIST) {
            listener.onMoodPressureRealTime(moodPressureInfo);
        }
    }

    @Override
    public void onTemperatureStatus(boolean synOrCanceling, int status) {
        for (DeviceRkListener listener : RK_LIST) {
            listener.onTemperatureStatus(synOrCanceling, status);
        }
    }

    @Override
    public void onTemperatureRealTime(TemperatureInfo temperatureInfo) {
        for (DeviceRkListener listener : RK_LIST) {
            listener.onTemperatureRealTime(temperatureInfo);
        }
    }

    @Override
    public void onBloodPressureStatus(boolean synOrCanceling, int status) {
        for (DeviceRkListener listener : RK_LIST) {
            listener.onBloodPressureStatus(synOrCanceling, status);
        }
    }

    @Override
    public void onBloodPressureRealTime(BloodPressureInfo bloodPressureInfo) {
        for (DeviceRkListener listener : RK_LIST) {
            listener.onBloodPressureRealTime(bloodPressureInfo);
        }
    }

    @Override
    public void onCsbpStatus(boolean synOrCanceling, int status) {
        for (DeviceRkListener listener : RK_LIST) {
            listener.onCsbpStatus(synOrCanceling, status);
        }
    }

    /**
     * The manager does not interpret bufferError or data; it only relays them.
     */
    @Override
    public void onSimpleCallback(boolean bufferError, int data) {
        for (DeviceRkListener listener : RK_LIST) {
            listener.onSimpleCallback(bufferError, data);
        }
    }

    @Override
    public void onDeviceMusicStatus(boolean synOrCanceling, int dataStatus) {
        for (DeviceRkListener listener : RK_LIST) {
            listener.onDeviceMusicStatus(synOrCanceling, dataStatus);
        }
    }

    /**
     * Both values go by position into each listener's onDeviceCameraStatus, in the interface's
     * boolean-then-int order.
     */
    @Override
    public void onDeviceCameraStatus(boolean synOrCanceling, int dataStatus) {
        for (DeviceRkListener listener : RK_LIST) {
            listener.onDeviceCameraStatus(synOrCanceling, dataStatus);
        }
    }

    /**
     * Every listener gets the same byte array reference, so writes into it by one listener are
     * visible to the listeners after it.
     */
    @Override
    public void onDeviceShortcutSwitch(boolean bufferError, byte[] deviceShortcutDataBeans) {
        for (DeviceRkListener listener : RK_LIST) {
            listener.onDeviceShortcutSwitch(bufferError, deviceShortcutDataBeans);
        }
    }

    @Override
    public void onDeviceShortcutSwitchStatus(boolean bufferError, byte[] deviceShortcutDataBeans) {
        for (DeviceRkListener listener : RK_LIST) {
            listener.onDeviceShortcutSwitchStatus(bufferError, deviceShortcutDataBeans);
        }
    }

    @Override
    public void onElbpStatus(boolean synOrCanceling, int status) {
        for (DeviceRkListener listener : RK_LIST) {
            listener.onElbpStatus(synOrCanceling, status);
        }
    }

    @Override
    public void onElbpPpgRealTime(ElbpPpgDataInfo elbpPpgDataInfo) {
        for (DeviceRkListener listener : RK_LIST) {
            listener.onElbpPpgRealTime(elbpPpgDataInfo);
        }
    }

    /**
     * The list reference is shared, so a listener that adds or removes entries changes what later
     * listeners receive.
     */
    @Override
    public void onElbpMiddleRealTime(List<ElbpMiddleDataInfo> timeList) {
        for (DeviceRkListener listener : RK_LIST) {
            listener.onElbpMiddleRealTime(timeList);
        }
    }

    @Override
    public void onElbpPpgDataSyncSuccess(List<ElbpBlePpgInfo> bleMiddleInfos) {
        for (DeviceRkListener listener : RK_LIST) {
            listener.onElbpPpgDataSyncSuccess(bleMiddleInfos);
        }
    }

    /**
     * The manager keeps no sync state, so nothing here checks that syncing comes before success or
     * failure.
     */
    @Override
    public void onElbpPpgDataSyncing() {
        for (DeviceRkListener listener : RK_LIST) {
            listener.onElbpPpgDataSyncing();
        }
    }

    @Override
    public void onElbpPpgDataSyncFail() {
        for (DeviceRkListener listener : RK_LIST) {
            listener.onElbpPpgDataSyncFail();
        }
    }

    @Override
    public void onElbpMiddleDataSyncSuccess(List<ElbpBleMiddleInfo> bleMiddleInfos) {
        for (DeviceRkListener listener : RK_LIST) {
            listener.onElbpMiddleDataSyncSuccess(bleMiddleInfos);
        }
    }

    @Override
    public void onElbpMiddleDataSyncing() {
        for (DeviceRkListener listener : RK_LIST) {
            listener.onElbpMiddleDataSyncing();
        }
    }

    @Override
    public void onElbpMiddleDataSyncFail() {
        for (DeviceRkListener listener : RK_LIST) {
            listener.onElbpMiddleDataSyncFail();
        }
    }

    @Override
    public void onElbpAlgorithmVersion(boolean bufferError, String val) {
        for (DeviceRkListener listener : RK_LIST) {
            listener.onElbpAlgorithmVersion(bufferError, val);
        }
    }

    /**
     * Ignores null and any listener equal to one already held, so repeated registration still
     * gives one call per event. For example, register(A), register(A), register(B) leaves [A, B].
     */
    public void registerListener(DeviceRkListener baseListener) {
        if (baseListener != null && !RK_LIST.contains(baseListener)) {
            RK_LIST.add(baseListener);
        }
    }

    /**
     * Removes the first element equal to baseListener. Null or a listener that was never
     * registered leaves the list unchanged. Since duplicates are never added, one call fully
     * detaches a listener.
     */
    public void unregisterListener(DeviceRkListener baseListener) {
        RK_LIST.remove(baseListener);
    }
}
