package com.yc.gloryfitpro.rksdk;

import com.google.gson.Gson;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.base.BaseModel;
import com.yc.gloryfitpro.rksdk.listener.DeviceRkListenerManager;
import com.yc.gloryfitpro.utils.AppDownLatchUtil;
import com.yc.gloryfitpro.utils.GsonUtil;
import com.yc.utesdk.bean.ImageWatchFaceRk;
import com.yc.utesdk.bean.StepOneDayAllInfo;
import com.yc.utesdk.listener.DeviceMusicListener;
import com.yc.utesdk.listener.StepChangeListener;
import com.yc.utesdk.listener.WatchFaceCustomListener;
import com.yc.utesdk.listener.WatchFaceOnlineListener;
import com.yc.utesdk.watchface.bean.WatchFaceSerialNumberInfo;
import com.yc.utesdk.watchface.bean.acts.ApplyWatchFace;
import com.yc.utesdk.watchface.bean.acts.ImageWatchFace;
import com.yc.utesdk.watchface.bean.acts.ImageWatchFaceConfig;
import com.yc.utesdk.watchface.bean.acts.SingleFileRequired;
import com.yc.utesdk.watchface.bean.acts.WatchFaceInfo;
import com.yc.utesdk.watchface.bean.acts.WatchFaceParams;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.greenrobot.eventbus.EventBus;

/**
 * Routes device-side watch-face, music and step callbacks back to waiting callers: each handler
 * stores the result and a code in mErrorCode, calls writeNextCommand so the next queued command
 * can go out, then releases the latches of the request it answers.
 */
public class UteBleConnectionRkImpl extends BaseModel implements UteBleConnectionRk {

    /**
     * Shared result code read by a caller after its latch is released; 100000 marks success and
     * 408 failure. It starts at 408, so a wait that ends without any callback reads as failure.
     */
    private int mErrorCode = 408;

    private com.yc.nadalsdk.listener.FileService.Callback mUpLoadWatchFaceCallBack;
    private com.yc.nadalsdk.listener.FileService.Callback mUploadImageWatchFaceCallBack;

    /**
     * One latch list per request type; a handler only releases the list for the reply it
     * recognises, so a status with no branch below leaves its waiters blocked until they time out.
     */
    private List<CountDownLatch> watchFaceConfigurationLatchList = new ArrayList<>();
    private List<CountDownLatch> prepareSyncWatchFaceDataLatchList = new ArrayList<>();
    private List<CountDownLatch> getWatchFaceParamsLatchList = new ArrayList<>();
    private List<CountDownLatch> getWatchFaceInfoLatchList = new ArrayList<>();
    private List<CountDownLatch> applyWatchFaceLatchList = new ArrayList<>();
    private List<CountDownLatch> getImageWatchFaceLatchList = new ArrayList<>();
    private List<CountDownLatch> setImageWatchFaceLatchList = new ArrayList<>();
    private List<CountDownLatch> deviceMusicPlayStatusLatchList = new ArrayList<>();
    private List<CountDownLatch> deviceMusicVolumeStatusLatchList = new ArrayList<>();
    private List<CountDownLatch> setSongInformationLatchList = new ArrayList<>();
    private List<CountDownLatch> queryAllWatchFaceInfoLatchList = new ArrayList<>();
    private List<CountDownLatch> setWhichWatchFaceLatchList = new ArrayList<>();
    private List<CountDownLatch> switchWatchFaceLatchList = new ArrayList<>();
    private List<CountDownLatch> deleteDeviceWatchFaceLatchList = new ArrayList<>();
    private List<CountDownLatch> getImageWatchFaceParamsRkLatchList = new ArrayList<>();
    private List<CountDownLatch> setImageWatchFaceConfigRkLatchList = new ArrayList<>();
    private List<CountDownLatch> queryAllStepLatchList = new ArrayList<>();

    private WatchFaceParams mWatchFaceParams;
    private WatchFaceInfo mWatchFaceInfo;
    private ApplyWatchFace mApplyWatchFaceResult;
    private ImageWatchFace mImageWatchFace;
    private ImageWatchFaceConfig mImageWatchFaceConfigResult;
    private List<WatchFaceSerialNumberInfo> mWatchFaceSerialNumberInfos;
    private List<StepOneDayAllInfo> allSteplist;

