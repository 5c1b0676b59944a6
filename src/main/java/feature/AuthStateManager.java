/*
 * Queries two authentication states from the device and writes raw data to a secondary write
 * characteristic, each as a blocking request. A fetch method resets resultCode, sends a five-byte
 * command and blocks on its own latch key list until the matching on...AuthData handler parses the
 * reply and signals that list. The write path is released instead by writeListener, which the
 * constructor registers. All requests share resultCode and the state fields, so keeping one
 * request in flight per instance keeps each reply matched to its result.
 */
package feature;

import android.bluetooth.BluetoothGattCharacteristic;
import android.text.TextUtils;

import com.yc.nadalsdk.bean.OlvDeviceAuthState;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.WechatPayAuthState;
import com.yc.nadalsdk.listener.OlvDeviceWriteListener;
import com.yc.nadalsdk.listener.UteListenerManager;
import com.yc.nadalsdk.utils.open.CountDownLatchUtil;
import com.yc.nadalsdk.utils.open.ErrorCode;
import com.yc.nadalsdk.utils.open.GBUtils;

import ble.BleClient;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 认证的管理类
 */

public class AuthStateManager {

	/**单例模式*/
	public volatile static AuthStateManager instance;
	public AuthStateManager() {
		// Field initializers run before the constructor body, so writeListener is already assigned
		// when it is registered here; every new instance registers its own listener.
		UteListenerManager.getInstance().setOlvDeviceWriteListener(writeListener);
	}
		
	public final int olvCode = 0x1F1;
	public final int wechatCode = 0x1F3;
	/**
	 * Each fetch sets this back to TIME_OUT before sending, and only a reply overwrites it, so a
	 * wait that ends without a reply returns TIME_OUT.
	 */
	public int resultCode = ErrorCode.TIME_OUT;
	/**
	 * Latch key lists passed to CountDownLatchUtil; each request waits on one list and its reply
	 * handler signals that same list, so the pairs must not be swapped.
	 */
	public final List authLatchKeys = new ArrayList<>();
	public final List wechatLatchKeys = new ArrayList<>();
	public final List writeLatchKeys = new ArrayList<>();
	public OlvDeviceAuthState olvAuthState;
	public WechatPayAuthState wechatAuthState;

	public OlvDeviceWriteListener writeListener = new OlvDeviceWriteListener() {
		@Override
		public void onOlvDeviceWrite(BluetoothGattCharacteristic characteristic, int status) {
			// Write completions on any other characteristic are ignored, so only writes through
			// otherWriteCharacteristic can release sendWriteRequest.
			if (characteristic != BleClient.getInstance().otherWriteCharacteristic) {
				return;
			}

			byte[] value = characteristic.getValue();
			String result = null;
			if (value != null && value.length > 0) {
				result = GBUtils.getInstance().bytes2HexString(value);
			}

			// A completion with no value bytes returns without signalling writeLatchKeys.
			if (TextUtils.isEmpty(result))
			{
				return;
			}

			if (result.toUpperCase().startsWith("")) {
				// A GATT status of 0 means success; any other status is reported as UNKNOWN_ERROR.
				resultCode = (0 == status? ErrorCode.CODE_OK: ErrorCode.UNKNOWN_ERROR);
				CountDownLatchUtil.getInstance().mySignal(writeLatchKeys);
			}
		}
	};

	/**
	 * 统一解析认证的数据
	 * @param content 待解析的数据源
	 * @return 返回解析后的值
	 */
	public final int parseAuthValue(byte[] content)
	{
		int authValue = 0;
		// Byte 4 holds the value length and the value follows big-endian from byte 5: length 2
		// with bytes 0x01 0x02 gives 0x0102 = 258. Any length of 4 or more reads exactly four
		// bytes, and null or arrays shorter than five bytes give 0.
		if (content != null && content.length >= 5) {
			//可能有多个参数, 根据实际中的数据而定
			int valueLen = content[4] & 0xff;
			if (valueLen == 0)
			{
				return 0;
			}

			if (valueLen == 1)
			{
				authValue = content[5] & 0xff;
			} else if (valueLen == 2)
			{
				authValue = ((0xFF & (content[5] & 0xff)) << 8) | (content[6] & 0xFF);
			} else if (valueLen == 3)
			{
				authValue = ((0xFF & (content[5] & 0xff)) << 16) | ((content[6] & 0xFF) << 8) |(content[7] & 0xFF);
			} else
			{
				authValue = ((0xFF & (content[5] & 0xff)) << 24) | ((content[6] & 0xFF) << 16) |
						((content[7] & 0xFF) << 8) |(content[8] & 0xFF);
			}
		}

		return authValue;
	}

