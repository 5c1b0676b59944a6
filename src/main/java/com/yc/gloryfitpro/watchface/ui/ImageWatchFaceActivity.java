/*
 * Keeps three copies of the photo face in step: the watch's background list fetched through the
 * presenter, a stored copy in SPDao, and PNG files in the app's imageWatchFace folder. A sync or
 * delete builds a new list, holds it in mTempImageWatchFace and sends a config. The list is
 * written to SPDao only after success: at once when the watch needs no file, or after the upload
 * completes. isWaitFileRequired lets only one SingleFileRequired event start an upload per sync.
 * Progress, success and failure all go through mHandler on the main thread, which also restores
 * the sync button.
 */
package com.yc.gloryfitpro.watchface.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.yc.gloryfitpro.MyApplication;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.bean.aiwatch.AIWatchHistoryInfo;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.dao.bean.WatchFaceParamsDao;
import com.yc.gloryfitpro.databinding.ActivityImageWatchFaceBinding;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.ui.activity.base.BaseActivity;
import com.yc.gloryfitpro.ui.dialog.ShowAlphaDialog;
import com.yc.gloryfitpro.utils.BitmapUtil;
import com.yc.gloryfitpro.utils.GetBitmapFromFile;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.utils.Utils;
import com.yc.gloryfitpro.watchface.bean.ImageWatchFaceBean;
import com.yc.gloryfitpro.watchface.bean.ImageWatchFaceResult;
import com.yc.gloryfitpro.watchface.bean.LocalImageWatchFaceInfo;
import com.yc.gloryfitpro.watchface.bean.WidgetPositionBean;
import com.yc.gloryfitpro.watchface.model.WatchFaceModelImpl;
import com.yc.gloryfitpro.watchface.presenter.WatchFacePresenter;
import com.yc.gloryfitpro.watchface.view.WatchFaceView;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.listener.FileService;
import com.yc.nadalsdk.watchface.bean.ImageWatchFace;
import com.yc.nadalsdk.watchface.bean.ImageWatchFaceConfig;
import com.yc.nadalsdk.watchface.bean.SingleFileRequired;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Photo watch face screen of the JX platform: the backgrounds stored on the watch, the widget
 * positions of the project's default face, a new background from the album or from an AI watch
 * history entry ("ai_watch_history_key"), and the sync. A sync sends the background list to the
 * watch (the current one last); the watch then asks for each file it lacks by index
 * (SingleFileRequired), and that file is uploaded.
 */
public class ImageWatchFaceActivity extends BaseActivity<ActivityImageWatchFaceBinding, WatchFacePresenter> implements WatchFaceView {
    public static final String AI_WATCH_HISTORY_KEY = "ai_watch_history_key";
    /**
     * Request code for the album pick. The crop result comes back under the crop library's own
     * code.
     */
    private final int IMAGE_REQUEST_CODE = 0;

    /**
     * What codes for mHandler. For SYNCING_MSG and SYNC_FAIL, arg1 carries the percent or the
     * failure code.
     */
    private final int SYNCING_MSG = 1;
    private final int SYNC_SUCCESS = 2;
    private final int SYNC_FAIL = 3;

    private WatchFaceParamsDao mWatchFaceParamsDao;
    private MyImageWatchFaceRecyclerAdapter mMyImageWatchFaceAdapter;
    private ImageWatchFacePositionRecyclerAdapter mPositionAdapter;

    /** 背景图保存的文件夹，与 WatchFacePresenter.getMyLocalImageWatchFace 读取的一致 */
    private String mImageWatchFaceBgPath;
    /** 待同步的背景名称：新选的图片或点选的已有背景 */
    private String mSyncBgName = "";
    /**
     * Widget position sent with every config. It changes only locally until the next sync or
     * delete.
     */
    private int mPositionIndex = 1;
    /** 已发给手表、等上传完成后才保存的背景列表 */
    private ImageWatchFace mTempImageWatchFace;
    /** 发出设置后，手表请求文件时才上传 */
    private boolean isWaitFileRequired = false;

