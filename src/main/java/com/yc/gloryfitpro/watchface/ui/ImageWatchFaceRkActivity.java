/*
 * Lets the user build a custom image watch face: a background picked from the gallery or camera is
 * cropped to the watch's pixel size, a font color is chosen from a fixed grid or a picker dialog,
 * and the presenter renders a preview that can be uploaded to the connected watch. Every re-render
 * passes the shared mWatchFaceBgBitmap and mCurrentFontColor to the presenter. Results come back
 * through resetImageWatchFaceRkResult and setImageWatchFaceRkResult, which store the preview
 * bitmap that prepareSyncWatch uploads. Upload callbacks are posted as Messages to a main-looper
 * Handler that drives the sync button label and progress bar, and doFinish reads that label to
 * block leaving during a sync.
 */
package com.yc.gloryfitpro.watchface.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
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
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.umeng.analytics.MobclickAgent;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.config.GlobalVariable;
import com.yc.gloryfitpro.dao.bean.WatchFaceParamsDao;
import com.yc.gloryfitpro.databinding.ActivityImageWatchFaceRkBinding;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.ui.activity.base.BaseActivity;
import com.yc.gloryfitpro.ui.activity.main.mine.PermissionSettingsActivity;
import com.yc.gloryfitpro.ui.dialog.CustomSetHeadDialog;
import com.yc.gloryfitpro.ui.dialog.NoTitleDoubleDialog;
import com.yc.gloryfitpro.ui.dialog.ShowAlphaDialog;
import com.yc.gloryfitpro.utils.GetBitmapFromFile;
import com.yc.gloryfitpro.utils.PermissoinUploadUtil;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.utils.UtePermissionsUtils;
import com.yc.gloryfitpro.utils.Utils;
import com.yc.gloryfitpro.watchface.model.WatchFaceModelImpl;
import com.yc.gloryfitpro.watchface.presenter.WatchFacePresenter;
import com.yc.gloryfitpro.watchface.view.WatchFaceView;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.listener.FileService;
import com.yc.utesdk.watchface.open.WatchFaceUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class ImageWatchFaceRkActivity extends BaseActivity<ActivityImageWatchFaceRkBinding, WatchFacePresenter> implements WatchFaceView {
    /**
     * Request codes let onActivityResult tell gallery results from camera results; crop results
     * use the cropper library's own request code.
     */
    private final int IMAGE_REQUEST_CODE = 0;
    private final int CAMERA_REQUEST_CODE = 1;
    /**
     * The camera writes to this fixed name in the external cache dir, and onActivityResult
     * rebuilds the same path to read it back, so both places must use the same name.
     */
    private final String TAKE_PICTURE_NAME = "image_watch_face_bg_tmp.png";

    /**
     * The rendered preview returned by the presenter; this, not the background alone, is what
     * prepareSyncWatch uploads. A null background means the default one, and a reset sets it back
     * to null.
     */
    private Bitmap mWatchFacePreViewBitmap = null;
    private Bitmap mWatchFaceBgBitmap = null;
    /**
     * Replaced with dialFontColor0 when a reset succeeds, and afterwards by grid or picker
     * choices.
     */
    private int mCurrentFontColor = 0XFF_FFFF;
    private int mScreenCorner;

    /**
     * Message codes for mHandler, set by mCallback.
     */
    private final int SYNCING_MSG = 1;
    private final int SYNC_SUCCESS = 2;
    private final int SYNC_FAIL = 3;

    private int currentFontColor = 0XFF_FFFF;

    private boolean isFontColorChange = false;
    /**
     * Index into fontColorIdList of the grid cell shown as selected.
     */
    private int fontColorPosition = 0;

    private FontColorGirdAdapter mFontColorGirdAdapter;

    /**
     * The last entry opens the color picker dialog instead of applying its own color, as
     * onItemClick checks for length-1.
     */
    private int[] fontColorIdList = {
            R.color.dialFontColor0,
            R.color.dialFontColor1,
            R.color.dialFontColor2,
            R.color.dialFontColor3,
            R.color.dialFontColor4,
            R.color.dialFontColor5,
            R.color.dialFontColor6,
            R.color.dialFontColor7,
            R.color.dialFontColor8,
            R.color.dialFontColor9,
            R.color.dialFontColor10,
            R.color.dialFontColor11,
    };

    /**
     * Index into colorPickerList. It is kept between picker openings, so the dialog reopens at the
     * last choice; a reset sets it back to 0.
     */
    private int pickerPosition = 0;
    private int[] colorPickerList = null;

    @Override
    public void init() {
        // All four views route to onClick below.
        addClickListener(new int[]{R.id.back, R.id.tv_select_bg, R.id.tv_reset_bg, R.id.tv_sync_watch_face});

        // Screen type 0 is round, so the preview is clipped to an oval; other screens use the
        // watch's corner radius.
        WatchFaceParamsDao watchFaceParamsDao = mPresenter.queryWatchFaceParamsDao();
        // 屏幕类型 0 为圆屏
        if (watchFaceParamsDao.getScreenType() == 0) {
            binding.rivImageWatchFacePreview.setOval(true);
        } else {
            binding.rivImageWatchFacePreview.setOval(false);
            mScreenCorner = watchFaceParamsDao.getScreenCorner();
            binding.rivImageWatchFacePreview.setCornerRadius(mScreenCorner);
        }

        binding.tvSyncWatchFace.setClickable(true);

        // Must be loaded before the picker dialog can open, since both the dialog and
        // mCurrentFontColor index into this array.
        colorPickerList = getResources().getIntArray(R.array.colorPickerList);
        mFontColorGirdAdapter = new FontColorGirdAdapter(mContext, fontColorIdList);
        binding.xxListView.setAdapter(mFontColorGirdAdapter);
        mFontColorGirdAdapter.setSeclection(fontColorPosition);

        // Any cell other than the last resolves its color resource and re-renders at once; the
        // last cell leaves rendering to the picker dialog.
        binding.xxListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                fontColorPosition = position;
                mFontColorGirdAdapter.setSeclection(fontColorPosition);
                if (position == fontColorIdList.length-1){
                    showDialColorPickerDialog();
                }else {
                    mCurrentFontColor = mContext.getResources().getColor(fontColorIdList[position]);

                    setImageWatchFace();
                }

            }
        });

        // Runs last because myResetImageWatchFaceRk calls setSeclection on the adapter created
        // above.
        myResetImageWatchFaceRk();
    }

    @Override
    public WatchFacePresenter getPresenter() {
        return new WatchFacePresenter(new WatchFaceModelImpl(), this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                doFinish();
                break;
            case R.id.tv_reset_bg:
                myResetImageWatchFaceRk();
                break;
            case R.id.tv_select_bg:
                showDialSelectPicDialog();
                break;
            case R.id.tv_sync_watch_face:
                // Sync starts only with a watch connected; otherwise ShowAlphaDialog is shown with
                // type 1 and nothing is uploaded.
                if (isConnected()) {
                    prepareSyncWatch();
                    MobclickAgent.onEvent(this, "ImageWatchFaceRkActivity");
                } else {
                    ShowAlphaDialog.show(1, this);
                }

                break;
        }
    }

    /**
     * 进入默认
     */
    private void myResetImageWatchFaceRk() {
        // Clears both grid and picker selections, then asks the presenter for the default preview;
        // resetImageWatchFaceRkResult then clears the background and restores the first color.
        fontColorPosition = 0;
        pickerPosition = 0;
        mFontColorGirdAdapter.setSeclection(0);
        mPresenter.resetImageWatchFaceRk();
    }

    /**
     * Re-renders using whatever background is current, which is null after a reset, together with
     * the current font color.
     */
    private void setImageWatchFace() {
        mPresenter.setImageWatchFaceRk(mWatchFaceBgBitmap, mCurrentFontColor);
    }

    /**
     * 当自定义壁纸时，弹出选择对话框
     */
    private void showDialSelectPicDialog() {
        CustomSetHeadDialog.Builder builder = new CustomSetHeadDialog.Builder(this);
        builder.setPositiveButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveOKButton(StringUtil.getInstance().getStringResources(R.string.txt_confirm), new CustomSetHeadDialog.OnClickCheckListener() {
            @Override
            public void onCheckeListener(CustomSetHeadDialog dialog, CheckBox cb_album, CheckBox cb_camera) {
                // Only the confirm button acts, by reading the checkboxes; if both are checked the
                // album wins.
                if (cb_album.isChecked()) {
                    Intent intent = new Intent(Intent.ACTION_PICK, null);
                    intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                    startActivityForResult(intent, IMAGE_REQUEST_CODE);
                } else if (cb_camera.isChecked()) {
                    // Without camera permission an explanation dialog of type 66 is shown, and its
                    // buttons request the permission or open the settings screen.
                    if (UtePermissionsUtils.getInstance().checkPermissionCamera(ImageWatchFaceRkActivity.this)) {
                        takePicture();
                    } else {
                        showNormalDialog(getString(R.string.custom_permission_camera), 66);
                    }
                }
                dialog.dismiss();
            }
        });
        builder.setAlbumonButton(getString(R.string.select_from_album), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.setPhotoButton(getResources().getString(R.string.take_picture), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.create().show();
    }

    /**
     * Does nothing when external storage is not mounted, so no result ever comes back.
     */
    private void takePicture() {
        Uri imgUri;
        if (hasSdcard()) {
            File file = new File(this.getExternalCacheDir(), TAKE_PICTURE_NAME);
            if (Build.VERSION.SDK_INT >= 24) {
                imgUri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + GlobalVariable.FILE_PROVIDER, file);
            } else {

                imgUri = Uri.fromFile(file);
            }
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            //跳转到调用系统相机
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imgUri);
            startActivityForResult(intent, CAMERA_REQUEST_CODE);
        }
    }

    private boolean hasSdcard() {
        boolean has = false;
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            has = true;
        }
        return has;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        UteLog.i("个人界面，requestCode=" + requestCode + ",resultCode=" + resultCode);
        // Cancelled results are ignored, but super is still called at the end.
        if (resultCode != RESULT_CANCELED) {
            switch (requestCode) {
                case IMAGE_REQUEST_CODE:
                    // For a gallery pick, the intent data is the chosen image's URI.
                    startPhotoZoom(data.getData());
                    break;
                case CAMERA_REQUEST_CODE:
                    if (hasSdcard()) {
                        // The camera result's intent is not used; the image is read from the fixed
                        // file that takePicture gave the camera.
                        File tempFile = new File(this.getExternalCacheDir(), TAKE_PICTURE_NAME);
                        startPhotoZoom(Uri.fromFile(tempFile));
                    } else {
                        Toast.makeText(ImageWatchFaceRkActivity.this, getString(R.string.find_no_sd_card), Toast.LENGTH_LONG).show();
                    }
                    break;
                // The cropped file is decoded scaled to the watch's width and height. If the URI
                // is null, the file is missing or decoding throws, the method returns early,
                // leaving the background unchanged and skipping super.onActivityResult.
                case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE:
                    CropImage.ActivityResult result = CropImage.getActivityResult(data);
                    Uri resultUri = result.getUri();
                    UteLog.i("自定义裁剪工具  result=" + result + ",resultUri=" + resultUri);
                    if (resultUri == null) {
                        return;
                    }

                    File file = new File(resultUri.getPath());
                    boolean isExists = file.exists();
                    UteLog.i("isExists=" + isExists);

                    Bitmap bitmap = null;
                    if (isExists) {
                        try {
                            WatchFaceParamsDao watchFaceParamsDao = mPresenter.queryWatchFaceParamsDao();
                            int width = watchFaceParamsDao.getWidth();
                            int height = watchFaceParamsDao.getHeight();
                            UteLog.i("corpWidth =" + width + ",corpHeight =" + height);

                            bitmap = GetBitmapFromFile.getBitmapFromFile(file, width, height, mContext);
                        } catch (Exception e) {
                            bitmap = null;
                        }
                    }

                    if (bitmap == null) {
                        return;
                    }

                    // 根据屏幕形状，圆屏时将图片转圆角
                    if (mPresenter.queryWatchFaceParamsDao().getScreenType() == 0) {
                        mWatchFaceBgBitmap = mPresenter.roundedCornerBitmap(bitmap);
                    } else {
                        mWatchFaceBgBitmap = bitmap;
                    }
                    // Re-renders the preview with the new background and the current font color.
                    setImageWatchFace();

                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 打开裁剪图片界面
     */
    private void startPhotoZoom(Uri uri) {
        // 裁剪尺寸取硬件设置的参数，而不是bitmap的参数
        WatchFaceParamsDao watchFaceParamsDao = mPresenter.queryWatchFaceParamsDao();
        // If the watch reports a width or height of zero or less, no crop screen opens and the
        // pick is dropped.
        int corpWidth = watchFaceParamsDao.getWidth();
        int corpHeight = watchFaceParamsDao.getHeight();
        if (corpWidth <= 0 || corpHeight <= 0) {
            return;
        }

        // The crop box is locked to the watch's aspect ratio and the output resized exactly, e.g.
        // a 240x280 watch gives a 240:280 box and a 240x280 result.
        CropImage.activity(uri)
                .setGuidelines(CropImageView.Guidelines.ON)
                .setActivityTitle(StringUtil.getInstance().getStringResources(R.string.moves_and_screenshots))
                .setRequestedSize(corpWidth, corpHeight, CropImageView.RequestSizeOptions.RESIZE_EXACT)
                .setMinCropResultSize(corpWidth, corpHeight)
                .setAspectRatio(corpWidth, corpHeight)
                .start(this);
    }

    /**
     * 显示默认对话框
     */
    private void showNormalDialog(String comment, int type) {
        // Type 66 is the camera-permission case: confirm requests CAMERA and takes the picture if
        // granted, cancel opens the app's permission settings screen.
        NoTitleDoubleDialog dialog = new NoTitleDoubleDialog(this);
        dialog.show();
        dialog.setPositiveButton(getString(R.string.txt_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (type == 66) {
                    String[] permissions = {
                            "android.permission.CAMERA"
                    };
                    PermissoinUploadUtil.getInstance().requestPermission("1", ImageWatchFaceRkActivity.this, permissions, new PermissoinUploadUtil.PermissionCallback() {
                        @Override
                        public void OnPermissionCallback(boolean allow) {
                            if (allow) {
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

                if (type == 66) {
                    startActivity(new Intent(ImageWatchFaceRkActivity.this, PermissionSettingsActivity.class));
                }
                dialog.dismiss();
            }
        });
        dialog.setComment1(comment);
        // For type 66 the button labels and message are replaced after setComment1 has set the
        // comment.
        if (type == 66) {
            dialog.updateMessage(getString(R.string.permission_dialog_confirm), getString(R.string.permission_dialog_cancel), comment);
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through doFinish, so it is blocked while a sync runs.
        doFinish();
    }

    private void doFinish() {
        // Sync state is judged only by whether the button label contains the syncing text, which
        // prepareSyncWatch and the SYNCING_MSG handler set.
        if (binding.tvSyncWatchFace.getText().toString().contains(StringUtil.getInstance().getStringResources(R.string.data_syncing))) {
            Utils.showToast(mContext, StringUtil.getInstance().getStringResources(R.string.data_syncing));
        } else {
            finish();
        }
    }

    private void prepareSyncWatch() {
        // The button is disabled before uploading so a second tap cannot start another upload; the
        // handler enables it again one second after success or failure.
        binding.tvSyncWatchFace.setClickable(false);
        binding.tvSyncWatchFace.setText(StringUtil.getInstance().getStringResources(R.string.data_syncing));

        UteLog.i("Custom开始处理数据");

        // Uploads the last rendered preview; progress and outcome arrive through mCallback.
        mPresenter.uploadImageWatchFace(mWatchFacePreViewBitmap, mCallback);
    }

    @Override
    public void uploadImageWatchFaceStartResult(boolean isSuccess) {

    }

    /**
     * Bound to the main looper so callbacks from any thread update views here.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SYNCING_MSG:
                    // arg1 is the callback's current value, shown as is with a percent sign; the
                    // first 0 also switches the label color.
                    int progress = msg.arg1;
                    if (progress == 0) {
                        binding.tvSyncWatchFace.setTextColor(getResources().getColor(R.color.color_00a2));
                    }
                    binding.progressBar.setProgress(progress);
                    binding.tvSyncWatchFace.setText(StringUtil.getInstance().getStringResources(R.string.data_syncing) + " " + progress + "%");
                    break;
                case SYNC_SUCCESS:
                    binding.tvSyncWatchFace.setTextColor(getResources().getColor(R.color.color_22));
                    binding.tvSyncWatchFace.setText(StringUtil.getInstance().getStringResources(R.string.sync_finish));
                    // One second after success the label, progress and clickability are restored;
                    // the label then no longer contains the syncing text, so doFinish lets the
                    // user leave.
                    Flowable.timer(1, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(aLong -> {
                                binding.tvSyncWatchFace.setText(StringUtil.getInstance().getStringResources(R.string.download_and_sync));
                                binding.progressBar.setProgress(0);
                                binding.tvSyncWatchFace.setClickable(true);
                            });
                    break;
                case SYNC_FAIL:
                    int code = msg.arg1;
                    // 表盘数量达到上限
                    if (code == 140004) {
                        Utils.showToast(ImageWatchFaceRkActivity.this, StringUtil.getInstance().getStringResources(R.string.watch_face_upper_limit));
                    }
                    // Failures other than the face-count limit only show the generic failure text,
                    // which is reset one second later.
                    binding.tvSyncWatchFace.setTextColor(getResources().getColor(R.color.color_22));
                    binding.tvSyncWatchFace.setText(StringUtil.getInstance().getStringResources(R.string.sync_fail));

                    Flowable.timer(1, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(aLong -> {
                                binding.tvSyncWatchFace.setText(StringUtil.getInstance().getStringResources(R.string.download_and_sync));
                                binding.progressBar.setProgress(0);
                                binding.tvSyncWatchFace.setClickable(true);
                            });
                    break;
            }
        }
    };

    /**
     * Forwards upload events to mHandler instead of touching views, since the logs show callbacks
     * may come on another thread.
     */
    private final FileService.Callback mCallback = new FileService.Callback() {
        @Override
        public void onProgress(int current, int total) {
            Message message = new Message();
            // Only current is forwarded; total is not used.
            message.arg1 = current;
            message.what = SYNCING_MSG;
            mHandler.sendMessage(message);
        }

        @Override
        public void onCompleted() {
            UteLog.e("Sync Success ,Thread =" + Thread.currentThread().getId());
            mHandler.sendEmptyMessage(SYNC_SUCCESS);
        }

        @Override
        public void onFail(int code, Throwable throwable) {
            UteLog.e("onFail code =" + code + ",throwable =" + throwable.getMessage() + ",Thread =" + Thread.currentThread().getId());
            Message message = new Message();
            message.arg1 = code;
            message.what = SYNC_FAIL;
            mHandler.sendMessage(message);
        }
    };

    @Override
    public void resetImageWatchFaceRkResult(Response<Bitmap> response) {
        // On failure nothing changes. On success the font color goes back to the first grid color
        // and the background is cleared.
        if (response.isSuccess()) {
            Bitmap bitmap = response.getData();

            mCurrentFontColor = getResources().getColor(R.color.dialFontColor0);
            mWatchFaceBgBitmap = null;
            mWatchFacePreViewBitmap = bitmap;

            // The view shows a copy scaled 2x on both axes, while the unscaled bitmap is kept for
            // upload.
            Bitmap bitmap1 = WatchFaceUtil.getInstance().zoomBitmap(bitmap, 2f, 2f);
            binding.rivImageWatchFacePreview.setImageBitmap(bitmap1);
        }
    }

    @Override
    public void setImageWatchFaceRkResult(Response<Bitmap> response) {
        if (response.isSuccess()) {
            Bitmap bitmap = response.getData();

            // Unlike a reset, the background and font color stay as set; only the preview is
            // replaced.
            mWatchFacePreViewBitmap = bitmap;
            Bitmap bitmap1 = WatchFaceUtil.getInstance().zoomBitmap(bitmap, 2f, 2f);
            binding.rivImageWatchFacePreview.setImageBitmap(bitmap1);

        }
    }

    private DialColorPickerDialog mDialColorPickerDialog;
    /**
     * Stops the picker opening twice. Only the cancel button or the back key clears it; choosing a
     * color does not.
     */
    private boolean isDialogShowing = false;

    private void showDialColorPickerDialog() {
        // A second tap on the last grid cell while the dialog is open is ignored.
        if (isDialogShowing) {
            return;
        }

        isDialogShowing = true;
        DialColorPickerDialog.Builder builder = new DialColorPickerDialog.Builder(this, colorPickerList);
        builder.setChooseButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Choosing a color re-renders at once but leaves the dialog open for further
                // choices.
                pickerPosition = which;
                mCurrentFontColor = colorPickerList[pickerPosition];
                setImageWatchFace();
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
        // The selection is set after show(), then the color at pickerPosition is applied, so
        // opening the picker re-renders with the last picked color.
        builder.setSeclection(pickerPosition);
        mCurrentFontColor = colorPickerList[pickerPosition];
        setImageWatchFace();

        // Routes the back key through backlistener so isDialogShowing is cleared when the dialog
        // closes that way.
        mDialColorPickerDialog.setOnKeyListener(new backlistener());
    }

    /**
     * Consumes every back key press by returning true, dismissing the picker and clearing the
     * flag; other keys return false and pass to the dialog.
     */
    private class backlistener implements DialogInterface.OnKeyListener {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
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

}
