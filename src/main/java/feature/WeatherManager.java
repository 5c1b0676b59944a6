/*
 * Exchanges weather data with the device. It queries the supported weather types, sends today's
 * and future weather as long segmented payloads, and carries out pressure, app-info and error
 * exchanges. Each send method resets resultCode to TIME_OUT, transmits through BleClient and
 * blocks on its own latch key list. onDataReceived dispatches incoming packets by function code
 * and signals the matching list. Pressure and weather requests that the device starts are not
 * answered here but forwarded as Notify events to UteListenerManager. resultCode is shared by all
 * requests, so they should not overlap.
 */
package feature;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import com.yc.nadalsdk.bean.AtmosphereQuery;
import com.yc.nadalsdk.bean.FutureWeatherConfig;
import com.yc.nadalsdk.bean.Notify;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.TodayWeatherConfig;
import com.yc.nadalsdk.bean.WeatherDataQuery;
import com.yc.nadalsdk.bean.WeatherErrorConfig;
import com.yc.nadalsdk.listener.UteListenerManager;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.utils.open.CountDownLatchUtil;
import com.yc.nadalsdk.utils.open.ErrorCode;
import com.yc.nadalsdk.utils.open.GBUtils;

import ble.BleClient;

import java.util.ArrayList;
import java.util.List;

/**
 * 天气的管理类
 */

public class WeatherManager {
	
	/**单例模式*/
	public static WeatherManager instance;
	public WeatherManager() {
		// The handler needs its own looper thread, which is started here before any message can be
		// posted to it.
		initHandler();
	}
	
	public final int moduleId = 0x1E0;
	public int resultCode = ErrorCode.TIME_OUT;
	public List resultList;
	public Handler handler;
	public final int defaultFlag = 0x01;
	public boolean breakFlag = true;// 是否为单包数据
	public int statusCode = 0;
	public boolean hasError = false;
	/**
	 * One latch key list per request kind; most reply codes in onDataReceived signal exactly one
	 * of them, so each wait is released by its own reply.
	 */
	public final List atmosphereKeys = new ArrayList<>();
	public final List intQueryKeys = new ArrayList<>();
	public final List futureKeys = new ArrayList<>();
	public final List weatherKeys = new ArrayList<>();
	public final List todayKeys = new ArrayList<>();
	public final List errorKeys = new ArrayList<>();
	public byte[] lastPayload = null;

	public final void initHandler() {
		HandlerThread handlerThread =
				new HandlerThread("");
		handlerThread.start();
		handler = new Handler(handlerThread.getLooper())
		{
			@Override
			public void handleMessage(Message msg)
			{
				// Message 1 re-posts a copy of itself every 20 ms, keeping arg1, for as long as
				// BleClient reports busy; once the client is idle the chain stops and nothing
				// further happens.
				if (msg.what == 1)
				{
					// 发送忙时延迟后重新检查
					if (BleClient.getInstance().isBusy())
					{
						LogUtils.i("");
						// A new Message is built because the one being handled is recycled by the
						// Looper after handleMessage returns.
						Message msgTimeOut = new Message();
						msgTimeOut.what = 1;
						msgTimeOut.arg1 = msg.arg1;
						handler.sendMessageDelayed(msgTimeOut,
								20L);
					}
				}
			}
		};
	}
	
	
	/**
	 * 单例模式:同步锁
	 */
	public synchronized static WeatherManager getInstance(){
		if(instance == null){
			instance = new WeatherManager();
		}
		return instance;
	}

