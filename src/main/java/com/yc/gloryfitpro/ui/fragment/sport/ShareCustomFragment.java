/*
 * Builds a customisable share card for one sport record and shares it as an image. The presenter
 * supplies four lists: sport data cells, background drawables, text colours and share platforms;
 * each list fills one RecyclerView. Background and colour picks are tracked by selected-index
 * fields, and the colour is kept in mTextColor, which the data cells and header texts all read.
 * Picking a custom background runs the album or camera, then the cropper, through
 * onActivityResult. Sharing briefly shows a logo strip, screenshots the card through the presenter
 * and hands the bitmap to ShareHelper.
 */
package com.yc.gloryfitpro.ui.fragment.sport;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.config.GlobalVariable;
import com.yc.gloryfitpro.databinding.FragmentSportShareCustomBinding;
import com.yc.gloryfitpro.entity.sport.PhotoColorItem;
import com.yc.gloryfitpro.entity.sport.SharePlatform;
import com.yc.gloryfitpro.entity.sport.SportHistoryDetailItemData;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.sport.SportModelImpl;
import com.yc.gloryfitpro.presenter.main.sport.ShareCustomFragmentPresenter;
import com.yc.gloryfitpro.ui.activity.base.BaseFragment;
import com.yc.gloryfitpro.ui.activity.main.mine.PermissionSettingsActivity;
import com.yc.gloryfitpro.ui.adapter.main.sport.BaseRecyclerViewHolder;
import com.yc.gloryfitpro.ui.adapter.main.sport.CommonRecyclerViewAdapter;
import com.yc.gloryfitpro.ui.customview.sport.CornerImageView;
import com.yc.gloryfitpro.ui.dialog.ColorSelectDialog;
import com.yc.gloryfitpro.ui.dialog.CustomSetHeadDialog;
import com.yc.gloryfitpro.ui.dialog.NoTitleDoubleDialog;
import com.yc.gloryfitpro.ui.view.main.sport.ShareCustomFragmentView;
import com.yc.gloryfitpro.utils.BitmapUtil;
import com.yc.gloryfitpro.utils.DensityUtil;
import com.yc.gloryfitpro.utils.GetBitmapFromFile;
import com.yc.gloryfitpro.utils.PermissoinUploadUtil;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.utils.UtePermissionsUtils;
import com.yc.gloryfitpro.utils.sport.ShareHelper;

import java.io.File;
import java.util.List;

/**
 * Acts as the presenter's view, as the click listener for the share button and as the listener for
 * the custom colour dialog.
 */
