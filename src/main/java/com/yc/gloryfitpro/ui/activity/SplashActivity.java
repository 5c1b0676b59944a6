/*
 * Runs the launch screen: it closes itself unless it is the root of its task, checks Bluetooth and
 * location permissions, fades in the centre panel for one second, and then opens the next screen.
 * needBluetoothConnect is the state shared between the permission check and the animation
 * callback. When permissions are missing on a bound device, the flag is set first, so the
 * animation end does nothing. Navigation then happens only from the permission dialog after the
 * user grants the request. The next screen is MainActivity unless the stored first-open flag is
 * set, in which case one of two login screens is chosen by the stored in-China flag.
 */
package com.yc.gloryfitpro.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tbruyelle.rxpermissions.RxPermissions;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.databinding.ActivitySplashBinding;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.ui.activity.base.BaseBindingActivity;
import com.yc.gloryfitpro.ui.activity.login.LoginActivity;
import com.yc.gloryfitpro.ui.activity.main.MainActivity;
import com.yc.gloryfitpro.ui.dialog.NoTitleDoubleDialog;
import com.yc.gloryfitpro.utils.UtePermissionsUtils;

import java.io.InputStream;

public class SplashActivity extends BaseBindingActivity<ActivitySplashBinding> {

    /**
     * Starts false and is set true only by checkConnectPermission. Once it is true, the animation
     * end skips navigation, and the next screen is opened only from the permission dialog's grant
     * callback.
     */
    private volatile boolean needBluetoothConnect = false;

    @Override
    public void init() {
        //不是任务栈的根Activity时直接结束
        if (!isTaskRoot()) {
            finish();
            return;
        }
        // Runs before the animation is built, so the flag is already decided by the time
        // onAnimationEnd reads it a second later.
        checkConnectPermission();

        // Opacity goes from 0.5 to 1.0 over 1000 ms. Navigation waits for this to end unless a
        // permission dialog has taken over.
        AlphaAnimation alpha2 = new AlphaAnimation(0.5f, 1.0f);
        alpha2.setDuration(1000);
        binding.llSplashCenterItem.startAnimation(alpha2);
        alpha2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {

                // Navigates only while no permission dialog is pending. When the flag is true the
                // whole block is skipped and the dialog path must call startActivityEvent itself.
                if (!needBluetoothConnect) {
                    needBluetoothConnect = false;
                    startActivityEvent();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

    }

    @Override
    public void onClick(View v) {
    }

    private void startActivityEvent() {
        // A stored first-open flag of true sends the user to a login screen. Otherwise the main
        // screen opens and the splash finishes, so Back does not return to it.
        if (SPDao.getInstance().getFirstOpenApp()) {
            showIsChinaUI();
        } else {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }

    }

    private void showIsChinaUI() {
        // The stored in-China flag picks LoginActivity when true and NewLoginActivity when false.
        // Both branches finish the splash after starting the next screen.
        if (SPDao.getInstance().getUserInChina()) {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
            reset();
            finish();
        } else {
            Intent intent = new Intent(this, NewLoginActivity.class);
            startActivity(intent);
            reset();
            finish();
        }
    }

    /**
     * 检测权限
     */
    private void checkConnectPermission() {
        // The dialog appears only when both conditions hold: API level 31 or higher, and a device
        // recorded as bound (stored bind status equal to 1).
        if (isAndroid_12()) {
            if (isBinding()) {
                boolean isfalse = UtePermissionsUtils.getInstance().checkBluethoothScanConnectLocationPermissions(this);
                if (!isfalse) {
                    needBluetoothConnect = true;
                    showNormalDialog();
                }
            }
        }
    }

    /**
     * API level 31 is Android 12, where Bluetooth scan and connect became runtime permissions.
     */
    private boolean isAndroid_12() {
        if (Build.VERSION.SDK_INT >= 31) {
            return true;
        }
        return false;
    }

    /**
     * Confirm requests the permission set and continues to the next screen only if the request is
     * granted. Cancel closes the splash without opening anything. The text is set after show()
     * because the dialog's views exist only once it is shown.
     */
    private void showNormalDialog() {
        String locationTip = getString(R.string.permission_location_for_bind);
        NoTitleDoubleDialog dialog = new NoTitleDoubleDialog(this);
        dialog.show();
        dialog.setPositiveButton(getString(R.string.txt_confirm), (dialogInterface, which) -> {
            if (isAndroid_12()) {
                String[] blesPermissions = UtePermissionsUtils.getInstance().bluethoothScanConnectLocationPermissions();
                // RxPermissions emits a single boolean for the whole array, true only when every
                // permission in it is granted.
                new RxPermissions(this).request(blesPermissions).subscribe(agree2 -> {
                    if (agree2) {
                        startActivityEvent();
                    }
                });
            }
            dialogInterface.dismiss();
        });
        dialog.setNegativeButton(getString(R.string.cancel), (dialogInterface, which) -> {
            dialogInterface.dismiss();
            finish();
        });
        dialog.setComment1(locationTip);
    }

    private void reset() {
        new Thread() {
            @Override
            public void run() {
            }
        }.start();
    }

    /**
     * Chooses a background image and a vertical bias for the text from the screen's
     * height-to-width ratio. The ratio stays 0 when the width reads as 0, which lands in the final
     * else branch.
     */
    private void setBackground() {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.tvText.getLayoutParams();
        //防止从0开始
        float rotio = 0f;
        DisplayMetrics dis = getResources().getDisplayMetrics();
        //获取屏幕宽度
        float width = dis.widthPixels;
        float height = dis.heightPixels;
        if (width > 0) {
            rotio = height / width;
        }

        Bitmap btp;
        // Worked example: 1080×2340 gives a ratio of about 2.17, which selects splash_bg_21 with
        // bias 0.54. 1080×1920 gives about 1.78, which falls in the gap between 1.7 and 1.9 and
        // uses splash_bg_17 with bias 0.6.
        if (rotio > 0 && rotio < 1.7) {
            btp = readBitMap(getApplicationContext(), R.drawable.splash_bg_15);
            params.verticalBias = 0.68f;
        } else {
            if (rotio >= 1.9 && rotio < 2.5) {
                btp = readBitMap(getApplicationContext(), R.drawable.splash_bg_21);
                params.verticalBias = 0.54f;
            } else {
                btp = readBitMap(getApplicationContext(), R.drawable.splash_bg_17);
                params.verticalBias = 0.6f;
            }
        }
        UteLog.i("screenWidth =" + width + ",screenHeight = " + height + "，aspectRatio =" + rotio);
        binding.tvText.setLayoutParams(params);
        Drawable drawable = new BitmapDrawable(btp);
        binding.llSplashCenterItem.setBackground(drawable);

    }

    /**
     * Android加载图片优化:避免OOM
     * 以流的形式读入图片
     */
    private Bitmap readBitMap(Context context, int resId) {
        // RGB_565 stores 2 bytes per pixel instead of 4 for ARGB_8888, halving the memory for an
        // opaque background. Decoding the raw stream keeps the image at its file's pixel size with
        // no density scaling.
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inPreferredConfig = Bitmap.Config.RGB_565;
        opt.inPurgeable = true;
        opt.inInputShareable = true;
        //获取资源图片
        InputStream is = context.getResources().openRawResource(resId);
        return BitmapFactory.decodeStream(is, null, opt);
    }

}
