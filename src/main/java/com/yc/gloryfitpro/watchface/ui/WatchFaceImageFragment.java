/*
 * Lets the user build an image watch face and upload it to a connected watch. The user picks a
 * bundled background or a cropped gallery or camera photo, a font color, and a top or bottom spot
 * for the time and date widget; these choices build up in mBgBitmap and mImageWatchFaceConfigRk.
 * On the sync button, watches that hold several faces first get a slot:
 * queryAllWatchFaceInfoResult picks one or asks the user which face to replace, setWhichWatchFace
 * sets it, and setWhichWatchFaceResult then calls syncWatch. Upload progress and results come back
 * through mCallback, which posts them to mHandler so views change only on the main thread.
 */
package com.yc.gloryfitpro.watchface.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.gson.Gson;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.config.DevicePlatform;
import com.yc.gloryfitpro.config.GlobalVariable;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.databinding.FragmentWatchFaceImageBinding;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.ui.activity.base.BaseFragment;
import com.yc.gloryfitpro.ui.activity.main.mine.PermissionSettingsActivity;
import com.yc.gloryfitpro.ui.dialog.CustomSetHeadDialog;
import com.yc.gloryfitpro.ui.dialog.NoTitleDoubleDialog;
import com.yc.gloryfitpro.utils.GetBitmapFromFile;
import com.yc.gloryfitpro.utils.PermissoinUploadUtil;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.utils.UtePermissionsUtils;
import com.yc.gloryfitpro.utils.Utils;
import com.yc.gloryfitpro.utils.recycleview.MarginDecoration;
import com.yc.gloryfitpro.watchface.DeleteCallBackUtil;
import com.yc.gloryfitpro.watchface.bean.ImageWatchFacePreViewBean;
import com.yc.gloryfitpro.watchface.bean.WatchFaceAll;
import com.yc.gloryfitpro.watchface.bean.WatchFaceInfoBean;
import com.yc.gloryfitpro.watchface.model.WatchFaceModelImpl;
import com.yc.gloryfitpro.watchface.presenter.WatchFacePresenter;
import com.yc.gloryfitpro.watchface.view.WatchFaceView;
import com.yc.nadalsdk.listener.FileService;
import com.yc.utesdk.bean.ImageWatchFaceConfigRk;
import com.yc.utesdk.log.LogUtils;
import com.yc.utesdk.utils.open.SPUtil;
import com.yc.utesdk.watchface.bean.WatchFaceSerialNumberInfo;
import com.yc.utesdk.watchface.bean.acts.WatchFaceParams;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Implements WatchFaceView so the presenter made in getPresenter can report slot queries, slot
 * setting and face lookups back to this fragment.
 */
public class WatchFaceImageFragment extends BaseFragment<FragmentWatchFaceImageBinding, WatchFacePresenter> implements WatchFaceView {


    /**
     * Created lazily by getInstance and never cleared in this class, so every caller gets the same
     * fragment object.
     */
    private static WatchFaceImageFragment instance;

    /**
     * Bundled backgrounds shown three per row. The last entry is the camera tile, not a
     * background: onClickPositionItem treats index length - 1 (here 5) as the photo source picker.
     */
    private final int[] mBgList = new int[]{
            R.drawable.image_watch_face_bg1,
            R.drawable.image_watch_face_bg2,
            R.drawable.image_watch_face_bg3,
            R.drawable.image_watch_face_bg4,
            R.drawable.image_watch_face_bg5,
            R.drawable.image_watch_face_camera};

    /**
     * Background bitmap that syncWatch uploads. It is set by defaultSetting, by a tile click or by
     * a crop result, and shown in the preview each time it changes.
     */
    private Bitmap mBgBitmap;

    /**
     * 自定义颜色 9个默认颜色和一个自定义颜色 图标
     */
    private final int[] fontColorIdList = new int[]{
            R.color.imageFontColor0,
            R.color.imageFontColor1,
            R.color.imageFontColor2,
            R.color.imageFontColor3,
            R.color.imageFontColor4,
            R.color.imageFontColor5,
            R.color.imageFontColor6,
            R.color.imageFontColor7,
            R.color.imageFontColor8,
            R.color.imageFontColor9
    };
    /**
     * Index into fontColorIdList that the grid shows as selected. Index 2 is the default; the last
     * index (9) opens the custom color picker instead of applying a fixed color.
     */
    private int mFontColorPosition = 2;