	public void onDataReceived(byte[] value) {
		// Bytes 2 and 3 form a big-endian function code, so 0xAB then 0xAB give 0xABAB; codes not
		// listed below fall through with no effect.
		int functionCode = (((0xff00 & (value[2] << 8)) | (0xff & value[3])));
		switch (functionCode)
		{
			case 0xAA01:
				//天气类型支持列表
				resultList = new ArrayList<>();
				// Byte 4 counts the type bytes that follow: 0 gives a list holding a single 0, 1
				// or 2 read that many bytes from index 5, and any larger count leaves the list
				// empty.
				int type = (0xff & value[4]);
				if (type == 0) {
					resultList.add(0);
				} else if (type == 1) {
					resultList.add(0xff & value[5]);
				} else if (type == 2) {
					resultList.add(0xff & value[5]);
					resultList.add(0xff & value[6]);
				}
				resultCode = ErrorCode.CODE_OK;
				LogUtils.i("" + weatherKeys);
				CountDownLatchUtil
						.getInstance().mySignal(weatherKeys);
				break;
			case 0xABAB:
				//天气数据分包应答
				int currentStatus = (0xff & value[4]);
				if (currentStatus == 0xFD) {
					int status = value[5] & 0xff;
					LogUtils.i("" + status +
							"" + breakFlag);
					resultCode = ErrorCode.CODE_OK;
					// Both long-send methods wait on different lists for the same 0xABAB
					// completion; the today list is signalled while it has entries, otherwise the
					// future list is.
					if (!todayKeys.isEmpty())
					{
						CountDownLatchUtil.getInstance().mySignal(todayKeys);
					} else
					{
						CountDownLatchUtil.getInstance().mySignal(futureKeys);
					}
				} else
				{
					// Any other nonzero value marks a multi-packet transfer in breakFlag and zero
					// marks a single packet; neither case signals a waiter.
					if (currentStatus > 0)
					{
						breakFlag = false;
						return;
					}

					breakFlag = true;
				}
				break;
			case 0xAC01:
				//设备请求气压数据
				AtmosphereQuery atmosphereQuery = new AtmosphereQuery();
				UteListenerManager listenerManager = UteListenerManager.getInstance();
				listenerManager.onNotify(new Notify(3843, atmosphereQuery));
				break;
			case 0xAC02:
				//设备请求天气数据
				WeatherDataQuery weatherDataQuery = new WeatherDataQuery();
				UteListenerManager listenerManager2 = UteListenerManager.getInstance();
				listenerManager2.onNotify(new Notify(3844, weatherDataQuery));
				break;
			case 0xAB01:
				//气压数据应答
				resultCode = ErrorCode.CODE_OK;
				CountDownLatchUtil.getInstance().mySignal(atmosphereKeys);
				break;
			case 0xAB02:
				//应用层信息应答
				resultCode = ErrorCode.CODE_OK;
				CountDownLatchUtil.getInstance().mySignal(intQueryKeys);
				break;
			case 0xAB03:
				//天气错误应答
				resultCode = ErrorCode.CODE_OK;
				CountDownLatchUtil.getInstance().mySignal(errorKeys);
				break;
			// This code uses the no-argument mySignal rather than one of this class's key lists.
			case 0xAB0F:
				resultCode = ErrorCode.CODE_OK;
				CountDownLatchUtil.getInstance().mySignal();
				break;
		}
	}
	

	/**
	 * 发送今日天气的数据
	 */
	public Response sendTodayWeather(TodayWeatherConfig todayConfig) {
		resultCode = ErrorCode.TIME_OUT;
		byte[] value = buildTodayBytes(todayConfig);
		LogUtils.i("" + value.length);
		// statusCode and hasError are cleared before each long send, so state from a previous
		// transfer does not carry over.
		statusCode = 0;
		hasError = false;
		// The payload goes out through sendLongData under moduleId with 0xABAB, the code
		// onDataReceived handles for segment replies; the wait below ends on the 0xFD
		// acknowledgment.
		BleClient.getInstance().sendLongData(moduleId, 0xABAB, value);
		CountDownLatchUtil.getInstance().myWait(todayKeys);
		CountDownLatchUtil.getInstance().removeCountDownLatch(todayKeys);

		return new Response<>(resultCode);
	}

	/**
	 * 获取天气类型的支持
	 * @return 返回天气list的内容
	 */
	public Response fetchWeatherList() {
		resultList = new ArrayList<>();
		resultCode = ErrorCode.TIME_OUT;
		byte[] params ={};
		BleClient.getInstance().send(params);
		// Released by the 0xAA01 reply, which replaces resultList with the parsed types.
		CountDownLatchUtil.getInstance().myWait(weatherKeys);
		CountDownLatchUtil.getInstance().removeCountDownLatch(weatherKeys);

		return new Response<>(resultCode, resultList);
	}

