/*
 * Supplies the data for a custom workout share screen: background choices, text colour choices,
 * and share targets built from the apps that are installed. It also captures two stacked views
 * into one bitmap and builds the detail rows for one stored workout. getShareData loads the
 * workout and first pushes its sport name and start time to the view through updateViewData. It
 * then builds three label/value rows, chosen by sport family and converted to miles when the unit
 * setting is not kilometres. Nothing here runs asynchronously; unSubscribe only clears the
 * inherited composite disposable.
 */
package com.yc.gloryfitpro.presenter.main.sport;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.yc.gloryfitpro.MyApplication;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.dao.bean.RecordDetailDataDao;
import com.yc.gloryfitpro.dao.bean.SportDataDao;
import com.yc.gloryfitpro.entity.sport.PhotoColorItem;
import com.yc.gloryfitpro.entity.sport.SharePlatform;
import com.yc.gloryfitpro.entity.sport.SportHistoryDetailItemData;
import com.yc.gloryfitpro.model.main.sport.SportModelImpl;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.ui.view.main.sport.ShareCustomFragmentView;
import com.yc.gloryfitpro.utils.CalendarUtil;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.utils.Utils;
import com.yc.gloryfitpro.utils.sport.SportUtil;

import java.util.ArrayList;
import java.util.List;

public class ShareCustomFragmentPresenter extends BasePresenter<SportModelImpl, ShareCustomFragmentView> {
    public ShareCustomFragmentPresenter(SportModelImpl model, ShareCustomFragmentView view) {
        super(model, view);
    }

    @Override
    public void subscribe() {
    }

    @Override
    public void unSubscribe() {
        mCompositeDisposable.clear();
    }

    /**
     * 获取背景图
     *
     * @return
     */
    public List<Integer> getBgResList() {
        // A new list is built on every call through an anonymous ArrayList subclass: index 0 holds
        // the camera icon and index n holds bg_share_n for n from 1 to 7.
        return new ArrayList<Integer>() {
            {
                add(R.drawable.ic_share_camera);
                add(R.drawable.bg_share_1);
                add(R.drawable.bg_share_2);
                add(R.drawable.bg_share_3);
                add(R.drawable.bg_share_4);
                add(R.drawable.bg_share_5);
                add(R.drawable.bg_share_6);
                add(R.drawable.bg_share_7);

            }
        };
    }

    /**
     * 获取颜色库
     *
     * @return
     */
    public List<PhotoColorItem> getColorList() {
        // Five hex colour strings are followed by an entry with a null colour, so any caller
        // reading the colour of the last item must handle null.
        return new ArrayList<PhotoColorItem>() {
            {
                add(new PhotoColorItem("#FFFFFF"));
                add(new PhotoColorItem("#333333"));
                add(new PhotoColorItem("#F7B500"));
                add(new PhotoColorItem("#44D7B6"));
                add(new PhotoColorItem("#32C5FF"));
                add(new PhotoColorItem(null));
            }
        };
    }

