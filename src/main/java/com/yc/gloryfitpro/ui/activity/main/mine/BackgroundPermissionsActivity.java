/*
 * Shows per-brand instructions for letting the app keep running in the background, and opens a
 * matching system settings screen. init reads a launch extra to choose between a Next button and a
 * Back button, detects the phone brand from Build fields, and passes it to phoneBrandUI, which
 * shows one brand's instruction panel and check mark. onClick lets the user open a slide-in brand
 * picker and pick another brand, which reruns phoneBrandUI with the shared phoneBrandType. The
 * settings button calls goSetting, which detects the brand again on its own and falls back to this
 * app's details page in system settings whenever no brand-specific screen applies or launching one
 * throws.
 */
package com.yc.gloryfitpro.ui.activity.main.mine;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.umeng.analytics.MobclickAgent;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.databinding.ActivityBackgroundPermissionsBinding;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.ui.activity.base.BaseBindingActivity;
import com.yc.gloryfitpro.ui.activity.login.GuideActivity;
import com.yc.gloryfitpro.utils.StringUtil;

/**
 * Uses the binding supplied by the base class in init, and handles clicks on the ids registered
 * there through onClick.
 */
public class BackgroundPermissionsActivity extends BaseBindingActivity<ActivityBackgroundPermissionsBinding> {


    /**
     * Root views of the seven per-brand instruction panels, cached in init; after phoneBrandUI
     * runs with a known brand code, only the matching panel is shown.
     */
    private LinearLayout background_mi_comment;
    private LinearLayout background_huawei_comment;
    private LinearLayout background_samsung_comment;
    private LinearLayout background_oppo_comment;
    private LinearLayout background_vivo_comment;
    private LinearLayout background_meizu_comment;
    private LinearLayout background_others_Brand_comment;
    /**
     * Root of the brand picker, toggled by the current-phone row and closed by each brand row and
     * by doFinish.
     */
    private LinearLayout background_select_brand;

    /**
     * Check marks inside the brand picker, one per brand; phoneBrandUI hides all of them and then
     * shows only the selected one.
     */
    private ImageView ivMi;
    private ImageView ivHuawei;
    private ImageView ivSamsung;
    private ImageView ivOppo;
    private ImageView ivVivo;
    private ImageView ivMeizu;
    private ImageView ivOthers;


    /**
     * Brand codes shared by detection, the picker and goSetting. They are constant variables, so
     * they can serve as case labels in the switch statements; othersBrand is 0 and is also the
     * result for any device that matches no brand.
     */
    private final int miBrand = 1, huaweiBrand = 2, samsungBrand = 3, oppoBrand = 4, vivoBrand = 5, meizuBrand = 6, othersBrand = 0;
    /**
     * Brand currently shown: it starts as othersBrand, is set from detection in init and is
     * changed by picker taps. goSetting does not read it.
     */
    private int phoneBrandType = othersBrand;