    @Override
    public void init() {
        addClickListener(R.id.back, R.id.tv_edit, R.id.tv_select_bg, R.id.tv_sync_watch_face);
        mImageWatchFaceBgPath = MyApplication.getContext().getExternalFilesDir(null) + "/imageWatchFace";
        File folder = new File(mImageWatchFaceBgPath);
        // The folder must exist before setNewBg opens a FileOutputStream in it.
        if (!folder.exists()) {
            folder.mkdirs();
        }

        // Screen type, size and corner from this object drive the preview shape, the crop size and
        // the saved background's shape.
        mWatchFaceParamsDao = mPresenter.queryWatchFaceParamsDao();
        // 屏幕类型 0 为圆屏
        if (mWatchFaceParamsDao.getScreenType() == 0) {
            binding.rivImageWatchFacePreview.setOval(true);
        } else {
            binding.rivImageWatchFacePreview.setOval(false);
            binding.rivImageWatchFacePreview.setCornerRadius(mWatchFaceParamsDao.getScreenCorner());
        }
        // Clickable doubles as the "no sync running" flag. prepareSyncWatch clears it, and
        // setImageWatchFaceResult reads it to tell a sync from a delete.
        binding.tvSyncWatchFace.setClickable(true);

        mMyImageWatchFaceAdapter = new MyImageWatchFaceRecyclerAdapter();
        binding.rvMyImageWatchFace.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvMyImageWatchFace.setAdapter(mMyImageWatchFaceAdapter);
        mMyImageWatchFaceAdapter.setOnclickItemListener(new MyImageWatchFaceRecyclerAdapter.OnClickItemListener() {
            @Override
            public void OnClickDelete(LocalImageWatchFaceInfo info) {
                deleteImageWatchFaceBg(info);
            }

            @Override
            public boolean isBleConnected() {
                // Item actions in the list are refused with dialog 1 while the watch is
                // disconnected.
                if (!isConnected()) {
                    ShowAlphaDialog.show(1, ImageWatchFaceActivity.this);
                    return false;
                }
                return true;
            }

            @Override
            public void onClickItem(LocalImageWatchFaceInfo info) {
                // Choosing a stored background only marks it for the next sync. Nothing is sent
                // yet.
                mSyncBgName = info.getName();
                showPreview(info.getBitmap());
            }
        });

        mPositionAdapter = new ImageWatchFacePositionRecyclerAdapter();
        binding.rvWidgetPosition.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvWidgetPosition.setAdapter(mPositionAdapter);
        mPositionAdapter.setOnclickItemListener(widgetPositionBean -> {
            // The position is kept locally and goes to the watch in the next config.
            mPositionIndex = widgetPositionBean.getWidgetPosition();
            BitmapUtil.loadBitmap(mContext, widgetPositionBean.getDefaultWidget(), binding.ivWatchFaceWidget);
            return true;
        });

        ImageWatchFace imageWatchFace = SPDao.getInstance().getImageWatchFaceSp();
        // 位置 0 按位置 1 处理
        mPositionIndex = imageWatchFace.getPositionIndex() == 0 ? 1 : imageWatchFace.getPositionIndex();
        showMyImageWatchFace(imageWatchFace);

        ImageWatchFaceResult result = SPDao.getInstance().getImageWatchFaceResultSp();
        // A cached result with a positive flag and at least one entry is shown directly. Otherwise
        // the presenter is asked, and its answer arrives in getImageWatchFaceDefaultBgResult.
        if (result.getFlag() > 0 && result.getList() != null && result.getList().size() > 0) {
            showWidgetPositions(result);
        } else {
            mPresenter.getImageWatchFaceDefaultBg();
        }
        if (isConnected()) {
            // The stored list shown above is replaced once the watch's list arrives in
            // getImageWatchFaceResult.
            mPresenter.getImageWatchFace();
        }

        // AI 表盘历史或智能体生成的图片，作为新的背景
        String history = getIntent().getStringExtra(AI_WATCH_HISTORY_KEY);
        if (!TextUtils.isEmpty(history)) {
            try {
                // A parse or decode failure is caught and logged, and the screen opens with no new
                // background.
                AIWatchHistoryInfo info = new Gson().fromJson(history, AIWatchHistoryInfo.class);
                File file = new File(info.getFilePath(), info.getFileName());
                if (file.exists()) {
                    // Decoded to the watch's width and height.
                    Bitmap bitmap = GetBitmapFromFile.getBitmapFromFile(file, mWatchFaceParamsDao.getWidth(), mWatchFaceParamsDao.getHeight(), mContext);
                    // Saves the file and marks it for sync. Sending still needs the sync button.
                    setNewBg(bitmap);
                }
            } catch (Exception e) {
                UteLog.e("ai_watch_history_key 解析失败 " + e.getMessage());
            }
        }
    }