    private DialColorPickerDialog mDialColorPickerDialog;
    /**
     * Index into colorPickerList of the last custom color. It is selected again, and applied at
     * once, each time the picker opens.
     */
    private int mPickerPosition = 0;
    private int[] colorPickerList = null;

    /**
     * Settings uploaded with the background. The UI changes only its font color (an int color) and
     * its position index (0 for top, 2 for bottom).
     */
    private final ImageWatchFaceConfigRk mImageWatchFaceConfigRk = new ImageWatchFaceConfigRk();
    private byte[] mSendToBleData = new byte[0];

    /**
     * 自定义图片
     */
    private final String TAKE_PICTURE_NAME = "image_watch_face_bg_tmp.png";
    /**
     * Set in init to the app's "ImageWatchFace" external files directory. takePicture writes
     * TAKE_PICTURE_NAME here and the camera result reads the same path back.
     */
    private String mImageWatchFaceBgPath = "";
    //需要使用 这个常量用来区分是图库还是相机
    private final int IMAGE_REQUEST_CODE = 0;
    /**
     * Request codes tell gallery (0) and camera (1) results apart in onActivityResult; crop
     * results come back under 203.
     */
    private final int CAMERA_REQUEST_CODE = 1;

    /**
     * Reset to a new empty list on each successful slot query; any entries it holds are added to
     * the replacement dialog's list in getWatchFaceByIdsResult.
     */
    private List<ImageWatchFacePreViewBean> imageWatchFacePreViewBeans = new ArrayList<>();
    private int mLastPercent = -1;
    private final int SYNCING_MSG = 1;
    /**
     * Bound to the main looper because FileService callbacks may run on other threads. what = 1 is
     * progress, 5 is success, 6 and 37 are check failures, 7 is data too large, and 27 is a failed
     * slot query; other codes are only logged.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @SuppressLint("SetTextI18n")
        @Override
        public void handleMessage(@NonNull Message msg) {
            UteLog.i("ImageWatchFace handleMessage，msg.what =" + msg.what);
            switch (msg.what) {
                case SYNCING_MSG: {
                    // arg1 holds the offset from onProgress, used directly as a percent; 42 gives
                    // the label "<syncing text> 42%" and moves the bar to 42.
                    int progress = msg.arg1;
                    // Skips the update when the bar already shows this value, so repeated
                    // callbacks with the same percent do not rewrite the label.
                    if (binding.progressBar.getProgress() != progress) {
                        binding.tvSyncWatchFace.setText(StringUtil.getInstance().getStringResources(R.string.data_syncing) + " " + progress + "%");
                        LogUtils.i("正在同步进度progress = " + progress);

                        binding.tvSyncWatchFace.setTextColor(getResources().getColor(R.color.color_00a2));
                        binding.progressBar.setProgress(progress);
                    }
                }
                break;
                case 5:
                    UteLog.i("ImageWatchFace 发送完成，成功");
                    Utils.showToast(mContext, StringUtil.getInstance().getStringResources(R.string.sync_finish));
                    binding.tvSyncWatchFace.setText(StringUtil.getInstance().getStringResources(R.string.sync_finish));

                    // After one second the button goes back to its idle label and color, becomes
                    // clickable again, and the bar returns to 0. Timer ticks are moved to the main
                    // thread because they touch views.
                    Flowable.timer(1, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(tick -> {
                                binding.tvSyncWatchFace.setText(StringUtil.getInstance().getStringResources(R.string.download_and_sync));
                                binding.progressBar.setProgress(0);
                                binding.tvSyncWatchFace.setClickable(true);
                                binding.tvSyncWatchFace.setTextColor(getResources().getColor(R.color.color_22));
                            });
                    break;
                // Codes 6 and 37 share the check-failure path, and both restore the idle button so
                // the user can retry.
                case 6:
                case 37:
                    UteLog.i("ImageWatchFace 发送完成，校验失败");
                    Utils.showToast(mContext, StringUtil.getInstance().getStringResources(R.string.send_online_dial_crc_fail));
                    binding.tvSyncWatchFace.setTextColor(mContext.getResources().getColor(R.color.color_22));
                    binding.tvSyncWatchFace.setText(StringUtil.getInstance().getStringResources(R.string.download_and_sync));
                    binding.tvSyncWatchFace.setClickable(true);
                    binding.progressBar.setProgress(0);
                    break;
                case 7:
                    UteLog.i("ImageWatchFace 发送完成，表盘数据太大");
                    Utils.showToast(mContext, StringUtil.getInstance().getStringResources(R.string.send_online_dial_data_too_large));
                    binding.tvSyncWatchFace.setTextColor(mContext.getResources().getColor(R.color.color_22));
                    binding.tvSyncWatchFace.setText(StringUtil.getInstance().getStringResources(R.string.download_and_sync));
                    binding.tvSyncWatchFace.setClickable(true);
                    binding.progressBar.setProgress(0);
                    break;
                // When the slot query fails, slot 0 is used; its setWhichWatchFaceResult still
                // leads to syncWatch.
                case 27:
                    UteLog.i("查询所有序号表盘信息失败");
                    mPresenter.setWhichWatchFace(0);
                    break;
            }
        }
    };

    /**
     * Returns the shared instance and creates it on first use.
     */
    public static WatchFaceImageFragment getInstance() {
        if (instance == null) {
            instance = new WatchFaceImageFragment();
        }
        return instance;
    }