	/**
	 * Olv设备的认证信息
	 * @param value 设备上传的数据源
	 */
	public void onOlvAuthData(byte[] value) {
		// Bytes 2 and 3 form a big-endian function code, so 0xAA then 0x01 give 0xAA01, the same
		// pair fetchOlvAuthState sends at those positions.
		int functionCode = (((0xff00 & (value[2] << 8)) | (0xff & value[3])));
		if (functionCode == 0xAA01) {
			// olvAuthState is created only by fetchOlvAuthState, so this reply must follow that
			// call.
			olvAuthState.setAuthState(parseAuthValue(value));
			resultCode = ErrorCode.CODE_OK;
			CountDownLatchUtil.getInstance().mySignal(authLatchKeys);
		}
	}

	/**
	 * 获取Olv设备认证状态
	 * @return 返回认证的状态
	 */
	public Response fetchOlvAuthState()
	{
		resultCode = ErrorCode.TIME_OUT;
		olvAuthState = new OlvDeviceAuthState();
		// Bytes 0 and 1 read big-endian give 0x01F1, the value of olvCode; bytes 2 and 3 give the
		// 0xAA01 code that onOlvAuthData matches, and byte 4 sits where replies carry their value
		// length.
		byte[] params ={0x01, (byte) 0xF1, (byte) 0xAA, 0x01, 0x00};
		BleClient.getInstance().send(params);
		CountDownLatchUtil.getInstance().myWait(authLatchKeys);
		// The latch for this list is removed after each wait, so the next fetch does not reuse it.
		CountDownLatchUtil.getInstance().removeCountDownLatch(authLatchKeys);

		return new Response<>(resultCode, olvAuthState);
	}

	/**
	 * 获取微信支付认证状态
	 * @return 返回认证的状态
	 */
	public Response fetchWechatPayAuthState()
	{
		resultCode = ErrorCode.TIME_OUT;
		wechatAuthState = new WechatPayAuthState();
		// Same layout as the other fetch, with bytes 0 and 1 giving 0x01F3, the value of
		// wechatCode.
		byte[] params ={0x01, (byte) 0xF3, (byte) 0xAA, 0x01, 0x00};
		BleClient.getInstance().send(params);
		CountDownLatchUtil.getInstance().myWait(wechatLatchKeys);
		CountDownLatchUtil.getInstance().removeCountDownLatch(wechatLatchKeys);

		return new Response<>(resultCode, wechatAuthState);
	}

	/**
	 * 微信支付认证的返回数据
	 * @param value 待解析的数据源
	 */
	public void onWechatAuthData(byte[] value) {
		int functionCode = (((0xff00 & (value[2] << 8)) | (0xff & value[3])));
		if (functionCode == 0xAA01) {
			wechatAuthState.setAuthState(parseAuthValue(value));
			resultCode = ErrorCode.CODE_OK;
			CountDownLatchUtil.getInstance().mySignal(wechatLatchKeys);
		}
	}

	/**
	 * 往写的通道发送数据
	 * @return 返回发送的状态
	 */
	public Response sendWriteRequest(byte[] value)
	{
		if (value == null)
		{
			// A null payload returns 701 at once without touching the BLE link.
			return new Response<>(701);
		}

		// The wait below is released by writeListener when this write completes, and the response
		// carries the resultCode set there.
		BleClient.getInstance().writeDataWithType(value, 1);
		CountDownLatchUtil.getInstance().myWait(writeLatchKeys);
		CountDownLatchUtil.getInstance().removeCountDownLatch(writeLatchKeys);

		return new Response<>(resultCode);
	}
	
	/**决定对外提供的公共段的对外方法*/
	public static AuthStateManager getInstance(){
		// Double-checked locking on the volatile field builds one shared instance lazily; the
		// volatile write makes the fully built object visible to threads that skip the lock.
		if(instance == null){
			synchronized (AuthStateManager.class){
				if(instance == null){
					instance = new AuthStateManager();
				}
			}
		}
		return instance;
	}
}