    /**
     * 获取拉起图表
     *
     * @return
     */
    public List<SharePlatform> getSharePlatformList() {
        // Targets are appended in a fixed order, each only if its package is installed: WhatsApp,
        // Instagram, Facebook, Twitter, Snapchat, then WeChat; save and more are always appended
        // last, so the list never has fewer than two entries.
        PackageManager packageManager = MyApplication.getContext().getPackageManager();
        List<SharePlatform> mList = new ArrayList<>();
        ApplicationInfo info;
        //whatsapp
        info = getApplicationInfo(packageManager, "com.whatsapp");
        if (info != null) {
            // WhatsApp and Snapchat entries carry only the package and the installed label, while
            // the other apps also name a specific activity class.
            mList.add(new SharePlatform(info.packageName, packageManager.getApplicationLabel(info).toString(), R.drawable.ic_share_whatsapp));
        }

        //instagram
        info = getApplicationInfo(packageManager, "com.instagram.android");
        if (info != null) {
            // Instagram's label is the fixed text "Instagram" rather than the label read from the
            // package manager.
            mList.add(new SharePlatform(info.packageName, "com.instagram.share.handleractivity.ShareHandlerActivity", "Instagram", R.drawable.ic_share_instagram));
        }

        //facebook
        info = getApplicationInfo(packageManager, "com.facebook.katana");
        if (info != null) {
            mList.add(new SharePlatform(info.packageName, "com.facebook.composer.shareintent.ImplicitShareIntentHandlerDefaultAlias", packageManager.getApplicationLabel(info).toString(), R.drawable.ic_share_facebook));
        }

        //twitter
        info = getApplicationInfo(packageManager, "com.twitter.android");
        if (info != null) {
            mList.add(new SharePlatform(info.packageName, "com.twitter.composer.ComposerActivity", packageManager.getApplicationLabel(info).toString(), R.drawable.ic_share_twitter));
        }

        //snapchat
        info = getApplicationInfo(packageManager, "com.snapchat.android");
        if (info != null) {
            mList.add(new SharePlatform(info.packageName, packageManager.getApplicationLabel(info).toString(), R.drawable.ic_share_snapchat));
        }

        //wechat
        info = getApplicationInfo(packageManager, "com.tencent.mm");
        // One installed WeChat package yields two entries aimed at different activities, the
        // second with a fixed label.
        if (info != null) {
            //wechat
            mList.add(new SharePlatform(info.packageName, "com.tencent.mm.ui.tools.ShareImgUI", packageManager.getApplicationLabel(info).toString(), R.drawable.ic_share_wechat));

            //wechat moments
            mList.add(new SharePlatform(info.packageName, "com.tencent.mm.ui.tools.ShareToTimeLineUI", "朋友圈", R.drawable.ic_share_wechat_moments));
        }

        //保存
        SharePlatform sharePlatform = new SharePlatform("保存到本地", R.drawable.ic_share_save, true);
        // The save entry uses the constructor that takes a label, an icon and a boolean flag, with
        // no package name.
        mList.add(sharePlatform);

        //更多
        sharePlatform = new SharePlatform(null, StringUtil.getInstance().getStringResources(R.string.more_info), R.drawable.ic_share_more);
        // The more entry passes a null package together with a localized label.
        mList.add(sharePlatform);

        return mList;
    }

    /**
     * 根据包名获取ApplicationInfo信息
     *
     * @param packageManager PackageManager 对象
     * @param packageName    需要判断是否安装的包名
     * @return ApplicationInfo 返回 ApplicationInfo 对象，如果没安装返回null
     */
    private ApplicationInfo getApplicationInfo(PackageManager packageManager, String packageName) {
        // A null manager is replaced with the application context's manager, so callers may pass
        // null.
        if (packageManager == null) {
            packageManager = MyApplication.getContext().getPackageManager();
        }
        ApplicationInfo applicationInfo = null;
        try {
            // Flags 0 asks for no extra metadata; for a package that is not installed the platform
            // throws PackageManager.NameNotFoundException, and the catch turns any exception into
            // a null return.
            applicationInfo = packageManager.getApplicationInfo(packageName, 0);
        } catch (Exception e) {
            applicationInfo = null;
            e.printStackTrace();
        }
        return applicationInfo;
    }

    public Bitmap screenShotImage(View topView, View bottomView) {
        // A null top view yields null instead of a bitmap.
        if (topView == null) {
            return null;
        }
        // The bitmap is as wide as the wider view and as tall as both together: a 1080x1500 top
        // and a 1080x400 bottom give a 1080x1900 image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(topView.getWidth(), bottomView.getWidth()), topView.getHeight() + bottomView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        topView.draw(canvas);
        // Shifting the canvas down by the top view's height draws the bottom view directly beneath
        // it rather than over it; if the widths differ, the uncovered area keeps the new bitmap's
        // transparent pixels.
        canvas.translate(0f, topView.getHeight());
        bottomView.draw(canvas);
        return bitmap;
    }

    /**
     * 详细数据
     *
     * @param sportType
     * @param date
     * @return
     */
    public List<SportHistoryDetailItemData> getShareData(int sportType, String date) {
        SportDataDao data = mModel.getSportHistoryData(sportType, date);
        // updateViewData both updates the view's header and returns the rows, so each call has a
        // view side effect.
        return updateViewData(data);
    }

    /**
     * 更新数据
     *
     * @param history
     * @return
     */
    private List<SportHistoryDetailItemData> updateViewData(SportDataDao history) {
        // The header is sent to the view before the rows are built, while the rows go back to the
        // caller instead of the view.
        String yearMonthDateTime = CalendarUtil.displayDateTimeSecond(history.getStartDate());
        int sportsType = history.getSportsType();
        String sportTypeName = SportUtil.getInstance().getSportTypeName(sportsType);
        mView.updateSportTypeAndCalendar(sportTypeName, yearMonthDateTime);
        return getItemData(history);
    }

