/*
 * Talks to a connected wearable over BleClient with a request and reply pattern. The query and set
 * methods build a byte frame, send it, block on their own latch list through CountDownLatchUtil,
 * and then build a Response from fields the whole class shares. handleReceivedData is the other
 * half: it reads the two-byte command at data[2..3], stores the parsed payload in those fields,
 * sets responseCode to CODE_OK and signals the matching latch. A method therefore only returns
 * real data when its reply is handled between its send and the end of its wait. Replies in the
 * 0xAC01–0xAC0E range are reports the device sends on its own, and they go straight to
 * UteListenerManager. The class is used as a lazily created singleton that also starts a
 * background Handler thread.
 */
package setting;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import com.yc.nadalsdk.bean.ActivateWarrantyTimeConfig;
import com.yc.nadalsdk.bean.AppPermissionSet;
import com.yc.nadalsdk.bean.CameraControl;
import com.yc.nadalsdk.bean.DefaultConfiguration;
import com.yc.nadalsdk.bean.DeviceActiveInfo;
import com.yc.nadalsdk.bean.DeviceDebugState;
import com.yc.nadalsdk.bean.DevicePacketDataInfo;
import com.yc.nadalsdk.bean.DevicePasswordConfig;
import com.yc.nadalsdk.bean.FindMyPhoneNotify;
import com.yc.nadalsdk.bean.FindWearState;
import com.yc.nadalsdk.bean.LanguageFollowsAppSwitch;
import com.yc.nadalsdk.bean.Notify;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.ScreenAutoLightSwitch;
import com.yc.nadalsdk.bean.ScreenInfoConfig;
import com.yc.nadalsdk.bean.SoundVibrationConfig;
import com.yc.nadalsdk.bean.SupportAbilitySet;
import com.yc.nadalsdk.bean.TimeFollowsAppSwitch;
import com.yc.nadalsdk.bean.VoiceAssistantConfig;
import com.yc.nadalsdk.listener.UteListenerManager;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.utils.open.ByteDataUtil;
import com.yc.nadalsdk.utils.open.CountDownLatchUtil;
import com.yc.nadalsdk.utils.open.ErrorCode;
import com.yc.nadalsdk.utils.open.GBUtils;

