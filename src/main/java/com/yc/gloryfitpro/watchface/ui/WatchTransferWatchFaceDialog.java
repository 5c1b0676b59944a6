/*
 * Shows a dialog that downloads one watch face file and transfers it to a connected watch,
 * reporting progress on its sync button. A sync click checks network and BLE state, may first
 * delete the watch faces the user selected when the watch is full, then asks the presenter to
 * download. downLoadResult then calls syncWatch, which uploads the file through the presenter with
 * mCallback. Upload callbacks become messages on a main-thread Handler that updates the button and
 * progress bar and dismisses the dialog about one second after success or failure. BLE state comes
 * from a shared AppCommonViewModel observed against the dialog's own LifecycleRegistry.
 */
package com.yc.gloryfitpro.watchface.ui;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.jieli.jl_fatfs.interfaces.OnFatFileProgressListener;
import com.umeng.analytics.MobclickAgent;
import com.yc.gloryfitpro.MyApplication;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.common.livedata.AppCommonViewModel;
import com.yc.gloryfitpro.common.viewmodel.ShareViewModelProvider;
import com.yc.gloryfitpro.config.DevicePlatform;
import com.yc.gloryfitpro.dao.bean.DeviceWatchFaceDao;
import com.yc.gloryfitpro.databinding.DialogPicUpgradeBinding;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.utils.BitmapUtil;
import com.yc.gloryfitpro.utils.DensityUtil;
import com.yc.gloryfitpro.utils.NetworkUtils;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.utils.Utils;
import com.yc.gloryfitpro.utils.recycleview.MarginDecoration;
import com.yc.gloryfitpro.watchface.bean.RequestDownLoad;
import com.yc.gloryfitpro.watchface.bean.WatchFaceInfoBean;
import com.yc.gloryfitpro.watchface.model.WatchFaceModelImpl;
import com.yc.gloryfitpro.watchface.presenter.WatchFacePresenter;
import com.yc.gloryfitpro.watchface.util.WatchFaceTypeMode;
import com.yc.gloryfitpro.watchface.view.WatchFaceView;
import com.yc.nadalsdk.listener.FileService;
import com.yc.nadalsdk.watchface.bean.ApplyWatchFace;
import com.yc.nadalsdk.watchface.bean.WatchFaceFile;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The dialog acts as its own LifecycleOwner so LiveData observers follow its start and stop, and
 * as the WatchFaceView the presenter reports download results to.
 */
public class WatchTransferWatchFaceDialog extends BaseWatchFaceDialog<DialogPicUpgradeBinding, WatchFacePresenter> implements LifecycleOwner, WatchFaceView {