	/**
	 * 今日天气发给设备的数据
	 * @return 打包后的字节数据
	 */
	public final byte[] buildTodayBytes(TodayWeatherConfig todayConfig) {
		// The packet is assembled as one hex string and converted to bytes at the end. Fields go
		// in this order: unit, air quality, city, current, highest and lowest temperature,
		// phenomenon, PM2.5, publish time, wind direction and level, humidity and UV.
		StringBuilder sb = new StringBuilder("");
		
		//单位
		int unit = todayConfig.getUnit();
		sb.append(String.format("", unit));
		
		//空气质量
		int aqi = todayConfig.getAqi();
		sb.append("");
		sb.append(String.format("", aqi));
		
		//城市名字的长度和内容
		String city = todayConfig.getCityName();
		String unicodeCity = "";
		if (!TextUtils.isEmpty(city)) {
			unicodeCity = GBUtils.getInstance().string2unicode(city);
		}
		
		// The length field is written only for a non-empty city, as half the length of the
		// string2unicode text, so 8 characters count as 4; a null or empty city adds no length
		// field.
		if (!TextUtils.isEmpty(unicodeCity)) {
			sb.append("");
			sb.append(String.format("",
					unicodeCity.length() / 2));
		} else {
			unicodeCity = "";
		}
		sb.append(unicodeCity);
		//当前温度
		int currentTemperature = todayConfig.getCurrentTemperature();
		sb.append("");
		// Masking with 0xffff turns a negative temperature into its 16-bit two's complement, so -5
		// becomes 0xFFFB (65531); the highest and lowest values below are masked the same way.
		sb.append(String.format("", currentTemperature & 0xffff));
		
		//当天最高温度
		int highest = todayConfig.getHighest(); 
		sb.append("");
		sb.append(String.format("", highest & 0xffff));
		
		//当天最低温度
		int lowest = todayConfig.getLowest();
		sb.append("");
		sb.append(String.format("", lowest & 0xffff));

		//现象
		int phenomenon = todayConfig.getPhenomenon(); 
		sb.append("");
		sb.append(String.format("", phenomenon));
		
		//PM2.5 值
		int pm25 = todayConfig.getPm25();
		sb.append("");
		sb.append(String.format("", pm25));

		//发布时间
		int publishTime = todayConfig.getPublishTime(); 
		sb.append("");
		sb.append(String.format("", publishTime));

		//风向
		int direction = todayConfig.getDirection(); 
		sb.append("");
		sb.append(String.format("", direction));

		//风力等级
		int level = todayConfig.getLevel(); 
		sb.append(String.format("", level));

		//湿度
		int hum = todayConfig.getHum(); 
		sb.append("");
		sb.append(String.format("", hum));

		//UV 指数
		int uv = todayConfig.getUv(); 
		sb.append(String.format("", uv));

		byte[] packetData = GBUtils.getInstance().hexStringToBytes(sb.toString());
		
		return packetData;
	}

	/**
	 * 气压数据
	 */
	public Response sendAtmosphereQuery(AtmosphereQuery atmosphereQuery) {
		resultCode = ErrorCode.TIME_OUT;
		atmosphereQuery.getPressure();
		atmosphereQuery.getUnit();
		atmosphereQuery.getPressureDecimal();

		final byte[] value = {};
		BleClient.getInstance().send(value);
		// Released by the 0xAB01 pressure acknowledgment in onDataReceived.
		CountDownLatchUtil.getInstance().myWait(atmosphereKeys);
		CountDownLatchUtil.getInstance().removeCountDownLatch(atmosphereKeys);

		return new Response<>(resultCode);
	}