    /**
     * 在线表盘信息
     */
    private final WatchFaceOnlineListener mWatchFaceOnlineListener = new WatchFaceOnlineListener() {
        @Override
        public void onWatchFaceOnlineStatus(int statusRk) {
            UteLog.d("onWatchFaceOnlineStatus status =" + statusRk);

            // Statuses 0 and 1 are both treated as success for the watch-face configuration
            // request.
            if (statusRk == 0 || statusRk == 1) {
                mErrorCode = 100000;
                writeNextCommand();

                AppDownLatchUtil.getInstance().appLatchNotify(watchFaceConfigurationLatchList);
            } else if (statusRk == 2) {
                mErrorCode = 100000;
                // On status 2 the follow-up command 861 is written before writeNextCommand, so it
                // is sent ahead of anything still queued.
                writeCommand(861);
                writeNextCommand();

                AppDownLatchUtil.getInstance().appLatchNotify(prepareSyncWatchFaceDataLatchList);
            } else if (statusRk == 3) {
                if (mUpLoadWatchFaceCallBack != null) {
                    mUpLoadWatchFaceCallBack.onFail(0, new Throwable("通知设备准备发送表盘失败"));
                }

                // Status 3 releases the same latch as status 2 but with 408, so the waiting caller
                // reads failure; the upload callback is told first.
                mErrorCode = 408;
                writeNextCommand();

                AppDownLatchUtil.getInstance().appLatchNotify(prepareSyncWatchFaceDataLatchList);
            } else if (statusRk == 5) {
                if (mUpLoadWatchFaceCallBack != null) {
                    mUpLoadWatchFaceCallBack.onCompleted();
                }

                // Statuses 5 to 7 end an upload and release no latch; only the upload callback
                // hears the outcome, and mErrorCode is left unchanged.
                writeNextCommand();
            } else if (statusRk == 6 || statusRk == 7) {
                if (mUpLoadWatchFaceCallBack != null) {
                    mUpLoadWatchFaceCallBack.onFail(0, new Throwable("发送完成，校验失败/表盘数据太大"));
                }

                writeNextCommand();
            } else if (statusRk == 9 || statusRk == 8 ||
                    statusRk == 31) {
                // Statuses 9, 8 and 31 all answer a delete request; only 9 counts as success.
                if (statusRk == 9) {
                    mErrorCode = 100000;
                } else {
                    mErrorCode = 408;
                }

                writeNextCommand();

                AppDownLatchUtil.getInstance().appLatchNotify(deleteDeviceWatchFaceLatchList);
            } else if (statusRk == 28 || statusRk == 29) {
                if (statusRk == 28) {
                    mErrorCode = 100000;
                } else {
                    mErrorCode = 408;
                }

                writeNextCommand();

                AppDownLatchUtil.getInstance().appLatchNotify(setWhichWatchFaceLatchList);
            } else if (statusRk == 32 || statusRk == 33) {
                if (statusRk == 32) {
                    mErrorCode = 100000;
                } else {
                    mErrorCode = 408;
                }

                writeNextCommand();

                AppDownLatchUtil.getInstance().appLatchNotify(switchWatchFaceLatchList);
            }
        }

        @Override
        public void onWatchFaceOnlineProgress(int progressRk) {
            UteLog.d("onWatchFaceOnlineProgress progress =" + progressRk + ",mUpLoadWatchFaceCallBack = " + mUpLoadWatchFaceCallBack);

            if (mUpLoadWatchFaceCallBack != null) {
                // Progress is passed on as a value out of 100.
                mUpLoadWatchFaceCallBack.onProgress(progressRk, 100);
            }
        }

        @Override
        public void onWatchFaceOnlineMaxCount(int maxCountRk) {
            UteLog.d("onWatchFaceOnlineMaxCount maxCount =" + maxCountRk);
        }

        @Override
        public void onDeleteWatchFaceOnline(int statusRk) {
            UteLog.d("onDeleteWatchFaceOnline status =" + statusRk);
        }

        @Override
        public <T> void onWatchFaceParams(int statusRk, T mDataRk) {
            UteLog.d("在线 onWatchFaceParams status =" + statusRk + ",mData =" + new Gson().toJson(mDataRk));
            // Each pair of statuses answers one request: the even code carries data and is parsed,
            // the odd one releases the waiter with 100000 but leaves the previous stored result in
            // place, so callers may read stale data.
            if (statusRk == 12 || statusRk == 13) {
                mErrorCode = 100000;
                if (statusRk == 12) {
                    mWatchFaceParams = GsonUtil.getInstance().fromJson(mDataRk, WatchFaceParams.class);
                }

                writeNextCommand();

                AppDownLatchUtil.getInstance().appLatchNotify(getWatchFaceParamsLatchList);
            } else if (statusRk == 14 || statusRk == 15) {
                mErrorCode = 100000;
                if (statusRk == 14) {
                    mWatchFaceInfo = GsonUtil.getInstance().fromJson(mDataRk, WatchFaceInfo.class);
                }

                writeNextCommand();

                AppDownLatchUtil.getInstance().appLatchNotify(getWatchFaceInfoLatchList);
            } else if (statusRk == 16 || statusRk == 17) {
                mErrorCode = 100000;
                if (statusRk == 16) {
                    mApplyWatchFaceResult = GsonUtil.getInstance().fromJson(mDataRk, ApplyWatchFace.class);
                }

                writeNextCommand();

                AppDownLatchUtil.getInstance().appLatchNotify(applyWatchFaceLatchList);
            } else if (statusRk == 26 || statusRk == 27) {
                if (statusRk == 26) {
                    // Unchecked cast: status 26 is expected to carry a list of serial-number
                    // entries; any other payload fails with ClassCastException only when an
                    // element is used.
                    mWatchFaceSerialNumberInfos = (List<WatchFaceSerialNumberInfo>) mDataRk;
                    mErrorCode = 100000;
                } else {
                    mErrorCode = 408;
                }

                writeNextCommand();

                AppDownLatchUtil.getInstance().appLatchNotify(queryAllWatchFaceInfoLatchList);
            }
        }

    };