    /**
     * 获取item数据项
     * 目前已经做了多语言
     *
     * @param history
     * @return
     */
    private List<SportHistoryDetailItemData> getItemData(SportDataDao history) {
        int sportsType = history.getSportsType();
        CalendarUtil.displayDateTimeSecond(history.getStartDate());
        // Detail records are fetched by the workout's start date and used only for the heart-rate
        // fallback below.
        List<RecordDetailDataDao> recordDetailData = mModel.getSportHistoryRecordDetailData(history.getStartDate());

        float pDistance = history.getDistance();
        String mDistanceUnit = StringUtil.getInstance().getStringResources(R.string.length_unit_kilometer);
        // Distance is stored in metres and divided by 1000 before rounding to two decimals, so
        // 5234 m gives 5.234 before rounding.
        String distance = String.valueOf(Utils.roundingToFloat(2, pDistance / 1000f));

        float avgPace = history.getPace();
        // kmSpeed comes from getVerSpeed through SportUtil.getKmSpeed and is overwritten with the
        // mile value in the block below, so after it the variable holds whichever unit is shown.
        float kmSpeed = SportUtil.getKmSpeed(history.getVerSpeed());
        String avgPaceStr = SportUtil.getMinutePace((int) avgPace);
        String avgSpeedUnit = StringUtil.getInstance().getStringResources(R.string.speed_unit);
        String avgPaceUnit = "/" + StringUtil.getInstance().getStringResources(R.string.length_unit_kilometer);
        // In mile mode the distance, speed and pace values and their unit labels are replaced
        // together; duration, steps, calories, count and heart rate are used as stored.
        if (!SPDao.getInstance().isKmType()) {
            mDistanceUnit = StringUtil.getInstance().getStringResources(R.string.length_unit_mile);
            distance = String.valueOf(Utils.roundingToFloat(2, Utils.km2yl(pDistance / 1000f)));

            kmSpeed = Utils.kmSpeed2ylSpeed(kmSpeed);
            avgSpeedUnit = StringUtil.getInstance().getStringResources(R.string.speed_unit_mile);

            avgPaceStr = SportUtil.getMinutePace((int) Utils.kmPace2ylPace(avgPace));
            avgPaceUnit = "/" + StringUtil.getInstance().getStringResources(R.string.length_unit_mile);
        }
        String duration = Utils.secToDetailHMS(history.getDuration());
        int stepNumber = history.getStep();
        float pCalorie = history.getCalories();
        int pHeart = history.getHeart();
        int rope_count = history.getCount();
        // A stored heart rate of 0 is treated as missing and replaced by SportUtil's average over
        // the detail records; only the final branch displays it.
        if (pHeart == 0) {
            pHeart = SportUtil.getInstance().getAvgHeartRate(recordDetailData);
        }
        List<SportHistoryDetailItemData> mList = new ArrayList<>();
        new SportHistoryDetailItemData(1, "", 0, "", "");
        // Branches are tested in order, so a type that passes an earlier check never reaches a
        // later one; each branch adds three rows.
        if (SportUtil.isDistanceSport(sportsType)) {//距离
            // 有距离
            // 距离  距离单位  时长  平均配速 平配单位
            mList.add(new SportHistoryDetailItemData(2,
                    StringUtil.getInstance().getStringResources(R.string.home_Distance), R.drawable.icon_sport_detail_duration,
                    distance, mDistanceUnit));

            mList.add(new SportHistoryDetailItemData(1,
                    StringUtil.getInstance().getStringResources(R.string.custom_exercise_time), R.drawable.icon_sport_detail_duration,
                    duration, ""));

            // The pace unit is "/" followed by the localized kilometre or mile label chosen above.
            mList.add(new SportHistoryDetailItemData(7,
                    StringUtil.getInstance().getStringResources(R.string.average_pace), R.drawable.icon_sport_detail_avg_pace,
                    avgPaceStr, avgPaceUnit));
        } else if (SportUtil.isRidingNoGpsSport(sportsType) ||//骑行
                SportUtil.isRidingGpsSport(sportsType)) {

            //距离 距离单位 时长  平均速度 平速单位
            mList.add(new SportHistoryDetailItemData(2, StringUtil.getInstance().getStringResources(R.string.home_Distance), R.drawable.icon_sport_detail_duration, distance, mDistanceUnit));

            mList.add(new SportHistoryDetailItemData(1, StringUtil.getInstance().getStringResources(R.string.custom_exercise_time), R.drawable.icon_sport_detail_duration, duration, ""));

            // The speed row shows kmSpeed's float string as is, with no rounding.
            mList.add(new SportHistoryDetailItemData(8, StringUtil.getInstance().getStringResources(R.string.average_speed), R.drawable.icon_sport_detail_avg_speed, kmSpeed + "", avgSpeedUnit));
        } else if (SportUtil.isJumpRopeSport(sportsType)) {//跳绳  数 单位   时长  kcal

            mList.add(new SportHistoryDetailItemData(9, StringUtil.getInstance().getStringResources(R.string.jump_rope_count), R.drawable.icon_sport_main_jump_rope_count,
                    rope_count + "", StringUtil.getInstance().getStringResources(R.string.number_unit_count)));

            mList.add(new SportHistoryDetailItemData(1, StringUtil.getInstance().getStringResources(R.string.custom_exercise_time), R.drawable.icon_sport_detail_duration, duration, ""));

            mList.add(new SportHistoryDetailItemData(3, StringUtil.getInstance().getStringResources(R.string.home_Heat), R.drawable.icon_sport_detail_calories, pCalorie + "", StringUtil.getInstance().getStringResources(R.string.length_unit_kcal)));
        } else if (SportUtil.isSwimSport(sportsType)) {//游泳  游泳拉数 单位 时长  kcal
            // Swimming shows the same workout count field that jump rope shows, but with an empty
            // unit.
            mList.add(new SportHistoryDetailItemData(8, StringUtil.getInstance().getStringResources(R.string.swim_pull_times), R.drawable.icon_sport_detail_swim_count, rope_count + "", ""));

            mList.add(new SportHistoryDetailItemData(1, StringUtil.getInstance().getStringResources(R.string.custom_exercise_time), R.drawable.icon_sport_detail_duration, duration, ""));

            mList.add(new SportHistoryDetailItemData(3, StringUtil.getInstance().getStringResources(R.string.home_Heat), R.drawable.icon_sport_detail_calories, pCalorie + "", StringUtil.getInstance().getStringResources(R.string.length_unit_kcal)));
        } else if (SportUtil.isEllipticalTrainerSport(sportsType)) {//定量步数
            // Elliptical trainer rows are duration, steps and calories, and the steps row takes
            // the same first argument as the calorie row.
            mList.add(new SportHistoryDetailItemData(1, StringUtil.getInstance().getStringResources(R.string.custom_exercise_time), R.drawable.icon_sport_detail_duration, duration, ""));
            //步数 单位 kcal
            mList.add(new SportHistoryDetailItemData(3, StringUtil.getInstance().getStringResources(R.string.foot_unit_steps_s), R.drawable.icon_sport_detail_steps, stepNumber + "", StringUtil.getInstance().getStringResources(R.string.foot_unit_steps)));
            mList.add(new SportHistoryDetailItemData(3, StringUtil.getInstance().getStringResources(R.string.home_Heat), R.drawable.icon_sport_detail_calories, pCalorie + "", StringUtil.getInstance().getStringResources(R.string.length_unit_kcal)));
        } else {
            // 千卡、时长、平均心率
            mList.add(new SportHistoryDetailItemData(3, StringUtil.getInstance().getStringResources(R.string.home_Heat), R.drawable.icon_sport_detail_calories, pCalorie + "", StringUtil.getInstance().getStringResources(R.string.length_unit_kcal)));

            mList.add(new SportHistoryDetailItemData(1, StringUtil.getInstance().getStringResources(R.string.custom_exercise_time), R.drawable.icon_sport_detail_duration, duration, ""));

            mList.add(new SportHistoryDetailItemData(4, StringUtil.getInstance().getStringResources(R.string.title_heart_rate), R.drawable.icon_sport_detail_avg_hr, pHeart + "", StringUtil.getInstance().getStringResources(R.string.heart_rate_unit)));
        }
        return mList;
    }

}