	/**
	 * 设置未来的天气数据
	 */
	public Response sendFutureWeather(FutureWeatherConfig futureConfig) {
		resultCode = ErrorCode.TIME_OUT;
		// As in buildTodayBytes, the whole payload is built as one hex string: the update
		// timestamp first, then every hour unit, then every day unit.
		StringBuilder sb = new StringBuilder("");
		//天气数据更新时间戳
		int weatherUpdateTimeStamp = futureConfig.getWeatherUpdateTimeStamp();
		sb.append(String.format("", weatherUpdateTimeStamp));
		
		//小时单元合集：
		List<FutureWeatherConfig.HourWeather> hourWeatherList = futureConfig.getHourWeatherList();
		// A null hour or day list is skipped, so its units are absent from the payload.
		if (hourWeatherList != null) {
			int size = hourWeatherList.size();
			for (int i = 0; i < size; i++) {
				sb.append("");
				// Each hour unit opens with the value 0x0d, followed by its timestamp, phenomenon
				// and a temperature masked to 16 bits.
				sb.append(String.format("", 0x0d));
				
				FutureWeatherConfig.HourWeather hourWeather = hourWeatherList.get(i);
				//时间戳
				int timestamp = hourWeather.getTimestamp();
				//现象
				int phenomenon = hourWeather.getPhenomenon();
				//温度值
				int temperature = hourWeather.getTemperature();
				
				sb.append("");
				sb.append(String.format("", timestamp));
				
				sb.append("");
				sb.append(String.format("", phenomenon));
				
				sb.append("");
				sb.append(String.format("", temperature & 0xffff));
			}
		}
		

		//天数单元合集：
		List<FutureWeatherConfig.DayWeather> dayWeatherList = futureConfig.getDayWeatherList();
		if (dayWeatherList != null) {
			int size = dayWeatherList.size();
			for (int i = 0; i < size; i++) {
				sb.append("");
				// Each day unit opens with 0x32, and its fields are written in a different order
				// from the one they are read in: highest and lowest temperature, moon phase,
				// moonrise, moonset, phenomenon, sunrise, sunset, timestamp, humidity, UV.
				sb.append(String.format("", 0x32));

				FutureWeatherConfig.DayWeather dayWeather = dayWeatherList.get(i);
				//时间戳
				int timestamp = dayWeather.getTimestamp();
				//现象
				int phenomenon = dayWeather.getPhenomenon();

				//当天的最高温度
				int highestTemperature = dayWeather.getHighestTemperature();
				//当天的最低温度
				int lowestTemperature = dayWeather.getLowestTemperature();

				//日出时间
				int sunriseTime = dayWeather.getSunriseTime();
				//日落时间
				int sunsetTime = dayWeather.getSunsetTime();
				
				//月亮升起时间
				int moonRiseTime = dayWeather.getMoonRiseTime(); 
				//月亮落下时间
				int moonSetTime = dayWeather.getMoonSetTime();
				//月亮相位
				int moonPhase = dayWeather.getMoonPhase(); 

				//湿度
				int hum = dayWeather.getHum(); 
				//UV 指数
				int uv = dayWeather.getUv(); 
				
				sb.append("");
				sb.append(String.format("", highestTemperature & 0xffff));
				sb.append("");
				sb.append(String.format("", lowestTemperature & 0xffff));
				sb.append("");
				sb.append(String.format("", moonPhase));
				sb.append("");
				sb.append(String.format("", moonRiseTime));
				sb.append("");
				sb.append(String.format("", moonSetTime));
				sb.append("");
				sb.append(String.format("", phenomenon));
				sb.append("");
				sb.append(String.format("", sunriseTime));
				sb.append("");
				sb.append(String.format("", sunsetTime));
				sb.append("");
				sb.append(String.format("", timestamp));
				sb.append("");
				sb.append(String.format("", hum));
				sb.append("");
				sb.append(String.format("", uv));
			}
		}
		
		byte[] packetData = GBUtils.getInstance().hexStringToBytes(sb.toString());
		LogUtils.i("" + packetData.length);
		statusCode = 0;
		hasError = false;
		// Shares the 0xABAB completion with sendTodayWeather; onDataReceived signals futureKeys
		// only when todayKeys is empty.
		BleClient.getInstance().sendLongData(moduleId, 0xABAB, packetData);
		CountDownLatchUtil.getInstance().myWait(futureKeys);
		CountDownLatchUtil.getInstance().removeCountDownLatch(futureKeys);

		return new Response<>(resultCode);
	}


	/**
	 * 发送天气类型支持
	 */
	public Response sendWeatherList(List weatherList) {
		return new Response<>(ErrorCode.CODE_OK);
	}

	/**
	 * 应用层信息
	 * @param appInfo 值
	 */
	public Response sendIntCommand(int appInfo) {
		resultCode = ErrorCode.TIME_OUT;

		final byte[] packetData = {};
		BleClient.getInstance().send(packetData);
		// Released by the 0xAB02 acknowledgment in onDataReceived.
		CountDownLatchUtil.getInstance().myWait(intQueryKeys);
		CountDownLatchUtil.getInstance().removeCountDownLatch(intQueryKeys);

		return new Response<>(resultCode);
	}

	/**
	 * 天气错误
	 * @param weatherErrorConfig 对象
	 */
	public Response sendWeatherError(WeatherErrorConfig weatherErrorConfig) {
		resultCode = ErrorCode.TIME_OUT;
		final byte[] packetData = {};
		BleClient.getInstance().send(packetData);
		// Released by the 0xAB03 acknowledgment in onDataReceived.
		CountDownLatchUtil.getInstance().myWait(errorKeys);
		CountDownLatchUtil.getInstance().removeCountDownLatch(errorKeys);

		return new Response<>(resultCode);
	}

}
