/*
 * Declares the callbacks through which device measurements, measurement states, control events and
 * ELBP data sync progress reach app code. Every method has an empty default body, so an
 * implementer overrides only what it needs and the rest do nothing. Status-style callbacks pair a
 * boolean flag with an int code. Data callbacks carry utesdk beans or lists of them, and the
 * shortcut callbacks carry raw byte arrays. DeviceRkListenerManager implements this interface and
 * forwards each call to its registered listeners, so a method added here needs a forwarding
 * override there, or the manager's inherited no-op swallows it.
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

import java.util.List;

/**
 * No method is abstract, so this is not a functional interface: a lambda cannot implement it, and
 * it must be implemented by a class. An implementation with no overrides compiles and simply
 * receives nothing. The boolean flags and int codes pass through untouched, so their meaning is
 * set by whatever code invokes these callbacks. Arguments arrive exactly as the caller passed
 * them, because the manager hands the same bean, list or byte array reference to each listener in
 * turn.
 */
public interface DeviceRkListener {

    /**
     * 刷新最新步数，开始运动或者返回计步
     */
    default void  onStepChange(StepOneDayAllInfo data) {
    }

    /**
     * 设备心率监测状态
     *
     * @param status
     */
    default void onHeartRateStatus(boolean synOrCanceling, int status) {
    }

    /**
     * 实时心率获取
     *
     * @param heartRateInfo
     */
    default void onHeartRateRealTime(HeartRateInfo heartRateInfo) {
    }

    /**
     * 设备返回最佳心率
     *
     * @param heartRateBestValueInfo
     */
    default void onHeartRateBestValue(HeartRateBestValueInfo heartRateBestValueInfo) {
    }

    /**
     * 血氧测试状态
     *
     * @param synOrCanceling
     * @param status
     */
    default void onOxygenStatus(boolean synOrCanceling, int status) {
    }

    /**
     * 设备返回血氧实时数据
     *
     * @param oxygenInfo
     */
    default void onOxygenRealTime(OxygenInfo oxygenInfo) {
    }

    /**
     * 情绪压力的状态
     *
     * @param synOrCanceling
     * @param status
     */
    default void onMoodPressureStatus(boolean synOrCanceling, int status) {
    }

    /**
     * 获取情绪压力图传感器数据数据
     *
     * @param moodPressureInfo 最新数据
     */
    default void onMoodPressureSensor(MoodSensorInterfaceInfo moodPressureInfo) {
    }

    /**
     * 设备返回实时的情绪压力数据
     *
     * @param moodPressureInfo 最新数据
     */
    default void onMoodPressureRealTime(MoodPressureFatigueInfo moodPressureInfo) {
    }

    /**
     * 温度测试状态
     *
     * @param synOrCanceling
     * @param status
     */
    default void onTemperatureStatus(boolean synOrCanceling, int status) {
    }

    /**
     * 设备返回测温实时数据
     *
     * @param temperatureInfo
     */
    default void onTemperatureRealTime(TemperatureInfo temperatureInfo) {
    }

    /**
     * 血压测试状态
     *
     * @param synOrCanceling
     * @param status
     */
    default void onBloodPressureStatus(boolean synOrCanceling, int status) {
    }

    /**
     * 设备返回血压实时数据
     *
     * @param bloodPressureInfo
     */
    default void onBloodPressureRealTime(BloodPressureInfo bloodPressureInfo) {
    }

    /**
     * 接收无创连续血压测量数据
     *
     * @param synOrCanceling
     * @param status
     */
    default void onCsbpStatus(boolean synOrCanceling, int status) {
    }

    /**
     * 返回DeviceEvent监听
     *
     * @param bufferError
     * @param data
     */
    default void onSimpleCallback(boolean bufferError, int data) {
    }

    /**
     * 音乐个控制方法
     */
    default void onDeviceMusicStatus(boolean synOrCanceling, int dataStatus) {
    }

    /**
     * 拍照指令控制
     * @param bufferError
     * @param data
     */
    default void onDeviceCameraStatus(boolean bufferError, int data) {

    }

    /**
     * 设备返回APP的功能列表
     */
    default void onDeviceShortcutSwitch(boolean bufferError, byte[] deviceShortcutDataBeans) {
    }

    /**
     * APP查询每种功能的开关状态
     */
    default void onDeviceShortcutSwitchStatus(boolean bufferError, byte[] deviceShortcutDataBeans) {
    }

    /**
     * 基础ELBP的状态
     */
    default void onElbpStatus(boolean synOrCanceling, int status) {
    }

    /**
     * 实时接收基础ELBP数据
     */
    default void onElbpPpgRealTime(ElbpPpgDataInfo elbpPpgDataInfo) {
    }

    /**
     * 实时接收中间层ELBP数据
     */
    default void onElbpMiddleRealTime(List<ElbpMiddleDataInfo> timeList) {
    }

    /**
     * ppg数据同步成功
     */
    default void onElbpPpgDataSyncSuccess(List<ElbpBlePpgInfo> bleMiddleInfos) {
    }

    /**
     * ppg数据同步中
     */
    default void onElbpPpgDataSyncing() {
    }

    /**
     * ppg数据同步失败
     */
    default void onElbpPpgDataSyncFail() {
    }

    /**
     * 中间层数据同步成功
     */
    default void onElbpMiddleDataSyncSuccess(List<ElbpBleMiddleInfo> bleMiddleInfos) {
    }

    /**
     * 中间层数据同步中
     */
    default void onElbpMiddleDataSyncing() {
    }

    /**
     * 中间层数据同步失败
     */
    default void onElbpMiddleDataSyncFail() {
    }

    /**
     * 获取ELBP的算法版本
     */
    default void onElbpAlgorithmVersion(boolean bufferError, String val) {
    }

}
