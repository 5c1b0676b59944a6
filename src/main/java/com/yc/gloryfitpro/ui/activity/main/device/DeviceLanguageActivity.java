/*
 * Lists the languages a connected watch supports and switches the watch to the one the user taps.
 * init asks the presenter for the supported codes, and queryDeviceSupportLanguageResult turns them
 * into list entries; on the language-pack platform, getLanguageFileJlResult then appends entries
 * for packs that can be downloaded. A tap either sets the language at once, or lists the watch's
 * files, deletes an existing STREX pack if one is there, downloads the chosen pack, uploads it,
 * and sets the language once the upload completes. Each step reports back through presenter
 * callbacks or mHandler and reads the shared mPosition and mLanguageType. SPDao holds the selected
 * language and the fixed and dynamic supported lists between steps.
 */
package com.yc.gloryfitpro.ui.activity.main.device;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.gson.Gson;
import com.jieli.jl_fatfs.interfaces.OnFatFileProgressListener;
import com.jieli.jl_fatfs.model.FatFile;
import com.jieli.jl_rcsp.interfaces.watch.OnWatchOpCallback;
import com.jieli.jl_rcsp.model.base.BaseError;
import com.yc.gloryfitpro.MyApplication;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.bean.BandLanguageInfo;
import com.yc.gloryfitpro.bean.RkDeviceLanguageInfo;
import com.yc.gloryfitpro.config.DevicePlatform;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.databinding.ActivityDeviceLanguageBinding;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.device.DeviceLanguageModelImpl;
import com.yc.gloryfitpro.net.entity.result.LanguageFileJlInfoResult;
import com.yc.gloryfitpro.presenter.main.device.DeviceLanguagePresenter;
import com.yc.gloryfitpro.ui.activity.base.BaseActivity;
import com.yc.gloryfitpro.ui.adapter.main.device.DeviceLanguageRecyclerAdapter;
import com.yc.gloryfitpro.ui.dialog.CustomAutoQuitDialog;
import com.yc.gloryfitpro.ui.dialog.CustomCardProgressDialog;
import com.yc.gloryfitpro.ui.view.main.device.DeviceLanguageView;
import com.yc.gloryfitpro.utils.DensityUtil;
import com.yc.gloryfitpro.utils.LanguageUtils;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.utils.ToastUtils;
import com.yc.gloryfitpro.utils.Utils;
import com.yc.gloryfitpro.utils.remind.SpaceItemDecoration;
import com.yc.gloryfitpro.watchface.bean.RequestDownLoad;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.listener.FileService;
import com.yc.nadalsdk.watchface.bean.WatchFaceFile;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DeviceLanguageActivity extends BaseActivity<ActivityDeviceLanguageBinding, DeviceLanguagePresenter> implements DeviceLanguageView {
    private DeviceLanguageRecyclerAdapter mAdapter;

    /**
     * Language code of the entry last accepted by setBandLanguage; the file-list callback and the
     * SYNC_SUCCESS branch of mHandler read it after the asynchronous steps finish.
     */
    private int mLanguageType;
    /**
     * Backing list shared with mAdapter: queryDeviceSupportLanguageResult replaces it,
     * getLanguageFileJlResult appends to it, and each change is handed over through notifyData.
     */
    private List<BandLanguageInfo> bandLanguageInfoList = new ArrayList<>();

    /**
     * Index of the tapped entry. setDeviceLanguageResult marks it selected and
     * downloadLanguageFile reads its url, so it must still be a valid index into
     * bandLanguageInfoList when those run.
     */
    private int mPosition = 0;
    /**
     * Time of the last accepted tap, used for the one-second debounce in the item click listener.
     */
    private long mLastClockTime;

    @Override
    public DeviceLanguagePresenter getPresenter() {
        // The presenter gets this activity as its view, so every query result comes back through
        // the DeviceLanguageView methods below.
        return new DeviceLanguagePresenter(new DeviceLanguageModelImpl(), this);
    }

    @Override
    public void init() {
        addClickListener(new int[]{R.id.back});
        ((ActivityDeviceLanguageBinding) binding).mRecyclerView.addItemDecoration(new SpaceItemDecoration(DensityUtil.dip2px(5.0f)));
        mAdapter = new DeviceLanguageRecyclerAdapter(bandLanguageInfoList);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        ((ActivityDeviceLanguageBinding) binding).mRecyclerView.setLayoutManager(layoutManager);
        ((ActivityDeviceLanguageBinding) binding).mRecyclerView.setAdapter(mAdapter);
        // When no device is connected nothing is queried and the list stays empty;
        // isActivityResume is set here so showLoading may show its dialog.
        if (isConnected()) {
            isActivityResume = true;
            // On the language-pack platform, RCSP auth must pass before the watch's files can be
            // listed, so auth runs first and startWatchFaceRcspAuthResult queries with argument 2;
            // otherwise the query runs directly with argument 1.
            if (DevicePlatform.getInstance().isJLPlatformLanguagePack() && !SPDao.getInstance().getJlWatchFaceConnectedPass()) {
                mPresenter.startWatchFaceRcspAuth();
            } else {
                mPresenter.queryDeviceSupportLanguage(1);
            }
        }

        mAdapter.setOnItemClickListener((view, position) -> {
            // Tapping the entry already selected does nothing. A tap within 1000 ms of the last
            // accepted one is dropped, e.g. taps at 5000, 5600 and 6100 ms: the second is ignored
            // and the third goes through.
            if (bandLanguageInfoList.get(position).isSelect()) return;
            long currentTimeMillis = System.currentTimeMillis();
            if (currentTimeMillis - mLastClockTime < 1000) {
                return;
            }
            mLastClockTime = currentTimeMillis;
            setBandLanguage(position);
        });

    }

    /**
     * Records the tapped entry, then chooses between setting the language directly and first
     * putting its pack on the watch; off the language-pack platform it always sets directly.
     */
    private void setBandLanguage(int position) {
        if (isConnected()) {
            mPosition = position;
            mLanguageType = bandLanguageInfoList.get(mPosition).getBandLanguageType();
            UteLog.e("点击了 mPosition =" + mPosition + ",LanguageType = " + mLanguageType);
            if (DevicePlatform.getInstance().isJLPlatformLanguagePack()) {
                UteLog.e("点击了 getDeviceSupportLanguageList =" + new Gson().toJson(SPDao.getInstance().getDeviceSupportLanguageList()));
                UteLog.e("点击了 getDeviceSupportLanguageDynamicList =" + new Gson().toJson(SPDao.getInstance().getDeviceSupportLanguageDynamicList()));
                // A code that is in neither the fixed list nor the dynamic list built from the
                // watch's STREX files has no pack on the watch yet.
                if (!SPDao.getInstance().getDeviceSupportLanguageList().contains(mLanguageType) &&
                        !SPDao.getInstance().getDeviceSupportLanguageDynamicList().contains(mLanguageType)) {
                    // Follow-system (code 0) needs no download when the phone's system language is
                    // in either list; any other missing code lists the watch files with
                    // isNeedDownload reset to true, because mOnWatchOpCallbackArrayList clears it
                    // when it finds a match.
                    if (mLanguageType == 0 && (SPDao.getInstance().getDeviceSupportLanguageList().contains(LanguageUtils.getInstance().systemLanguageType()) ||
                            SPDao.getInstance().getDeviceSupportLanguageDynamicList().contains(LanguageUtils.getInstance().systemLanguageType()))) {
                        mPresenter.setDeviceLanguage(mLanguageType);
                    } else {
                        isNeedDownload = true;
                        isNeedDelete = false;
                        showLoading();
                        mPresenter.listWatchList(mOnWatchOpCallbackArrayList);
                    }
                } else {
                    mPresenter.setDeviceLanguage(mLanguageType);
                }
            } else {
                mPresenter.setDeviceLanguage(mLanguageType);
            }

        } else {
            // A disconnected watch only shows the auto-closing dialog with the connecting message.
            showAlphaDismissDialog(1);
        }
    }

    @Override
    public void setDeviceLanguageResult(boolean isSuccess, int languageType) {
        if (isSuccess) {
            SPDao.getInstance().setDeviceLanguageSp(languageType);
            for (int i = 0; i < bandLanguageInfoList.size(); i++) {
                if (bandLanguageInfoList.get(i).isSelect()) {
                    bandLanguageInfoList.get(i).setSelect(false);
                    mAdapter.notifyItemChanged(i);
                    // Only the first selected entry is cleared, since the list keeps at most one
                    // selected entry.
                    break;
                }
            }
            BandLanguageInfo bandLanguageInfo = bandLanguageInfoList.get(mPosition);
            bandLanguageInfo.setSelect(true);
            mAdapter.notifyItemChanged(mPosition);
            UteLog.i("设置 mPosition =" + mPosition + ",name =" + bandLanguageInfo.getLanguageName() + ",language =" + languageType);
            if (DevicePlatform.getInstance().isJLPlatformLanguagePack() && SPDao.getInstance().getJlWatchFaceConnectedPass()) {
                mPresenter.listWatchList(mOnWatchOpCallbackArrayList2);
            }
        }
    }

    @Override
    public void queryDeviceSupportLanguageResult(Response<?> result) {
        // The follow-system entry uses code 0 and is selected when the stored language is 0; it is
        // left out on the JL platform.
        BandLanguageInfo bandLanguageInfo = new BandLanguageInfo(StringUtil.getInstance().getStringResources(R.string.language_follow_system), 0);
        bandLanguageInfoList = new ArrayList<>();


        if (SPDao.getInstance().getDeviceLanguageSp() == 0) {
            bandLanguageInfo.setSelect(true);
        }
        if (!DevicePlatform.getInstance().isJLPlatform()) bandLanguageInfoList.add(bandLanguageInfo);
        if (result.isSuccess()) {
            List<Integer> deviceLanguageList;
            if (DevicePlatform.getInstance().isRKPlatform()) {
                // The RK platform wraps the codes in RkDeviceLanguageInfo; other platforms return
                // the List<Integer> directly.
                RkDeviceLanguageInfo deviceLanguageInfo = (RkDeviceLanguageInfo) result.getData();
                deviceLanguageList = deviceLanguageInfo.getDeviceLanguageList();
            } else {
                deviceLanguageList = (List<Integer>) result.getData();
            }
            // Persisted so that setBandLanguage can later tell whether a tapped code needs a pack
            // download.
            SPDao.getInstance().setDeviceSupportLanguageList(deviceLanguageList);
            UteLog.i("queryDeviceSupportLanguageResult  =" + new Gson().toJson(deviceLanguageList));
            String name1 = "";
            String[] device_language_all_list = mContext.getResources().getStringArray(R.array.device_language_all_list);
            UteLog.i("deviceLanguageNameList  =" + device_language_all_list.length);
            for (int i = 0; i < deviceLanguageList.size(); i++) {
                int language = deviceLanguageList.get(i);
                // The code indexes the name array; a code at or beyond its length keeps name1 as
                // the previous entry left it.
                if (language < device_language_all_list.length) {
                    name1 = device_language_all_list[language];
                }
                BandLanguageInfo bandLanguageInfo1 = new BandLanguageInfo(name1, language);
                if (language == SPDao.getInstance().getDeviceLanguageSp()) {
                    bandLanguageInfo1.setSelect(true);
                }
                bandLanguageInfoList.add(bandLanguageInfo1);
            }
        }
        // Refreshes the dynamic pack list when auth has passed, then asks the server for
        // downloadable packs, whose result is appended to this list.
        if (DevicePlatform.getInstance().isJLPlatformLanguagePack() && SPDao.getInstance().getJlWatchFaceConnectedPass()) {
            mPresenter.listWatchList(mOnWatchOpCallbackArrayList2);
        }
        if (DevicePlatform.getInstance().isJLPlatformLanguagePack())
            mPresenter.getLanguageFileJl();
        // notifyData is needed because bandLanguageInfoList now refers to a new list object, not
        // the one given to the adapter in init.
        mAdapter.notifyData(bandLanguageInfoList);

    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        }

    }


    /**
     * Shows an auto-closing dialog; its message is set only for flag 1, after the dialog is
     * already shown.
     */
    private void showAlphaDismissDialog(int flag) {
        CustomAutoQuitDialog.Builder builder = new CustomAutoQuitDialog.Builder(this);
        builder.create().show();
        if (flag == 1) {
            builder.setMessage(StringUtil.getInstance().getStringResources(R.string.ble_connecting));
        }
    }

    //同步语言时的
    boolean isNeedDownload = true;
    /**
     * Set once deletion of a STREX file has started, so onSuccess leaves the download to the
     * delete listener's onStop.
     */
    boolean isNeedDelete = false;
    /**
     * Language code parsed from the file being deleted; it is removed from the persisted dynamic
     * list when the delete succeeds.
     */
    private int isDeleteType = 0;
    /**
     * Handles the watch file listing made during a language change: it rebuilds the dynamic list,
     * then sets the language, deletes an old pack, or downloads.
     */
    private final OnWatchOpCallback<ArrayList<FatFile>> mOnWatchOpCallbackArrayList = new OnWatchOpCallback<ArrayList<FatFile>>() {
        @Override
        public void onSuccess(ArrayList<FatFile> result) {
            UteLog.e("表盘 listWatchList  onSuccess result  =" + new Gson().toJson(result));
            if (result != null) {
                List<Integer> deviceSupportLanguageDynamicList = new ArrayList<>();
                for (int i = 0; i < result.size(); i++) {
                    FatFile fatFile = result.get(i);
                    String fileName = fatFile.getName();
                    // Files whose names contain STREX are language packs; the rest of the name is
                    // parsed as the code, e.g. STREX5 gives 5, and a non-numeric rest throws
                    // NumberFormatException.
                    if (fileName.contains("STREX")) {
                        String name = fileName.replace("STREX", "");
                        int language = Integer.parseInt(name);
                        deviceSupportLanguageDynamicList.add(language);

                        // A pack for the chosen code is already on the watch, so no download is
                        // needed. For follow-system, the language is set when a pack matches the
                        // phone's system language.
                        if (mLanguageType == language) {
                            isNeedDownload = false;
                            mPresenter.setDeviceLanguage(mLanguageType);
                        }else if (mLanguageType == 0){
                            if (language == LanguageUtils.getInstance().systemLanguageType()){
                                mPresenter.setDeviceLanguage(mLanguageType);
                            }
                        }

                    }
                }
                // Replaces the persisted dynamic list with exactly the packs now on the watch.
                SPDao.getInstance().setDeviceSupportLanguageDynamicList(deviceSupportLanguageDynamicList);
                UteLog.e("保存了 setDeviceSupportLanguageDynamicList =" + new Gson().toJson(deviceSupportLanguageDynamicList));
                // Before downloading, the first STREX file found is deleted and its code
                // remembered; the download starts from onStop of mOnFatFileProgressListener.
                if (isNeedDownload) {
                    for (int i = 0; i < result.size(); i++) {
                        FatFile fatFile = result.get(i);
                        String fileName = fatFile.getName();
                        String filePath = fatFile.getPath();
                        if (fileName.contains("STREX")) {
                            UteLog.e("filePath  =" + filePath);
                            String name = fileName.replace("STREX", "");
                            isDeleteType = Integer.parseInt(name);
                            mPresenter.deleteWatchFaceJl(filePath, mOnFatFileProgressListener);
                            isNeedDelete = true;
                            break;
                        }
                    }
                }

            }
            UteLog.e("isNeedDownload  =" + isNeedDownload + ",isNeedDelete = " + isNeedDelete);
            // No pack was on the watch to delete, so the download starts at once.
            if (isNeedDownload && !isNeedDelete) {
                downloadLanguageFile();
            }
        }

        @Override
        public void onFailed(BaseError error) {
            UteLog.e("表盘 listWatchList  BaseError = " + error.toString());
            // A listing failure goes through mHandler, which shows the sync-fail toast and closes
            // the loading dialog.
            mHandler.sendEmptyMessage(SYNC_FAIL);
        }
    };

    /**
     * Used after a language is set or the list is built; it only refreshes the persisted dynamic
     * list, and a failure is ignored.
     */
    private final OnWatchOpCallback<ArrayList<FatFile>> mOnWatchOpCallbackArrayList2 = new OnWatchOpCallback<ArrayList<FatFile>>() {
        @Override
        public void onSuccess(ArrayList<FatFile> result) {
            UteLog.e("表盘 listWatchList2  onSuccess result  =" + new Gson().toJson(result));
            if (result != null) {
                List<Integer> deviceSupportLanguageDynamicList = new ArrayList<>();
                for (int i = 0; i < result.size(); i++) {
                    FatFile fatFile = result.get(i);
                    String fileName = fatFile.getName();
                    if (fileName.contains("STREX")) {
                        String name = fileName.replace("STREX", "");
                        int language = Integer.parseInt(name);
                        deviceSupportLanguageDynamicList.add(language);
                    }
                }
                SPDao.getInstance().setDeviceSupportLanguageDynamicList(deviceSupportLanguageDynamicList);
                UteLog.e("保存了2 setDeviceSupportLanguageDynamicList =" + new Gson().toJson(deviceSupportLanguageDynamicList));
            }
        }

        @Override
        public void onFailed(BaseError error) {

        }
    };


    /**
     * Progress listener for deleting an old pack; only onStop acts.
     */
    private final OnFatFileProgressListener mOnFatFileProgressListener = new OnFatFileProgressListener() {
        @Override
        public void onStart(String filePath) {
            UteLog.e("同步语言 deleteWatchFile  onStart filePath = " + filePath);
        }

        @Override
        public void onProgress(float progress) {
            UteLog.e("同步语言 deleteWatchFile  onProgress progress = " + progress + ",ThreadId" + Thread.currentThread().getId());
        }

        @Override
        public void onStop(int result) {
            UteLog.e("同步语言 deleteWatchFile  onStop result = " + result);
            // Result 0 is success: the deleted code leaves the dynamic list and the new pack is
            // downloaded. Any other result ends in SYNC_FAIL.
            if (result == 0) {
                List<Integer> deviceSupportLanguageDynamicList = SPDao.getInstance().getDeviceSupportLanguageDynamicList();
                UteLog.e("删除前 = " + new Gson().toJson(deviceSupportLanguageDynamicList));
                if (deviceSupportLanguageDynamicList.contains(isDeleteType)) {
                    // Integer.valueOf makes remove work by value rather than by index; with the
                    // list [3, 5] and isDeleteType 5, the result is [3].
                    deviceSupportLanguageDynamicList.remove(Integer.valueOf(isDeleteType));
                    SPDao.getInstance().setDeviceSupportLanguageDynamicList(deviceSupportLanguageDynamicList);
                }
                UteLog.e("删除后 = " + new Gson().toJson(deviceSupportLanguageDynamicList));
                downloadLanguageFile();
            } else {
                mHandler.sendEmptyMessage(SYNC_FAIL);
            }

        }
    };


    @Override
    public void startWatchFaceRcspAuthResult(int type) {
        mPresenter.queryDeviceSupportLanguage(2);
    }

    /**
     * 获取语言文件
     */
    @Override
    public void getLanguageFileJlResult(boolean isSuccess, LanguageFileJlInfoResult languageFileJlInfoResult) {
        UteLog.i("getLanguageFileJlResult isSuccess =" + isSuccess + ",LanguageFileJlInfoResult = " + new Gson().toJson(languageFileJlInfoResult));
        if (isSuccess) {
            if (languageFileJlInfoResult.getDatas() != null) {
                if (languageFileJlInfoResult.getDatas().size() > 0) {
                    List<LanguageFileJlInfoResult.DatasBean> datas = languageFileJlInfoResult.getDatas();
                    String name1 = "";
                    String[] device_language_all_list = mContext.getResources().getStringArray(R.array.device_language_all_list);
                    UteLog.i("deviceLanguageNameList  =" + device_language_all_list.length);
                    for (int i = 0; i < datas.size(); i++) {
                        int language = datas.get(i).getSerialNumber();
                        if (language < device_language_all_list.length) {
                            name1 = device_language_all_list[language];
                        }
                        BandLanguageInfo bandLanguageInfo1 = new BandLanguageInfo(name1, language, datas.get(i).getFilename(), datas.get(i).getUrl(), datas.get(i).getUrlBg());

                        if (language == SPDao.getInstance().getDeviceLanguageSp()) {
                            bandLanguageInfo1.setSelect(true);
                        }
                        bandLanguageInfoList.add(bandLanguageInfo1);
                    }
                }
            }
        }
        mAdapter.notifyData(bandLanguageInfoList);
    }


    /**
     * Resolves the downloaded file in the app's external files watchface directory, creating the
     * directory if needed, and uploads it with mCallback reporting progress.
     */
    private void uploadDeviceLanguage(String fileName) {
        RequestDownLoad bean = new RequestDownLoad();
        bean.setPath(MyApplication.getContext().getExternalFilesDir(null) + "/watchface/");
        bean.setFileName(fileName);
        WatchFaceFile watchFaceFile = new WatchFaceFile();
        String path = bean.getPath();
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        File file1 = new File(path, bean.getFileName());
        UteLog.e("file =" + file1);
        watchFaceFile.setFile(file1);
        mPresenter.uploadDeviceLanguage(watchFaceFile, mCallback);
    }

    /**
     * Last percentage shown in the dialog; mHandler skips repeats so the dialog is not updated for
     * every chunk.
     */
    private int mLastPercent = 0;
    private FileService.Callback mCallback = new FileService.Callback() {
        @Override
        public void onProgress(int p, int e) {
            // e is the total and must be positive to divide; the integer percent of p=512, e=2048
            // is 25.
            if (e > 0) {
                int percent = p * 100 / e;
                // Progress is posted to the main-looper handler so the dialog is only touched on
                // the main thread.
                Message message = new Message();
                message.what = SYNCING_MSG;
                message.arg1 = percent;
                mHandler.sendMessage(message);
            }
        }

        @Override
        public void onCompleted() {

            // SYNC_SUCCESS makes the handler set mLanguageType on the watch, which finishes the
            // change.
            mHandler.sendEmptyMessage(SYNC_SUCCESS);
        }

        @Override
        public void onFail(int code, Throwable throwable) {
            Message message = new Message();
            message.what = SYNC_FAIL;
            // The code is carried in arg1, but the handler shows the same toast whatever its
            // value.
            message.arg1 = code;
            mHandler.sendMessage(message);
        }
    };

    /**
     * One dialog builder, created lazily by showLoading and reused for the whole download and
     * upload.
     */
    private CustomCardProgressDialog.Builder mGetAccountBalanceDialog;

    @Override
    public void dismissLoading() {
        if (mGetAccountBalanceDialog != null) mGetAccountBalanceDialog.dismissDialog();
    }

    @Override
    public void showLoading() {
        if (isActivityResume) {//仅在Activity显示时弹出
            if (mGetAccountBalanceDialog == null) {
                mGetAccountBalanceDialog = new CustomCardProgressDialog.Builder(this);
            }
            if (!mGetAccountBalanceDialog.isShowing()) {
                mGetAccountBalanceDialog.create().show();
                // The message is cleared each time the dialog opens, so an old percentage is not
                // shown.
                mGetAccountBalanceDialog.setMessage("");
            }
        }
    }

    /**
     * Message codes for mHandler: 1 progress, 2 success, 3 failure.
     */
    private final int SYNCING_MSG = 1;
    private final int SYNC_SUCCESS = SYNCING_MSG + 1;
    private final int SYNC_FAIL = SYNC_SUCCESS + 1;
    @SuppressLint("HandlerLeak")
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SYNCING_MSG:
                    int progress = msg.arg1;
                    if (mLastPercent != progress) {
                        mLastPercent = progress;
                        setDialogProgress(progress);
                    }
                    break;
                case SYNC_SUCCESS:
                    // After a successful upload, the language is set; setDeviceLanguageResult then
                    // moves the selection mark.
                    mPresenter.setDeviceLanguage(mLanguageType);
                    dismissLoading();
                    break;
                case SYNC_FAIL:
                    ToastUtils.showShort(DeviceLanguageActivity.this, StringUtil.getInstance().getStringResources(R.string.sync_fail));
                    dismissLoading();
                    break;

            }
        }
    };

    private void setDialogProgress(int progress) {
        if (mGetAccountBalanceDialog != null) {
            mGetAccountBalanceDialog.setMessage(progress + "%");
        }
    }

    /**
     * Downloads the pack described by the entry at mPosition into the watchface directory; the
     * result arrives in downLoadResult. Off the language-pack platform nothing is requested.
     */
    private void downloadLanguageFile() {
        RequestDownLoad bean = new RequestDownLoad();
        bean.setPath(MyApplication.getContext().getExternalFilesDir(null) + "/watchface/");
        if (DevicePlatform.getInstance().isJLPlatformLanguagePack()) {
            bean.setUrl(bandLanguageInfoList.get(mPosition).getUrl());
            bean.setUrlBg(bandLanguageInfoList.get(mPosition).getUrlBg());
            bean.setFileName(bandLanguageInfoList.get(mPosition).getFileName());
            mPresenter.downLoadFile(bean);
        }
    }

    @Override
    public void downLoadResult(int code, RequestDownLoad requestDownLoad) {
        UteLog.e("downLoadResult 下载结果 = " + code + ",RequestDownLoad = " + new Gson().toJson(requestDownLoad));
        // Code -1 is a failed download and ends in SYNC_FAIL; any other code uploads the file
        // named in the result.
        if (-1 == code) {
            Utils.showToast(DeviceLanguageActivity.this, StringUtil.getInstance().getStringResources(R.string.download_error));
            mHandler.sendEmptyMessage(SYNC_FAIL);
        } else {
            uploadDeviceLanguage(requestDownLoad.getFileName());
        }
    }
}
