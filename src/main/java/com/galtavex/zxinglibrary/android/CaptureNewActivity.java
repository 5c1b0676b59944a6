/*
 * Runs a camera barcode scanner whose decoded text is searched for a "MAC=" marker to bind a
 * device. Frames go through a multi-format analyzer, and onScanResultCallback pauses analysis
 * before handleDecode extracts and checks the address. A valid address is posted on the event bus
 * and returned to the caller as the activity result. Other text either shows a retry/switch dialog
 * or a toast and closes, depending on isFromBindBand. A main-thread handler zooms the preview
 * twice and then repeats a simulated centre tap every 300 ms until onDestroy removes its messages.
 */
package com.galtavex.zxinglibrary.android;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.google.zxing.Result;
import com.king.camera.scan.AnalyzeResult;
import com.king.camera.scan.CameraScan;
import com.king.camera.scan.analyze.Analyzer;
import com.king.zxing.BarcodeCameraScanActivity;
import com.king.zxing.DecodeConfig;
import com.king.zxing.analyze.MultiFormatAnalyzer;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.entity.eventbus.ScanAndMacEvent;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.ui.activity.main.MainActivity;
import com.yc.gloryfitpro.ui.activity.main.device.ScanConnectHelpActivity;
import com.yc.gloryfitpro.ui.activity.scan.SearchDeviceActivity;
import com.yc.gloryfitpro.ui.dialog.ScanQRCodeInvalidDialog;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.utils.ToastUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class CaptureNewActivity extends BarcodeCameraScanActivity implements View.OnClickListener {

    /**
     * Selects between two modes: bind mode shows the help link and bind layout and answers bad
     * codes with a dialog; the other mode shows the album button and answers with a toast and
     * closes.
     */
    private boolean isFromBindBand = true;//默认从绑定手表进来的

    private View album;
    private View layoutScanBindBand2;
    private View tvHelp;

    /**
     * Message codes for the handler below; the focus code also drives a self-repeating loop.
     */
    private final int PREVIEW_ZOOM_TO = 101;
    private final int PREVIEW_FOCUS = 102;

    /**
     * Bound to the main looper, so the zoom call and the synthesized touch events run on the UI
     * thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case PREVIEW_ZOOM_TO://放大镜
                    getCameraScan().zoomTo(1.6f);
                    break;
                case PREVIEW_FOCUS://聚焦
                    startFocusAndMetering();
                    break;
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_capture_new;
    }


    @Override
    public void initUI() {
        super.initUI();
        album = findViewById(R.id.album);
        tvHelp = findViewById(R.id.tv_help);
        layoutScanBindBand2 = findViewById(R.id.layout_scan_bind_band_2);
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.tv_help).setOnClickListener(this);
        findViewById(R.id.album).setOnClickListener(this);

        // Visibility here must match the isFromBindBand branches in handleDecode, which pick the
        // dialog or the toast.
        if (isFromBindBand) {
            album.setVisibility(View.GONE);
            tvHelp.setVisibility(View.VISIBLE);
            layoutScanBindBand2.setVisibility(View.VISIBLE);
        } else {
            album.setVisibility(View.VISIBLE);
            layoutScanBindBand2.setVisibility(View.GONE);
            tvHelp.setVisibility(View.GONE);
        }
        // Passing false makes the status bar transparent without the light-icon flag.
        setStateTitle(false);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.album) {//相册
            try {
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_PICK);
                // Request code 10 identifies the picker result.
                startActivityForResult(intent, 10);
            } catch (Exception e) {

            }
        } else if (id == R.id.back) {
            finish();
        } else if (id == R.id.tv_help) {
            startActivity(new Intent(CaptureNewActivity.this, ScanConnectHelpActivity.class));
        }
    }

    /**
     * Empty text closes at once; otherwise only a "MAC=" code with a well-formed address closes
     * with RESULT_OK. Any exception in parsing is handled like a code without "MAC=".
     */
    public void handleDecode(Result rawResult) {
        if (rawResult == null) {
            return;
        }
        UteLog.i("rawResult.getText() =" + rawResult.getText());
        String resultStr = rawResult.getText();
        if (TextUtils.isEmpty(resultStr)) {
            finish();
            return;
        }
        try {
            if (resultStr.contains("MAC=")) {
                UteLog.i("是绑定链接");
                int index = resultStr.indexOf("MAC=");

                // Takes exactly 17 characters, the length of "AA:BB:CC:DD:EE:FF". For
                // "x?MAC=AA:BB:CC:DD:EE:FF", index is 2 and the substring spans 6 to 23. If fewer
                // than 17 characters follow the marker, substring throws and the catch block
                // handles it.
                String mac = resultStr.substring(index + 4, index + 4 + 17);
                //绑定
                UteLog.i("MAC=" + mac);

                if (isValidMacAddress(mac)) {
                    // The event is posted before the result is set and the activity closes.
                    EventBus.getDefault().post(new ScanAndMacEvent(mac));
                    //开始扫描链接
                    Intent bindDevice = new Intent(CaptureNewActivity.this, MainActivity.class);
                    // The caller reads the address under this extra key.
                    bindDevice.putExtra("QRCodeScanBindBandKey", mac);
                    setResult(Activity.RESULT_OK, bindDevice);
                    finish();
                } else {
                    ToastUtils.showShort(CaptureNewActivity.this, getString(R.string.no_qr_code));
                    finish();
                }
            } else {
                if (isFromBindBand) {
                    // The activity stays open with analysis still paused; only the dialog's Retry
                    // button resumes it.
                    showNormalDialog(getString(R.string.scan_qrcode_invalid_tip));
                } else {
                    ToastUtils.showShort(CaptureNewActivity.this, getString(R.string.no_qr_code));
                    finish();
                }
            }
        } catch (Exception e) {
            UteLog.i("扫描成功,解密异常 =" + e);
            if (isFromBindBand) {
                showNormalDialog(getString(R.string.scan_qrcode_invalid_tip));
            } else {
                ToastUtils.showShort(CaptureNewActivity.this, getString(R.string.no_qr_code));
                finish();
            }
            e.printStackTrace();
        }

    }

    /**
     * The positive button closes this screen and opens device search. The negative button
     * dismisses the dialog and turns frame analysis back on.
     */
    private void showNormalDialog(String custom_issue) {
        ScanQRCodeInvalidDialog.Builder builder = new ScanQRCodeInvalidDialog.Builder(CaptureNewActivity.this);
        builder.setPositiveButton(StringUtil.getInstance().getStringResources(R.string.scan_switch),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                        startActivity(new Intent(CaptureNewActivity.this, SearchDeviceActivity.class));
                    }
                });
        builder.setNegativeButton(StringUtil.getInstance().getStringResources(R.string.Body_Test_Retry),
                new android.content.DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Undoes the setAnalyzeImage(false) made in onScanResultCallback, so the
                        // next frame can decode again.
                        getCameraScan().setAnalyzeImage(true);
                    }
                });
        builder.create().show();
        builder.setMessage(custom_issue);
    }

    @Override
    public void initCameraScan(@NonNull CameraScan<Result> cameraScan) {
        super.initCameraScan(cameraScan);
        // Plays a beep when a code is recognised.
        cameraScan.setPlayBeep(true);

        //放大镜功能演示
        if (viewfinderView != null) {
            //500ms后自动放大，方便演示功能
            handler.sendEmptyMessageDelayed(PREVIEW_ZOOM_TO, 500);
            //1500ms后再次放大并自动对焦
            handler.sendEmptyMessageDelayed(PREVIEW_ZOOM_TO, 1500);
            // Zoom to 1.6 fires at 500 ms and again at 1500 ms. The first focus also fires at 1500
            // ms, and startFocusAndMetering then keeps rescheduling itself.
            handler.sendEmptyMessageDelayed(PREVIEW_FOCUS, 1500);
        }
    }

    @NonNull
    @Override
    public Analyzer<Result> createAnalyzer() {
        DecodeConfig config = new DecodeConfig();
        //支持识别竖直条码
        config.setSupportVerticalCode(true);
        //需要识别反色二维码
        config.setSupportLuminanceInvert(true);
        // The analyzer also reads vertical barcodes and inverted (light-on-dark) codes.
        return new MultiFormatAnalyzer(config);
    }

    @Override
    public void onScanResultCallback(@NonNull AnalyzeResult<Result> result) {
        // Analysis is switched off first so no further frames produce results while this one is
        // handled. It only restarts through the dialog's Retry button.
        getCameraScan().setAnalyzeImage(false);
        UteLog.e("扫描成功 = " + result.getResult().getText());
        handleDecode(result.getResult());
    }

    @Override
    public void onScanResultFailure() {
        UteLog.e("onScanResultFailure 扫描失败");
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        // Only logs pointer capture changes.
        UteLog.e("onScanResultFailure 扫描 hasCapture  = " + hasCapture);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing PREVIEW_FOCUS ends the focus loop. Without it the handler would keep
        // dispatching touches to the preview after destroy.
        handler.removeMessages(PREVIEW_ZOOM_TO);
        handler.removeMessages(PREVIEW_FOCUS);
    }

    /**
     * 触发聚焦
     */
    private void startFocusAndMetering() {
        // Sends a down and an up event at the preview centre, for example (540, 960) on a
        // 1080x1920 view. Any tap handling the preview has then runs there. It is skipped while no
        // camera is bound.
        if (getCameraScan().getCamera() != null && previewView != null) {
            float x = previewView.getWidth() / 2f;
            float y = previewView.getHeight() / 2f;
            long downTime = System.currentTimeMillis();
            final MotionEvent downEvent = MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_DOWN, x, y, 0);
            previewView.dispatchTouchEvent(downEvent);
            final MotionEvent upEvent = MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_UP, x, y, 0);
            previewView.dispatchTouchEvent(upEvent);
        }
        // Rescheduled on every run, even when the camera was missing, so focus is retried every
        // 300 ms until onDestroy.
        handler.sendEmptyMessageDelayed(PREVIEW_FOCUS, 300);
    }

    /**
     * The translucent flag is added and then cleared, leaving a transparent status bar with
     * content drawn beneath it. With isDark on API 23 and up, light-status-bar styling is added.
     */
    private void setStateTitle(boolean isDark) {
        //透明状态栏
        Window window = getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        //内容延伸到状态栏
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);//清除FLAG_TRANSLUCENT_STATUS flag
        //状态栏透明
        window.setStatusBarColor(Color.TRANSPARENT);
        if (isDark && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    /**
     * 检查MAC地址是否合法
     *
     * @param macAddress MAC地址字符串
     * @return true表示MAC地址合法，false表示不合法
     */
    private boolean isValidMacAddress(String macAddress) {
        // For the 17-character input, only six hex pairs joined by ':' or '-' can match.
        // Separators may be mixed: "AA-BB:CC:DD:EE:FF" passes, while "AA:BB:CC:DD:EE:GG" fails.
        String pattern = "^([0-9A-Fa-f]{2}[:-]){5}([0-9A-Fa-f]{2}|[0-9A-Fa-f]{4}\\\\.[0-9A-Fa-f]{4})$";
        Pattern p = Pattern.compile(pattern);
        Matcher m = p.matcher(macAddress);
        return m.matches();
    }

}