    @Override
    public WatchFacePresenter getPresenter() {
        return new WatchFacePresenter(new WatchFaceModelImpl(), this);
    }

    @Override
    protected boolean registerEventBus() {
        return true;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            doFinish();
        } else if (id == R.id.tv_edit) {
            boolean edit = !mMyImageWatchFaceAdapter.getEdit();
            // While editing, the label switches to the complete text.
            mMyImageWatchFaceAdapter.setEdit(edit);
            binding.tvEdit.setText(getString(edit ? R.string.state_complete : R.string.edit));
        } else if (id == R.id.tv_select_bg) {
            Intent intent = new Intent(Intent.ACTION_PICK, null);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            // The picked image comes back in onActivityResult under IMAGE_REQUEST_CODE and goes on
            // to cropping.
            startActivityForResult(intent, IMAGE_REQUEST_CODE);
        } else if (id == R.id.tv_sync_watch_face) {
            if (isConnected()) {
                // A sync starts only while connected. Otherwise dialog 1 is shown.
                prepareSyncWatch();
            } else {
                ShowAlphaDialog.show(1, this);
            }
        }
    }

    private void showPreview(Bitmap bitmap) {
        // A null bitmap keeps the previous preview.
        if (bitmap != null) {
            binding.rivImageWatchFacePreview.setImageBitmap(bitmap);
        }
    }

    private void showMyImageWatchFace(ImageWatchFace imageWatchFace) {
        List<ImageWatchFace.ImageInfo> list = imageWatchFace.getImageInfoList();
        if (list == null) {
            list = new ArrayList<>();
        }
        // The presenter pairs the watch's names with bitmaps from the background folder.
        List<LocalImageWatchFaceInfo> infos = mPresenter.getMyLocalImageWatchFace(list);
        mMyImageWatchFaceAdapter.notifyData(infos, mWatchFaceParamsDao);
        // 最后一个为当前背景
        if (!infos.isEmpty() && TextUtils.isEmpty(mSyncBgName)) {
            LocalImageWatchFaceInfo current = infos.get(infos.size() - 1);
            mSyncBgName = current.getName();
            showPreview(current.getBitmap());
        }
    }

    private void showWidgetPositions(ImageWatchFaceResult result) {
        // Only the first project entry is used. Both callers first check that the list is not
        // empty.
        ImageWatchFaceBean bean = result.getList().get(0);
        List<WidgetPositionBean> positions = bean.getPosition();
        if (positions == null) {
            positions = new ArrayList<>();
        }
        mPositionAdapter.notifyData(positions, bean.getDefaultBg(), mPositionIndex, mWatchFaceParamsDao.getScreenCorner());
        // The default background is shown only when no preview image is set yet.
        if (binding.rivImageWatchFacePreview.getDrawable() == null) {
            BitmapUtil.loadBitmap(mContext, bean.getDefaultBg(), binding.rivImageWatchFacePreview);
        }
        // Shows the widget image for the current position. If no entry matches, the widget image
        // stays as it was.
        for (WidgetPositionBean position : positions) {
            if (position.getWidgetPosition() == mPositionIndex) {
                BitmapUtil.loadBitmap(mContext, position.getDefaultWidget(), binding.ivWatchFaceWidget);
                break;
            }
        }
    }

    /**
     * 保存新的背景图到背景文件夹，并作为待同步的背景
     */
    private void setNewBg(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        if (mWatchFaceParamsDao.getScreenType() == 0) {
            // On round screens the rounded shape is baked into the saved PNG.
            bitmap = mPresenter.roundedCornerBitmap(bitmap);
        }
        String name = mPresenter.createImageWatchFaceBgName();
        File file = new File(mImageWatchFaceBgPath, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The quality value is ignored for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            UteLog.e("保存背景图失败 " + e.getMessage());
            // Returning here leaves mSyncBgName unchanged, so a file that failed to save is never
            // chosen for sync.
            return;
        }
        mSyncBgName = name;
        showPreview(bitmap);
    }

    /**
     * 删除一个背景：从列表中去掉后，把剩下的列表发给手表
     */
    private void deleteImageWatchFaceBg(LocalImageWatchFaceInfo info) {
        // The edit starts from the stored copy. SPDao is updated only when the watch confirms.
        ImageWatchFace imageWatchFace = SPDao.getInstance().getImageWatchFaceSp();
        List<ImageWatchFace.ImageInfo> list = imageWatchFace.getImageInfoList();
        if (list == null) {
            // If nothing is stored, there is nothing to delete and no config is sent.
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getName() != null && list.get(i).getName().equals(info.getName())) {
                // Only the first entry with that name is removed. The break avoids walking an
                // index that has just shifted.
                list.remove(i);
                break;
            }
        }
        if (info.getName() != null && info.getName().equals(mSyncBgName)) {
            // If the deleted background was pending, the next sync asks the user to pick again.
            mSyncBgName = "";
        }
        imageWatchFace.setImageInfoList(list);
        mTempImageWatchFace = imageWatchFace;
        // After a delete the watch asks for no file, so the success reply saves the list directly.
        isWaitFileRequired = false;
        mPresenter.setImageWatchFace(createImageWatchFaceConfig(list));
    }

    private void prepareSyncWatch() {
        if (TextUtils.isEmpty(mSyncBgName)) {
            // Nothing is chosen yet, so the user is asked to pick from the album.
            Utils.showToast(mContext, StringUtil.getInstance().getStringResources(R.string.select_from_album));
            return;
        }
        // A disabled button with the syncing label marks a running sync, and doFinish refuses to
        // leave while the label shows it.
        binding.tvSyncWatchFace.setClickable(false);
        binding.tvSyncWatchFace.setText(StringUtil.getInstance().getStringResources(R.string.data_syncing));

        ImageWatchFace imageWatchFace = SPDao.getInstance().getImageWatchFaceSp();
        List<ImageWatchFace.ImageInfo> list = imageWatchFace.getImageInfoList();
        if (list == null) {
            list = new ArrayList<>();
        }
        // 已有的背景移到最后，作为当前背景
        ImageWatchFace.ImageInfo current = null;
        for (int i = 0; i < list.size(); i++) {
            // A background already on the watch is moved to the end of the list, which makes it
            // current. No upload follows.
            if (mSyncBgName.equals(list.get(i).getName())) {
                current = list.remove(i);
                break;
            }
        }
        boolean isExisting = current != null;
        if (current == null) {
            // 达到上限时，先删掉最早的一个
            if (imageWatchFace.getMaxCount() > 0 && list.size() >= imageWatchFace.getMaxCount()) {
                list.remove(0);
            }
            // A new entry gets one more than the largest index present. For example, indexes 0, 2
            // and 5 give 6, and an empty list gives 0.
            int endId = -1;
            for (ImageWatchFace.ImageInfo info : list) {
                endId = Math.max(info.getIndex(), endId);
            }
            current = new ImageWatchFace.ImageInfo();
            current.setIndex(endId + 1);
            current.setName(mSyncBgName);
        }
        list.add(current);
        imageWatchFace.setImageInfoList(list);
        imageWatchFace.setPositionIndex(mPositionIndex);
        mTempImageWatchFace = imageWatchFace;

        // Only a new background waits for the watch to request its file.
        isWaitFileRequired = !isExisting;
        mPresenter.setImageWatchFace(createImageWatchFaceConfig(list));
    }

    /**
     * 发给手表的配置：按列表顺序从 0 编号
     */
    private ImageWatchFaceConfig createImageWatchFaceConfig(List<ImageWatchFace.ImageInfo> list) {
        // The config numbers entries by list position, not by the stored ImageInfo index. For
        // example, stored indexes 2 and 6 are sent as 0 and 1.
        ImageWatchFaceConfig config = new ImageWatchFaceConfig();
        config.setPositionIndex(mPositionIndex);
        List<ImageWatchFaceConfig.ImageInfoConfig> configList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            ImageWatchFaceConfig.ImageInfoConfig infoConfig = new ImageWatchFaceConfig.ImageInfoConfig();
            infoConfig.setIndex(i);
            infoConfig.setName(list.get(i).getName());
            configList.add(infoConfig);
        }
        config.setImageInfoConfigList(configList);
        UteLog.i("setImageWatchFace config = " + new Gson().toJson(config));
        return config;
    }

    @Override
    public void getImageWatchFaceResult(Response<?> response) {
        if (response.isSuccess() && response.getData() instanceof ImageWatchFace) {
            ImageWatchFace imageWatchFace = (ImageWatchFace) response.getData();
            // The watch's list replaces the stored copy.
            SPDao.getInstance().setImageWatchFaceSp(imageWatchFace);
            showMyImageWatchFace(imageWatchFace);
        }
    }

    @Override
    public void setImageWatchFaceResult(Response<?> response) {
        if (response.isSuccess() && response.getData() instanceof ImageWatchFaceConfig) {
            SPDao.getInstance().setSetImageWatchFaceSp((ImageWatchFaceConfig) response.getData());
            // For a new background, saving waits for the upload started by onSingleFileRequired.
            if (!isWaitFileRequired) {
                // 删除或已有背景：手表不再请求文件，直接保存
                if (binding.tvSyncWatchFace.isClickable()) {
                    saveImageWatchFace();
                } else {
                    mHandler.sendEmptyMessage(SYNC_SUCCESS);
                }
            }
        } else {
            // Clearing the flag makes a late file request upload nothing.
            isWaitFileRequired = false;
            mHandler.sendEmptyMessage(SYNC_FAIL);
        }
    }

    @Override
    public void getImageWatchFaceDefaultBgResult(boolean isAppraise, ImageWatchFaceResult watchFaceResult) {
        // If isAppraise is false or the list is empty, the widget positions stay as they are.
        if (isAppraise && watchFaceResult.getList() != null && watchFaceResult.getList().size() > 0) {
            showWidgetPositions(watchFaceResult);
        }
    }

    /**
     * 手表请求单个文件：按序号找到背景名称后上传
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSingleFileRequired(SingleFileRequired event) {
        if (!isWaitFileRequired) {
            return;
        }
        // Cleared before the upload so that a repeated request for the same sync is ignored.
        isWaitFileRequired = false;
        String name = mPresenter.getImageWatchFaceBgNameByIndex399(event.getIndex());
        File file = new File(mImageWatchFaceBgPath, name);
        UteLog.i("手表请求图片表盘背景 index = " + event.getIndex() + ",name = " + name);
        // A missing name, or a file that is missing or empty (length 0), fails the sync.
        if (TextUtils.isEmpty(name) || file.length() <= 0) {
            mHandler.sendEmptyMessage(SYNC_FAIL);
            return;
        }
        // Progress, completion and failure come back through mCallback.
        mPresenter.uploadImageWatchFace(file, event.getIndex(), mCallback);
    }

    private void saveImageWatchFace() {
        // Null after a failure or once saved, so a second success message saves nothing.
        if (mTempImageWatchFace != null) {
            SPDao.getInstance().setImageWatchFaceSp(mTempImageWatchFace);
            showMyImageWatchFace(mTempImageWatchFace);
            mTempImageWatchFace = null;
        }
    }

    /**
     * Bound to the main looper, so upload callbacks can post from any thread and the UI is still
     * touched only on the main thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SYNCING_MSG:
                    // arg1 holds a percent from 0 to 100, worked out in mCallback.onProgress.
                    int progress = msg.arg1;
                    binding.progressBar.setProgress(progress);
                    binding.tvSyncWatchFace.setText(StringUtil.getInstance().getStringResources(R.string.data_syncing) + " " + progress + "%");
                    break;
                case SYNC_SUCCESS:
                    saveImageWatchFace();
                    binding.tvSyncWatchFace.setText(StringUtil.getInstance().getStringResources(R.string.sync_finish));
                    resetSyncButton();
                    break;
                case SYNC_FAIL:
                    // 表盘数量达到上限
                    if (msg.arg1 == 140004) {
                        Utils.showToast(ImageWatchFaceActivity.this, StringUtil.getInstance().getStringResources(R.string.watch_face_upper_limit));
                    }
                    // Drops the pending list. The stored copy stays as it was before the sync.
                    mTempImageWatchFace = null;
                    binding.tvSyncWatchFace.setText(StringUtil.getInstance().getStringResources(R.string.sync_fail));
                    resetSyncButton();
                    break;
            }
        }
    };

    private void resetSyncButton() {
        // The result label stays for one second before the button and progress bar reset.
        Flowable.timer(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    binding.tvSyncWatchFace.setText(StringUtil.getInstance().getStringResources(R.string.download_and_sync));
                    binding.progressBar.setProgress(0);
                    binding.tvSyncWatchFace.setClickable(true);
                });
    }

    private final FileService.Callback mCallback = new FileService.Callback() {
        @Override
        public void onProgress(int current, int total) {
            Message message = new Message();
            // For example, 300 of 1200 bytes gives 25. A total of 0 gives 0.
            message.arg1 = total > 0 ? current * 100 / total : 0;
            message.what = SYNCING_MSG;
            mHandler.sendMessage(message);
        }

        @Override
        public void onCompleted() {
            mHandler.sendEmptyMessage(SYNC_SUCCESS);
        }

        @Override
        public void onFail(int code, Throwable throwable) {
            UteLog.e("onFail code =" + code + ",throwable =" + throwable.getMessage());
            Message message = new Message();
            // The code reaches SYNC_FAIL, where 140004 adds the limit toast.
            message.arg1 = code;
            message.what = SYNC_FAIL;
            mHandler.sendMessage(message);
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled result or one with no intent is ignored.
        if (resultCode != RESULT_CANCELED && data != null) {
            if (requestCode == IMAGE_REQUEST_CODE) {
                // The picked image goes to the cropper, and its result returns under
                // CROP_IMAGE_ACTIVITY_REQUEST_CODE.
                startPhotoZoom(data.getData());
            } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                CropImage.ActivityResult result = CropImage.getActivityResult(data);
                Uri resultUri = result == null ? null : result.getUri();
                if (resultUri != null) {
                    // The cropped image is read back from the file path the cropper returned.
                    Bitmap bitmap = BitmapFactory.decodeFile(resultUri.getPath());
                    setNewBg(bitmap);
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 按手表屏幕尺寸裁剪
     */
    private void startPhotoZoom(Uri uri) {
        int corpWidth = mWatchFaceParamsDao.getWidth();
        int corpHeight = mWatchFaceParamsDao.getHeight();
        // Without a URI or a known screen size, no crop is started.
        if (uri == null || corpWidth <= 0 || corpHeight <= 0) {
            return;
        }
        // The fixed aspect ratio, minimum size and exact resize make the output match the watch's
        // pixel size.
        CropImage.activity(uri)
                .setGuidelines(CropImageView.Guidelines.ON)
                .setActivityTitle(StringUtil.getInstance().getStringResources(R.string.moves_and_screenshots))
                .setRequestedSize(corpWidth, corpHeight, CropImageView.RequestSizeOptions.RESIZE_EXACT)
                .setMinCropResultSize(corpWidth, corpHeight)
                .setAspectRatio(corpWidth, corpHeight)
                .start(this);
    }

    @Override
    public void onBackPressed() {
        doFinish();
    }

    private void doFinish() {
        // The check uses contains, so it matches both the plain syncing label and the one with a
        // percent.
        if (binding.tvSyncWatchFace.getText().toString().contains(StringUtil.getInstance().getStringResources(R.string.data_syncing))) {
            Utils.showToast(mContext, StringUtil.getInstance().getStringResources(R.string.data_syncing));
        } else {
            finish();
        }
    }
}
