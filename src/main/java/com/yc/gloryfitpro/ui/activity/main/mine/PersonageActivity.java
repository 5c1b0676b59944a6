/*
 * Shows the user's profile (nickname, head portrait, gender, age, height and weight) and lets each
 * item be edited. Every value is read from SPDao, and each edit is written back there before the
 * matching presenter call uploads it, so the screen can always redraw from SPDao alone. A new
 * portrait goes from a gallery pick or a camera capture, through the crop screen, and back into
 * onActivityResult, where it is decoded, saved as a JPEG, stored and uploaded. The isDialogShow
 * flag keeps a second dialog from opening over one already shown. Any edit sets
 * isPersonageDataChange, and doFinish turns that flag into result code 1 for the caller.
 */
package com.yc.gloryfitpro.ui.activity.main.mine;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.umeng.analytics.MobclickAgent;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.config.GlobalVariable;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.databinding.ActivityPersonageBinding;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.mime.PersonageModelImpl;
import com.yc.gloryfitpro.net.entity.request.UpdateUserInfoRequest;
import com.yc.gloryfitpro.presenter.main.mime.PersonagePresenter;
import com.yc.gloryfitpro.ui.activity.base.BaseActivity;
import com.yc.gloryfitpro.ui.dialog.BodyInformationSelectDialog;
import com.yc.gloryfitpro.ui.dialog.CustomAutoQuitDialog;
import com.yc.gloryfitpro.ui.dialog.CustomRenameDialog;
import com.yc.gloryfitpro.ui.dialog.CustomSetHeadDialog;
import com.yc.gloryfitpro.ui.dialog.NoTitleDoubleDialog;
import com.yc.gloryfitpro.ui.view.main.mime.PersonageView;
import com.yc.gloryfitpro.utils.BitmapUtil;
import com.yc.gloryfitpro.utils.GetBitmapFromFile;
import com.yc.gloryfitpro.utils.PermissoinUploadUtil;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.utils.UnitUtils;
import com.yc.gloryfitpro.utils.UtePermissionsUtils;
import com.yc.gloryfitpro.utils.Utils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Acts as the PersonageView for PersonagePresenter. Besides its own flag, each edit also sets the
 * static GlobalVariable.IS_CHANGE_INFO, which other screens can read.
 */
public class PersonageActivity extends BaseActivity<ActivityPersonageBinding, PersonagePresenter> implements PersonageView {
    private static final String TAG = "PersonageActivity";
    private Context mContext;
    /**
     * Holds which body value the open picker edits. The picker's confirm handler reads this field
     * rather than its status argument, so it must be set before showBodyInformationSelectDialog is
     * called.
     */
    private int WHEEL_STATUS = 0;//滑轮状态，1：年龄；2：身高；3：体重
    private final int AGE_STATUS = 1;
    private final int HEIGHT_STATUS = 2;
    private final int WEIGHT_STATUS = 3;
    /**
     * Set true just before a dialog is shown and false in every button handler that closes one.
     * All tap targets except gender and back return early while it is true, so a quick double tap
     * cannot stack dialogs.
     */
    private boolean isDialogShow = false;//判断当前弹框是否显示
    /**
     * Only turns true after an edit, and it is never reset, so once anything changes the screen
     * finishes with result 1.
     */
    private boolean isPersonageDataChange = false;//个人数据发生变化，需要回调
    //////////////////////头像设定//////////////////////////
    private Uri imageUri;
    /**
     * Passed to startActivityForResult and matched again in onActivityResult. Each code must
     * differ from the others and from CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE.
     */
    private final int IMAGE_REQUEST_CODE = 0;//相册请求码
    private final int CAMERA_REQUEST_CODE = 1;//相机请求码
    private final int RESULT_REQUEST_CODE = 2;//结果请求码

    /**
     * Used twice: as the requested crop size and as the target size when decoding the cropped
     * file, so the saved portrait comes from a 280 by 280 request.
     */
    private int corpWidth = 280; // 剪切的宽高
    private int corpHeigth = 280;
    //////////////////////重命名//////////////////
    private String new_name_text = "";//名字弹框输入的名字内容
    @Override
    public void init() {
        // Keeps the application context, not the activity, for the FileProvider lookup and the
        // bitmap decoder.
        mContext = getApplicationContext();
        isDialogShow = false;
        String syn_personage_name = SPDao.getInstance().getPersonageNicks();//名字
        binding.tvName.setText(syn_personage_name);
        initUI();

       // Registers the same view ids that onClick switches on. A row left out here would never
       // reach its case.
       addClickListener(new int[]{
                R.id.personage_back,
                R.id.rl_name,
                R.id.rl_personage_gender,
                R.id.rl_personage_age,
                R.id.rl_personage_height,
                R.id.rl_personage_weight,
                R.id.rl_head_portrait
        });
        // Reports a Umeng analytics event named after this screen each time it is set up.
        MobclickAgent.onEvent(this,"PersonageActivity");
    }

