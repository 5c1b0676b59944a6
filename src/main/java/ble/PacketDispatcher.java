/*
 * Routes each incoming BLE packet to the handler that owns its command code, which is read from
 * the first two bytes. One lazily created instance serves all callers. dispatch decodes the code,
 * and a switch calls the matching manager's singleton with the whole, unchanged byte array,
 * command bytes included. Some codes are only logged with the caller's tag, and codes without a
 * label are dropped. simulate logs an injected packet and then sends it down the same path, so a
 * test packet reaches the same handler as a real one.
 */
package ble;

import com.yc.nadalsdk.log.LogUtils;

public class PacketDispatcher {

    public static PacketDispatcher instance;

    /**
     * Synchronized so that concurrent first calls still create only one instance; later calls
     * return the stored one.
     */
    public static synchronized PacketDispatcher getInstance() {
        if (instance == null) {
            instance = new PacketDispatcher();
        }
        return instance;
    }


    /**
     * 按命令码分发数据
     */
    public void dispatch(String tag, byte[] value) {
        // Zero is not among the case labels, so a packet that fails the length check below falls
        // to default and is ignored.
        int cmd = 0;
        // Big-endian decode. For bytes 0x01 and 0xA4, the shifted high byte gives 0x0100 after the
        // 0xFF00 mask, and the low byte masked with 0xFF gives 0xA4, so cmd is 0x01A4. The masks
        // undo the sign extension of Java bytes, since 0xA4 on its own reads as -92.
        if (value != null && value.length >= 2) {
            // 前两个字节组成命令码
            cmd = (value[0] << 8 & 0xFF00) | (value[1] & 0xFF);
        }

        // Each case hands the packet to exactly one handler and then breaks, so a packet is never
        // handled twice.
        switch (cmd) {
            case 0x01A2:
                quanelix.TimeManager.getInstance().onActivationData(value);
                break;
            case 0x01A3:
                quanelix.TimeManager.getInstance().onTimeData(value);
                break;
            case 0x01A4:
                device.DeviceCommandManager.getInstance().onData(value);
                break;
            case 0x01A5:
                setting.DeviceSettingManager.getInstance().handleReceivedData(value);
                break;
            case 0x01A6:
                feature.TwoWaySettingManager.getInstance().onDataReceived(value);
                break;
            case 0x01B0:
                message.DeviceMessageManager.getInstance().handleSendMessageAck(value);
                break;
            case 0x01B1:
                message.DeviceMessageManager.getInstance().handleConventionPacket(value);
                break;
            case 0x01B2:
                message.DeviceMessageManager.getInstance().handleAckPacket(value);
                break;
            case 0x01B3:
                message.DeviceMessageManager.getInstance().handleAnalysisPacket(value);
                break;
            case 0x01C0:
                manager.DeviceDataManager.getInstance().onReceive(value);
                break;
            case 0x01C1:
            // 0x01C1, 0x01C2 and 0x01C3 share one handler. It gets the array unchanged, so only
            // the command code in the first two bytes tells the three apart.
            case 0x01C2:
            case 0x01C3:
                fitness.FitnessProcessing.getInstance().handleContactPacket(value);
                break;
            case 0x01C4:
                fitness.FitnessProcessing.getInstance().handleSettingPacket(value);
                break;
            case 0x01C5:
                fitness.FitnessProcessing.getInstance().handleFrameIndexPacket(value);
                break;
            case 0x01C6:
                fitness.FitnessProcessing.getInstance().handleDataPacket(value);
                break;
            case 0x01C7:
                handler.AlarmHelper.getInstance().onDataReceived(value);
                break;
            case 0x01C8:
                ota.UteManager.getInstance().onDataReceived(value);
                break;
            case 0x01C9:
                sdkcore.WorkoutDataManager.getInstance().onSwitchStateReceived(value);
                break;
            case 0x01D1:
                feature.BetaLogFileManager.getInstance().handleData(value);
                break;
            case 0x01E0:
                feature.WeatherManager.getInstance().onDataReceived(value);
                break;
            case 0x01E1:
                branofen.DeviceDataHandler.getInstance().onDataReceived(value);
                break;
            case 0x01E2:
                quanelix.MusicManager.getInstance().onData(value);
                break;
            case 0x01E3:
                // This code, like 0x01E4, 0x01E9 and 0x01F0, has no handler here; only the
                // caller's tag is logged and the data is discarded.
                LogUtils.i("no owner for " + tag);
                break;
            case 0x01E4:
                LogUtils.i("no owner for " + tag);
                break;
            case 0x01E5:
                sdkcore.WorkoutDataManager.getInstance().onDeviceOperatorReceived(value);
                break;
            case 0x01E6:
                feature.MenstrualCommand.getInstance().handleData(value);
                break;
            case 0x01E7:
                command.Bt3Command.getInstance().handleNotify(value);
                break;
            case 0x01E8:
                sdkcore.WorkoutDataManager.getInstance().onWorkoutDataReceived(value);
                break;
            case 0x01E9:
                LogUtils.i("no owner for " + tag);
                break;
            case 0x01EA:
                command.DoNotDisturbCommand.getInstance().handleData(value);
                break;
            case 0x01EB:
                command.Bt3Command.getInstance().handleData(value);
                break;
            case 0x01EC:
                sdkcore.WorkoutDataManager.getInstance().onWorkOutManageReceived(value);
                break;
            case 0x01ED:
                processing.WorldClockProcessing.getInstance().onReceive(value);
                break;
            case 0x01EE:
                handler.MotionSensingGameHelper.getInstance().onDataReceived(value);
                break;
            case 0x01EF:
                command.AiAgentCommandSender.getInstance().onBleNotify(value);
                break;
            case 0x01F0:
                LogUtils.i("no owner for " + tag);
                break;
            case 0x01F1:
                feature.AuthStateManager.getInstance().onOlvAuthData(value);
                break;
            case 0x01F2:
                feature.DrinkWaterRemindCommand.getInstance().handleData(value);
                break;
            case 0x01F3:
                feature.AuthStateManager.getInstance().onWechatAuthData(value);
                break;
            case 0x01F4:
                offlinemap.OfflineMapTransfer.getInstance().onReceive(value);
                break;
            case 0x01F6:
                aiplan.AiTrainPlanSender.getInstance().onDataReceived(value);
                break;
            case 0x01F8:
                processing.ElectronicCardProcessing.getInstance().onReceive(value);
                break;
            case 0x01F9:
                filesync.FileSyncManager.getInstance().handleResponse(value);
                break;
            case 0x01FA:
                filesync.FileSyncManager.getInstance().handleDeleteResponse(value);
                break;
            case 0x01FB:
                quanelix.TemperatureManager.getInstance().handleData(value);
                break;
            // Codes without a label, including 0 from a null or too-short packet, are dropped
            // without logging.
            default:
                break;
        }
    }

    /**
     * 模拟返回
     */
    public void simulate(String tag, byte[] value) {
        // Logs the tag before dispatch so that simulated packets stand apart from real traffic in
        // the log. The bytes then go through the same decoding and routing as any received packet.
        LogUtils.i("BLE--->APK 模拟" + " = " + tag);
        dispatch(tag, value);
    }

}
