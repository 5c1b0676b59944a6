/*
 * Shows a QR code built from a server authorization result and lets the user save it as an image
 * file. init sends the request through the presenter, but only when the network is up and a
 * last-connected device MAC and product name are stored. The presenter answers through
 * requestWeChatAuthorizeSuccess or requestWeChatAuthorFail, which set mbitmap and
 * isRequestSuccess. The save button reads those same two fields, so saving works only after a
 * successful callback. showLoading and dismissLoading drive one progress dialog held in a field.
 */
package com.yc.gloryfitpro.ui.activity.main.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.databinding.ActivityCreateQrcodeBinding;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.mime.WeChatModelImpl;
import com.yc.gloryfitpro.net.entity.request.RequestWeChatAuthorize;
import com.yc.gloryfitpro.net.entity.result.main.mine.ResultWeChatAuthorize;
import com.yc.gloryfitpro.presenter.main.mime.WeChatPresenter;
import com.yc.gloryfitpro.ui.activity.base.BaseActivity;
import com.yc.gloryfitpro.ui.dialog.CustomAutoQuitDialog;
import com.yc.gloryfitpro.ui.dialog.CustomCardProgressDialog;
import com.yc.gloryfitpro.ui.view.main.mime.WeChatView;
import com.yc.gloryfitpro.utils.NetworkUtils;
import com.yc.gloryfitpro.utils.StringUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class CreateQRCodeActivity extends BaseActivity<ActivityCreateQrcodeBinding, WeChatPresenter> implements WeChatView {

    /**
     * File name used when writing the image; it is also appended to the save-success message.
     */
    public static final String WECHAT_QRCODE_SAVE_NAME = "gloryfitpro_qrcode.png";

    private final String TAG = "WechatActivity";

    /**
     * Generated QR code. It is null until a successful callback and set back to null on failure;
     * together with isRequestSuccess it decides whether saving is allowed.
     */
    private Bitmap mbitmap;
    private Context mContext;
    private boolean isRequestSuccess = false;
    /**
     * Non-null only while a progress dialog is showing, so startProgressDialog cannot stack a
     * second dialog.
     */
    private CustomCardProgressDialog.Builder mCustomCardProgressDialog;

    @Override
    public void init() {
        // Application context used for the external files directory when saving.
        mContext = getApplicationContext();
        addClickListener(R.id.setting_back, R.id.save_qrcode);

        // With no network nothing is requested, so mbitmap stays null and the save button shows
        // the get-QR-code failure dialog (type 27).
        if (NetworkUtils.getInstance().isNetworkAvailable()) {
            RequestWeChatAuthorize requestWeChatAuthorize = new RequestWeChatAuthorize();
            requestWeChatAuthorize.setOpen_id("YOUR_WECHAT_OPEN_ID");
            String lastConnectBleMac = SPDao.getInstance().getLastConnectBleMac();
            String lastConnectBleProductName = SPDao.getInstance().getLastConnectBleProductName();
            // Both values go into the request. If either is empty, init returns without a request
            // and the result is the same failure dialog on save.
            if (TextUtils.isEmpty(lastConnectBleProductName) || TextUtils.isEmpty(lastConnectBleMac)) {
                return;
            }
            requestWeChatAuthorize.setBle_product_name(lastConnectBleProductName);
            // Colons are stripped from the MAC, e.g. "AA:BB:CC:DD:EE:FF" becomes "AABBCCDDEEFF".
            requestWeChatAuthorize.setMac(lastConnectBleMac.replaceAll(":", ""));
            mPresenter.requestWeChatAuthorize(requestWeChatAuthorize);
        }

    }

    @Override
    public WeChatPresenter getPresenter() {
        // The presenter gets this activity as its view, so results come back through the authorize
        // callbacks and showLoading/dismissLoading.
        return new WeChatPresenter(new WeChatModelImpl(), this);
    }


    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.setting_back) {
            finish();
        } else if (i == R.id.save_qrcode) {
            // Saving needs both a bitmap and a successful request; otherwise type 27 reports that
            // the QR code could not be fetched.
            if (mbitmap != null && isRequestSuccess) {
                saveImageToGallery(mContext, mbitmap);
            } else {
                showAlphaDismissDialog(27);
            }
        }
    }


    /**
     * The dialog is created and shown first, and then its message and icon are set. A type with no
     * matching case shows a dialog with no message set by this method.
     */
    private void showAlphaDismissDialog(int type) {
        CustomAutoQuitDialog.Builder alphaDialog = new CustomAutoQuitDialog.Builder(this);
        alphaDialog.create().show();
        switch (type) {
            case 1:
                // Type 1 picks the text by connection state: 1 gives the connecting text, and any
                // other value gives the unconnected-device text.
                String sb = getConnectState() == 1 ? StringUtil.getInstance().getStringResources(R.string.ble_connecting) :
                        StringUtil.getInstance().getStringResources(R.string.ble_unconnected_device);
                alphaDialog.setMessage(sb);
                break;
            case 4:
                alphaDialog.setMessage(StringUtil.getInstance().getStringResources(R.string.syncing_in_background_wait));
                break;
            case 5:
                alphaDialog.setMessage(StringUtil.getInstance().getStringResources(R.string.rate_detecting));
                break;
            case 25:
                // The success text is followed on a new line by the saved file name.
                alphaDialog.setMessage(StringUtil.getInstance().getStringResources(R.string.wechat_interface_save_qrcode_success) + "\n" + WECHAT_QRCODE_SAVE_NAME);
                alphaDialog.setImageRes(R.drawable.icon_gou);
                break;
            case 26:
                alphaDialog.setMessage(StringUtil.getInstance().getStringResources(R.string.wechat_interface_save_qrcode_fail));
                alphaDialog.setImageRes(R.drawable.icon_cha);
                break;
            case 27:
                alphaDialog.setMessage(StringUtil.getInstance().getStringResources(R.string.wechat_interface_get_qrcode_fail));
                alphaDialog.setImageRes(R.drawable.icon_cha);
                break;
        }
    }

    /**
     * @param context 上下文对象
     * @param bmp     图片bitmap
     */
    private void saveImageToGallery(Context context, Bitmap bmp) { //保存到相册

        // Creates a "Pictures" subfolder under the app-specific external pictures directory if it
        // is missing; mkdir makes only that one level.
        File appDir = new File(mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "Pictures");
        if (!appDir.exists()) {
            appDir.mkdir();
        }

        // The image file sits directly in the app pictures directory. Any existing file with that
        // name is deleted first, so each save replaces the last one.
        File file = new File(mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/" + WECHAT_QRCODE_SAVE_NAME);
        if (file.exists()) {
            file.delete();
        }
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // The success dialog (25) appears only after compress, flush and close all return.
            // Either exception shows the failure dialog (26) instead.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            showAlphaDismissDialog(25);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            showAlphaDismissDialog(26);
        } catch (IOException e) {
            e.printStackTrace();
            showAlphaDismissDialog(26);
        }


        // 最后通知图库更新 ，这样我们就可以在手机的相册里面找到该文件
        try {
            // This step runs whatever the outcome of the write above; a FileNotFoundException here
            // also shows dialog type 26.
            MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    file.getAbsolutePath(), WECHAT_QRCODE_SAVE_NAME, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            showAlphaDismissDialog(26);
        }

        // Asks the media scanner to scan the file at the given URI.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File("/sdcard/Pictures/" + WECHAT_QRCODE_SAVE_NAME))));


        UteLog.d("HttpPostUtils", "appDir.toString() =file:" + Uri.fromFile(new File("/sdcard/Pictures/" + WECHAT_QRCODE_SAVE_NAME)));

    }


    private void startProgressDialog() {
        if (mCustomCardProgressDialog == null) {
            mCustomCardProgressDialog = new CustomCardProgressDialog.Builder(this);
            mCustomCardProgressDialog.create().show();
            mCustomCardProgressDialog.setMessage(StringUtil.getInstance().getStringResources(R.string.loading_please_wait));
        }
    }

    private void dismissProgressDialog() {
        if (mCustomCardProgressDialog != null) {
            mCustomCardProgressDialog.dismissDialog();
            // Clearing the reference lets the next startProgressDialog build and show a new
            // dialog.
            mCustomCardProgressDialog = null;
        }
    }

    @Override
    public void requestWeChatAuthorizeSuccess(ResultWeChatAuthorize resultWeChatAuthorize) {
        UteLog.d("requestWeChatAuthorizeSuccess  ResultWeChatAuthorize =" + new Gson().toJson(resultWeChatAuthorize));

        // Set before the bitmap is built, so the flag and mbitmap are both set by the time this
        // method returns.
        isRequestSuccess = true;

        Bitmap logo = BitmapFactory.decodeResource(getResources(), R.drawable.ic_logo);
        String text = resultWeChatAuthorize.getRet().getQrcode();
        UteLog.d("qrCodeUrl =" + text);

        // Encodes the qrcode string from the result's ret at 500x500 with the app logo passed in.
        // This bitmap is both displayed and the one saveImageToGallery writes.
        mbitmap = mPresenter.createQRCode(text, 500, 500, logo);
        ((ActivityCreateQrcodeBinding) binding).qrCode.setImageBitmap(mbitmap);


    }

    @Override
    public void requestWeChatAuthorFail(int errorCode, Throwable e) {
        UteLog.d("requestWeChatAuthorFail  errorCode =" + errorCode + ",e =" + e);
        // Both are reset, so a later tap on save shows the failure dialog rather than saving an
        // earlier code.
        isRequestSuccess = false;
        mbitmap = null;
    }

    @Override
    public void showLoading() {
        startProgressDialog();
    }

    @Override
    public void dismissLoading() {
        dismissProgressDialog();
    }
}