    @Override
    public PersonagePresenter getPresenter() {
        return new PersonagePresenter(new PersonageModelImpl(),this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.personage_back:
                doFinish();
                break;
            case R.id.rl_head_portrait:
                // Checking isDialogShow here, and not inside showSetHeadDialog, means the guard
                // only covers taps. Every other path that opens a dialog skips this check.
                if (isDialogShow) return;
                showSetHeadDialog();
                break;
            case R.id.rl_name://名字
                if (isDialogShow) return;
                showRenameDialog();
                break;
            case R.id.rl_personage_gender://性别
                // Gender flips at once without a dialog, so it needs no isDialogShow guard.
                changeGender();
                break;
            case R.id.rl_personage_age://年龄
                if (isDialogShow) return;
                // Stores the choice in WHEEL_STATUS for the confirm handler, and also passes it so
                // the wheel opens on the right value.
                WHEEL_STATUS = AGE_STATUS;
                showBodyInformationSelectDialog(AGE_STATUS);
                break;
            case R.id.rl_personage_height://身高
                if (isDialogShow) return;
                WHEEL_STATUS = HEIGHT_STATUS;
                showBodyInformationSelectDialog(HEIGHT_STATUS);
                break;
            case R.id.rl_personage_weight://体重
                if (isDialogShow) return;
                WHEEL_STATUS = WEIGHT_STATUS;
                showBodyInformationSelectDialog(WEIGHT_STATUS);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Everything is re-read from SPDao on each resume, so values changed elsewhere, for
        // example a unit switch in settings, show up when returning to this screen.
        upDateHeadPortrait();

        String syn_personage_name = SPDao.getInstance().getPersonageNicks();//名字
        binding.tvName.setText(syn_personage_name);

        boolean syn_personage_gender = SPDao.getInstance().getPersonageGender();//性别
        binding.personageGender.setText(girlsAndBoys(syn_personage_gender));

        int ageVal = SPDao.getInstance().getPersonageAge();
        binding.personageAgeValue.setText(ageVal + getString(R.string.personage_year));

        boolean isKm = SPDao.getInstance().isKmType();
        int syn_personageHeight = SPDao.getInstance().getPersonageHeight();
        // Height is always stored in centimetres and only converted for display. With the metric
        // flag off, UnitUtils.cmToFoot builds the whole label, so no unit string is appended.
        if (isKm) {//公制
            binding.personageHeightValue.setText(syn_personageHeight + getString(R.string.length_unit_cm));
        } else {
            Integer syn_integer = syn_personageHeight;
            String personageHeight = UnitUtils.cmToFoot(syn_integer);
            binding.personageHeightValue.setText(personageHeight);
        }

        // Weight is always stored in kilograms. Type 0 shows it rounded to one decimal with the kg
        // label. Any other type converts it to pounds first and rounds the converted value, not
        // the stored one.
        int weightType = SPDao.getInstance().getWeightUnitType();//0表示千克；1表示磅
        float personageWeight = SPDao.getInstance().getPersonageWeight();
        if(weightType == 0){
            float weight = Utils.roundingToFloat(1, personageWeight);
            binding.personageWeightValue.setText(weight + getString(R.string.weight_unit_kg));
        }else {
            float kgToPoundFloat = UnitUtils.kgToPoundFloat(personageWeight);
            float weight = Utils.roundingToFloat(1, kgToPoundFloat);
            binding.personageWeightValue.setText(weight+ getString(R.string.weight_unit_pounds));
        }
    }


    //更新头像
    private void upDateHeadPortrait(){
        // Reads the saved portrait path from SPDao and lets BitmapUtil load it into the header
        // image. onResume, a fresh crop and a successful upload all call this.
        String PersonHeadPortraitPath = SPDao.getInstance().getPersonageHeadPortrait();
        BitmapUtil.loadUserHeadPortrait(this,binding.personageHeadPortrait,PersonHeadPortraitPath);//加载自己的头像
    }


    /**
     * 弹出头像选择框
     */
    private void showSetHeadDialog() {
        CustomSetHeadDialog.Builder builder = new CustomSetHeadDialog.Builder(PersonageActivity.this);
        builder.setPositiveButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {//取消
            @Override
            public void onClick(DialogInterface dialog, int which) {
                isDialogShow = false;
                dialog.dismiss();
            }
        });
        // Album takes priority when both boxes are checked. If neither box is checked, the dialog
        // just closes.
        builder.setPositiveOKButton(StringUtil.getInstance().getStringResources(R.string.txt_confirm), new CustomSetHeadDialog.OnClickCheckListener() {//确认
            @Override
            public void onCheckeListener(CustomSetHeadDialog dialog, CheckBox cb_Album, CheckBox cb_photo) {
                if (cb_Album.isChecked()) {
                    //相册
                    Intent intent = new Intent(Intent.ACTION_PICK, null);
                    intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                    startActivityForResult(intent, IMAGE_REQUEST_CODE);
                    isDialogShow = false;
                } else if (cb_photo.isChecked()) {
                    //相机
                    //动态权限判断
                    if (UtePermissionsUtils.getInstance().checkPermissionCamera(PersonageActivity.this)) {
                        //拍照
                        takePicture();
                    } else {
                        showNormalDialog(getString(R.string.custom_permission_camera), 66);
                    }
                    isDialogShow = false;
                }
                isDialogShow = false;
                dialog.dismiss();
            }
        });

        // The album and photo labels are only given handlers that close the dialog. The actual
        // choice is read from the check boxes when the confirm handler runs.
        builder.setAlbumonButton(getString(R.string.select_from_album), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                isDialogShow = false;
                dialog.dismiss();
            }
        });
        builder.setPhotoButton(getResources().getString(R.string.take_picture), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                isDialogShow = false;
                dialog.dismiss();
            }
        });
        isDialogShow = true;
        builder.create().show();
    }

    /**
     * 拍照功能
     */
    private void takePicture() {
        if (hasSdcard()) { // 判断SD卡是否存在，并且是否具有读写权限
            // Uses one fixed file name, so each capture overwrites the last. onActivityResult
            // rebuilds this exact path for the camera result.
            File file = new File(getExternalCacheDir() + "/personage_head_gloryfit.jpg");
            if (Build.VERSION.SDK_INT >= 24) {//7.0及以上
                imageUri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + GlobalVariable.FILE_PROVIDER, file);
            } else {
                imageUri = Uri.fromFile(file);
            }
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // 指定照片保存路径，这是一个临时文件，每次拍照后都会被替换
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            // If hasSdcard is false, nothing happens and the user gets no message. The toast
            // exists only on the result path.
            startActivityForResult(intent, CAMERA_REQUEST_CODE);
        }
    }

    // 判断SD卡是否存在，并且是否具有读写权限
    private boolean hasSdcard() {
        // Only MEDIA_MOUNTED (readable and writable) counts. Read-only or removed storage both
        // return false.
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        UteLog.i(TAG,"个人界面，requestCode="+requestCode+",resultCode="+resultCode);
        // A cancelled picker, camera or crop does nothing here, but still reaches the super call
        // below.
        if (resultCode == RESULT_CANCELED) {//点击取消
        } else {
            switch (requestCode) {
                case IMAGE_REQUEST_CODE://相册
                    // The gallery result is cropped straight from the URI the picker returned,
                    // with no copy made first.
                    startPhotoZoom(data.getData());
                    break;

                case CAMERA_REQUEST_CODE://相机拍照

                        // 判断存储卡是否可以用，可用进行存储
                        if (hasSdcard()) {
                            // The camera wrote the full image into the file passed as
                            // EXTRA_OUTPUT. A plain file URI of that same cache path is handed to
                            // the crop step.
                            File tempFile = new File(getExternalCacheDir() + "/personage_head_gloryfit.jpg");
                            //  先得到uri回调再裁剪
                            startPhotoZoom(Uri.fromFile(tempFile));
                        } else {
                            Toast.makeText(PersonageActivity.this, getString(R.string.find_no_sd_card), Toast.LENGTH_LONG).show();
                        }

                    break;
                case RESULT_REQUEST_CODE://结果

                    break;
                case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE:
                    // The crop library returns its own request code and puts the cropped image's
                    // URI in the result.
                    CropImage.ActivityResult result = CropImage.getActivityResult(data);
                    Uri resultUri = result.getUri();
                    UteLog.i(TAG,"自定义裁剪工具  result="+result+",resultUri="+resultUri);
                    if (resultUri == null) {
                        // Returning here, instead of breaking, also skips the
                        // super.onActivityResult call at the end of the method.
                        return;
                    } else {
                        UteLog.i(TAG,"自定义裁剪工具  result="+result+",resultUri="+resultUri.getPath());
                    }
                    File pic = new File(resultUri.getPath());
                    boolean isExists = pic.exists();
                    UteLog.i(TAG,"isExists="+isExists);

                    // If the cropped file is missing or cannot be decoded, resultBitmap stays
                    // null and the old portrait is kept: nothing is saved, stored or uploaded.
                    Bitmap resultBitmap = null;
                    if (isExists) {
                        try {
                            // Decodes the crop output at the 280 by 280 target size. Any exception
                            // during decoding is treated the same as a missing file.
                            resultBitmap = GetBitmapFromFile.getBitmapFromFile(pic, corpWidth, corpHeigth, mContext);
                        } catch (Exception e) {
                            resultBitmap = null;
                        }
                    }
                    if (resultBitmap == null) {
                        break;
                    }

                    // Saves the portrait under the app's external Pictures directory instead of
                    // the cache directory the camera used, and reuses the same name, so each new
                    // portrait replaces the last.
                    String fileName = getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/personage_head_gloryfit.jpg";
                    saveBitmap(resultBitmap, fileName);
                    // The path is stored and the header is refreshed before the upload starts, so
                    // the new portrait shows even while the upload is pending.
                    // updateHeadSculptureSuccess reloads it again afterwards.
                    SPDao.getInstance().setPersonageHeadPortrait(fileName);
                    upDateHeadPortrait();
                    mPresenter.updateHead(fileName);
                    break;

            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 剪切图片
     */
    private void startPhotoZoom(Uri uri) {
        UteLog.i(TAG,"个人界面，uri="+uri);
        // Both change flags are set when cropping starts, so backing out of the crop screen still
        // makes doFinish report a change.
        GlobalVariable.IS_CHANGE_INFO = true;
        isPersonageDataChange = true;
        // Guidelines on, a 280 by 280 requested size and a fixed aspect ratio. start(this) returns
        // the result to onActivityResult under CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE.
        CropImage.activity(uri)
                .setGuidelines(CropImageView.Guidelines.ON)
                .setRequestedSize(corpWidth,corpHeigth)
                .setFixAspectRatio(true)
                .start(this);
    }

    /**
     * 保存裁剪之后的图片
     */
    private void saveBitmap(Bitmap basebitmap, String name) {
        UteLog.i(TAG,"saveBitmap Bitmap="+basebitmap);
        File file = new File(name);
        // Any old file is deleted first. A null bitmap therefore leaves no file at the path at
        // all.
        if(file.exists()){
            file.delete();
        }
        if(basebitmap==null){
            return;
        }
        try {
            file.createNewFile();
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            // Writes the bitmap as JPEG at quality 90 into the newly created file.
            basebitmap.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (FileNotFoundException e) {
            // I/O errors are only printed. The caller goes on to store the path and upload
            // whatever was written.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void showAlphaDismissDialog(int state) {
        CustomAutoQuitDialog.Builder builder = new CustomAutoQuitDialog.Builder(PersonageActivity.this);
        builder.create().show();
        switch (state) {
            case 1:
                builder.setMessage(GlobalVariable.CONNECTION_STATUS == 1 ? getString(R.string.ble_connecting) : getString(R.string.ble_unconnected_device));
                break;
            case 4:
                builder.setMessage(getString(R.string.syncing_in_background_wait));
                break;
        }
    }


    /**
     * 修改昵称输入监听
     */
    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Copies the whole current text on every change, so new_name_text always matches the
            // box after the last keystroke.
            new_name_text = s.toString();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }
    };

    private void showRenameDialog() {
        CustomRenameDialog.Builder builder = new CustomRenameDialog.Builder(PersonageActivity.this, mTextWatcher);
        builder.setPositiveButton(getString(R.string.txt_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Rejects an empty name or one made only of space characters. For example, "   "
                // becomes "" after replaceAll, so a toast shows and the dialog stays open, because
                // dismiss is only called on success. Tabs and other whitespace are not stripped.
                if (TextUtils.isEmpty(new_name_text) || TextUtils.isEmpty(new_name_text.replaceAll(" ", ""))) {
                    Toast.makeText(PersonageActivity.this,R.string.name_blank,Toast.LENGTH_SHORT).show();
                }else {
                    if (new_name_text.length() > 0) {
                        //修改成功
                        SPDao.getInstance().setPersonageNicks(new_name_text);
                        binding.tvName.setText(new_name_text);
                        GlobalVariable.IS_CHANGE_INFO = true;
                        isPersonageDataChange = true;
                        isDialogShow = false;
                        mPresenter.updateNickname(new_name_text);
                        dialog.dismiss();

                    }
                }
            }
        });
        builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                isDialogShow = false;
                dialog.dismiss();
            }
        });
        isDialogShow = true;
        builder.create().show();
        builder.setTittle(getString(R.string.personage_name));
        // Seeding new_name_text with the stored nickname means that pressing confirm without
        // typing keeps the current name instead of failing the blank check.
        new_name_text = SPDao.getInstance().getPersonageNicks();
        builder.setNewName(new_name_text);
    }


    /**
     * @param boolean_sex true:"男",false:"女"
     * @Description 性别returnGirlsAndBoys
     */
    private String girlsAndBoys(boolean boolean_sex) {
        // Maps true to the male label and false to the female label, matching how SPDao stores
        // gender.
        return boolean_sex ? //true ： Boys(男孩)
                getString(R.string.personage_gender_male) : getString(R.string.personage_gender_female);
    }

    /**
     * @Description 性别转换
     */
    private boolean sexToBoolean(String sex) {
        return sex.equals(getString(R.string.personage_gender_male)) ? true :
                (sex.equals(getString(R.string.personage_gender_female)) ? false : true);
    }

    /**
     * 弹框显示
     */
    private void showNormalDialog(String msg, final int type) {
        NoTitleDoubleDialog doubleDialog = new NoTitleDoubleDialog(PersonageActivity.this);
        doubleDialog.show();
        doubleDialog.setPositiveButton(getString(R.string.txt_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Type 66 marks the camera-permission case. Confirm asks for CAMERA, and the photo
                // is taken only when the callback reports the permission granted.
                if (type == 66) {
                    //请求权限
                    String[] perms = {Manifest.permission.CAMERA};
                    PermissoinUploadUtil.getInstance().requestPermission("1", PersonageActivity.this, perms, new PermissoinUploadUtil.PermissionCallback() {

                        @Override
                        public void OnPermissionCallback(boolean b) {
                            if (b) {
                                takePicture();
                            }
                        }
                    });
                }

                isDialogShow = false;
                dialog.dismiss();
            }
        });
        doubleDialog.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (type == 66) {
                    // For the camera case, the cancel button sends the user to
                    // PermissionSettingsActivity instead of just closing.
                    startActivity(new Intent(PersonageActivity.this,PermissionSettingsActivity.class));
                }
                isDialogShow = false;
                dialog.dismiss();
            }
        });
        isDialogShow = true;
        doubleDialog.setComment1(msg);
        // For type 66, updateMessage swaps the default confirm and cancel labels for the
        // permission-specific ones, along with the message.
        if (type == 66) {//未开启相机权限，要手动授权
            doubleDialog.updateMessage(getString(R.string.permission_dialog_confirm), getString(R.string.permission_dialog_cancel), msg);
        }
    }

    /**
     * 弹出的年龄、身高、体重选择框
     */
    private void showBodyInformationSelectDialog(int status) {
        BodyInformationSelectDialog.Builder builder = new BodyInformationSelectDialog.Builder(this);
        builder.setConfirmButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // After saveData, the code reads the value back from SPDao, both for initUI and
                // for the presenter call. The upload therefore sends what was stored, not a value
                // taken from the wheel.
                builder.saveData();
                initUI();
                // Switches on the field, not the status parameter. Height and weight also set
                // IS_HEIGHT_OR_WEIGHT_CHANGE, while age sets only the general change flag.
                switch (WHEEL_STATUS) {
                    case AGE_STATUS:
                        GlobalVariable.IS_CHANGE_INFO = true;
                        isPersonageDataChange = true;
                        mPresenter.updateAge(SPDao.getInstance().getPersonageAge());
                        break;
                    case HEIGHT_STATUS:
                        GlobalVariable.IS_HEIGHT_OR_WEIGHT_CHANGE = true;
                        GlobalVariable.IS_CHANGE_INFO = true;
                        isPersonageDataChange = true;
                        mPresenter.updateHeight(SPDao.getInstance().getPersonageHeight());
                        break;
                    case WEIGHT_STATUS:
                        GlobalVariable.IS_HEIGHT_OR_WEIGHT_CHANGE = true;
                        GlobalVariable.IS_CHANGE_INFO = true;
                        isPersonageDataChange = true;
                        mPresenter.updateWeight(SPDao.getInstance().getPersonageWeight());
                        break;
                }
                isDialogShow = false;
                dialog.dismiss();
            }
        });
        builder.setCancelButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                isDialogShow = false;
                dialog.dismiss();
            }
        });
        isDialogShow = true;
        builder.create().show();
        // Fills the wheel for the given status after the dialog has been created and shown.
        builder.initWheelWiew(status);
    }


    /**
     * UI初始化，以SP值为准
     */
    private void initUI() {
        //个人资料
        boolean isMale = SPDao.getInstance().getPersonageGender();
        // Does the same formatting as onResume for gender, age, height and weight, but leaves out
        // the name and portrait. It runs at startup and after each picker confirm.
        if (isMale) {
            binding.personageGender.setText(R.string.personage_gender_male);
        } else {
            binding.personageGender.setText(R.string.personage_gender_female);
        }
        int age = SPDao.getInstance().getPersonageAge();
        binding.personageAgeValue.setText(age + getString(R.string.personage_year));
        int height = SPDao.getInstance().getPersonageHeight();
        float weight = SPDao.getInstance().getPersonageWeight();
        boolean isKm = SPDao.getInstance().isKmType();
        if (isKm) {//km
            binding.personageHeightValue.setText(height + getString(R.string.length_unit_cm));
        } else {
            Integer integer = height;
            String footInch = UnitUtils.cmToFoot(integer);
            binding.personageHeightValue.setText(footInch);
        }

        int weightType = SPDao.getInstance().getWeightUnitType();//0表示千克；1表示磅
        if(weightType == 0){
            weight = Utils.roundingToFloat(1, weight);
            binding.personageWeightValue.setText(weight + getString(R.string.weight_unit_kg));
        }else {
            float kgToPoundF = UnitUtils.kgToPoundFloat(weight);
            weight = Utils.roundingToFloat(1, kgToPoundF);
            binding.personageWeightValue.setText(weight+ getString(R.string.weight_unit_pounds));
        }
    }

    /**
     * 性别 : 男、女切换
     */
    public void changeGender() {
        boolean isMale = SPDao.getInstance().getPersonageGender();
        // Writes the opposite of the stored gender. For example, a stored male (true) becomes
        // female (false), and the upload sends "0", while female becomes male and sends "1". The
        // code sent is based on the old value.
        if (isMale) {
            binding.personageGender.setText(R.string.personage_gender_female);
            SPDao.getInstance().setPersonageGender(false);
        } else {
            binding.personageGender.setText(R.string.personage_gender_male);
            SPDao.getInstance().setPersonageGender(true);
        }
        GlobalVariable.IS_CHANGE_INFO = true;
        isPersonageDataChange = true;
        mPresenter.updateSex(isMale?"0":"1");
    }

    @Override
    public void updateNicknameSuccess(UpdateUserInfoRequest request) {

    }

    @Override
    public void updateHeadSculptureSuccess() {
        // Reloads the header from the stored path once the presenter reports that the portrait
        // upload succeeded.
        upDateHeadPortrait();
    }

    @Override
    public void updateSexSuccess(UpdateUserInfoRequest request) {

    }

    @Override
    public void updateAgeSuccess(UpdateUserInfoRequest request) {

    }

    @Override
    public void updateHeightSuccess(UpdateUserInfoRequest request) {

    }

    @Override
    public void updateWeightSuccess(UpdateUserInfoRequest request) {

    }
    @Override
    public void onBackPressed() {
        // Routes the system back button through doFinish so it reports changes the same way as the
        // back icon.
        doFinish();
    }

    private void doFinish(){
        if(isPersonageDataChange){
            // Without this call the activity finishes with Android's default RESULT_CANCELED, so
            // result 1 tells the caller that at least one profile value changed.
            setResult(1);
        }
        finish();
    }


}
