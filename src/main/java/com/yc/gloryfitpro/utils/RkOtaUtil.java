/*
 * Runs a Realtek GATT firmware update on the band that UteBleClient is connected to. Building the
 * singleton initializes the Realtek core and DFU SDKs and obtains the GATT DFU adapter.
 * rkConnectDevice then connects that adapter to the current band address. startOta fills a shared
 * DfuConfig, derives an image order from the firmware file and starts the procedure. abortOta
 * drops the adapter, after which connecting and starting do nothing until getGattDfuAdapter
 * fetches a new one.
 */
package com.yc.gloryfitpro.utils;

import com.google.gson.Gson;
import com.realsil.sdk.core.RtkConfigure;
import com.realsil.sdk.core.RtkCore;
import com.realsil.sdk.dfu.RtkDfu;
import com.realsil.sdk.dfu.exception.LoadFileException;
import com.realsil.sdk.dfu.image.BinIndicator;
import com.realsil.sdk.dfu.image.FirmwareLoaderX;
import com.realsil.sdk.dfu.image.LoadParams;
import com.realsil.sdk.dfu.model.BinInfo;
import com.realsil.sdk.dfu.model.BinParameters;
import com.realsil.sdk.dfu.model.DfuConfig;
import com.realsil.sdk.dfu.model.FileTypeInfo;
import com.realsil.sdk.dfu.model.OtaDeviceInfo;
import com.realsil.sdk.dfu.model.OtaModeInfo;
import com.realsil.sdk.dfu.utils.BluetoothDfuAdapter;
import com.realsil.sdk.dfu.utils.ConnectParams;
import com.realsil.sdk.dfu.utils.GattDfuAdapter;
import com.yc.gloryfitpro.MyApplication;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.utesdk.ble.open.UteBleClient;
import com.yc.utesdk.ota.UteOtaUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class RkOtaUtil {
    private static final String TAG = "RkOtaUtil--";
    private DfuConfig mDfuConfig;
    /**
     * Constant false, so SDK debug output and log printing stay off.
     */
    private final boolean isDebug=false;
    private GattDfuAdapter mGattDfuAdapter = null;
    private static RkOtaUtil instance;

    public static RkOtaUtil getInstance() {
        if (instance == null) {
            instance = new RkOtaUtil();
        }
        return instance;
    }

    /**
     * SDK initialization happens here, so it runs once per process through getInstance.
     */
    private RkOtaUtil(){
        initRtkSdk();
    }

    private void initRtkSdk(){
        RtkConfigure rtkConfigure = new RtkConfigure.Builder()
                .debugEnabled(isDebug)
                .printLog(isDebug)
                .logTag("OTA")
                .build();
        RtkCore.initialize(MyApplication.getContext(), rtkConfigure);
        RtkDfu.initialize(MyApplication.getContext(), false);
        getGattDfuAdapter();
    }


    public GattDfuAdapter getGattDfuAdapter(){
        // Also fetches a new adapter after abortOta has cleared the field.
        if(mGattDfuAdapter==null){
            mGattDfuAdapter = GattDfuAdapter.getInstance(MyApplication.getContext());
            UteLog.i(TAG,"mGattDfuAdapter="+mGattDfuAdapter);
        }
        return mGattDfuAdapter;
    }

    public void rkConnectDevice(){
        //连接设备
        if(UteBleClient.getUteBleClient().isConnected()){
            String mac = UteBleClient.getUteBleClient().getDeviceAddress();
            // Uses the address of the live band connection with three reconnect attempts. If the
            // band is not connected or the adapter is null nothing happens, and the result of
            // connectDevice is only logged.
            ConnectParams.Builder builder = new ConnectParams.Builder()
                    .address(mac)
                    .reconnectTimes(3);

            if (null != mGattDfuAdapter) {
                UteLog.i(TAG,"connectDevice="+mGattDfuAdapter.connectDevice(builder.build()));
            }
        }
    }
    public void abortOta(){
        if (mGattDfuAdapter != null) {
            UteLog.i(TAG, "abortOta mGattDfuAdapter ="+mGattDfuAdapter);
            // Aborts before closing, then clears the field so a later getGattDfuAdapter call
            // creates a fresh adapter.
            mGattDfuAdapter.abort();
            mGattDfuAdapter.close();
            mGattDfuAdapter = null;
        }
    }

    public boolean startOta(String binpath, OtaDeviceInfo info){
        UteLog.i(TAG, "startRkOta bin ="+binpath);
        if (mGattDfuAdapter == null) {
            return false;
        }
        // The config is kept between calls, so values set by an earlier update remain unless
        // overwritten, including BinParameters from sortImage.
        if(mDfuConfig == null){
            mDfuConfig = new DfuConfig();
        }

        mDfuConfig.setAddress(UteBleClient.getUteBleClient().getDeviceAddress());
        mDfuConfig.setFilePath(binpath);
        //设置升级模式
        OtaModeInfo otaModeInfo = mGattDfuAdapter.getPriorityWorkMode(16);
        mDfuConfig.setOtaWorkMode(otaModeInfo.getWorkmode());
        mDfuConfig.setVersionCheckEnabled(false);
        mDfuConfig.setBatteryCheckEnabled(true);
        mDfuConfig.setLowBatteryThreshold(30);
        mDfuConfig.setSecretKey(UteOtaUtils.UTE_OTA_SECRET_KEY);
        // Must run before startOtaProcedure because it may set the sorted BinParameters on
        // mDfuConfig.
        sortImage(binpath,info);

        boolean isOk=mGattDfuAdapter.startOtaProcedure(info, mDfuConfig);
        UteLog.i(TAG, "startRkOta startOtaProcedure ="+isOk);
        return isOk;
    }
    private void sortImage(String filePath, OtaDeviceInfo mCurrentDevice) {

        // 排序参考
        int[] fileSortReference = Arrays
                .copyOf(BinParameters.SORT_REFERENCE_ALL,
                        BinParameters.SORT_REFERENCE_ALL.length);

        // A copy of SORT_REFERENCE_ALL is edited above so the shared array stays unchanged;
        // loadBinInfo returns null when the file cannot be loaded.
        List<FileTypeInfo> fileContentTypeInfos = BluetoothDfuAdapter.getSupportedFileContents(loadBinInfo(mCurrentDevice,filePath));

        UteLog.i(TAG,"fileContentTypeInfos="+new Gson().toJson(fileContentTypeInfos));
        // With zero or one content type no BinParameters are set here, so the config keeps any
        // that an earlier call set.
        if(fileContentTypeInfos.size()>1){
            Collections.sort(fileContentTypeInfos, new Comparator<FileTypeInfo>() {
                @Override
                public int compare(FileTypeInfo lhs, FileTypeInfo rhs) {
                // Sorts by bit number from high to low. For bit numbers 2, 5 and 3 the order
                // becomes 5, 3, 2, and the loop below gives bit 5 position 0, bit 3 position 1 and
                // bit 2 position 2.
                return rhs.getBitNumber() - lhs.getBitNumber();
                }
            });
            UteLog.i(TAG, "fileContentTypeInfos 排序后="+new Gson().toJson(fileContentTypeInfos));
            for (int index = 0; index < fileContentTypeInfos.size(); index++) {
                int bitNumber = fileContentTypeInfos.get(index).getBitNumber();
                BinIndicator.updateSortReference(fileSortReference, bitNumber,
                        index);
            }
            UteLog.i(TAG,"fileContentTypeInfos3"+new Gson().toJson(fileContentTypeInfos));
            UteLog.i(TAG, "mFileSortReference"+new Gson().toJson(fileSortReference));

            mDfuConfig.setBinParameters(new BinParameters.Builder()
                    .filePath(filePath)
                    .suffix("BIN")
                    .storageType(0)
                    .filter(false, null).sort(true, fileSortReference).build());
        }



    }

    /**
     * Reads the firmware file's image information for the given device info with IC and
     * section-size checks on, using a fresh default sort reference; a LoadFileException is printed
     * and null is returned.
     */
    private BinInfo loadBinInfo(OtaDeviceInfo mCurrentDevice,String path) {
        int[] mFileSortReference = Arrays
                .copyOf(BinParameters.SORT_REFERENCE_ALL,
                        BinParameters.SORT_REFERENCE_ALL.length);
        BinInfo info = null;
        LoadParams.Builder builder = new LoadParams.Builder()
                .setWorkMode(16)
                .setOtaDeviceInfo(mCurrentDevice)
                .setIcCheckEnabled(true)
                .setSectionSizeCheckEnabled(true)
                .versionCheckEnabled(true)
                .with(MyApplication.getContext())
                .setVersionCheckEnabled(false)

                .binParameters(new BinParameters.Builder()
                        .filePath(path)
                        .suffix("BIN")
                        .filter(false, null)
                        .sort(true, mFileSortReference).build());

        try {
            info = FirmwareLoaderX.loadImageBinInfo(builder.build());
            UteLog.i(TAG, "loadBinInfo info ="+info.toString());
        } catch (LoadFileException e) {
            e.printStackTrace();
        }
        return info;
    }
}