import ble.BleClient;
import protocol.PacketParser;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class DeviceSettingManager {
    /**
     * Written only inside the synchronized block of getInstance; volatile makes the finished
     * object visible to threads that read it without taking the lock.
     */
    public static volatile DeviceSettingManager instance;
    public ScreenAutoLightSwitch screenAutoLightSwitch;
    public DefaultConfiguration defaultConfiguration;
    public ScreenInfoConfig screenInfoConfig;
    public FindWearState findWearState;
    public SoundVibrationConfig soundVibrationConfig;
    public DevicePasswordConfig devicePasswordConfig;
    public ActivateWarrantyTimeConfig activateWarrantyTimeConfig;
    public Handler handler;
    /**
     * Passed as the first argument of sendLongData by sendTwoValues.
     */
    public final int commandId = 421;
    /**
     * Shared outcome of the current request. Every sender sets it to TIME_OUT before sending, and
     * reply handlers set CODE_OK just before signalling a latch. A method therefore returns
     * TIME_OUT whenever no matching reply was handled before its wait ended. Because all requests
     * write this one field, the value a caller reads is whatever the last handled reply left.
     */
    public int responseCode = ErrorCode.TIME_OUT;
    /**
     * Collects the default-configuration payload across 0xAA01 packets. queryDefaultConfig clears
     * it, a packet with index 0 replaces it, and the other packets append to it.
     */
    public byte[] defaultConfigData = new byte[]{};
    /**
     * Filled when the 0xAA03 end marker arrives, with one entry per language byte.
     * queryLanguageList replaces it with an empty list before sending, so entries from an earlier
     * query are not kept.
     */
    public List supportLanguageList = new ArrayList();
    /**
     * Raw language-list payload gathered across 0xAA03 packets: the index-0 packet replaces it,
     * and later packets append their bytes.
     */
    public byte[] deviceSupportLanguageData = new byte[]{};
    /**
     * The latch lists act as keys for CountDownLatchUtil. A sender waits on one of them, and the
     * reply case for its command signals the same one.
     */
    public final List command08Latch = new ArrayList();
    public final List deviceStatusLatch = new ArrayList();
    public final List command09Latch = new ArrayList();
    public final List switchCmd10Latch = new ArrayList();
    public final List switchCmd11Latch = new ArrayList();
    /**
     * Returned by queryDeviceStatus. That method does not reset it, so after a timeout it still
     * holds the last reported status, or 5 if no 0xAA09 reply has arrived yet.
     */
    public int deviceStatus = 5;
    /**
     * Rebuilt on each 0xAA0B reply as a list of big-endian 16-bit values.
     */
    public List pairValueList = new ArrayList();
    public final List pairValueLatch = new ArrayList();
    public List flagValueLatch = new ArrayList();
    /**
     * Set from an 0xAA0D reply through parseIntFromBytes. queryFlagValue does not reset it, so a
     * timeout returns the previous value.
     */
    public int flagValue = 0;
    public final List setPasswordLatch = new ArrayList();
    public final List queryPasswordLatch = new ArrayList();
    public final List setScreenInfoLatch = new ArrayList();
    public final List queryScreenInfoLatch = new ArrayList();
    public final List querySoundVibrationLatch = new ArrayList();
    public final List setSoundVibrationLatch = new ArrayList();
    public final List warrantyTimeLatch = new ArrayList();
    public final int mode = 1;
    public byte[] pendingData = null;
    public boolean sending = false;
    /**
     * sendTwoValues resets sendIndex to 0 and sending to false before each long transfer.
     */
    public int sendIndex = 0;
    public List command06Latch = new ArrayList();
    public List command07Latch = new ArrayList();
    public List languageListLatch = new ArrayList();
    public List permissionLatch = new ArrayList();
    public List rawCommandLatch = new ArrayList();
    public List findWearLatch = new ArrayList();
    public List defaultConfigLatch = new ArrayList();
    public List screenAutoLightLatch = new ArrayList();
    public List languageValueLatch = new ArrayList();
    /**
     * Reset to 2 by queryLanguageValue before sending, so a timed-out query returns 2 rather than
     * a stale language.
     */
    public int languageValue = 2;
    public final List debugStateLatch = new ArrayList();
    public final List activeInfoLatch = new ArrayList();
    public final List switchCmd17Latch = new ArrayList();
    public final List switchCmd18Latch = new ArrayList();

    /**
     * Each construction starts its own HandlerThread through initHandler, so creating instances
     * outside getInstance would start extra threads.
     */
    public DeviceSettingManager() {
        initHandler();
    }

    /**
     * Static accessor that the anonymous Handler in initHandler uses to reach the outer instance's
     * handler field when it re-posts.
     */
    public static Handler getHandler(DeviceSettingManager this1) {
        return this1.handler;
    }

    /**
     * Built from fixed lists with no device traffic, so it always returns CODE_OK and the same
     * content.
     */
    public Response getSupportAbilitySet() {
        SupportAbilitySet supportAbilitySet = new SupportAbilitySet();
        //file
        List<Integer> fileTypeList = new ArrayList<>();
        fileTypeList.add(1);
        fileTypeList.add(2);
        supportAbilitySet.setFileTypeList(fileTypeList);
        //license
        List<Integer> licenseList = new ArrayList<>();
        licenseList.add(1);
        licenseList.add(2);
        licenseList.add(4);
        licenseList.add(16);
        licenseList.add(8);
        supportAbilitySet.setLicenseList(licenseList);
        return new Response(ErrorCode.CODE_OK, supportAbilitySet);
    }


    /**
     * Frame 01 A5 AA 08 00 is answered by command 0xAA08 (43528). That handler copies data[5] into
     * languageValue and signals languageValueLatch.
     */
    public Response queryLanguageValue() {
        responseCode = ErrorCode.TIME_OUT;
        languageValue = 2;
        BleClient.getInstance().send(new byte[]{0x01, (byte) 0xA5, (byte) 0xAA, 0x08, 0x00});
        CountDownLatchUtil.getInstance().myWait(languageValueLatch);
        CountDownLatchUtil.getInstance().removeCountDownLatch(languageValueLatch);
        return new Response<Integer>(responseCode, languageValue);
    }

    /**
     * Sends query 0x0E. The 0xAA0E reply rebuilds devicePasswordConfig, so a timeout returns the
     * fresh default config created here.
     */
    public Response queryDevicePassword() {
        devicePasswordConfig = new DevicePasswordConfig();
        responseCode = ErrorCode.TIME_OUT;
        BleClient.getInstance().send(new byte[]{0x01, (byte) 0xA5, (byte) 0xAA, 0x0E, 0x00});
        CountDownLatchUtil.getInstance().myWait(queryPasswordLatch);
        CountDownLatchUtil.getInstance().removeCountDownLatch(queryPasswordLatch);
        return new Response<DevicePasswordConfig>(responseCode, devicePasswordConfig);
    }

    /**
     * Query 0x03 is answered by a multi-packet 0xAA03 reply. The latch is signalled only when the
     * 0xFD end marker arrives, after supportLanguageList has been filled.
     */
    public Response queryLanguageList() {
        supportLanguageList = new ArrayList();
        responseCode = ErrorCode.TIME_OUT;
        BleClient.getInstance().send(new byte[]{0x01, (byte) 0xA5, (byte) 0xAA, 0x03, 0x00});
        CountDownLatchUtil.getInstance().myWait(languageListLatch);
        CountDownLatchUtil.getInstance().removeCountDownLatch(languageListLatch);
        return new Response<List>(responseCode, supportLanguageList);
    }

    /**
     * Returns flagValue as decoded from an 0xAA0D (43533) reply by parseIntFromBytes.
     */
    public Response queryFlagValue() {
        responseCode = ErrorCode.TIME_OUT;
        BleClient.getInstance().send(new byte[]{});
        CountDownLatchUtil.getInstance().myWait(flagValueLatch);
        CountDownLatchUtil.getInstance().removeCountDownLatch(flagValueLatch);
        return new Response<Integer>(responseCode, flagValue);
    }

    /**
     * Records are matched by flag: 1 is media audio, 2 is silent mode, and 3 is a nested block
     * that is parsed again with commandId 0 and in which only inner flag 1, the volume, is used.
     * Unknown flags are skipped, and flags that are absent leave the config at its defaults.
     */
    public final SoundVibrationConfig parseSoundVibrationConfig(int commandId, int mode, int flag, byte[] data) {
        SoundVibrationConfig soundVibrationConfig = new SoundVibrationConfig();
        List<DevicePacketDataInfo> list = PacketParser.getInstance().parsePackets(commandId, mode, flag, data);
        for (DevicePacketDataInfo devicePacketDataInfo : list) {
            int packetFlag = devicePacketDataInfo.getFlag();
            int value = devicePacketDataInfo.getPacketValue();
            switch (packetFlag) {
                case 1://Media audio
                    soundVibrationConfig.setMediaAudioEnable(value);
                    continue;
                case 2://Silent mode
                    soundVibrationConfig.setMuteModeEnable(value);
                    continue;
                case 3://volume, nested packet data
                    byte[] packetData = devicePacketDataInfo.getPacketData();
                    // The nested bytes form a record list of their own, so they go through
                    // PacketParser a second time instead of being read as one value.
                    List<DevicePacketDataInfo> volumePackets = PacketParser.getInstance().parsePackets(0, 1, 1, packetData);
                    for (DevicePacketDataInfo volumePacket : volumePackets) {
                        int volumeFlag = volumePacket.getFlag();
                        int volumeValue = volumePacket.getPacketValue();
                        if (volumeFlag == 1) {
                            soundVibrationConfig.setVolume(volumeValue);
                        }
                    }
                    continue;
            }
        }
        return soundVibrationConfig;
    }


    /**
     * The 0xAA0F (43535) reply is decoded by parseScreenInfoConfig into screenInfoConfig. On
     * timeout, the empty config created here is returned.
     */
    public Response queryScreenInfo() {
        responseCode = ErrorCode.TIME_OUT;
        screenInfoConfig = new ScreenInfoConfig();
        BleClient.getInstance().send(new byte[]{});
        CountDownLatchUtil.getInstance().myWait(queryScreenInfoLatch);
        CountDownLatchUtil.getInstance().removeCountDownLatch(queryScreenInfoLatch);
        return new Response<ScreenInfoConfig>(responseCode, screenInfoConfig);
    }

    /**
     * Flags 1, 2, 4 and 5 are single values that map to setters. Flag 3 carries a byte sequence
     * that becomes brightnessList, one entry per byte in order. Any other flag is ignored.
     */
    public final ScreenInfoConfig parseScreenInfoConfig(int commandId, int mode, int flag, byte[] data) {
        ScreenInfoConfig screenInfoConfig = new ScreenInfoConfig();
        List<DevicePacketDataInfo> list = PacketParser.getInstance().parsePackets(commandId, mode, flag, data);
        for (int i = 0; i < list.size(); i++) {
            int packetFlag = list.get(i).getFlag();
            int value = list.get(i).getPacketValue();
            switch (packetFlag) {
                case 1://Brightness level
                    screenInfoConfig.setBrightness(value);
                    continue;
                case 2://Automatic brightness

                    screenInfoConfig.setAutoBrightnessEnable(value);
                    continue;
                case 3://brightness sequence.
                    byte[] packetData = list.get(i).getPacketData();
                    List<Integer> brightnessList = new ArrayList<>();
                    for (int j = 0; j < packetData.length; j++) {
                        int brightness = packetData[j];
                        brightnessList.add(brightness);
                    }
                    screenInfoConfig.setBrightnessList(brightnessList);
                    continue;
                case 4://Touch to light the screen

                    screenInfoConfig.setTouchScreenEnable(value);
                    continue;
                case 5://Cover the screen to close the screen

                    screenInfoConfig.setCoverOffScreenEnable(value);
                    continue;
            }
        }
        return screenInfoConfig;
    }

    /**
     * The 0xAA06 (43526) reply replaces screenAutoLightSwitch with switch type 0 and the state
     * taken from data[5].
     */
    public Response queryScreenAutoLight() {
        screenAutoLightSwitch = new ScreenAutoLightSwitch();
        responseCode = ErrorCode.TIME_OUT;
        BleClient.getInstance().send(new byte[]{0x01, (byte) 0xA5, (byte) 0xAA, 0x06, 0x00});
        CountDownLatchUtil.getInstance().myWait(screenAutoLightLatch);
        CountDownLatchUtil.getInstance().removeCountDownLatch(screenAutoLightLatch);
        return new Response<ScreenAutoLightSwitch>(responseCode, screenAutoLightSwitch);
    }

    /**
     * The 0xAA09 (43529) reply stores data[5] as deviceStatus.
     */
    public Response queryDeviceStatus() {
        responseCode = ErrorCode.TIME_OUT;
        BleClient.getInstance().send(new byte[]{0x01, (byte) 0xA5, (byte) 0xAA, 0x09, 0x00});
        CountDownLatchUtil.getInstance().myWait(deviceStatusLatch);
        CountDownLatchUtil.getInstance().removeCountDownLatch(deviceStatusLatch);
        return new Response<Integer>(responseCode, deviceStatus);
    }

    /**
     * Creates the handler on its own thread; message 1 is re-posted every 20 ms while the transfer is running.
     */
    public final void initHandler() {
        // The looper belongs to a dedicated thread, so the 20 ms polling below runs off the
        // caller's thread and never blocks it.
        HandlerThread handlerThread = new HandlerThread("HandlerThread");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        // Polling stops as soon as BleClient reports it is not busy. No message is
                        // posted in that case, so the chain of delayed messages ends there.
                        if (BleClient.getInstance().isBusy()) {
                            LogUtils.i("");
                            // A new Message is built each time because the one being handled is
                            // recycled by the Looper after handleMessage returns. arg1 is carried
                            // over unchanged to the next round.
                            Message msg1 = new Message();
                            msg1.what = 1;
                            msg1.arg1 = msg.arg1;
                            getHandler(DeviceSettingManager.this).sendMessageDelayed(msg1, 20);
                        }
                        break;
                }
            }
        };

    }

    /**
     * The 0xAA0B (43531) reply replaces pairValueList with the 16-bit values decoded from its
     * payload.
     */
    public Response queryPairValues() {
        pairValueList = new ArrayList();
        responseCode = ErrorCode.TIME_OUT;
        BleClient.getInstance().send(new byte[]{0x01, (byte) 0xA5, (byte) 0xAA, 0x0B, 0x00});
        CountDownLatchUtil.getInstance().myWait(pairValueLatch);
        CountDownLatchUtil.getInstance().removeCountDownLatch(pairValueLatch);
        return new Response<List>(responseCode, pairValueList);
    }

    /**
     * The 0xAA11 (43537) reply fills activateWarrantyTimeConfig with the activation state and the
     * two time values.
     */
    public Response queryWarrantyTime() {
        responseCode = ErrorCode.TIME_OUT;
        activateWarrantyTimeConfig = new ActivateWarrantyTimeConfig();
        BleClient.getInstance().send(new byte[]{});
        CountDownLatchUtil.getInstance().myWait(warrantyTimeLatch);
        CountDownLatchUtil.getInstance().removeCountDownLatch(warrantyTimeLatch);
        return new Response<ActivateWarrantyTimeConfig>(responseCode, activateWarrantyTimeConfig);
    }

    /**
     * The 0xAA10 (43536) reply is decoded by parseSoundVibrationConfig into the
     * soundVibrationConfig field.
     */
    public Response querySoundVibration() {
        responseCode = ErrorCode.TIME_OUT;
        soundVibrationConfig = new SoundVibrationConfig();
        BleClient.getInstance().send(new byte[]{});
        CountDownLatchUtil.getInstance().myWait(querySoundVibrationLatch);
        CountDownLatchUtil.getInstance().removeCountDownLatch(querySoundVibrationLatch);
        return new Response<SoundVibrationConfig>(responseCode, soundVibrationConfig);
    }

    /**
     * Lazily created singleton.
     */
    public static DeviceSettingManager getInstance() {
        // The outer check avoids taking the lock once the instance exists. The inner check stops
        // two threads that both saw null from creating two instances, and with them two handler
        // threads.
        if (null == instance) {
            synchronized (DeviceSettingManager.class) {
                if (null == instance) {
                    instance = new DeviceSettingManager();
                }
            }
        }
        return instance;
    }

    /**
     * Called with the joined multi-packet payload, not with a single frame. Flags 1 to 7 each set
     * one boolean, other flags are skipped, and flags that are missing keep the
     * DefaultConfiguration defaults.
     */
    public final DefaultConfiguration parseDefaultConfiguration(int commandId, int mode, int flag, byte[] data) {
        DefaultConfiguration defaultConfiguration = new DefaultConfiguration();
        List<DevicePacketDataInfo> list = PacketParser.getInstance().parsePackets(commandId, mode, flag, data);
        for (int i = 0; i < list.size(); i++) {
            int packetFlag = list.get(i).getFlag();
            int value = list.get(i).getPacketValue();
            // Only a value of exactly 1 counts as supported; 0, 2 or any other value yields false.
            boolean isSupport = value == 1;
            switch (packetFlag) {
                case 1://Support for fine sleep monitoring
                    defaultConfiguration.setSciSleepEnable(isSupport);
                    continue;
                case 2://Support continuous heart rate monitoring
                    defaultConfiguration.setContinuousHeartRateEnable(isSupport);
                    continue;
                case 3://Support running course function
                    defaultConfiguration.setRunningCourseEnable(isSupport);
                    continue;
                case 4://Support automatic heart rate
                    defaultConfiguration.setAutoHeartRateEnable(isSupport);
                    continue;
                case 5://Support for skipping function
                    defaultConfiguration.setSupportJumpRopeEnable(isSupport);
                    continue;
                case 6://Support for scientific fat-loss functions
                    defaultConfiguration.setSupportScientificFatLoss(isSupport);
                    continue;
                case 7://Support for fitness age functions
                    defaultConfiguration.setSupportFitnessAge(isSupport);
                    continue;
            }
        }
        return defaultConfiguration;
    }

    /**
     * Reads a big-endian value whose byte count is given at index 4.
     */
    public final int parseIntFromBytes(byte[] data) {
        // A frame shorter than the five-byte header has no length byte, so 0 is returned.
        if (data == null || data.length < 5) {
            return 0;
        }
        int lengthFlag = 0xFF & data[4];
        // Lengths above 4 are treated as 4, so the frame needs at most 9 bytes; for example,
        // length 6 reads data[5..8] and ignores the rest. A frame too short for its stated length
        // returns 0 instead of throwing.
        if (data.length < 5 + Math.min(lengthFlag, 4)) {
            return 0;
        }
        if (lengthFlag == 0) {
            return 0;
        } else if (lengthFlag == 1) {
            return 0xFF & data[5];
        } else if (lengthFlag == 2) {
            // Length 2 with bytes 01 2C gives (1 << 8) | 44 = 300.
            return ((0xFF & data[5]) << 8) | (0xFF & data[6]);
        } else if (lengthFlag == 3) {
            return ((0xFF & data[5]) << 16) | ((0xFF & data[6]) << 8) | (0xFF & data[7]);
        }
        // A four-byte value with its top bit set, such as FF FF FF FF, comes out negative (-1)
        // because the result is a signed int.
        return ((0xFF & data[5]) << 24) | ((0xFF & data[6]) << 16) |
                ((0xFF & data[7]) << 8) | (0xFF & data[8]);
    }


    /**
     * Sends the frame 01 A5 AB 11 01 followed by 01 or 00. The device acks with command 0xAB11
     * (43793), which signals switchCmd17Latch, and the Response carries only the code.
     */
    public Response setSwitchCmd17(boolean isEnable) {
        responseCode = ErrorCode.TIME_OUT;
        byte[] value = new byte[6];
        value[0] = 0x01;
        value[1] = (byte) 0xA5;
        value[2] = (byte) 0xAB;
        value[3] = (byte) 0x11;
        value[4] = (byte) 0x01;
        if (isEnable) {
            value[5] = 0x01;
        } else {
            value[5] = 0x00;
        }
        BleClient.getInstance().send(value);
        CountDownLatchUtil.getInstance().myWait(switchCmd17Latch);
        CountDownLatchUtil.getInstance().removeCountDownLatch(switchCmd17Latch);
        return new Response<>(responseCode);
    }


    /**
     * Precondition: data holds at least the four header bytes. Most cases also read data[4] or
     * data[5] onward, so a frame must carry the bytes its case reads.
     */
    public void handleReceivedData(byte[] data) {
        // Masking after the shift turns the signed byte into its unsigned value. For example,
        // data[2] = 0xAA (-86) and data[3] = 0x08 give 0xAA08 = 43528.
        int command = ((data[2] << 8) & 0xFF00) | (data[3] & 0xFF);
        switch (command) {
            case 43521://0xAA01 default configuration, sent in packets
                // data[4] is the packet index. 0 starts a new buffer, 0xFD marks the end and
                // triggers parsing, and any other value appends its payload from data[5] onward.
                int packetCount = data[4] & 0xFF;
                if (packetCount == 0) {
                    byte[] packetPayload = new byte[data.length - 5];
                    System.arraycopy(data, 5, packetPayload, 0, packetPayload.length);
                    defaultConfigData = packetPayload;
                } else if (packetCount == 0xFD) {
                    byte bleCrc = data[5];
                    LogUtils.i("mDefaultConfigurationData =" + GBUtils.getInstance().bytes2HexString(defaultConfigData));
                    // Parsing waits for the end marker so that records spanning packet boundaries
                    // are read from the whole joined payload.
                    defaultConfiguration = parseDefaultConfiguration(0, 1, 1, defaultConfigData);
                    responseCode = ErrorCode.CODE_OK;
                    CountDownLatchUtil.getInstance().mySignal(defaultConfigLatch);
                } else {
                    byte[] packetPayload = new byte[data.length - 5];
                    System.arraycopy(data, 5, packetPayload, 0, packetPayload.length);
                    defaultConfigData = ByteDataUtil.getInstance().copyTwoArrays(defaultConfigData, packetPayload);
                }
                break;
            case 43523://0xAA03 supported language list, sent in packets
                int languagePacketCount = data[4] & 0xFF;
                if (languagePacketCount == 0) {
                    byte[] packetPayload = new byte[data.length - 5];
                    System.arraycopy(data, 5, packetPayload, 0, packetPayload.length);
                    deviceSupportLanguageData = packetPayload;
                } else if (languagePacketCount == 0xFD) {
                    byte bleCrc = data[5];
                    LogUtils.i("mDeviceSupportLanguageListData =" + GBUtils.getInstance().bytes2HexString(deviceSupportLanguageData));
                    // An end marker with no collected data still signals, which returns an empty
                    // list with CODE_OK.
                    if (deviceSupportLanguageData != null && deviceSupportLanguageData.length > 0) {
                        // the first byte is not a language value
                        for (int i = 1; i < deviceSupportLanguageData.length; i++) {
                            byte languageByte = deviceSupportLanguageData[i];
                            int value = languageByte & 0xFF;
                            // Each byte is masked to 0..255, so list entries are never negative.
                            supportLanguageList.add(value);
                        }
                    }
                    responseCode = ErrorCode.CODE_OK;
                    CountDownLatchUtil.getInstance().mySignal(languageListLatch);
                } else {
                    byte[] packetPayload = new byte[data.length - 5];
                    System.arraycopy(data, 5, packetPayload, 0, packetPayload.length);
                    deviceSupportLanguageData = ByteDataUtil.getInstance().copyTwoArrays(deviceSupportLanguageData, packetPayload);
                }
                break;
            case 43525://ack of the permission result
                responseCode = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(permissionLatch);
                break;
            case 43526://Automatic bright screen switch state
                // A queried auto-light state is tagged with switch type 0, while the pushed 0xAC04
                // report below uses type 1.
                int autoState = data[5] & 0xFF;
                screenAutoLightSwitch = new ScreenAutoLightSwitch();
                screenAutoLightSwitch.setSwitchType(0);
                screenAutoLightSwitch.setSwitchState(autoState);
                responseCode = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(screenAutoLightLatch);
                break;
            case 43527://Find wearable state
                int findWearStateValue = data[5] & 0xFF;
                findWearState = new FindWearState(findWearStateValue);
                responseCode = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(findWearLatch);
                break;
            case 43528://Device language
                languageValue = data[5] & 0xFF;
                responseCode = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(languageValueLatch);
                break;
            case 43529://Device status
                deviceStatus = data[5] & 0xFF;
                responseCode = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(deviceStatusLatch);
                break;
            case 43531://List of two-byte values
                // The length byte is clamped to the bytes actually present. For example, data[4] =
                // 10 on a 9-byte frame copies only 4 bytes, so arraycopy never reads past the end.
                int pairLength = Math.min(data[4] & 0xFF, Math.max(0, data.length - 5));
                byte[] pairData = new byte[pairLength];
                System.arraycopy(data, 5, pairData, 0, pairData.length);
                pairValueList = new ArrayList();
                // Bytes are taken two at a time as big-endian values, so 01 2C 00 0A gives 300 and
                // 10. An odd trailing byte is dropped because the loop needs i + 1 to be in range.
                for (int i = 0; i + 1 < pairData.length; ) {
                    int pairValue = pairData[i];
                    int pairValue1 = pairData[i + 1];
                    // The mask removes the sign extension of the high byte, so FF FF gives 65535
                    // rather than -1.
                    int finalValue = (pairValue << 8) & 0xFF00 | (pairValue1 & 0xFF);
                    pairValueList.add(finalValue);
                    i = i + 2;
                }
                responseCode = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(pairValueLatch);
                break;
            case 43533:
                flagValue = parseIntFromBytes(data);
                responseCode = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(flagValueLatch);
                break;
            case 43534://Device password
                // A data[5] of 1 means enabled, and only then are the six digit bytes at
                // data[6..11] read.
                boolean passwordEnable = (data[5] & 0xFF) == 1;
                devicePasswordConfig = new DevicePasswordConfig();
                devicePasswordConfig.setEnable(passwordEnable);
                if (passwordEnable) {
                    int digit1 = data[6] & 0xFF;
                    int digit2 = data[7] & 0xFF;
                    int digit3 = data[8] & 0xFF;
                    int digit4 = data[9] & 0xFF;
                    int digit5 = data[10] & 0xFF;
                    int digit6 = data[11] & 0xFF;
                    // Each byte is written in decimal and the results are joined, so bytes 1 2 3 4
                    // 5 6 give "123456". This reverses the one-digit-per-byte encoding used by
                    // setDevicePassword.
                    devicePasswordConfig.setPassword(String.valueOf(digit1) + digit2 + digit3 + digit4 + digit5 + digit6);
                }
                responseCode = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(queryPasswordLatch);
                break;
            case 43535:
                // The whole frame goes to parseScreenInfoConfig with the same arguments the 0xAC0B
                // report uses, so the query reply and the pushed report are decoded the same way.
                screenInfoConfig = parseScreenInfoConfig(5, 1, 1, data);
                responseCode = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(queryScreenInfoLatch);
                break;
            case 43536:
                soundVibrationConfig = parseSoundVibrationConfig(5, 1, 1, data);
                responseCode = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(querySoundVibrationLatch);
                break;
            case 43537://Activation state, activation time and warranty time
                // The config is created only when the frame has at least 6 bytes. The activation
                // state is then read from data[5] only when data[4] is 1.
                if (data.length >= 6) {
                    ActivateWarrantyTimeConfig warrantyConfig = activateWarrantyTimeConfig = new ActivateWarrantyTimeConfig();
                    if ((data[4] & 0xFF) == 1) {
                        warrantyConfig.setActivateState(data[5] & 0xFF);
                    }
                }
                if (data.length >= 7) {
                    // data[6] selects the time layout. 4 means the activation time alone in
                    // data[7..10], and 8 means the activation time followed by the warranty time
                    // in data[11..14]. Any other value, or too few bytes, leaves both times at 0.
                    int timeLength = data[6] & 0xFF;
                    int activationTime = timeLength == 4 && data.length >= 11
                            ? ((data[7] & 0xFF) << 24) | ((data[8] & 0xFF) << 16) | ((data[9] & 0xFF) << 8) | (data[10] & 0xFF)
                            : 0;
                    int warrantyTime = 0;
                    if (timeLength == 8 && data.length >= 15) {
                        activationTime = ((data[7] & 0xFF) << 24) | ((data[8] & 0xFF) << 16) | ((data[9] & 0xFF) << 8)
                                | (data[10] & 0xFF);
                        warrantyTime = ((data[11] & 0xFF) << 24) | ((data[12] & 0xFF) << 16)
                                | ((data[13] & 0xFF) << 8) | (data[14] & 0xFF);
                    }
                    activateWarrantyTimeConfig.setActivationTime(activationTime);
                    activateWarrantyTimeConfig.setWarrantyTime(warrantyTime);
                }
                responseCode = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(warrantyTimeLatch);
                break;

            // All five acks, 0xAB01 to 0xAB05, share rawCommandLatch, which matches sendRawCommand
            // because that method can send any command byte.
            case 43777:
            case 43778:
            case 43779:
            case 43780:
            case 43781://ack of a raw command
                responseCode = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(rawCommandLatch);
                break;
            // 0xAB06 shares command06Latch with the 0xABAB end marker, so sendCommand06 and
            // sendTwoValues are each released by either reply.
            case 43782://ack
                responseCode = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(command06Latch);
                break;
            case 43783://ack
                responseCode = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(command07Latch);
                break;
            case 43784://ack
                responseCode = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(command08Latch);
                break;
            case 43785://ack
                responseCode = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(command09Latch);
                break;
            case 43786://ack
                responseCode = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(switchCmd10Latch);
                break;
            case 43787://ack
                responseCode = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(switchCmd11Latch);
                break;
            case 43788://ack of the device password
                responseCode = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(setPasswordLatch);
                break;
            case 43789://ack of the screen info
                responseCode = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(setScreenInfoLatch);
                break;
            case 43790://ack of the sound and vibration config
                responseCode = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(setSoundVibrationLatch);
                break;
            case 43791://ack of the debug state
                responseCode = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(debugStateLatch);
                break;
            case 43792://ack of the active info
                responseCode = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(activeInfoLatch);
                break;
            case 43793://ack
                responseCode = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(switchCmd17Latch);
                break;
            case 43794://ack
                responseCode = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(switchCmd18Latch);
                break;
            case 43947://end of the packets sent by sendTwoValues
                int subFlag = data[4] & 0xFF;
                // 0xABAB frames answer the long transfer started by sendTwoValues. Only the 0xFD
                // end marker in data[4] signals; frames with any other value are ignored.
                if (subFlag == 0xFD) {
                    LogUtils.i("setLanguage \u5b8c\u6210 bleCrc =" + (data[5] & 0xFF));
                    responseCode = ErrorCode.CODE_OK;
                    CountDownLatchUtil.getInstance().mySignal(command06Latch);
                }
                break;

            // Commands from 0xAC01 onward are reports the device sends on its own. They never
            // touch responseCode or a latch, and are forwarded to UteListenerManager as Notify
            // objects.
            case 44033:
                int instruction2 = 0xFF & data[5];
                CameraControl cameraControl2 = new CameraControl();
                cameraControl2.setInstruction(instruction2);
                UteListenerManager.getInstance().onNotify(new Notify(297, cameraControl2));
                break;
            case 44034:
                int findPhoneStatus = data[5] & 0xFF;
                boolean isFind = findPhoneStatus == 0x01;
                FindMyPhoneNotify findMyPhoneNotify = new FindMyPhoneNotify(isFind);
                UteListenerManager.getInstance().onNotify(new Notify(2817, findMyPhoneNotify));
                break;
            case 44035:
                // data[4] gives the number of results that follow: 1 reads data[5], and 2 reads
                // data[5] and data[6]. Any other count forwards an empty list.
                int packgeType = data[4] & 0xFF;
                List<Integer> permissionResultList = new ArrayList<>();
                if (packgeType == 1) {
                    permissionResultList.add(data[5] & 0xFF);
                } else if (packgeType == 2) {
                    permissionResultList.add(data[5] & 0xFF);
                    permissionResultList.add(data[6] & 0xFF);
                }
                AppPermissionSet appPermissionSet = new AppPermissionSet();
                appPermissionSet.setPermissionResultList(permissionResultList);
                UteListenerManager.getInstance().onNotify(new Notify(312, appPermissionSet));
                break;
            case 44036:
                ScreenAutoLightSwitch sals3 = new ScreenAutoLightSwitch();
                sals3.setSwitchState(data[5] & 0xFF);
                sals3.setSwitchType(1);
                UteListenerManager.getInstance().onNotify(new Notify(323, sals3));
                break;
            case 44037:
                int findWearState2 = data[5] & 0xFF;
                FindWearState findWearState3 = new FindWearState();
                findWearState3.setFindWearState(findWearState2);
                UteListenerManager.getInstance().onNotify(new Notify(325, findWearState3));
                break;
            case 44038:
                UteListenerManager.getInstance().onNotify(new Notify(605, new TimeFollowsAppSwitch(data[5] & 0xFF)));
                break;
            case 44039:
                UteListenerManager.getInstance().onNotify(new Notify(606, new LanguageFollowsAppSwitch(data[5] & 0xFF)));
                break;
            case 44040:
                // Uses the same length-prefixed big-endian decoding as the 0xAA0D reply.
                UteListenerManager.getInstance().onNotify(new Notify(612, parseIntFromBytes(data)));
                break;
            case 44041:
                UteListenerManager.getInstance().onNotify(new Notify(613, parseIntFromBytes(data)));
                break;
            case 44042:
                // Decoded exactly like the 0xAA0E password reply, but handed to listeners instead
                // of being stored in devicePasswordConfig.
                boolean notifyPasswordEnable = (data[5] & 0xFF) == 1;
                DevicePasswordConfig passwordConfig = new DevicePasswordConfig();
                passwordConfig.setEnable(notifyPasswordEnable);
                if (notifyPasswordEnable) {
                    int digit1 = data[6] & 0xFF;
                    int digit2 = data[7] & 0xFF;
                    int digit3 = data[8] & 0xFF;
                    int digit4 = data[9] & 0xFF;
                    int digit5 = data[10] & 0xFF;
                    int digit6 = data[11] & 0xFF;
                    passwordConfig.setPassword(String.valueOf(digit1) + digit2 + digit3 + digit4 + digit5 + digit6);
                }
                UteListenerManager.getInstance().onNotify(new Notify(637, passwordConfig));
                break;
            case 44043:
                ScreenInfoConfig n = parseScreenInfoConfig(5, 1, 1, data);
                UteListenerManager.getInstance().onNotify(new Notify(639, n));
                break;
            case 44044:
                // The local variable shadows the field, so a pushed sound report does not replace
                // the config returned by querySoundVibration.
                SoundVibrationConfig soundVibrationConfig = parseSoundVibrationConfig(5, 1, 1, data);
                UteListenerManager.getInstance().onNotify(new Notify(640, soundVibrationConfig));
                break;
            case 44045:
                UteListenerManager.getInstance().onNotify(new Notify(641, new DeviceActiveInfo(data[5] & 0xFF)));
                break;
            case 44046:
                UteListenerManager.getInstance().onNotify(new Notify(644, new VoiceAssistantConfig(data[5] & 0xFF)));
                break;
        }
    }


    /**
     * Uses the same six-byte switch frame as setSwitchCmd17 with command byte 0x12, and is acked
     * by 0xAB12 (43794).
     */
    public Response setSwitchCmd18(boolean isEnable) {
        responseCode = ErrorCode.TIME_OUT;
        byte[] value = new byte[6];
        value[0] = 0x01;
        value[1] = (byte) 0xA5;
        value[2] = (byte) 0xAB;
        value[3] = (byte) 0x12;
        value[4] = (byte) 0x01;
        if (isEnable) {
            value[5] = 0x01;
        } else {
            value[5] = 0x00;
        }
        BleClient.getInstance().send(value);
        CountDownLatchUtil.getInstance().myWait(switchCmd18Latch);
        CountDownLatchUtil.getInstance().removeCountDownLatch(switchCmd18Latch);
        return new Response<>(responseCode);
    }

    /**
     * The 0xAA07 (43527) reply replaces findWearState with the value in data[5]. On timeout, the
     * default FindWearState created here is returned.
     */
    public Response queryFindWearState() {
        responseCode = ErrorCode.TIME_OUT;
        findWearState = new FindWearState();
        BleClient.getInstance().send(new byte[]{});
        CountDownLatchUtil.getInstance().myWait(findWearLatch);
        CountDownLatchUtil.getInstance().removeCountDownLatch(findWearLatch);
        return new Response<FindWearState>(responseCode, findWearState);
    }


    /**
     * Acked by 0xAB09 (43785) through command09Latch; the Response carries only the code.
     */
    public Response sendCommand09(int args) {
        responseCode = ErrorCode.TIME_OUT;
        byte[] value = new byte[]{};
        BleClient.getInstance().send(value);
        CountDownLatchUtil.getInstance().myWait(command09Latch);
        CountDownLatchUtil.getInstance().removeCountDownLatch(command09Latch);
        return new Response<>(responseCode);
    }

    /**
     * Clears defaultConfigData before sending so this reply's 0xAA01 packets are not joined to
     * bytes from an earlier reply. defaultConfiguration is replaced only when the 0xFD end marker
     * arrives, so a timeout returns the empty config created here.
     */
    public Response queryDefaultConfig() {
        defaultConfiguration = new DefaultConfiguration();
        responseCode = ErrorCode.TIME_OUT;
        defaultConfigData = new byte[]{};
        BleClient.getInstance().send(new byte[]{});
        CountDownLatchUtil.getInstance().myWait(defaultConfigLatch);
        CountDownLatchUtil.getInstance().removeCountDownLatch(defaultConfigLatch);
        return new Response<DefaultConfiguration>(responseCode, defaultConfiguration);
    }

    /**
     * Acked by 0xAB08 (43784) through command08Latch.
     */
    public Response sendCommand08(int args) {
        responseCode = ErrorCode.TIME_OUT;
        byte[] value = new byte[]{};
        BleClient.getInstance().send(value);
        CountDownLatchUtil.getInstance().myWait(command08Latch);
        CountDownLatchUtil.getInstance().removeCountDownLatch(command08Latch);
        return new Response<>(responseCode);
    }

    /**
     * Switch frame with command byte 0x0A, acked by 0xAB0A (43786) through switchCmd10Latch.
     */
    public Response setSwitchCmd10(boolean isEnable) {
        responseCode = ErrorCode.TIME_OUT;
        byte[] value = new byte[6];
        value[0] = 0x01;
        value[1] = (byte) 0xA5;
        value[2] = (byte) 0xAB;
        value[3] = (byte) 0x0A;
        value[4] = (byte) 0x01;
        if (isEnable) {
            value[5] = 0x01;
        } else {
            value[5] = 0x00;
        }
        BleClient.getInstance().send(value);
        CountDownLatchUtil.getInstance().myWait(switchCmd10Latch);
        CountDownLatchUtil.getInstance().removeCountDownLatch(switchCmd10Latch);
        return new Response<>(responseCode);
    }

    /**
     * The * quantifier also matches the empty string, which is why setDevicePassword checks the
     * length first. A string such as "12a456" returns false.
     */
    public final boolean isDigits(String text) {
        return Pattern.compile("[0-9]*").matcher(text).matches();
    }

    /**
     * Acked by 0xAB07 (43783) through command07Latch.
     */
    public Response sendCommand07(int args) {
        responseCode = ErrorCode.TIME_OUT;
        byte[] value = new byte[]{};
        BleClient.getInstance().send(value);
        CountDownLatchUtil.getInstance().myWait(command07Latch);
        CountDownLatchUtil.getInstance().removeCountDownLatch(command07Latch);
        return new Response<>(responseCode);
    }

    /**
     * Switch frame with command byte 0x0B, acked by 0xAB0B (43787) through switchCmd11Latch.
     */
    public Response setSwitchCmd11(boolean isEnable) {
        responseCode = ErrorCode.TIME_OUT;
        byte[] value = new byte[6];
        value[0] = 0x01;
        value[1] = (byte) 0xA5;
        value[2] = (byte) 0xAB;
        value[3] = (byte) 0x0B;
        value[4] = (byte) 0x01;
        if (isEnable) {
            value[5] = 0x01;
        } else {
            value[5] = 0x00;
        }
        BleClient.getInstance().send(value);
        CountDownLatchUtil.getInstance().myWait(switchCmd11Latch);
        CountDownLatchUtil.getInstance().removeCountDownLatch(switchCmd11Latch);
        return new Response<>(responseCode);
    }

    /**
     * Builds the frame 01 A5 AB, then the command byte, a length byte, and valueFlag at index 5,
     * with any further reserved bytes left at 0. reservedLength must be at least 1 for index 5 to
     * exist. The acks 0xAB01 to 0xAB05 release the wait.
     */
    public Response sendRawCommand(int cmdType, int reservedLength, int valueFlag) {
        responseCode = ErrorCode.TIME_OUT;
        byte[] value = new byte[5 + reservedLength];
        value[0] = 0x01;
        value[1] = (byte) 0xA5;
        value[2] = (byte) 0xAB;
        value[3] = (byte) cmdType;
        value[4] = (byte) reservedLength;
        value[5] = (byte) valueFlag;
        BleClient.getInstance().send(value);
        CountDownLatchUtil.getInstance().myWait(rawCommandLatch);
        CountDownLatchUtil.getInstance().removeCountDownLatch(rawCommandLatch);
        return new Response<>(responseCode);
    }

    /**
     * Builds the frame 01 A5 AA 05 02 with room for two result bytes at indexes 5 and 6. A null or
     * shorter list leaves those bytes at 0, and the length byte stays 2 whatever the list size.
     * Acked by 0xAA05 (43525) through permissionLatch.
     */
    public Response setPermissions(AppPermissionSet args) {
        responseCode = ErrorCode.TIME_OUT;
        List<Integer> permissionResultList = args.getPermissionResultList();
        int count = 0;
        if (permissionResultList != null) {
            count = permissionResultList.size();
        }
        byte[] value = new byte[7];
        value[0] = 0x01;
        value[1] = (byte) 0xA5;
        value[2] = (byte) 0xAA;
        value[3] = (byte) 0x05;
        value[4] = (byte) 0x02;
        for (int i = 0; i < count; i++) {
            value[5 + i] = permissionResultList.get(i).byteValue();
        }
        BleClient.getInstance().send(value);
        CountDownLatchUtil.getInstance().myWait(permissionLatch);
        CountDownLatchUtil.getInstance().removeCountDownLatch(permissionLatch);
        return new Response<>(responseCode);
    }

    /**
     * Acked by 0xAB10 (43792) through activeInfoLatch.
     */
    public Response setDeviceActiveInfo(DeviceActiveInfo args) {
        responseCode = ErrorCode.TIME_OUT;
        byte[] value = new byte[]{};
        BleClient.getInstance().send(value);
        CountDownLatchUtil.getInstance().myWait(activeInfoLatch);
        CountDownLatchUtil.getInstance().removeCountDownLatch(activeInfoLatch);
        return new Response<>(responseCode);
    }

    /**
     * Acked by 0xAB0F (43791) through debugStateLatch.
     */
    public Response setDeviceDebugState(DeviceDebugState args) {
        responseCode = ErrorCode.TIME_OUT;
        byte[] value = new byte[]{};
        BleClient.getInstance().send(value);
        CountDownLatchUtil.getInstance().myWait(debugStateLatch);
        CountDownLatchUtil.getInstance().removeCountDownLatch(debugStateLatch);
        return new Response<>(responseCode);
    }

    /**
     * Returns code 410 without sending anything when an enabled password is not exactly six
     * digits. Otherwise it sends the frame and waits for the 0xAB0C ack.
     */
    public Response setDevicePassword(DevicePasswordConfig args) {
        responseCode = ErrorCode.TIME_OUT;
        boolean enable = args.getEnable();
        byte[] value;
        if (enable) {
            String password = args.getPassword();
            // TextUtils.isEmpty also covers null, so a missing password fails here with 410 before
            // any frame is built.
            if (!TextUtils.isEmpty(password) && password.length() == 6) {
                if (isDigits(password)) {
                    value = new byte[12];
                    // Length byte 7 covers the enable flag plus six digit bytes. For example,
                    // "123456" becomes 01 01 02 03 04 05 06 starting at index 5.
                    value[4] = 0x07;
                    value[5] = 0x01;
                    int bit1 = Integer.parseInt(password.substring(0, 1));
                    int bit2 = Integer.parseInt(password.substring(1, 2));
                    int bit3 = Integer.parseInt(password.substring(2, 3));
                    int bit4 = Integer.parseInt(password.substring(3, 4));
                    int bit5 = Integer.parseInt(password.substring(4, 5));
                    int bit6 = Integer.parseInt(password.substring(5, 6));
                    value[6] = (byte) (bit1 & 0xFF);
                    value[7] = (byte) (bit2 & 0xFF);
                    value[8] = (byte) (bit3 & 0xFF);
                    value[9] = (byte) (bit4 & 0xFF);
                    value[10] = (byte) (bit5 & 0xFF);
                    value[11] = (byte) (bit6 & 0xFF);
                } else {
                    LogUtils.i("setDevicePassword \u5bc6\u7801\u4e0d\u662f\u7eaf\u6570\u5b57");
                    return new Response<>(410);
                }
            } else {
                LogUtils.i("setDevicePassword \u4e0d\u662f6\u4f4d\u6570\u5bc6\u7801");
                return new Response<>(410);
            }
        } else {
            // Disabling sends only length 1 and flag 0, with no digits.
            value = new byte[6];
            value[4] = 0x01;
            value[5] = 0x00;
        }
        // The shared header is written after the branch because both frame sizes start with the
        // same four bytes. Command byte 0x0C is acked by 0xAB0C (43788).
        value[0] = 0x01;
        value[1] = (byte) 0xA5;
        value[2] = (byte) 0xAB;
        value[3] = (byte) 0x0C;
        BleClient.getInstance().send(value);
        CountDownLatchUtil.getInstance().myWait(setPasswordLatch);
        CountDownLatchUtil.getInstance().removeCountDownLatch(setPasswordLatch);
        return new Response<>(responseCode);
    }

    /**
     * Acked by 0xAB06 (43782). It shares command06Latch with sendTwoValues, whose 0xABAB end
     * marker can also release this wait.
     */
    public Response sendCommand06(int args) {
        responseCode = ErrorCode.TIME_OUT;
        byte[] value = new byte[]{};
        BleClient.getInstance().send(value);
        CountDownLatchUtil.getInstance().myWait(command06Latch);
        CountDownLatchUtil.getInstance().removeCountDownLatch(command06Latch);
        return new Response<>(responseCode);
    }

    /**
     * Packs two records, AB 06 01 args1 and AB 07 01 args2, each value cut to one byte, and sends
     * them as one long transfer under command 0xABAB. The wait ends when the 0xABAB reply carrying
     * end marker 0xFD signals command06Latch.
     */
    public Response sendTwoValues(int args1, int args2) {
        responseCode = ErrorCode.TIME_OUT;
        byte[] value = new byte[8];
        value[0] = (byte) 0xAB;
        value[1] = (byte) 0x06;
        value[2] = (byte) 0x01;
        value[3] = (byte) args1;
        value[4] = (byte) 0xAB;
        value[5] = (byte) 0x07;
        value[6] = (byte) 0x01;
        value[7] = (byte) args2;
        LogUtils.i("mAllSendData.length() =" + value.length);

        sendIndex = 0;
        sending = false;
        BleClient.getInstance().sendLongData(commandId, 43947, value);

        CountDownLatchUtil.getInstance().myWait(command06Latch);
        CountDownLatchUtil.getInstance().removeCountDownLatch(command06Latch);
        return new Response<>(responseCode);
    }

    /**
     * Fields equal to -1 are left out. Each included field adds a record headed by its flag and
     * length 01, using flags 1, 2, 4 and 5 to match parseScreenInfoConfig. The brightness list
     * (flag 3) is never written.
     */
    public Response setScreenInfo(ScreenInfoConfig args) {
        responseCode = ErrorCode.TIME_OUT;

        StringBuilder commandStr = new StringBuilder();
        if (args.getBrightness() != -1) {
            commandStr.append("0101").append(String.format("", args.getBrightness()));
        }
        if (args.getAutoBrightnessEnable() != -1) {
            commandStr.append("0201").append(String.format("", args.getAutoBrightnessEnable()));
        }
        if (args.getTouchScreenEnable() != -1) {
            commandStr.append("0401").append(String.format("", args.getTouchScreenEnable()));
        }
        if (args.getCoverOffScreenEnable() != -1) {
            commandStr.append("0501").append(String.format("", args.getCoverOffScreenEnable()));
        }

        // The prefix is the record byte count, computed as the number of hex characters divided by
        // two. The hex string is then converted into the frame bytes, and the ack is 0xAB0D
        // (43789).
        StringBuilder resultStr = new StringBuilder().append(String.format("", commandStr.length() / 2)).append(commandStr);
        byte[] value = GBUtils.getInstance().hexStringToBytes(resultStr.toString());
        BleClient.getInstance().send(value);
        CountDownLatchUtil.getInstance().myWait(setScreenInfoLatch);
        CountDownLatchUtil.getInstance().removeCountDownLatch(setScreenInfoLatch);
        return new Response<>(responseCode);
    }


    /**
     * Flags 1 and 2 are top-level records. The volume is wrapped as sub-record 0101 inside a flag
     * 03 record, mirroring the nested volume block that parseSoundVibrationConfig reads. Acked by
     * 0xAB0E (43790).
     */
    public Response setSoundVibration(SoundVibrationConfig args) {
        responseCode = ErrorCode.TIME_OUT;
        StringBuilder commandStr = new StringBuilder();
        if (args.getMediaAudioEnable() != -1) {
            commandStr.append("0101").append(String.format("", args.getMediaAudioEnable()));
        }
        if (args.getMuteModeEnable() != -1) {
            commandStr.append("0201").append(String.format("", args.getMuteModeEnable()));
        }
        StringBuilder subStr = new StringBuilder();
        if (args.getVolume() != -1) {
            subStr.append("0101").append(String.format("", args.getVolume()));
        }
        // The 03 wrapper is added only when a volume is set, so an unset volume produces no empty
        // nested record.
        if (subStr.length() > 0) {
            commandStr.append("03").append(String.format("", subStr.length() / 2)).append(subStr);
        }
        StringBuilder pairIdBuilder = new StringBuilder();
        // pairIdBuilder is empty, so the string is just the byte-count prefix followed by the
        // records.
        String pairIdStr = pairIdBuilder + String.format("", commandStr.length() / 2) + commandStr;

        byte[] value = GBUtils.getInstance().hexStringToBytes(pairIdStr);
        BleClient.getInstance().send(value);
        CountDownLatchUtil.getInstance().myWait(setSoundVibrationLatch);
        CountDownLatchUtil.getInstance().removeCountDownLatch(setSoundVibrationLatch);
        return new Response<>(responseCode);
    }


}