    private Activity mActivity;
    private WatchFaceInfoBean watchFaceInfoDao;
    /**
     * When true and a face list is given, the dialog runs in replace mode: the user must pick
     * existing faces to delete before the new one is synced.
     */
    private boolean isUpperLimit=false;
    private OnUpgradeStateValue onUpgradeStateValue;
    AppCommonViewModel appCommonViewModel;
    private RequestDownLoad mRequestDownLoad;
    /**
     * Latest upload percentage, computed as current * 100 / total in onProgress.
     */
    private int mPercent = 0;
    /**
     * Percentage last drawn on screen; it starts at 0, so a first progress message of 0 only
     * changes the text colour and leaves bar and label alone.
     */
    private int mLastPercent = 0;
    /**
     * Message codes for mHandler: progress, upload finished, upload failed.
     */
    private final int SYNCING_MSG = 1;
    private final int SYNC_SUCCESS = 2;
    private final int SYNC_FAIL = 3;
    private List<WatchFaceInfoBean> mWatchFaceInfoDaoList;
    private LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);

    /**
     * Single-face mode: isUpperLimit stays false and no list is kept, so initView shows the
     * preview image.
     */
    public WatchTransferWatchFaceDialog(Activity activity, WatchFaceInfoBean watchFaceInfoDao, OnUpgradeStateValue onUpgradeStateValue) {
        super(activity, R.style.ActionSheetDialogStyle);
        this.mActivity = activity;
        this.watchFaceInfoDao = watchFaceInfoDao;
        this.onUpgradeStateValue = onUpgradeStateValue;
    }
    /**
     * Replace mode: the list feeds the horizontal picker, and each entry whose getSelect() is true
     * is deleted from the watch on sync.
     */
    public WatchTransferWatchFaceDialog(Activity activity, WatchFaceInfoBean watchFaceInfoDao, boolean isUpperLimit, List<WatchFaceInfoBean> watchFaceInfoDaoList, OnUpgradeStateValue onUpgradeStateValue) {
        super(activity, R.style.ActionSheetDialogStyle);
        this.mActivity = activity;
        this.watchFaceInfoDao = watchFaceInfoDao;
        this.onUpgradeStateValue = onUpgradeStateValue;
        this.isUpperLimit=isUpperLimit;
        this.mWatchFaceInfoDaoList=watchFaceInfoDaoList;
    }
    @Override
    public Lifecycle getLifecycle() {
        // The same LifecycleRegistry is returned on every call; it follows onStart and onStop.
        // The observer in initAppCommonViewModel is tied to that returned object.
        return mLifecycleRegistry;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A LifecycleRegistry cannot leave DESTROYED, and LiveData drops its observers at that
        // state, so after a stop a new registry is made and the BLE observer is added again.
        if (mLifecycleRegistry.getCurrentState() == Lifecycle.State.DESTROYED) {
            mLifecycleRegistry = new LifecycleRegistry(this);
            initAppCommonViewModel();
        }
        // Moving to RESUMED makes the LiveData observer active, so it receives the current BLE
        // state.
        mLifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED);
    }

    @Override
    protected void onStop() {
        // Marking DESTROYED on stop detaches the observer so BLE changes no longer touch the
        // hidden dialog's views.
        mLifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
        super.onStop();
    }

    @Override
    public void init() {
        Window dialogWindow = this.getWindow();
        // The window is centred and stretched to full width.
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);

        this.setCanceledOnTouchOutside(true);
        // Both ids are routed to onClick.
        this.addClickListener(new int[]{R.id.txtSync, R.id.iv_dialog_close});
        // The observer must exist before initView so isConnected can read the shared state.
        initAppCommonViewModel();
        initView();
    }

    @Override
    public WatchFacePresenter getPresenter() {
        // Each call builds a fresh presenter with its own model, wired to this dialog as the view.
        return new WatchFacePresenter(new WatchFaceModelImpl(),this);
    }

    /**
     * 初始化AppCommonViewModel的数据
     */
    private void initAppCommonViewModel() {
        // The view model comes from a shared provider, so the BLE state matches other screens
        // using the same provider.
        appCommonViewModel = ShareViewModelProvider.get(this, AppCommonViewModel.class);
        appCommonViewModel.bleConnectState.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer bleConnectState) {
                UteLog.d("WatchTransferWatchFaceDialog 得到BLE连接状态 "+bleConnectState);
                // A null value means no state has been posted yet, so the label is left as it is.
                if(bleConnectState==null){
                    return;
                }
                // Only codes 0, 2 and 3 change the label; any other value is logged and ignored.
                if (bleConnectState == 0) {
                    //断开连接
                    UteLog.i("表盘对话框收到断开连接");
                    binding.txtSync.setText(StringUtil.getInstance().getStringResources(R.string.ble_had_disconnected));
                }
                //连接成功
                else if (bleConnectState == 2) {
                    UteLog.i("表盘对话框收到连接成功");
                    // Only the connected state re-enables the button and fills the progress bar,
                    // so the full bar serves as the button background.
                    binding.txtSync.setText(StringUtil.getInstance().getStringResources(R.string.sync_watch_face));
                    binding.txtSync.setClickable(true);
                    binding.progressBar.setProgress(100);
                    binding.txtSync.setTextColor(mActivity.getResources().getColor(R.color.color_22));
                } else if (bleConnectState == 3) {
                    //蓝牙未打开
                    UteLog.i("表盘对话框收到断开连接");
                    binding.txtSync.setText(StringUtil.getInstance().getStringResources(R.string.bluetooth_not_open));
                }
            }
        });
    }

    /**
     * BLE是否已经连接？
     */
    protected boolean isConnected() {
        // Returns true only when the shared state holds exactly 2, the same code the observer
        // treats as connected; a missing view model or value counts as not connected.
        if (appCommonViewModel != null && appCommonViewModel.bleConnectState.getValue() != null) {
            if (appCommonViewModel.bleConnectState.getValue() == 2) {
                return true;
            }
        }
        return false;
    }

    private void initView() {
        // Replace mode needs both the flag and a non-null list; otherwise the single-face layout
        // is used.
        if(isUpperLimit&&mWatchFaceInfoDaoList!=null){
            binding.mRecyclerView.setVisibility(View.VISIBLE);
            binding.ivDialogClose.setVisibility(View.VISIBLE);
            binding.ivPic.setVisibility(View.GONE);
            WatchFaceUpperLimitRecyclerAdapter watchFaceUpperLimitRecyclerAdapter=new WatchFaceUpperLimitRecyclerAdapter(mWatchFaceInfoDaoList);
            // The margin decoration is given 0 dp.
            binding.mRecyclerView.addItemDecoration(new MarginDecoration(DensityUtil.dp2px(getContext(), 0)));
            final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            binding.mRecyclerView.setLayoutManager(linearLayoutManager);
            binding.mRecyclerView.setAdapter(watchFaceUpperLimitRecyclerAdapter);
            binding.txtTitle.setText(StringUtil.getInstance().getStringResources(R.string.watch_face_upper_limit));
            binding.tvWatchFaceDownloadNumber.setText(StringUtil.getInstance().getStringResources(R.string.select_watch_face_for_replace));
            binding.tvWatchFaceDownloadNumber.setTextColor(mActivity.getResources().getColor(R.color.color_22));
            binding.tvWatchFaceDownloadNumber.setTextSize(16);
        }else{
            binding.mRecyclerView.setVisibility(View.GONE);
            binding.ivDialogClose.setVisibility(View.GONE);
            binding.txtTitle.setText(watchFaceInfoDao.getTitle());
            // Size and count are shown rounded down: a capacity of "2048" gives 2, and a download
            // count of "2500" gives 2500 / 1000 + 1 = 3. Both strings must be plain integers, or
            // parseInt throws NumberFormatException.
            String downloadNumber = String.format(StringUtil.getInstance().getStringResources(R.string.watch_face_download_number), Integer.parseInt(watchFaceInfoDao.getCapacity()) / 1024, (Integer.parseInt(watchFaceInfoDao.getDownload_num()) / 1000 + 1));
            binding.tvWatchFaceDownloadNumber.setText(downloadNumber);
            binding.tvWatchFaceDownloadNumber.setTextColor(mActivity.getResources().getColor(R.color.litterGray));
            binding.tvWatchFaceDownloadNumber.setTextSize(12);
            // The preview is loaded only when a network is available; otherwise the image view
            // keeps its current content.
            if(NetworkUtils.getInstance().isNetworkAvailable()){
                BitmapUtil.loadBitmap(getContext() , watchFaceInfoDao.getPreview() , binding.ivPic);
            }
            binding.ivPic.setOval(false);
        }
        // The button is clickable only if its label already reads the sync text; otherwise it
        // waits for the connected state from the observer to enable it.
        if(binding.txtSync.getText().toString().equals(StringUtil.getInstance().getStringResources(R.string.sync_watch_face))){
            binding.txtSync.setClickable(true);
        }else {
            binding.txtSync.setClickable(false);
        }
    }

    public void dismissThisDialog(int delayTime) {
        // Dismissing while the owning activity is being destroyed is skipped, so the dialog is
        // left as it is.
        if(BitmapUtil.isActivityDestroy(mActivity)) {
            return;
        }
        dismiss();
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.txtSync) {
            MobclickAgent.onEvent(mActivity,"txtSyncWatch");
            //判断网络
            if (!NetworkUtils.getInstance().isNetworkAvailable()) {
                Utils.showToast(mActivity, StringUtil.getInstance().getStringResources(R.string.download_error));
                return;
            }
            //判断当前的bluetooth state
            if (!isConnected()) {
                Utils.showToast(mActivity, StringUtil.getInstance().getStringResources(R.string.ble_unconnected_device));
                return;
            }
            //只是屏幕已经到达上限，需要删除后，再同步、
            if(isUpperLimit&&mWatchFaceInfoDaoList!=null){
                //判断选择一个 删除
                boolean isSelect=false;
                // Each selected face is removed from the watch and then from the local database by
                // its BLE id, so several selections cause several deletions.
                for (WatchFaceInfoBean watchFaceInfoDao : mWatchFaceInfoDaoList) {
                    if(watchFaceInfoDao.getSelect()){
                        isSelect=true;
                        String id=watchFaceInfoDao.getBleID();
                        DeviceWatchFaceDao deviceWatchFaceDao=mPresenter.queryDeviceWatchFaceDao(id);
                        UteLog.d("deleteWatchFace  DeviceWatchFaceDao ="+(new Gson().toJson(deviceWatchFaceDao)));
                        // The record fetched for that id must be non-null, since deleteWatchFace
                        // calls its getters directly.
                        deleteWatchFace(deviceWatchFaceDao);
                        //删除数据库底下的，根据ID，
                        mPresenter.deleteWatchInfoDao(id);
                    }
                }
                // With nothing selected, nothing was deleted and the sync is refused.
                if (!isSelect) {
                    Utils.showToast(mActivity, StringUtil.getInstance().getStringResources(R.string.select_watch_face_for_replace2));
                    return;
                }
                // The close icon is hidden so replace mode cannot be closed once syncing starts.
                binding.ivDialogClose.setVisibility(View.GONE);
            }

            // This label is what doFinish checks to block closing during the download.
            binding.txtSync.setText(StringUtil.getInstance().getStringResources(R.string.be_downloading));
            // Outside touches no longer cancel the dialog while the transfer runs.
            setCanceledOnTouchOutside(false);
            mRequestDownLoad = new RequestDownLoad();
            // Files go under the app's external files directory in a watchface subfolder;
            // syncWatch rebuilds the same path to find the file.
            mRequestDownLoad.setPath(MyApplication.getContext().getExternalFilesDir(null) + "/watchface/");
            if (DevicePlatform.getInstance().isJLPlatform()) {
                String url = watchFaceInfoDao.getResource();
                // On the JL platform the file keeps the last URL segment, e.g. a resource ending
                // in /faces/f01.zip is saved as f01.zip; other platforms use the title plus
                // ".bin".
                String fileName = url.substring(url.lastIndexOf("/") + 1);
                mRequestDownLoad.setFileName(fileName);
            } else {
                mRequestDownLoad.setFileName(watchFaceInfoDao.getTitle() + ".bin");
            }
            mRequestDownLoad.setUrl(watchFaceInfoDao.getResource());
            mRequestDownLoad.setUrlBg(watchFaceInfoDao.getResourceBg());
            mPresenter.downLoadFile(mRequestDownLoad);
            // The button is disabled only after the request is sent. It is enabled again by a
            // reconnect, a failed download, or after success.
            binding.txtSync.setClickable(false);
        } else if (view.getId() == R.id.iv_dialog_close) {
            // The close icon follows the same guarded path as the back key.
            doFinish();
        }
    }

    private FileService.Callback mCallback = new FileService.Callback() {

        @Override
        public void onProgress(int current, int total) {
            // Reports with a total of 0 are dropped to avoid dividing by zero; integer division
            // gives 512 of 2048 as 25.
            if (total > 0) {
                mPercent = current * 100 / total;
                // Callbacks may arrive off the UI thread, so values are passed as Message fields
                // to the main-looper Handler instead of touching views here.
                Message message = new Message();
                message.what = SYNCING_MSG;
                message.arg1 = mPercent;
                mHandler.sendMessage(message);
            }
        }

        @Override
        public void onCompleted() {
            UteLog.e("Sync Success ,Thread =" + Thread.currentThread().getId());
            mHandler.sendEmptyMessage(SYNC_SUCCESS);
        }

        @Override
        public void onFail(int errorCode, Throwable throwable) {
            // The error code goes in arg1 so the handler can pick which toast to show.
            UteLog.e("onFail code =" + errorCode + ",throwable =" + throwable.getMessage()
                + ",Thread =" + Thread.currentThread().getId());
            Message message = new Message();
            message.what = SYNC_FAIL;
            message.arg1 = errorCode;
            mHandler.sendMessage(message);
        }


    };

    /**
     * Bound to the main looper, so every view update from the upload callbacks runs on the UI
     * thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SYNCING_MSG:
                    int percent = msg.arg1;
                    UteLog.e(" 同步表盘对话框 percent =" + percent);
                    if (percent == 0) {
                        binding.txtSync.setTextColor( mActivity.getResources().getColor(R.color.white));
                    }
                    // Repeated values are skipped so the label and bar are redrawn only when the
                    // percentage changes.
                    if (mLastPercent != percent) {
                        binding.progressBar.setProgress(percent);
                        binding.txtSync.setText(StringUtil.getInstance().getStringResources(R.string.data_syncing) + " " + percent + "%");
                        mLastPercent = percent;
                    }
                    break;
                case SYNC_SUCCESS:
                    // The listener is told of success before the dialog closes.
                    onUpgradeStateValue.onCompelete();
                    binding.txtSync.setTextColor( mActivity.getResources().getColor(R.color.white));
                    binding.txtSync.setText(StringUtil.getInstance().getStringResources(R.string.sync_finish));
                    // After one second on the main thread the button is re-enabled and the dialog
                    // dismissed.
                    Flowable.timer(1 , TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                        binding.txtSync.setClickable(true);
                        dismissThisDialog(1);
                    });
                    break;
                case SYNC_FAIL:
                    // Error code 140004 shows the upper-limit message; every other code shows the
                    // generic sync failure.
                    if(msg.arg1==140004){
                        Utils.showToast(mActivity, StringUtil.getInstance().getStringResources(R.string.watch_face_upper_limit));
                    }else {
                        Utils.showToast(mActivity, StringUtil.getInstance().getStringResources(R.string.sync_fail));
                    }
                    binding.txtSync.setTextColor( mActivity.getResources().getColor(R.color.white));
                    // Putting back the sync label lets doFinish close the dialog again.
                    binding.txtSync.setText(StringUtil.getInstance().getStringResources(R.string.sync_watch_face));
                    Flowable.timer(1 , TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                            dismissThisDialog(1);}
                    );
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Needs mRequestDownLoad from onClick; it rebuilds the downloaded file's location from the
     * same path and file name and hands it to the presenter together with mCallback.
     */
    private void syncWatch() {
        UteLog.i("下载完成，开始处理数据");
        binding.txtSync.setText(StringUtil.getInstance().getStringResources(R.string.prepare_data));
        WatchFaceFile watchFaceFile = new WatchFaceFile();
        String path = mRequestDownLoad.getPath();
        File filePath = new File(path);
        // The directory is created if absent so the path is valid, though the file itself is
        // expected to exist from the download.
        if (!filePath.exists()) {
            filePath.mkdirs();
        }
        File file;
        file = new File(path, mRequestDownLoad.getFileName());
        UteLog.e("file =" + file);
        watchFaceFile.setFile(file);
        UteLog.e("watchFaceFile =" + new Gson().toJson(watchFaceFile));
        mPresenter.uploadWatchFace(watchFaceFile, mCallback);
    }

    @Override
    public void downLoadResult(int result) {
        UteLog.i("WatchTransferDialog downLoadResult state =" + result);
        // Only -1 is treated as failure; any other result proceeds to the upload.
        if (-1 == result) {
            Utils.showToast(mActivity, StringUtil.getInstance().getStringResources(R.string.download_error));
            // Putting back the sync label and making the button clickable lets the user retry.
            binding.txtSync.setText(StringUtil.getInstance().getStringResources(R.string.sync_watch_face));
            binding.txtSync.setClickable(true);
        } else {
            this.syncWatch();
        }
    }

    @Override
    public void onBackPressed() {
        doFinish();
    }

    private void doFinish(){
        // Closing is refused during the upload (the label starts with the syncing text and ends in
        // a percentage, so contains is used), during a download while a network is available, and
        // while data is being prepared; each case shows a toast instead.
        if(binding.txtSync.getText().toString().contains(StringUtil.getInstance().getStringResources(R.string.data_syncing))){
            Utils.showToast(mActivity, StringUtil.getInstance().getStringResources(R.string.data_syncing));
        }else if(binding.txtSync.getText().toString().equals(StringUtil.getInstance().getStringResources(R.string.be_downloading)) && NetworkUtils.getInstance().isNetworkAvailable()){
            Utils.showToast(mActivity, binding.txtSync.getText().toString());
        }else if(binding.txtSync.getText().toString().equals(StringUtil.getInstance().getStringResources(R.string.prepare_data))){
            Utils.showToast(mActivity, StringUtil.getInstance().getStringResources(R.string.prepare_data));
        }else {
            dismissThisDialog(0);
        }
    }
    /**
     * Notified once the watch reports the upload completed.
     */
    public interface OnUpgradeStateValue {
        void onCompelete();
    }

    /**
     * Callbacks for JL-platform deletion only log; the sync continues without waiting for them.
     */
    private final OnFatFileProgressListener mOnFatFileProgressListener = new OnFatFileProgressListener() {
        @Override
        public void onStart(String filePath) {
            UteLog.e("表盘 deleteWatchFile  onStart filePath = " + filePath);
        }

        @Override
        public void onProgress(float progress) {
            UteLog.e("表盘 deleteWatchFile  onProgress progress = " + progress);
        }

        @Override
        public void onStop(int errCode) {
            UteLog.e("表盘 deleteWatchFile  onStop result = " + errCode);
        }
    };

    private void deleteWatchFace(DeviceWatchFaceDao deviceWatchFaceDao) {
        // JL devices delete by the file path stored for the face; other devices send a request
        // only when WatchFaceTypeMode.watchFaceMode accepts mode 4 for the face's type.
        if (DevicePlatform.getInstance().isJLPlatform()) {
            mPresenter.deleteWatchFaceJl(deviceWatchFaceDao.getWatchPath(), mOnFatFileProgressListener);
        } else {
            //判断表盘控制模式
            if (WatchFaceTypeMode.watchFaceMode(4, deviceWatchFaceDao.getType())) {
                ApplyWatchFace applyWatchFace = new ApplyWatchFace();
                applyWatchFace.setId(deviceWatchFaceDao.getId());
                applyWatchFace.setVersion(deviceWatchFaceDao.getVersion());
                // The request carries the stored id and version with operate set to 2.
                applyWatchFace.setOperate(2);
                mPresenter.applyWatchFace(applyWatchFace);
            }
        }
    }

}