    /**
     * 自定义表盘信息
     */
    private final WatchFaceCustomListener mWatchFaceCustomListener = new WatchFaceCustomListener() {
        @Override
        public void onWatchFaceCustomStatus(int statusRk) {
            switch (statusRk) {
                case 2:
                    mErrorCode = 100000;

                    // Same order as the online case: command 863 goes out before the queue
                    // advances.
                    writeCommand(863);
                    writeNextCommand();

                    AppDownLatchUtil.getInstance().appLatchNotify(prepareSyncWatchFaceDataLatchList);
                    break;
                case 3:
                    mErrorCode = 408;

                    writeNextCommand();

                    AppDownLatchUtil.getInstance().appLatchNotify(prepareSyncWatchFaceDataLatchList);
                    if (mUploadImageWatchFaceCallBack != null) {
                        mUploadImageWatchFaceCallBack.onFail(0, new Throwable("通知设备准备发送表盘失败"));
                    }
                    break;
                case 5:
                    if (mUploadImageWatchFaceCallBack != null) {
                        mUploadImageWatchFaceCallBack.onCompleted();
                    }

                    writeNextCommand();
                    break;
                case 6:
                    if (mUploadImageWatchFaceCallBack != null) {
                        mUploadImageWatchFaceCallBack.onFail(statusRk, new Throwable("发送完成，校验失败"));
                    }

                    writeNextCommand();
                    break;
                case 7:
                    if (mUploadImageWatchFaceCallBack != null) {
                        mUploadImageWatchFaceCallBack.onFail(statusRk, new Throwable("发送完成，表盘数据太大"));
                    }

                    writeNextCommand();
                    break;
                case 36:
                    mErrorCode = 100000;

                    // Command 255 is sent after a successful custom config (status 36), ahead of
                    // the next queued command.
                    writeCommand(255);
                    writeNextCommand();

                    AppDownLatchUtil.getInstance().appLatchNotify(setImageWatchFaceConfigRkLatchList);
                    break;
                case 37:
                // 37 and 38 fail the config request, and the upload callback is told with the
                // status as its code.
                case 38:
                    mErrorCode = 408;

                    writeNextCommand();

                    AppDownLatchUtil.getInstance().appLatchNotify(setImageWatchFaceConfigRkLatchList);
                    if (mUploadImageWatchFaceCallBack != null) {
                        mUploadImageWatchFaceCallBack.onFail(statusRk, new Throwable("通知设备准备发送表盘失败"));
                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onWatchFaceCustomProgress(int progressRk) {
            UteLog.d("onWatchFaceCustomProgress progress =" + progressRk + ",mUploadImageWatchFaceCallBack = " + mUploadImageWatchFaceCallBack);

            if (mUploadImageWatchFaceCallBack != null) {
                mUploadImageWatchFaceCallBack.onProgress(progressRk, 100);
            }
        }

        @Override
        public <T> void onWatchFaceParams(int statusRk, T mDataRk) {
            UteLog.d("自定义 onWatchFaceParams status =" + statusRk + ",mData =" + new Gson().toJson(mDataRk));
            if (statusRk == 18 || statusRk == 19) {
                mErrorCode = 100000;
                if (statusRk == 18) {
                    mImageWatchFace = GsonUtil.getInstance().fromJson(mDataRk, ImageWatchFace.class);
                }

                writeNextCommand();

                AppDownLatchUtil.getInstance().appLatchNotify(getImageWatchFaceLatchList);
            } else if (statusRk == 20 || statusRk == 21) {
                mErrorCode = 100000;
                if (statusRk == 20) {
                    mImageWatchFaceConfigResult = GsonUtil.getInstance().fromJson(mDataRk, ImageWatchFaceConfig.class);
                }

                writeNextCommand();

                AppDownLatchUtil.getInstance().appLatchNotify(setImageWatchFaceLatchList);
            } else if (statusRk == 22) {
                // Status 22 is a device request for a single file; the payload is converted to the
                // nadalsdk bean and sent over EventBus, and no latch is released and no next
                // command is written.
                SingleFileRequired singleFileRequired = (SingleFileRequired) mDataRk;
                com.yc.nadalsdk.watchface.bean.SingleFileRequired mSingleFileRequired1 = GsonUtil.getInstance().fromJson(singleFileRequired, com.yc.nadalsdk.watchface.bean.SingleFileRequired.class);

                UteLog.i(" 40.1 设备请求单个文件信息,穿戴设备主动上报请求，运动健康App下发对应文件 = " + new Gson().toJson(mSingleFileRequired1) + ",线程ID = " + Thread.currentThread().getId());

                try {
                    // The 100 ms pause runs on the callback thread before the event is posted,
                    // which delays the post and blocks later callbacks on that thread for the same
                    // time.
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    // An interrupt during the pause is rethrown as an unchecked exception, so the
                    // event is not posted and the interrupt flag is not restored.
                    throw new RuntimeException(e);
                }

                EventBus.getDefault().post(mSingleFileRequired1);
            } else if (statusRk == 34 || statusRk == 35) {
                if (statusRk == 34) {
                    // The parsed image watch-face parameters from status 34 are persisted through
                    // SPDao instead of being held in a field; status 35 still reports success.
                    ImageWatchFaceRk mImageWatchFaceRk = GsonUtil.getInstance().fromJson(mDataRk, ImageWatchFaceRk.class);
                    SPDao.getInstance().setImageWatchFaceRk(mImageWatchFaceRk);
                }

                mErrorCode = 100000;
                writeNextCommand();

                AppDownLatchUtil.getInstance().appLatchNotify(getImageWatchFaceParamsRkLatchList);
            }
        }
    };

    /**
     * 设备音乐播放状态
     */
    private final DeviceMusicListener mDeviceMusicListenerRk = new DeviceMusicListener() {
        @Override
        public void onDeviceMusicStatus(boolean open, int status) {
            UteLog.d("onDeviceMusicStatus result =" + open + ",status = " + status);

            // Statuses 1, 3 and 8 answer play-status, volume and song-info requests respectively;
            // every status, matched or not, is also forwarded to DeviceRkListenerManager.
            if (status == 1) {
                mErrorCode = 100000;

                writeNextCommand();

                AppDownLatchUtil.getInstance().appLatchNotify(deviceMusicPlayStatusLatchList);
            } else if (status == 3) {
                mErrorCode = 100000;

                writeNextCommand();

                AppDownLatchUtil.getInstance().appLatchNotify(deviceMusicVolumeStatusLatchList);
            } else if (status == 8) {
                mErrorCode = 100000;

                writeNextCommand();

                AppDownLatchUtil.getInstance().appLatchNotify(setSongInformationLatchList);
            }

            DeviceRkListenerManager.getInstance().onDeviceMusicStatus(open, status);
        }
    };


    /**
     * 计步数据
     */
    private final StepChangeListener mStepChangeListener = new StepChangeListener() {
        @Override
        public void onStepChange(StepOneDayAllInfo mStepOneDayAllInfoRk) {
            UteLog.i("onStepChange list = " + new Gson().toJson(mStepOneDayAllInfoRk));

            DeviceRkListenerManager.getInstance().onStepChange(mStepOneDayAllInfoRk);

        }

        //同步成功
        @Override
        public void onStepSyncSuccess(List<StepOneDayAllInfo> list) {

            // The synced list is kept for the caller woken by queryAllStepLatchList.
            allSteplist = list;
            UteLog.i("onStepSyncSuccess list = " + new Gson().toJson(list));

            mErrorCode = 100000;

            writeNextCommand();

            AppDownLatchUtil.getInstance().appLatchNotify(queryAllStepLatchList);

        }

        @Override
        public void onStepSyncing() {

        }

        @Override
        public void onStepSyncFail() {

            // A failed step sync still sets 100000, so the caller cannot tell it from success by
            // the code; allSteplist keeps its previous value.
            mErrorCode = 100000;

            writeNextCommand();

            AppDownLatchUtil.getInstance().appLatchNotify(queryAllStepLatchList);

        }
    };

}
