/*
 * Fetches the device's two-way settings summary, which arrives as a series of packets.
 * fetchSettingConfig clears rawData and settingConfig, sends a five-byte request and blocks on
 * latchKeys. onDataReceived collects each packet's payload into rawData and, on the end marker,
 * decodes the buffer with parseSettingConfig, sets CODE_OK and signals latchKeys. resultCode,
 * rawData and settingConfig are shared fields, so only one fetch should be in flight at a time.
 */
package feature;

import com.yc.nadalsdk.bean.DevicePacketDataInfo;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.TwoWaySettingConfig;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.utils.open.ByteDataUtil;
import com.yc.nadalsdk.utils.open.CountDownLatchUtil;
import com.yc.nadalsdk.utils.open.ErrorCode;
import com.yc.nadalsdk.utils.open.GBUtils;

import ble.BleClient;
import protocol.PacketParser;

import java.util.ArrayList;
import java.util.List;

public class TwoWaySettingManager {

	/**单例模式*/
	public volatile static TwoWaySettingManager instance;
	public TwoWaySettingManager() {
	}

	public final int twoWayCode = 0x1A6;
	public int resultCode = ErrorCode.TIME_OUT;
	public final List latchKeys = new ArrayList<>();
	public TwoWaySettingConfig settingConfig;
	/**
	 * Collects payloads across packets; it starts empty, so an end marker with no data packets
	 * before it decodes an empty buffer.
	 */
	public byte[] rawData = new byte[]{};

	/**
	 * 解析设备的汇总数据
	 *
	 */
	public final TwoWaySettingConfig parseSettingConfig(int functionType, int itemType, int packetType, byte[] value)
	{
		List<DevicePacketDataInfo> list = PacketParser.getInstance().parsePackets(functionType, itemType, packetType, value);

		TwoWaySettingConfig twoWaySettingConfig = new TwoWaySettingConfig();
		// Each entry's flag picks one setter from 1 to 21; unknown flags are skipped, a repeated
		// flag keeps its last value, and flags that never appear leave the new config's defaults.
		for (int i = 0; i < list.size(); i++) {
			int flag = list.get(i).getFlag();
			int packetValue = list.get(i).getPacketValue();

			switch (flag)
			{
				case 1:
					twoWaySettingConfig.setTwoWayHeartIntervalFlag(packetValue);
					break;
				case 2:
					twoWaySettingConfig.setTwoWayBloodOxygenIntervalFlag(packetValue);
					break;
				case 3:
					twoWaySettingConfig.setTwoWayPressureIntervalFlag(packetValue);
					break;
				case 4:
					twoWaySettingConfig.setTwoWayEmotionIntervalFlag(packetValue);
					break;
				case 5:
					twoWaySettingConfig.setTwoWayBloodPressureIntervalFlag(packetValue);
					break;
				case 6:
					twoWaySettingConfig.setTwoWayHeartAutoTestingFlag(packetValue);
					break;
				case 7:
					twoWaySettingConfig.setTwoWayBloodOxygenAutoTestingFlag(packetValue);
					break;
				case 8:
					twoWaySettingConfig.setTwoWayPressureAutoTestingFlag(packetValue);
					break;
				case 9:
					twoWaySettingConfig.setTwoWayEmotionAutoTestingFlag(packetValue);
					break;
				case 10:
					twoWaySettingConfig.setTwoWayBloodPressureAutoTestingFlag(packetValue);
					break;
				case 11:
					twoWaySettingConfig.setTwoWayHeartHighestRemindFlag(packetValue);
					break;
				case 12:
					twoWaySettingConfig.setTwoWayHeartLowestRemindFlag(packetValue);
					break;
				case 13:
					twoWaySettingConfig.setTwoWayBloodOxygenLowestRemindFlag(packetValue);
					break;
				case 14:
					twoWaySettingConfig.setTwoWayRaiseTheWristSwitchFlag(packetValue);
					break;
				case 15:
					twoWaySettingConfig.setTwoWayNotDisturbSettingFlag(packetValue);
					break;
				case 16:
					twoWaySettingConfig.setTwoWayDisplayTimeSettingFlag(packetValue);
					break;
				case 17:
					twoWaySettingConfig.setTwoWayLanguageSettingFlag(packetValue);
					break;
				case 18:
					twoWaySettingConfig.setTwoWayDevicePasswordFlag(packetValue);
					break;
				case 19:
					twoWaySettingConfig.setTwoWayScreenInfoFlag(packetValue);
					break;
				case 20:
					twoWaySettingConfig.setTwoWayMotionRecognitionFlag(packetValue);
					break;
				case 21:
					twoWaySettingConfig.setTwoWaySoundVibrationFlag(packetValue);
					break;
				default:
					break;
			}
		}

		return twoWaySettingConfig;
	}

	/**
	 * 获取设置汇总数据
	 * @return 返回设备当前的配置汇总数据
	 */
	public Response fetchSettingConfig()
	{
		resultCode = ErrorCode.TIME_OUT;
		rawData = new byte[]{};
		settingConfig = new TwoWaySettingConfig();
		// Bytes 0 and 1 give 0x01A6, the value of twoWayCode; bytes 2 and 3 give the 0xAA01 code
		// that onDataReceived matches.
		byte[] params ={0x01, (byte) 0xA6, (byte) 0xAA, 0x01, 0x00};
		BleClient.getInstance().send(params);
		// Blocks until onDataReceived sees the end marker and signals latchKeys; without that, the
		// response carries TIME_OUT and the empty config created above.
		CountDownLatchUtil.getInstance().myWait(latchKeys);
		CountDownLatchUtil.getInstance().removeCountDownLatch(latchKeys);

		return new Response<>(resultCode, settingConfig);
	}

	public void onDataReceived(byte[] value) {
		// Bytes 2 and 3 form a big-endian function code; packets with any code other than 0xAA01
		// are ignored.
		int functionCode = (((0xff00 & (value[2] << 8)) | (0xff & value[3])));

		if (functionCode == 0xAA01) {
			// Byte 4 sequences the transfer: 0x00 starts rawData over, 0xFD ends it, and any other
			// value appends.
			int itemType = (0xff & value[4]);

			if (itemType == 0xFD) {
				byte status = value[5];

				LogUtils.i("mTwoWaySettingConfigData =" + GBUtils.getInstance().bytes2HexString(rawData));
				// Decoding only at the end marker means the whole buffer is parsed once, in
				// arrival order; 0, 1, 1 are passed as the parser's functionType, itemType and
				// packetType.
				settingConfig = parseSettingConfig(0, 1, 1, rawData);
				resultCode = ErrorCode.CODE_OK;
				CountDownLatchUtil.getInstance().mySignal(latchKeys);
			} else {
				// The payload is everything after the five header bytes, so a 9-byte packet yields
				// 4 bytes; a packet shorter than five bytes makes the array size negative, which
				// throws.
				int valueLen = value.length - 5;
				byte[] data = new byte[valueLen];
				System.arraycopy(value, 5, data, 0, valueLen);
				if (itemType == 0x00) {
					//慢包的第一包
					rawData = data;
				} else {
					//慢包的数据
					rawData = ByteDataUtil.getInstance().copyTwoArrays(rawData, data);
				}
			}
		}
	}
	
	
	/**决定对外提供的公共段的对外方法*/
	public static TwoWaySettingManager getInstance(){
		// Double-checked locking on the volatile field gives one lazily built shared instance.
		if(instance == null){
			synchronized (TwoWaySettingManager .class){
				if(instance == null){
					instance = new TwoWaySettingManager();
				}
			}
		}
		return instance;
	}
}