    @Override
    public void init() {
        // Launched from the splash flow, the screen offers Next and hides Back with INVISIBLE,
        // which keeps its layout space; otherwise Back is shown and Next is removed with GONE.
        if(getIntent().getBooleanExtra("start_activity_from_splash_key", false)){
            binding.tvNext.setVisibility(View.VISIBLE);
            binding.back.setVisibility(View.INVISIBLE);
        }else {
            binding.tvNext.setVisibility(View.GONE);
            binding.back.setVisibility(View.VISIBLE);
        }
        // Every id here is handled by a case in onClick; an id registered without a matching case
        // does nothing there.
        addClickListener(new int[]{R.id.back, R.id.tv_next, R.id.rl_current_phone, R.id.rl_mi, R.id.rl_huawei, R.id.rl_samsung, R.id.rl_oppo, R.id.rl_vivo, R.id.rl_meizu, R.id.rl_others, R.id.go_settings});

        // Caching the included layouts' roots lets phoneBrandUI and the picker toggle change their
        // visibility directly.
        background_mi_comment = binding.backgroundMiComment.getRoot();
        background_huawei_comment = binding.backgroundHuaweiComment.getRoot();
        background_samsung_comment = binding.backgroundSamsungComment.getRoot();
        background_oppo_comment = binding.backgroundOppoComment.getRoot();
        background_vivo_comment = binding.backgroundVivoComment.getRoot();
        background_meizu_comment = binding.backgroundMeizuComment.getRoot();
        background_others_Brand_comment = binding.backgroundOthersBrandComment.getRoot();
        background_select_brand = binding.backgroundSelectBrand.getRoot();

        ivMi = binding.backgroundSelectBrand.ivMi;
        ivHuawei = binding.backgroundSelectBrand.ivHuawei;
        ivSamsung = binding.backgroundSelectBrand.ivSamsung;
        ivOppo = binding.backgroundSelectBrand.ivOppo;
        ivVivo = binding.backgroundSelectBrand.ivVivo;
        ivMeizu = binding.backgroundSelectBrand.ivMeizu;
        ivOthers = binding.backgroundSelectBrand.ivOthers;


        // Detection runs after the views are cached because phoneBrandUI touches the icons and
        // panels right away.
        phoneBrandType = phoneBrandClassification();
        phoneBrandUI(phoneBrandType);//第一次进入界面默认选择手机的品牌
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back://返回
                UteLog.e("点击了 back ");
                // Goes through doFinish, so with the picker open the first tap only closes it.
                doFinish();
                break;
            case R.id.tv_next://下一步
                // Opens the guide screen and passes the splash flag on as true; no finish is
                // called here.
                Intent intent = new Intent(this, GuideActivity.class);
                intent.putExtra("start_activity_from_splash_key", true);
                startActivity(intent);
                break;
            case R.id.rl_current_phone://点击当前手机品牌
                // Toggles the picker: GONE and INVISIBLE both count as hidden, so it slides up
                // into view; when visible it slides out and is removed.
                if (background_select_brand.getVisibility() == View.GONE || background_select_brand.getVisibility() == View.INVISIBLE) {
                    showAnim(background_select_brand);
                    background_select_brand.setVisibility(View.VISIBLE);
                } else {
                    hideAnim(background_select_brand);
                    background_select_brand.setVisibility(View.GONE);
                }
                break;
            case R.id.rl_mi://点击小米手机
                // Each brand row stores its code, redraws the panels through phoneBrandUI, and
                // closes the picker; the rows below repeat the same three steps with their own
                // code.
                phoneBrandType = miBrand;
                phoneBrandUI(phoneBrandType);
                hideAnim(background_select_brand);
                background_select_brand.setVisibility(View.GONE);
                break;
            case R.id.rl_huawei://点击华为手机
                phoneBrandType = huaweiBrand;
                phoneBrandUI(phoneBrandType);
                hideAnim(background_select_brand);
                background_select_brand.setVisibility(View.GONE);
                break;
            case R.id.rl_samsung://点击三星手机
                phoneBrandType = samsungBrand;
                phoneBrandUI(phoneBrandType);
                hideAnim(background_select_brand);
                background_select_brand.setVisibility(View.GONE);
                break;
            case R.id.rl_oppo://点击oppo手机
                phoneBrandType = oppoBrand;
                phoneBrandUI(phoneBrandType);
                hideAnim(background_select_brand);
                background_select_brand.setVisibility(View.GONE);
                break;
            case R.id.rl_vivo://点击vivo手机
                phoneBrandType = vivoBrand;
                phoneBrandUI(phoneBrandType);
                hideAnim(background_select_brand);
                background_select_brand.setVisibility(View.GONE);
                break;
            case R.id.rl_meizu://点击meizu手机
                phoneBrandType = meizuBrand;
                phoneBrandUI(phoneBrandType);
                hideAnim(background_select_brand);
                background_select_brand.setVisibility(View.GONE);
                break;
            case R.id.rl_others://不知手机品牌
                // Choosing this row sets code 0, which shows the generic instructions panel.
                phoneBrandType = othersBrand;
                phoneBrandUI(phoneBrandType);
                hideAnim(background_select_brand);
                background_select_brand.setVisibility(View.GONE);
                break;
            case R.id.go_settings://点击去设置
                // Passes the application context, which is why goSetting sets
                // FLAG_ACTIVITY_NEW_TASK on each intent it starts; the analytics event is recorded
                // only after goSetting returns.
                goSetting(getApplicationContext());
                MobclickAgent.onEvent(this, "go_settings_background");
                break;
        }
    }

    //手机品牌
    private int phoneBrandClassification() {
        // Joins BRAND and MANUFACTURER without a separator, e.g. "Xiaomi" + "Xiaomi" gives
        // "XiaomiXiaomi".
        String phoneName = Build.BRAND + Build.MANUFACTURER;//手机品牌

        int phoneBrand;
        // This first test is case-sensitive, matches "mi" anywhere in the joined string and runs
        // before every other brand, so any name containing lowercase "mi" becomes miBrand;
        // "XiaomiXiaomi" matches here.
        if (phoneName.contains("mi")) {
            phoneBrand = miBrand;
        } else if (phoneName.contains("huawei") || phoneName.toLowerCase().contains("huawei")) {
            phoneBrand = huaweiBrand;
        } else if (phoneName.contains("samsung") || phoneName.toLowerCase().contains("samsung")) {
            phoneBrand = samsungBrand;
        } else if (phoneName.contains("oppo") || phoneName.toLowerCase().contains("oppo")) {
            phoneBrand = oppoBrand;
        } else if (phoneName.contains("vivo") || phoneName.toLowerCase().contains("vivo")) {
            phoneBrand = vivoBrand;
        } else if (phoneName.contains("meizu") || phoneName.toLowerCase().contains("meizu") || phoneName.contains("flyme") || phoneName.toLowerCase().contains("flyme")) {
            phoneBrand = meizuBrand;
        } else {
            // Anything unmatched, including an empty joined string, maps to othersBrand (0).
            phoneBrand = othersBrand;
        }
        // Logs the joined name and other raw build fields so the values behind the decision show
        // up in the log.
        UteLog.i("BackgroundPermissions", "brand =" + phoneName + ",DISPLAY =" + Build.DISPLAY + ",MANUFACTURER =" + Build.MANUFACTURER + ",PRODUCT =" + Build.PRODUCT + ",HARDWARE =" + Build.HARDWARE);

        return phoneBrand;
    }

    /**
     * Redraws the picker and instructions for one brand code: all seven check marks are hidden
     * first, then the matching case shows its check mark, sets the brand label from a string
     * resource, shows its panel and hides the other six. A code outside 0 to 6 matches no case, so
     * every check mark stays hidden and the label and panels keep their previous state.
     */
    private void phoneBrandUI(int phoneBrandType) {
        ivMi.setVisibility(View.GONE);
        ivHuawei.setVisibility(View.GONE);
        ivSamsung.setVisibility(View.GONE);
        ivOppo.setVisibility(View.GONE);
        ivVivo.setVisibility(View.GONE);
        ivMeizu.setVisibility(View.GONE);
        ivOthers.setVisibility(View.GONE);

        switch (phoneBrandType) {
            case miBrand:
                ivMi.setVisibility(View.VISIBLE);
                binding.phoneBrand.setText(StringUtil.getInstance().getStringResources(R.string.phone_mi));
                // A panel is hidden only if it is VISIBLE, so one left INVISIBLE stays INVISIBLE
                // rather than becoming GONE; either way it is not shown.
                if (background_mi_comment.getVisibility() == View.GONE || background_mi_comment.getVisibility() == View.INVISIBLE) {
                    background_mi_comment.setVisibility(View.VISIBLE);
                }
                if (background_huawei_comment.getVisibility() == View.VISIBLE) {
                    background_huawei_comment.setVisibility(View.GONE);
                }
                if (background_samsung_comment.getVisibility() == View.VISIBLE) {
                    background_samsung_comment.setVisibility(View.GONE);
                }
                if (background_oppo_comment.getVisibility() == View.VISIBLE) {
                    background_oppo_comment.setVisibility(View.GONE);
                }
                if (background_vivo_comment.getVisibility() == View.VISIBLE) {
                    background_vivo_comment.setVisibility(View.GONE);
                }
                if (background_meizu_comment.getVisibility() == View.VISIBLE) {
                    background_meizu_comment.setVisibility(View.GONE);
                }
                if (background_others_Brand_comment.getVisibility() == View.VISIBLE) {
                    background_others_Brand_comment.setVisibility(View.GONE);
                }
                break;
            case huaweiBrand:
                ivHuawei.setVisibility(View.VISIBLE);
                binding.phoneBrand.setText(StringUtil.getInstance().getStringResources(R.string.phone_huawei));
                if (background_huawei_comment.getVisibility() == View.GONE || background_huawei_comment.getVisibility() == View.INVISIBLE) {
                    background_huawei_comment.setVisibility(View.VISIBLE);
                }
                if (background_mi_comment.getVisibility() == View.VISIBLE) {
                    background_mi_comment.setVisibility(View.GONE);
                }
                if (background_samsung_comment.getVisibility() == View.VISIBLE) {
                    background_samsung_comment.setVisibility(View.GONE);
                }
                if (background_oppo_comment.getVisibility() == View.VISIBLE) {
                    background_oppo_comment.setVisibility(View.GONE);
                }
                if (background_vivo_comment.getVisibility() == View.VISIBLE) {
                    background_vivo_comment.setVisibility(View.GONE);
                }
                if (background_meizu_comment.getVisibility() == View.VISIBLE) {
                    background_meizu_comment.setVisibility(View.GONE);
                }
                if (background_others_Brand_comment.getVisibility() == View.VISIBLE) {
                    background_others_Brand_comment.setVisibility(View.GONE);
                }
                break;
            case samsungBrand:
                ivSamsung.setVisibility(View.VISIBLE);
                binding.phoneBrand.setText(StringUtil.getInstance().getStringResources(R.string.phone_samsung));
                if (background_samsung_comment.getVisibility() == View.GONE || background_samsung_comment.getVisibility() == View.INVISIBLE) {
                    background_samsung_comment.setVisibility(View.VISIBLE);
                }
                if (background_mi_comment.getVisibility() == View.VISIBLE) {
                    background_mi_comment.setVisibility(View.GONE);
                }
                if (background_huawei_comment.getVisibility() == View.VISIBLE) {
                    background_huawei_comment.setVisibility(View.GONE);
                }
                if (background_oppo_comment.getVisibility() == View.VISIBLE) {
                    background_oppo_comment.setVisibility(View.GONE);
                }
                if (background_vivo_comment.getVisibility() == View.VISIBLE) {
                    background_vivo_comment.setVisibility(View.GONE);
                }
                if (background_meizu_comment.getVisibility() == View.VISIBLE) {
                    background_meizu_comment.setVisibility(View.GONE);
                }
                if (background_others_Brand_comment.getVisibility() == View.VISIBLE) {
                    background_others_Brand_comment.setVisibility(View.GONE);
                }
                break;
            case oppoBrand:
                ivOppo.setVisibility(View.VISIBLE);
                binding.phoneBrand.setText(StringUtil.getInstance().getStringResources(R.string.phone_oppo));
                if (background_oppo_comment.getVisibility() == View.GONE || background_oppo_comment.getVisibility() == View.INVISIBLE) {
                    background_oppo_comment.setVisibility(View.VISIBLE);
                }
                if (background_mi_comment.getVisibility() == View.VISIBLE) {
                    background_mi_comment.setVisibility(View.GONE);
                }
                if (background_samsung_comment.getVisibility() == View.VISIBLE) {
                    background_samsung_comment.setVisibility(View.GONE);
                }
                if (background_huawei_comment.getVisibility() == View.VISIBLE) {
                    background_huawei_comment.setVisibility(View.GONE);
                }
                if (background_vivo_comment.getVisibility() == View.VISIBLE) {
                    background_vivo_comment.setVisibility(View.GONE);
                }
                if (background_meizu_comment.getVisibility() == View.VISIBLE) {
                    background_meizu_comment.setVisibility(View.GONE);
                }
                if (background_others_Brand_comment.getVisibility() == View.VISIBLE) {
                    background_others_Brand_comment.setVisibility(View.GONE);
                }
                break;
            case vivoBrand:
                ivVivo.setVisibility(View.VISIBLE);
                binding.phoneBrand.setText(StringUtil.getInstance().getStringResources(R.string.phone_vivo));
                if (background_vivo_comment.getVisibility() == View.GONE || background_vivo_comment.getVisibility() == View.INVISIBLE) {
                    background_vivo_comment.setVisibility(View.VISIBLE);
                }
                if (background_mi_comment.getVisibility() == View.VISIBLE) {
                    background_mi_comment.setVisibility(View.GONE);
                }
                if (background_samsung_comment.getVisibility() == View.VISIBLE) {
                    background_samsung_comment.setVisibility(View.GONE);
                }
                if (background_oppo_comment.getVisibility() == View.VISIBLE) {
                    background_oppo_comment.setVisibility(View.GONE);
                }
                if (background_huawei_comment.getVisibility() == View.VISIBLE) {
                    background_huawei_comment.setVisibility(View.GONE);
                }
                if (background_meizu_comment.getVisibility() == View.VISIBLE) {
                    background_meizu_comment.setVisibility(View.GONE);
                }
                if (background_others_Brand_comment.getVisibility() == View.VISIBLE) {
                    background_others_Brand_comment.setVisibility(View.GONE);
                }
                break;
            case meizuBrand:
                ivMeizu.setVisibility(View.VISIBLE);
                binding.phoneBrand.setText(StringUtil.getInstance().getStringResources(R.string.phone_meizu));
                if (background_meizu_comment.getVisibility() == View.GONE || background_meizu_comment.getVisibility() == View.INVISIBLE) {
                    background_meizu_comment.setVisibility(View.VISIBLE);
                }
                if (background_mi_comment.getVisibility() == View.VISIBLE) {
                    background_mi_comment.setVisibility(View.GONE);
                }
                if (background_samsung_comment.getVisibility() == View.VISIBLE) {
                    background_samsung_comment.setVisibility(View.GONE);
                }
                if (background_oppo_comment.getVisibility() == View.VISIBLE) {
                    background_oppo_comment.setVisibility(View.GONE);
                }
                if (background_vivo_comment.getVisibility() == View.VISIBLE) {
                    background_vivo_comment.setVisibility(View.GONE);
                }
                if (background_huawei_comment.getVisibility() == View.VISIBLE) {
                    background_huawei_comment.setVisibility(View.GONE);
                }
                if (background_others_Brand_comment.getVisibility() == View.VISIBLE) {
                    background_others_Brand_comment.setVisibility(View.GONE);
                }
                break;
            // The fallback case uses the generic models label and panel, and hides all six brand
            // panels.
            case othersBrand:
                ivOthers.setVisibility(View.VISIBLE);
                binding.phoneBrand.setText(StringUtil.getInstance().getStringResources(R.string.phone_other_models));
                if (background_others_Brand_comment.getVisibility() == View.GONE || background_others_Brand_comment.getVisibility() == View.INVISIBLE) {
                    background_others_Brand_comment.setVisibility(View.VISIBLE);
                }
                if (background_mi_comment.getVisibility() == View.VISIBLE) {
                    background_mi_comment.setVisibility(View.GONE);
                }
                if (background_samsung_comment.getVisibility() == View.VISIBLE) {
                    background_samsung_comment.setVisibility(View.GONE);
                }
                if (background_oppo_comment.getVisibility() == View.VISIBLE) {
                    background_oppo_comment.setVisibility(View.GONE);
                }
                if (background_vivo_comment.getVisibility() == View.VISIBLE) {
                    background_vivo_comment.setVisibility(View.GONE);
                }
                if (background_meizu_comment.getVisibility() == View.VISIBLE) {
                    background_meizu_comment.setVisibility(View.GONE);
                }
                if (background_huawei_comment.getVisibility() == View.VISIBLE) {
                    background_huawei_comment.setVisibility(View.GONE);
                }
                break;
        }
    }

    //添加进入动画
    private void showAnim(View v) {
        // Offsets are fractions of the view's own size: X stays 0 and Y goes from 1.0, one full
        // own height below, to 0, so the picker slides up into place over 300 ms.
        TranslateAnimation mShowAction = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0f
                , TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF
                , 1.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
        mShowAction.setDuration(300);
        v.startAnimation(mShowAction);
        // Visibility is set right after starting the animation so the view is drawn while it
        // moves.
        v.setVisibility(View.VISIBLE);
    }

    //添加隐藏动画
    private void hideAnim(View v) {
        // Reverse of showAnim: Y goes from 0 to 1.0 of the view's own height, sliding the view
        // down over 300 ms.
        TranslateAnimation mHiddenAction = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0f
                , TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF
                , 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 1.0f);
        mHiddenAction.setDuration(300);
        v.startAnimation(mHiddenAction);
        // GONE is set immediately after startAnimation; callers set GONE again afterwards, which
        // changes nothing further.
        v.setVisibility(View.GONE);
    }


    /**
     * Shared by the Back button and the system back key: a visible picker is closed first, and
     * only a press with the picker not VISIBLE finishes the activity, so an INVISIBLE picker
     * counts as closed.
     */
    private void doFinish() {
        if ((background_select_brand.getVisibility() == View.VISIBLE)) {
            hideAnim(background_select_brand);
            background_select_brand.setVisibility(View.GONE);
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back behaviour with doFinish; the superclass implementation is not
        // called.
        doFinish();
    }

    /**
     * Picks a brand-specific system screen or falls back to this app's details page. The brand is
     * detected again from Build here, so a brand chosen in the picker changes only the
     * instructions, not the screen opened. Some branches start a security app directly and return;
     * the rest leave componentName set or null for the shared launch step at the end.
     */
    private void goSetting(Context context) {
        int phoneBrand = phoneBrandClassification();
        ComponentName componentName = null;
        Intent intent1 = new Intent();
        // FLAG_ACTIVITY_NEW_TASK is required because context is the application context passed
        // from onClick, not an Activity.
        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        switch (phoneBrand) {
            case miBrand:
                // The component is built only if the package exists; otherwise componentName stays
                // null and the app details page is used.
                if (isInstall(context, "com.miui.securitycenter")) {
                    componentName = new ComponentName("com.miui.securitycenter",
                            "com.miui.permcenter.autostart.AutoStartManagementActivity");
                }
                break;
            case huaweiBrand:
                if (isInstall(context, "com.huawei.systemmanager")) {
                    // The target activity depends on the API level, e.g. API 27 falls in the 26
                    // branch and opens StartupAppControlActivity; API 22 and below start the
                    // package's own launch activity instead.
                    if (Build.VERSION.SDK_INT >= 28) {
                        componentName = new ComponentName("com.huawei.systemmanager",
                                "com.huawei.systemmanager.mainscreen.MainScreenActivity");
                    } else if (Build.VERSION.SDK_INT >= 26) {
                        componentName = new ComponentName("com.huawei.systemmanager",
                                "com.huawei.systemmanager.appcontrol.activity.StartupAppControlActivity");
                    } else if (Build.VERSION.SDK_INT >= 23) {
                        componentName = new ComponentName("com.huawei.systemmanager",
                                "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity");
                    } else {
                        PackageManager packageManager = context.getPackageManager();
                        // 通过包名获取启动Intent
                        Intent intent = packageManager.getLaunchIntentForPackage("com.huawei.systemmanager");
                        // With no launch intent, break leaves componentName null, so the app
                        // details page opens.
                        if (intent == null) {
                            break;
                        }
                        // NEW_TASK is needed from the application context; CLEAR_TOP and
                        // RESET_TASK_IF_NEEDED bring up the security app at its launch activity
                        // when it already has a task.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        context.startActivity(intent);
                        // Returning here skips the try/catch below, so an exception from this
                        // startActivity leaves the method.
                        return;
                    }
                }
                break;
            // Oppo and Meizu only try their security app's launch intent; if the package or its
            // launch intent is missing, they reach the app details page.
            case oppoBrand: {
                if (isInstall(context, "com.coloros.safecenter")) {
                    PackageManager packageManager = context.getPackageManager();
                    // 通过包名获取启动Intent
                    Intent intent = packageManager.getLaunchIntentForPackage("com.coloros.safecenter");
                    if (intent == null) {
                        break;
                    }
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    context.startActivity(intent);
                    return;
                }
                break;
            }
            case vivoBrand: {
                // Vivo tries com.iqoo.secure first; only if that package is absent does it target
                // the permission manager activity, on API 26 and later and when that package is
                // installed.
                if (isInstall(context, "com.iqoo.secure")) {
                    PackageManager packageManager = context.getPackageManager();
                    Intent intent = packageManager.getLaunchIntentForPackage("com.iqoo.secure");
                    // If the package is present but has no launch intent, break also skips the
                    // permission manager check, so the app details page opens.
                    if (intent == null) {
                        break;
                    }
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    context.startActivity(intent);
                    return;
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && isInstall(context, "com.vivo.permissionmanager")) {
                    componentName = new ComponentName("com.vivo.permissionmanager",
                            "com.vivo.permissionmanager.activity.PurviewTabActivity");
                }
                break;
            }
            case meizuBrand: {
                if (isInstall(context, "com.meizu.safe")) {
                    PackageManager packageManager = context.getPackageManager();
                    // 通过包名获取启动Intent
                    Intent intent = packageManager.getLaunchIntentForPackage("com.meizu.safe");
                    if (intent == null) {
                        break;
                    }
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    context.startActivity(intent);
                    return;
                }
                break;
            }
            default:
                // Samsung and othersBrand land here with componentName null.
                break;
        }
        // Starting another app's explicit component can throw, for example
        // ActivityNotFoundException when that activity is absent; the catch then opens the app
        // details page instead.
        try {
            if (componentName == null) {
                intent1.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // The package: URI with this app's own name makes settings open this app's detail
                // page.
                Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                intent1.setData(uri);
                context.startActivity(intent1);
            } else {
                intent1.setComponent(componentName);
                context.startActivity(intent1);
            }
        } catch (Exception e) {
            UteLog.i("SettingUtil", "Exception2 =" + e);
            // A fresh intent is built so no component set on intent1 carries over; this start is
            // outside the try, so an exception here propagates to onClick.
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri uri = Uri.fromParts("package", context.getPackageName(), null);
            intent.setData(uri);
            context.startActivity(intent);
        }
    }

    /**
     * Reports whether the PackageManager knows a package: getPackageInfo throws
     * NameNotFoundException for an unknown name, which maps to false, and flags 0 request no extra
     * details.
     */
    private boolean isInstall(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        try {
            packageManager.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