    /**
     * Reads the current sync button label, so it needs the view binding to exist.
     */
    public String getTvSyncWatchFaceText() {
        return binding.tvSyncWatchFace.getText().toString();
    }

    /**
     * Builds a new presenter and model on each call, with this fragment as the view that receives
     * results.
     */
    @Override
    public WatchFacePresenter getPresenter() {
        return new WatchFacePresenter(new WatchFaceModelImpl(), this);
    }

    /**
     * mContext is set first because defaultSetting and the adapters use it. The image path is set
     * before any camera action can need it.
     */
    @Override
    public void init() {
        mContext = getActivity();
        mImageWatchFaceBgPath = getActivity().getExternalFilesDir("ImageWatchFace").getAbsolutePath();
        int[] viewIds = new int[]{R.id.iv_set_date_bottom, R.id.iv_set_date_top, R.id.tv_sync_watch_face};
        addClickListener(viewIds);

        defaultSetting();

        WatchFaceParams watchFaceParams = SPUtil.getInstance().getWatchFaceParams();
        int screenCorner = watchFaceParams.getScreenCorner();
        // Screen type 0 gives oval previews; any other type uses the watch's corner radius on the
        // preview and both position thumbnails.
        if (watchFaceParams.getScreenType() == 0) {
            binding.rivImageWatchFacePreview.setOval(true);
            binding.ivSetDateBottom.setOval(true);
            binding.ivSetDateTop.setOval(true);
        } else {
            binding.rivImageWatchFacePreview.setCornerRadius(screenCorner);
            binding.ivSetDateBottom.setCornerRadius(screenCorner);
            binding.ivSetDateTop.setCornerRadius(screenCorner);
        }

        // The grid has three columns with a margin of 3, and tile clicks go to
        // mOnClickPositionItemListener.
        ImageWatchFaceBgRecyclerAdapter adapter = new ImageWatchFaceBgRecyclerAdapter(this.mBgList, mPresenter);
        binding.rvImageWatchFaceBg.addItemDecoration(new MarginDecoration(3));
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        binding.rvImageWatchFaceBg.setLayoutManager(manager);
        binding.rvImageWatchFaceBg.setAdapter(adapter);
        adapter.setOnclickItemListener(mOnClickPositionItemListener);

        // Loaded before the grid listener can open the picker, which indexes into this array.
        colorPickerList = getResources().getIntArray(R.array.colorPickerList);
        final ImageWatchFontColorGirdAdapter mFontColorGirdAdapter = new ImageWatchFontColorGirdAdapter(mContext);
        binding.mFontGridView.setAdapter(mFontColorGirdAdapter);
        mFontColorGirdAdapter.setSelection(mFontColorPosition);
        binding.mFontGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                mFontColorPosition = position;
                mFontColorGirdAdapter.setSelection(mFontColorPosition);
                // The last cell is the custom color entry, so it opens the picker rather than
                // reading a fixed color resource.
                if (position == fontColorIdList.length - 1) {
                    showDialColorPickerDialog();
                } else {
                    changeColorToByte(mContext.getResources().getColor(fontColorIdList[position]));
                }
            }
        });

    }

    /**
     * Decodes a bundled drawable and passes it through the presenter's getBgBitmapZoom; the
     * returned bitmap is what gets shown and uploaded.
     */
    private Bitmap getFixedBgBitmap(int resId) {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resId);
        return mPresenter.getBgBitmapZoom(bitmap);
    }

    /**
     * A sync click disables the button until a handler result or the replacement dialog's cancel
     * makes it clickable again. The date tiles only switch the highlighted thumbnail, the visible
     * widget and the position index.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_sync_watch_face) {
            UteLog.e("点击了同步表盘");
            if (isConnected()) {
                binding.tvSyncWatchFace.setText(StringUtil.getInstance().getStringResources(R.string.prepare_data));
                binding.tvSyncWatchFace.setTextColor(getResources().getColor(R.color.color_00a2));
                binding.tvSyncWatchFace.setClickable(false);
                // Multi-face watches need a slot chosen before upload; other watches upload at
                // once.
                if (mPresenter.isSupportManyWatchFace()) {
                    mPresenter.queryAllWatchFaceInfo();
                } else {
                    syncWatch();
                }
            } else {
                Utils.showToast(mContext, StringUtil.getInstance().getStringResources(R.string.ble_unconnected_device));
            }
        } else if (id == R.id.iv_set_date_top) {
            binding.ivSetDateBottomBond.setImageResource(R.color.transparent);
            binding.ivSetDateTopBond.setImageResource(R.drawable.color_corner_choose_selector);
            binding.rlPreviewWidgetBottom.setVisibility(View.GONE);
            binding.rlPreviewWidgetTop.setVisibility(View.VISIBLE);
            // Index 0 puts the widget at the top; the bottom tile below sets 2, which is also the
            // default from defaultSetting.
            mImageWatchFaceConfigRk.setPositionIndex(0);

        } else if (id == R.id.iv_set_date_bottom) {
            binding.ivSetDateBottomBond.setImageResource(R.drawable.color_corner_choose_selector);
            binding.ivSetDateTopBond.setImageResource(R.color.transparent);
            binding.rlPreviewWidgetBottom.setVisibility(View.VISIBLE);
            binding.rlPreviewWidgetTop.setVisibility(View.GONE);
            mImageWatchFaceConfigRk.setPositionIndex(2);
        }
    }

    /**
     * 表盘背景图
     */
    private final ImageWatchFaceBgRecyclerAdapter.OnClickItemListener mOnClickPositionItemListener = new ImageWatchFaceBgRecyclerAdapter.OnClickItemListener() {
        //上面的图
        @Override
        public void onClickPositionItem(int position) {
            // The last tile opens the gallery or camera dialog; any other tile shows its bundled
            // background at once.
            if (position == (mBgList.length - 1)) {//相机

                showSetHeadDialog();
            } else {
                mBgBitmap = getFixedBgBitmap(mBgList[position]);
                binding.rivImageWatchFacePreview.setImageBitmap(mBgBitmap);
            }
        }
    };

    /**
     * Stops the color picker from opening twice. Only cancel or the back key clears it; picking a
     * color does not.
     */
    private boolean isDialogShowing = false;

    /**
     * Consumes every back key event (returns true), so the system never closes the picker by
     * itself. This listener dismisses it and clears the flag only while the flag is set.
     */
    private class BackListener implements DialogInterface.OnKeyListener {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode,
                             KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (isDialogShowing) {
                    if (mDialColorPickerDialog != null) {
                        mDialColorPickerDialog.dismiss();
                    }
                    isDialogShowing = false;
                }
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * 自定义颜色弹窗
     */
    private void showDialColorPickerDialog() {
        // Opening the picker applies the last picker color to the preview at once, before the user
        // confirms anything. The earlier selection is restored after show().
        if (isDialogShowing) {
            return;
        }
        isDialogShowing = true;
        DialColorPickerDialog.Builder builder = new DialColorPickerDialog.Builder(getActivity(), colorPickerList);
        builder.setChooseButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                UteLog.i("ChooseButton position =" + which);
                mPickerPosition = which;
                changeColorToByte(colorPickerList[which]);
            }
        });
        builder.setCancelButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                isDialogShowing = false;
            }
        });
        mDialColorPickerDialog = builder.create();
        mDialColorPickerDialog.show();
        builder.setSeclection(mPickerPosition);
        changeColorToByte(colorPickerList[mPickerPosition]);
        mDialColorPickerDialog.setOnKeyListener(new BackListener());
    }

    /**
     * supportWatchFaceType true means the watch has no free slot, so the user chooses a face to
     * replace in the dialog. On the JX platform the delete callback flag is also set. Otherwise
     * slot 0 is used directly.
     */
    @Override
    public void getWatchFaceByIdsResult(boolean supportWatchFaceType, WatchFaceAll watchFaceAll, boolean isRank) {
        UteLog.e("相册表盘 界面 getWatchFaceByIdsResult = " + new Gson().toJson(watchFaceAll));
        if (supportWatchFaceType) {
            UteLog.e("相册表盘 界面 getWatchFaceByIds 需要弹出替换表盘");
            if (DevicePlatform.getInstance().isJXPlatform()){
                DeleteCallBackUtil.getInstance().setDeleteCallBack(true);
            }
            List<WatchFaceInfoBean> infos = watchFaceAll.getList();
            if (imageWatchFacePreViewBeans.isEmpty() == false) {
                for (ImageWatchFacePreViewBean bean : imageWatchFacePreViewBeans) {
                    WatchFaceInfoBean watchFaceInfoBean = new WatchFaceInfoBean();
                    watchFaceInfoBean.setBleID(bean.getBleID());
                    watchFaceInfoBean.setPreview(bean.getPreview());
                    infos.add(watchFaceInfoBean);
                }
            }
            showWatchFaceUpperLimitDialog(infos);
        } else {
            UteLog.e("同步表盘 界面 getWatchFaceByIds 直接下载同步表盘");
            mPresenter.setWhichWatchFace(0);
        }
    }

    /**
     * Applies the color to all four preview text views, top and bottom, and stores the same int in
     * the config as the font color, so the preview matches what is uploaded.
     */
    private void changeColorToByte(int color) {
        binding.tvPreviewTimeBottom.setTextColor(color);
        binding.tvPreviewDateBottom.setTextColor(color);
        binding.tvPreviewTimeTop.setTextColor(color);
        binding.tvPreviewDateTop.setTextColor(color);

        mImageWatchFaceConfigRk.setFontColor(color);
    }

    /**
     * Starting state: first bundled background, color index 2, bottom position (2). The font color
     * row is shown only when the stored watch config supports font color.
     */
    private void defaultSetting() {
        mBgBitmap = getFixedBgBitmap(mBgList[0]);
        binding.rivImageWatchFacePreview.setImageBitmap(mBgBitmap);

        mFontColorPosition = 2;
        mImageWatchFaceConfigRk.setFontColor(mContext.getResources().getColor(fontColorIdList[mFontColorPosition]));

        mImageWatchFaceConfigRk.setPositionIndex(2);

        if (SPDao.getInstance().getImageWatchFaceRk().getSupportFontColor()) {
            binding.llFontColor.setVisibility(View.VISIBLE);
            binding.tvFontColor.setVisibility(View.VISIBLE);
        } else {
            binding.llFontColor.setVisibility(View.GONE);
            binding.tvFontColor.setVisibility(View.GONE);
        }
    }

    /**
     * Callbacks may arrive off the main thread, so each one only posts a message. onProgress sends
     * offset as arg1 and ignores len; onFail uses the failure code itself as the message what.
     */
    private final FileService.Callback mCallback = new FileService.Callback() {
        @Override
        public void onProgress(int offset, int len) {
            Message message = new Message();
            message.what = SYNCING_MSG;
            message.arg1 = offset;
            mHandler.sendMessage(message);
        }

        @Override
        public void onCompleted() {
            UteLog.e("Sync Success ,Thread =" + Thread.currentThread().getId());
            mHandler.sendEmptyMessage(5);
        }

        @Override
        public void onFail(int code, Throwable throwable) {
            UteLog.e("onFail code =" + code + ",throwable =" + throwable.getMessage() + ",Thread =" + Thread.currentThread().getId());
            Message message = new Message();
            message.what = code;
            mHandler.sendMessage(message);
        }
    };

    /**
     * A preview snapshot of the layout is made only when the stored config needs one; otherwise
     * null goes to the presenter along with the background and the config.
     */
    private void syncWatch() {
        Bitmap bitmap = null;
        if (SPDao.getInstance().getImageWatchFaceRk().getNeedPreview()) {
            bitmap = mPresenter.createBitmapFromView(binding.rlImageWatchFacePreview);
        }

        //上传
        mPresenter.uploadImageWatchFaceRk(mBgBitmap, bitmap, mImageWatchFaceConfigRk, mCallback);

    }

    //弹出框设置头像
    private void showSetHeadDialog() {
        // Offers cancel, gallery and camera options. The camera needs permission first; without
        // it, showNormalDialog explains why and asks for it.
        CustomSetHeadDialog.Builder builder = new CustomSetHeadDialog.Builder(getActivity());
        builder.setPositiveButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        //相册选择图片
        builder.setAlbumonButton(getString(R.string.select_from_album), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Gallery results come back under IMAGE_REQUEST_CODE with the chosen image's Uri
                // in the intent data.
                Intent intent = new Intent(Intent.ACTION_PICK, null);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(intent, IMAGE_REQUEST_CODE);
                dialog.dismiss();
            }
        });
        //手机拍照
        builder.setPhotoButton(getResources().getString(R.string.take_picture), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (UtePermissionsUtils.getInstance().checkPermissionCamera(getActivity())) {
                    takePicture();
                } else {
                    showNormalDialog(getString(R.string.custom_permission_camera), 66);
                }
                dialog.dismiss();
            }
        });

        builder.create().show();
    }


    private void takePicture() {
        if (hasSdcard()) {
            File file = new File(mImageWatchFaceBgPath + "/" + TAKE_PICTURE_NAME);
            Uri imageUri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                imageUri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + GlobalVariable.FILE_PROVIDER, file);
            } else {
                imageUri = Uri.fromFile(file);
            }

            // 启动相机程序
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            startActivityForResult(intent, CAMERA_REQUEST_CODE);
        }

    }

    /**
     * 检测sdcard是否可用
     */
    private boolean hasSdcard() {
        // Counts storage as available only when its state is exactly MEDIA_MOUNTED.
        String state = Environment.getExternalStorageState();
        return state.equals(Environment.MEDIA_MOUNTED);
    }

    //    resultCode = -1表示选中了图片  resultcode =0 表示退出
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        LogUtils.i("个人界面，requestCode=" + requestCode + ",resultCode=" + resultCode);
        // Cancelled results are skipped, but super.onActivityResult still runs, except when the
        // crop branch returns early.
        if (resultCode != Activity.RESULT_CANCELED) {
            switch (requestCode) {
                case IMAGE_REQUEST_CODE:
                    // 获取到用户所选图片的Uri
                    Uri uri = data.getData();
                    // 返回的地址
                    startPhotoZoom(uri);
                    break;
                case CAMERA_REQUEST_CODE:
                    // The camera wrote its photo to the fixed temp file, so that file, not the
                    // intent data, goes to the cropper.
                    if (hasSdcard()) {
                        File tempFile = new File(mImageWatchFaceBgPath + "/"+ TAKE_PICTURE_NAME);
                        startPhotoZoom(Uri.fromFile(tempFile));
                    } else {
                        Toast.makeText(mContext, StringUtil.getInstance().getStringResources(R.string.find_no_sd_card), Toast.LENGTH_LONG).show();
                    }
                    break;
                // 203 is the cropper's result code; it brings back the Uri of the cropped file.
                case 203:
                    CropImage.ActivityResult result = CropImage.getActivityResult(data);//自定义裁剪
                    Uri resultUri = result.getUri();
                    LogUtils.i("自定义裁剪工具  result=" + result + ",resultUri=" + resultUri);
                    if (resultUri == null) {
                        return;
                    }
                    File faceF = new File(resultUri.getPath());
                    boolean isExists = faceF.exists();
                    LogUtils.i("isExists=" + isExists);
                    Bitmap bitmap = null;
                    if (isExists) {
                        try {
                            WatchFaceParams watchFaceParams = SPUtil.getInstance().getWatchFaceParams();
                            int width = watchFaceParams.getWidth();
                            int height = watchFaceParams.getHeight();
                            // A watch size of zero or less returns here without applying the image
                            // and without calling super.
                            if (width <= 0 || height <= 0) return;
                            // Decodes the cropped file at the watch's width and height; any
                            // exception leaves bitmap null.
                            bitmap = GetBitmapFromFile.getBitmapFromFile(faceF, width, height, mContext);
                        } catch (Exception e) {
                            bitmap = null;
                        }
                    }
                    // A failed decode keeps the previous background in both the preview and
                    // mBgBitmap.
                    if (null == bitmap) {
                        LogUtils.i("自定义裁剪工具Bitmap为空");
                    } else {
                        binding.rivImageWatchFacePreview.setImageBitmap(bitmap);
                        mBgBitmap = bitmap;
                    }
                    break;

                default:
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Opens the cropper with a fixed aspect ratio, at least watch size and resized to exactly
     * watch size; a 240x280 watch gives a 240x280 result. Returns quietly when either size is zero
     * or less.
     */
    private void startPhotoZoom(Uri uri) {
        WatchFaceParams watchFaceParams = SPUtil.getInstance().getWatchFaceParams();
        int width = watchFaceParams.getWidth();
        int height = watchFaceParams.getHeight();
        if (width <= 0 || height <= 0) return;
        CropImage.activity(uri)//自定义裁剪
                .setGuidelines(CropImageView.Guidelines.ON)
                .setActivityTitle(StringUtil.getInstance().getStringResources(R.string.moves_and_screenshots))
                .setRequestedSize(width, height, CropImageView.RequestSizeOptions.RESIZE_EXACT)
                .setMinCropResultSize(width, height)
                .setAspectRatio(width, height)
                .start(requireContext(), this);
    }

    /**
     * Type 66 is the camera permission case. Confirm asks for the permission and takes the picture
     * once it is granted; cancel opens the app's permission settings. Any other type only shows
     * the comment.
     */
    private void showNormalDialog(String comment, final int type) {
        final NoTitleDoubleDialog dialog = new NoTitleDoubleDialog(getActivity());
        dialog.show();
        dialog.setPositiveButton(getString(R.string.txt_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (type == 66) {//拍照
                    String[] cameraPermission = {Manifest.permission.CAMERA};
                    PermissoinUploadUtil.getInstance().requestPermission("1", getActivity(), cameraPermission, new PermissoinUploadUtil.PermissionCallback() {

                        @Override
                        public void OnPermissionCallback(boolean isAgree) {
                            if (isAgree) {
                                takePicture();
                            }
                        }
                    });
                }
                dialog.dismiss();

            }
        });

        dialog.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (type == 66) {//拍照
                    startActivity(new Intent(getActivity(), PermissionSettingsActivity.class));
                }
                dialog.dismiss();
            }
        });

        if (type == 66) {//拍照
            dialog.updateMessage(getString(R.string.permission_dialog_confirm), getString(R.string.permission_dialog_cancel), comment);
        }
        dialog.setComment1(comment);

    }

    /**
     * In the choice dialog, which 3 sets the chosen position as the slot, which then leads to the
     * upload; 1 restores the idle sync button; 2 does nothing. Every choice closes the dialog.
     */
    private void showWatchFaceUpperLimitDialog(List<WatchFaceInfoBean> infos) {
        WatchFaceUpperLimitDialog watchFaceUpperLimitDialog = new WatchFaceUpperLimitDialog(getActivity(), mPresenter, infos, new WatchFaceUpperLimitDialog.OnDialogClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which, int position) {
                if (which == 2) {
                } else if (which == 3) {
                    //同步表盘
                    mPresenter.setWhichWatchFace(position);

                } else if (which == 1) {
                    binding.tvSyncWatchFace.setTextColor(mContext.getResources().getColor(R.color.color_22));
                    binding.tvSyncWatchFace.setText(StringUtil.getInstance().getStringResources(R.string.download_and_sync));
                    binding.tvSyncWatchFace.setClickable(true);
                    binding.progressBar.setProgress(0);
                }
                dialog.dismiss();
            }
        });
        watchFaceUpperLimitDialog.show();
    }

    /**
     * Saves the slot list, then picks a slot. Only one album face, bleID "-2", is kept, so an
     * existing one is always reused at its displayIndex. With a maximum of 5 and 3 used, the next
     * index comes from generateNextIndex. When the watch is full with no album face, the bleIDs go
     * to getWatchFaceByIds so the user can choose a face to replace.
     */
    @Override
    public void queryAllWatchFaceInfoResult(boolean isSuccess, List<WatchFaceSerialNumberInfo> list) {
        UteLog.i("queryAllWatchFaceInfoResult enable =" + isSuccess);
        if (isSuccess) {
            SPDao.getInstance().setWatchFaceSerialNumberInfos(list);
            imageWatchFacePreViewBeans = new ArrayList<>();
            LogUtils.i("读取手环在线表盘编号 onWatchFaceParams infos = " + new Gson().toJson(list));
            int maxCount = mPresenter.queryWatchFaceSupportCount();
            if (maxCount > list.size()) {
                LogUtils.i("没有满，就先设置位置序号回调后再同步");
                for (WatchFaceSerialNumberInfo watchFaceSerialNumberInfo : list) {
                    if ("-2".equals(watchFaceSerialNumberInfo.getBleID())) {
                        LogUtils.i("有1个是相册表盘");
                        mPresenter.setWhichWatchFace(watchFaceSerialNumberInfo.getDisplayIndex());
                        return;
                    }
                }
                int position = mPresenter.generateNextIndex(list);
                mPresenter.setWhichWatchFace(position);
            } else {
                LogUtils.i("满了，就先设置位置序号回调后再同步");
                List<String> dataList = new ArrayList<>();
                for (WatchFaceSerialNumberInfo watchFaceSerialNumberInfo : list) {
                    if ("-2".equals(watchFaceSerialNumberInfo.getBleID())) {
                        LogUtils.i("有1个是相册表盘，直接替换相册表盘的位置，因为最多只能同步一个相册表盘");
                        mPresenter.setWhichWatchFace(watchFaceSerialNumberInfo.getDisplayIndex());
                        return;
                    }
                    dataList.add(watchFaceSerialNumberInfo.getBleID());
                }
                mPresenter.getWatchFaceByIds(dataList, 0, false);
            }
        } else {
            // Failure posts code 27 after 20 ms, and the handler falls back to slot 0.
            mHandler.sendEmptyMessageDelayed(27, 20);
        }
    }

    /**
     * Starts the upload whether or not setting the slot succeeded.
     */
    @Override
    public void setWhichWatchFaceResult(boolean whichWatchFaceResult) {
        LogUtils.i("设置将要发送表盘位置序号 response = " + whichWatchFaceResult);
        syncWatch();
    }

}