public class ShareCustomFragment extends BaseFragment<FragmentSportShareCustomBinding, ShareCustomFragmentPresenter>
        implements ShareCustomFragmentView, View.OnClickListener, ColorSelectDialog.OnColorSelectListener {

    private static final String TAG = "ShareCustomFragment--";

    /**
     * Filled from the arguments in init and passed to the presenter to build the data cells.
     */
    private int mSportType = 0;
    private String sportDate;

    private CommonRecyclerViewAdapter<SportHistoryDetailItemData> mDataAdapter;
    private CommonRecyclerViewAdapter<Integer> mBgAdapter;
    private CommonRecyclerViewAdapter<PhotoColorItem> mColorAdapter;
    private CommonRecyclerViewAdapter<SharePlatform> mShareAdapter;

    /**
     * Index into the background list whose tile gets the green border; it starts on the third
     * built-in drawable, because index 0 is the custom-photo entry.
     */
    private int mSelectedBgIndex = 2;
    /**
     * Starts at 0, which matches the initial text colour taken from the first colour item; it
     * becomes -1 after a colour comes from the picker dialog, so no swatch is marked.
     */
    private int mColorIndex;
    /**
     * Read by every data cell binding, so it must be set before the data adapter redraws.
     */
    private int mTextColor;

    private ColorSelectDialog mColorSelectDialog;
    private boolean isDialogShow = false;
    /**
     * Output location handed to the camera app by takePicture.
     */
    private Uri imageUri;
    // request code
    private final int IMAGE_REQUEST_CODE = 0;
    private final int CAMERA_REQUEST_CODE = 1;
    private final int RESULT_REQUEST_CODE = 2;

    // 裁剪的宽高
    private int corpWidth = 320;
    /**
     * Used twice: as the requested crop output size and as the target size when decoding the
     * cropped file.
     */
    private int corpHeigth = 320;

    /**
     * Only path that stores the two argument keys init reads; a fragment built any other way has
     * no arguments, and init would fail on getArguments.
     */
    public static ShareCustomFragment newInstance(int sportType, String sportDate) {
        Bundle bundle = new Bundle();
        bundle.putInt("key_sport_type", sportType);
        bundle.putString("key_sport_date", sportDate);
        ShareCustomFragment fragment = new ShareCustomFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public ShareCustomFragmentPresenter getPresenter() {
        // Returns a fresh presenter backed by SportModelImpl that reports back to this fragment as
        // its view.
        return new ShareCustomFragmentPresenter(new SportModelImpl(), this);
    }

    @Override
    public void init() {
        addClickListener(R.id.bt_share);
        // Requires the bundle set by newInstance; both values must be read before
        // initRecyclerView, which passes them to the presenter.
        mSportType = getArguments().getInt("key_sport_type");
        sportDate = getArguments().getString("key_sport_date");
        UteLog.i(TAG, "mSportType=" + mSportType + ",sportDate=" + sportDate);
        initRecyclerView();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bt_share) {
            // The fixed button goes through the same capture-and-share path as the platform tiles.
            click2Share(6);
        }
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
        // Data cells are laid out three per row.
        binding.rvData.setLayoutManager(new GridLayoutManager(mContext, 3));
        // The data list is fetched once from the presenter for the current sport type and date;
        // text colours are applied on every bind so that notifyDataSetChanged recolours all cells.
        mDataAdapter = new CommonRecyclerViewAdapter<SportHistoryDetailItemData>(getContext(),
                R.layout.item_share_data, mPresenter.getShareData(mSportType, sportDate)) {

            @Override
            protected void convert(BaseRecyclerViewHolder holder, SportHistoryDetailItemData data, int position) {
                UteLog.i(TAG, "分享返回数据=" + new Gson().toJson(data));
                TextView txtLabel = (TextView) holder.getView(R.id.txtLabel);
                TextView txtValue = (TextView) holder.getView(R.id.txtValue);
                TextView txtUnit = (TextView) holder.getView(R.id.txtUnit);
                txtLabel.setText(data.getLabel());
                txtValue.setText(data.getValue());
                txtUnit.setText(data.getUnit());
                txtLabel.setTextColor(mTextColor);
                txtValue.setTextColor(mTextColor);
                txtUnit.setTextColor(mTextColor);
            }
        };
        binding.rvData.setAdapter(mDataAdapter);

        // Each background tile is about a quarter of the screen width; for example, 1080 px gives
        // 1080 × 0.248 = 267.84, truncated to 267 px.
        float itemWidth = DensityUtil.getScreenWidth(mContext) * 0.248f;
        // 背景风格列表
        GridLayoutManager bgStyleManager = new GridLayoutManager(mContext, 2, RecyclerView.HORIZONTAL, false);
        binding.rvBgStyle.setLayoutManager(bgStyleManager);
        UteLog.i("资源集合=" + mPresenter.getBgResList());
        mBgAdapter = new CommonRecyclerViewAdapter<Integer>(getContext(),
                R.layout.item_share_style, mPresenter.getBgResList()) {

            @Override
            protected void convert(BaseRecyclerViewHolder holder, Integer bgRes, int position) {
                UteLog.i(TAG, "图片 position=" + position + ",bgRes=" + bgRes + ",s=" + mSelectedBgIndex);
                CornerImageView iv_style = (CornerImageView) holder.getView(R.id.iv_style);
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) iv_style.getLayoutParams();
                params.width = (int) itemWidth;
                // The tile is drawn with rounded corners of 10 dp, converted to pixels.
                BitmapUtil.loadImgFillet(iv_style, bgRes, DensityUtil.dip2px(10f), 0);
                // Only the tile at mSelectedBgIndex gets the theme-green border; all other tiles
                // get a transparent one.
                iv_style.setBorderColor(StringUtil.getInstance().getColorRes(
                        position == mSelectedBgIndex ? R.color.color_theme_green : R.color.transparent));
            }
        };
        mBgAdapter.setOnItemClickListener((view, holder, position) -> {
            UteLog.i(TAG, "图片点击 position=" + position);
            // A tap on the already selected tile does nothing.
            if (mSelectedBgIndex == position)
                return;
            // Position 0 opens the photo source dialog and leaves mSelectedBgIndex as it was; the
            // picture arrives later through onActivityResult.
            if (position == 0) {
                // 自定义图片
                showSetHeadDialog();
            } else {
                // Built-in tiles are applied at once as the card background.
                binding.ivBg.setImageResource((int) mBgAdapter.getDataList().get(position));
                int lastIndex = mSelectedBgIndex;
                mSelectedBgIndex = position;
                // Only the old and new tiles are rebound, which moves the border without redrawing
                // the whole list.
                if (lastIndex >= 0)
                    mBgAdapter.notifyItemChanged(lastIndex);
                mBgAdapter.notifyItemChanged(position);
            }
        });
        binding.rvBgStyle.setAdapter(mBgAdapter);
        // Shows the default background before the user picks anything.
        binding.ivBg.setImageResource((int) mBgAdapter.getDataList().get(mSelectedBgIndex));

        // 字体颜色选择适配器
        binding.rvTextColor.setLayoutManager(new GridLayoutManager(mContext, 6));
        List<PhotoColorItem> colorList = mPresenter.getColorList();

        // 初始化字体默认颜色
        mTextColor = Color.parseColor(colorList.get(0).colorBg);
        refreshTextColor(mTextColor);

        mColorAdapter = new CommonRecyclerViewAdapter<PhotoColorItem>(mContext,
                R.layout.item_color_setting, colorList) {

            @Override
            protected void convert(BaseRecyclerViewHolder holder, PhotoColorItem item, int position) {
                TextView tv_color = (TextView) holder.getView(R.id.tv_color);
                // An item with an empty colour string is the entry that opens the picker, so it
                // shows a picker icon instead of a tint.
                if (TextUtils.isEmpty(item.colorBg))
                    tv_color.setBackgroundResource(R.drawable.ic_small_pick_color);
                else
                    tv_color.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(item.colorBg)));
                // The selection ring is visible only on the swatch at mColorIndex.
                holder.getView(R.id.tv_color_bg).setVisibility(mColorIndex == position ? View.VISIBLE : View.GONE);
            }
        };

        mColorAdapter.setOnItemClickListener((view, holder, position) -> {
            // A tap on the swatch that is already selected is ignored.
            if (mColorIndex == position)
                return;
            PhotoColorItem item = mColorAdapter.getDataList().get(position);
            // A null item or an item with no colour opens the custom colour dialog and leaves the
            // selection unchanged until a colour is chosen.
            if (item == null || TextUtils.isEmpty(item.colorBg)) {
                showColorPickerDialog();
            } else {
                refreshTextColor(Color.parseColor(item.colorBg));
                int lastIndex = mColorIndex;
                mColorIndex = position;
                // Skips the rebind when the previous selection was -1, the state left by a custom
                // colour.
                if (lastIndex >= 0)
                    mColorAdapter.notifyItemChanged(lastIndex);
                mColorAdapter.notifyItemChanged(position);
            }
        });
        binding.rvTextColor.setAdapter(mColorAdapter);

        // Platform tiles are one 4.5th of the screen width, so 1080 px gives 240 px and a half
        // tile shows at the edge of the row.
        float shareItemWidth = DensityUtil.getScreenWidth(mContext) / 4.5f;
        binding.rvSharePlatform.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mShareAdapter = new CommonRecyclerViewAdapter<SharePlatform>(
                getContext(), R.layout.item_share_platform, mPresenter.getSharePlatformList()) {

            @Override
            protected void convert(BaseRecyclerViewHolder holder, SharePlatform item, int position) {
                ViewGroup layout_root = (ViewGroup) holder.getView(R.id.layout_root);
                layout_root.getLayoutParams().width = (int) shareItemWidth;
                holder.setImageResource(R.id.iv_icon, item.iconRes);
                ((TextView) holder.getView(R.id.tv_name)).setText(item.name);
            }
        };
        mShareAdapter.setOnItemClickListener((view, holder, position) -> {
            // The tapped position is passed to the shared capture routine, as the share button
            // does with its fixed index.
            click2Share(position);
        });
        binding.rvSharePlatform.setAdapter(mShareAdapter);
    }

    private void refreshTextColor(int color) {
        // A value of 0 is fully transparent black, so such a colour is dropped and the current
        // text colour is kept.
        if (color == 0)
            return;

        mTextColor = color;
        binding.tvSportType.setTextColor(color);
        binding.tvSportTime.setTextColor(color);
        // Rebinds every data cell, which picks up the new mTextColor in convert.
        mDataAdapter.notifyDataSetChanged();
    }

    private void showColorPickerDialog() {
        // The dialog is created on first use and then reused, with this fragment as its listener.
        if (mColorSelectDialog == null) {
            mColorSelectDialog = ColorSelectDialog.getInstance(false)
                    .setOnColorSelectListener(this);
        }
        mColorSelectDialog.show(getParentFragmentManager());
    }

    @Override
    public void onColorSelected(int color) {
        // Clears the swatch selection before applying the picked colour, because that colour
        // matches no list entry.
        int lastIndex = mColorIndex;
        mColorIndex = -1;
        mColorAdapter.notifyItemChanged(lastIndex);
        refreshTextColor(color);
    }

    private void click2Share(int index) {
        // The logo strip is shown only for the capture; it is hidden again once the bitmap has
        // been taken.
        binding.include.layoutLogoInfo.setVisibility(View.VISIBLE);
        // The 500 ms delay lets the newly shown logo be laid out and drawn before the screenshot.
        binding.layoutShareContent.postDelayed(() -> {
            // The card view is checked again, because it may be gone by the time the delayed task
            // runs.
            if (binding.layoutShareContent == null)
                return;
            Bitmap bitmap = mPresenter.screenShotImage(binding.layoutShareContent, binding.include.layoutLogoInfo);
            binding.include.layoutLogoInfo.setVisibility(View.GONE);
            ShareHelper.shareImg(mContext, null, bitmap);
        }, 500);
    }

    /**
     * 设置头像弹框
     */
    private void showSetHeadDialog() {
        CustomSetHeadDialog.Builder builder = new CustomSetHeadDialog.Builder(getContext());
        builder.setPositiveButton(getString(R.string.cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        isDialogShow = false;
                        dialog.dismiss();
                    }
                });

        builder.setPositiveOKButton(StringUtil.getInstance().getStringResources(R.string.txt_confirm), new CustomSetHeadDialog.OnClickCheckListener() {
            @Override
            public void onCheckeListener(CustomSetHeadDialog dialog, CheckBox albumbox, CheckBox ptotoBox) {
                // The album box is checked first, so if both boxes are ticked the gallery is used.
                if (albumbox.isChecked()) {
                    Intent intent = new Intent(Intent.ACTION_PICK, null);
                    intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                    startActivityForResult(intent, IMAGE_REQUEST_CODE);
                    isDialogShow = false;
                } else if (ptotoBox.isChecked()) {
                    // The camera opens at once only when permission is already granted; otherwise
                    // the explanation dialog with type 66 offers to request it.
                    if (UtePermissionsUtils.getInstance().checkPermissionCamera(getActivity())) {
                        takePicture();
                    } else {
                        showNormalDialog(getString(R.string.custom_permission_camera), 66);
                    }
                    isDialogShow = false;
                }
                // The dialog is closed on confirm even when neither box is ticked.
                dialog.dismiss();
            }
        });

        builder.setAlbumonButton(getString(R.string.select_from_album),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
        builder.setPhotoButton(getResources().getString(R.string.take_picture),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        isDialogShow = true;
        builder.create().show();
    }

    /**
     * 拍摄像
     */
    private void takePicture() {
        File imageFile;
        // A single fixed file in the external cache is overwritten by each capture;
        // onActivityResult reads the same path back.
        imageFile = new File(mContext.getExternalCacheDir() + "/sport_share_img_gloryfitpro.jpg");
        if (Build.VERSION.SDK_INT >= 24) {
            imageUri = FileProvider.getUriForFile(mContext,
                    mContext.getPackageName() + GlobalVariable.FILE_PROVIDER,
                    imageFile);
        } else {
            imageUri = Uri.fromFile(imageFile);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, CAMERA_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        UteLog.i(TAG, "分享界面，requestCode=" + requestCode + ",resultCode=" + resultCode);
        // Every result code other than RESULT_CANCELED is handled, including custom ones.
        if (resultCode != Activity.RESULT_CANCELED) {
            switch (requestCode) {
                // 点击图库
                case IMAGE_REQUEST_CODE:
                    Uri mPhotoUri = data.getData();
                    // The gallery URI goes straight to the cropper instead of being shown.
                    startPhotoZoom(mPhotoUri);
                    break;
                // 点击拍照
                case CAMERA_REQUEST_CODE:
                    // The camera result carries no URI, so the known cache file is rebuilt and
                    // cropped.
                    startPhotoZoom(Uri.fromFile(new File(mContext.getExternalCacheDir() + "/sport_share_img_gloryfitpro.jpg")));
                    break;
                // 自定义裁剪工具，返回路径
                case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE:
                    CropImage.ActivityResult result = CropImage.getActivityResult(data);
                    Uri resultUri = result.getUri();
                    UteLog.i(TAG, "自定义裁剪工具  result=" + result + ",resultUri=" + resultUri);
                    // A null result URI returns before super.onActivityResult is called.
                    if (resultUri == null)
                        return;
                    UteLog.i(TAG, "自定义裁剪工具  result=" + result + ",resultUri=" + resultUri.getPath());
                    File imageFile = new File(resultUri.getPath());
                    boolean isExists = imageFile.exists();
                    UteLog.i(TAG, "isExists=" + isExists);
                    Bitmap bitmap = null;
                    // A missing file or a decode exception leaves bitmap null, and
                    // setImageBitmap(null) then clears the card background.
                    if (isExists) {
                        try {
                            bitmap = GetBitmapFromFile.getBitmapFromFile(imageFile,
                                    corpWidth, corpHeigth, mContext);
                        } catch (Exception e) {
                            bitmap = null;
                        }
                    }
                    binding.ivBg.setImageBitmap(bitmap);
                    break;
                default:
                    break;
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 自定义裁剪
     */
    private void startPhotoZoom(Uri uri) {
        UteLog.i(TAG, "分享界面，uri=" + uri);
        // Starts the cropper with a locked square aspect ratio at 320 × 320, with grid guidelines
        // shown.
        CropImage.activity(uri)
                .setGuidelines(CropImageView.Guidelines.ON)
                .setRequestedSize(corpWidth, corpHeigth)
                .setFixAspectRatio(true)
                .start(mContext, this);
    }

    /**
     * 权限提示弹框，type 为 66 时请求相机权限
     */
    private void showNormalDialog(String msg, final int type) {
        // The dialog is shown first; its buttons and text are set on the visible instance.
        final NoTitleDoubleDialog singleDialog = new NoTitleDoubleDialog(getActivity());
        singleDialog.show();
        singleDialog.setPositiveButton(getString(R.string.txt_confirm),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // For type 66, confirm requests CAMERA and opens the camera only if the
                        // callback reports success; other types just close the dialog.
                        if (type == 66) {
                            String[] arrs = new String[]{
                                    Manifest.permission.CAMERA,
                            };
                            PermissoinUploadUtil.getInstance().requestPermission("1", getActivity(), arrs, new PermissoinUploadUtil.PermissionCallback() {
                                @Override
                                public void OnPermissionCallback(boolean isOk) {
                                    if (isOk) {
                                        takePicture();
                                    }
                                }
                            });
                        }
                        isDialogShow = false;
                        dialog.dismiss();
                    }
                });

        singleDialog.setNegativeButton(getString(R.string.cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (type == 66) {
                            // For type 66, cancel sends the user to the app's permission settings
                            // screen.
                            startActivity(new Intent(getActivity(), PermissionSettingsActivity.class));
                        }
                        isDialogShow = false;
                        dialog.dismiss();
                    }
                });
        isDialogShow = true;
        singleDialog.setComment1(msg);
        // Type 66 swaps in the permission-specific button labels and shows the message again.
        if (type == 66) {
            singleDialog.updateMessage(getString(R.string.permission_dialog_confirm),
                    getString(R.string.permission_dialog_cancel), msg);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void updateSportTypeAndCalendar(String sportType, String calendar) {
        binding.tvSportType.setText(sportType);
        binding.tvSportTime.setText(calendar);
    }

}
