/*
 * Lets the user choose a distance, duration or calorie target for a sport, then opens the sport
 * screen. Three tabs, each backed by a TargetSetFragment, share one scroll picker. Selecting a tab
 * or receiving a TargetSet event rebuilds the picker's list from preset values plus the saved
 * target. A pick writes the new target through SPDao and updates that tab's fragment. currentPos
 * records which kind was built last and is passed on as the target type; starting needs foreground
 * location permission, and when a device is connected the presenter is first asked whether a
 * workout is already running, with the answer arriving in onDeviceOperatorState.
 */
package com.yc.gloryfitpro.ui.activity.main.sport;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.yc.gloryfitpro.MyApplication;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.databinding.ActivitySportTargetSetBinding;
import com.yc.gloryfitpro.entity.sport.TargetSet;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.sport.SportModelImpl;
import com.yc.gloryfitpro.presenter.main.sport.SportTargetSetActivityPresenter;
import com.yc.gloryfitpro.ui.activity.base.BaseActivity;
import com.yc.gloryfitpro.ui.activity.main.mine.PermissionSettingsActivity;
import com.yc.gloryfitpro.ui.adapter.main.sport.CommunityAdapter;
import com.yc.gloryfitpro.ui.customview.sport.ScrollViewAdapter;
import com.yc.gloryfitpro.ui.dialog.NoTitleDoubleDialog;
import com.yc.gloryfitpro.ui.dialog.ShowAlphaDialog;
import com.yc.gloryfitpro.ui.fragment.sport.TargetSetFragment;
import com.yc.gloryfitpro.ui.view.main.sport.SportTargetSetActivityView;
import com.yc.gloryfitpro.utils.PermissoinUploadUtil;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.utils.ToastUtils;
import com.yc.gloryfitpro.utils.UtePermissionsUtils;
import com.yc.gloryfitpro.utils.Utils;
import com.yc.gloryfitpro.utils.sport.SportUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;

/**
 * 运动目标设置
 */
public class SportTargetSetActivity extends BaseActivity<ActivitySportTargetSetBinding, SportTargetSetActivityPresenter>
        implements SportTargetSetActivityView {
    /**
     * Sport kind read from the launching intent, 0 when the extra is absent; it decides between
     * the map and no-map screens and is forwarded unchanged.
     */
    private int sportType;
    /**
     * Set by whichever generate method ran last, so it follows the list the picker currently
     * holds.
     */
    private int currentPos = 0;//当前目标类型,0距离,1时间,2热量

    /**
     * One fragment per target kind, created with 0, 1 and 2 in the same order as the tabs; the
     * generate methods push the chosen value into them.
     */
    private TargetSetFragment distanceFragment;
    private TargetSetFragment durationFragment;
    private TargetSetFragment calorieFragment;
    private static final String TAG = "SportTargetSetActivity--";
    /**
     * Opts this activity in to event-bus registration, which goalSet relies on to receive
     * TargetSet events.
     */
    @Override
    protected boolean registerEventBus() {
        return true;
    }

    @Override
    public void init() {
        // Routes taps on the start button to onClick.
        addClickListener(new int[]{R.id.txtStartSport});
        binding.toolbar.setOnLeftIconClickEvent(v -> finish());
        Intent intent = getIntent();
        sportType = intent.getIntExtra("key_sport_type", 0);
        List<Fragment> fragments = new ArrayList<>();
        distanceFragment = TargetSetFragment.newInstance(0);
        durationFragment = TargetSetFragment.newInstance(1);
        calorieFragment = TargetSetFragment.newInstance(2);

        // Each tab selection rebuilds the single shared picker for that kind, replacing its list,
        // adapter and click listener, so a pick always edits the selected tab's target; any
        // position beyond 1 falls to calories.
        binding.mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    generateDistance();
                } else if (1 == tab.getPosition()) {
                    generatorDuration();
                } else {
                    generateCalorie();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Title order must match the fragment order and the 0, 1, 2 positions tested in the tab
        // listener.
        String[] mTitles = {getString(R.string.txt_distance), getString(R.string.map_duration), getString(R.string.home_Heat)};
        for (int i = 0; i < 3; i++) {
            binding.mTabLayout.addTab(mTitles[i]);
        }
        binding.mTabLayout.setupWithViewPager(binding.mViewPager);
        fragments.add(distanceFragment);
        fragments.add(durationFragment);
        fragments.add(calorieFragment);

        // The adapter pages the three fragments under these titles.
        CommunityAdapter adapter = new CommunityAdapter(getSupportFragmentManager(), fragments, Arrays.asList(mTitles));
        binding.mViewPager.setAdapter(adapter);
        // Swiping a page selects the matching tab, which fires onTabSelected and rebuilds the
        // picker.
        binding.mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.mTabLayout.getTabLayout()));
        binding.mTabLayout.setupWithViewPager(binding.mViewPager);
    }

    /**
     * The view passed here receives presenter callbacks such as onDeviceOperatorState.
     */
    @Override
    public SportTargetSetActivityPresenter getPresenter() {
        return new SportTargetSetActivityPresenter(new SportModelImpl(), this);
    }

    @Override
    public void showLoading() {
        ShowAlphaDialog.startProgressDialog("", mContext);
    }

    @Override
    public void dismissLoading() {
        ShowAlphaDialog.dismissProgressDialog();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.txtStartSport) {
            // Without foreground location permission the start is held back and the permission
            // dialog, type 56, is shown instead.
            if(UtePermissionsUtils.getInstance().checkPermissionLocationForeground(this)){
                startMapSport();
            }else {
                showNormalDialog(StringUtil.getInstance().getStringResources(R.string.permission_location_for_map),56);
            }

        }
    }

    /**
     * 生成距离数据
     */
    private void generateDistance() {
        currentPos = 0;

        // The string and float arrays must list the same values in the same ascending order:
        // binarySearch needs the sort, and a found index is used directly as the row in data.
        String[] distanceStr = new String[]{"1.00", "2.00", "3.00", "4.00", "5.00", "6.00", "7.00", "10.00", "15.00", "30.00"};
        Float[] distanceFloat = new Float[]{1.0f, 2f, 3f, 4f, 5f, 6f, 7f, 10f, 15f, 30f};
        List temp = Arrays.asList(distanceStr);
        final List<String> data = new ArrayList<>(temp);
        // The stored target is in kilometres; it is converted for display when the user's unit is
        // not km, then rounded to two decimals so it can match a preset.
        float km_distance = SPDao.getInstance().getDistanceTarget();
        if (!SPDao.getInstance().isKmType())
            km_distance = Utils.km2yl(km_distance);
        km_distance = Utils.roundingToFloat(2, km_distance);

        // Example: a saved 8 km gives binarySearch -8 (insertion point 7), so "8.0" is put at the
        // front and selected at row 0; a saved 5 km is found at row 4 with nothing inserted.
        int index = Arrays.binarySearch(distanceFloat, km_distance);
        if (index < 0) {
            data.add(0, String.valueOf(km_distance));
            index = 0;
        }
        String[] receivedData = data.toArray(new String[data.size()]);
        // Shows the current target in the fragment straight away, before the picker is laid out.
        distanceFragment.setDistanceValue(Utils.formatSimpleData(Float.parseFloat(receivedData[index])));
        // A copy is needed because index is reassigned, and lambdas only capture effectively final
        // locals.
        int finalIndex = index;
        // Posting waits until the scroll view has been laid out, since the adapter is sized from
        // its height; the row is then selected 200 ms later on the main thread.
        binding.scrollView.post(() -> {
            ScrollViewAdapter scrollViewAdapter = new ScrollViewAdapter(getApplicationContext(), binding.scrollView.getHeight(), data) {
            };
            binding.scrollView.setAdatper(scrollViewAdapter);
            Flowable.timer(200, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> binding.scrollView.setPosition(finalIndex));
            // pos indexes receivedData, which holds the same rows as the adapter's list, including
            // any prepended saved value.
            binding.scrollView.setOnItemClickListener((view, pos) -> {
                // The picked value is shown in display units and is converted back to kilometres
                // before it is saved.
                float picked = Float.parseFloat(receivedData[pos]);
                SPDao.getInstance().setDistanceTarget(SPDao.getInstance().isKmType() ? picked : picked / Utils.km2yl(1f));
                distanceFragment.setDistanceValue(Utils.formatSimpleData(Float.parseFloat(receivedData[pos])));
            });
        });
    }

    /**
     * Builds the duration picker from presets in seconds, ten minutes to three hours, shown as
     * hour:minute:second text; a saved duration not among them is prepended and selected.
     */
    private void generatorDuration() {
        currentPos = 1;
        // Must stay sorted ascending for binarySearch.
        int[] durationSecond = new int[]{600, 1200, 1800, 2400, 3000, 3600, 7200, 10800};
        int index;
        final List<String> data = new ArrayList<>();
        int value = SPDao.getInstance().getDurationTarget();
        // Example: a saved 5400 s is not a preset, so it is split into hour 1, minute 5400 % 3600
        // / 60 = 30 and second 0 and put first; a saved 1800 s is found at row 2.
        index = Arrays.binarySearch(durationSecond, value);
        if (index < 0) {
            String hour = Utils.formatData("" + (value / 3600));
            String minute = Utils.formatData("" + (value % 3600 / 60));
            String second = Utils.formatData("" + (value % 60));
            data.add(hour + ":" + minute + ":" + second);
            index = 0;
        }
        // Presets go after any prepended value; a found index needs no offset because nothing was
        // prepended in that case.
        for (int i = 0; i < durationSecond.length; i++) {
            String hour = Utils.formatData("" + (durationSecond[i] / 3600));
            String minute = Utils.formatData("" + (durationSecond[i] % 3600 / 60));
            String second = Utils.formatData("" + (durationSecond[i] % 60));
            data.add(hour + ":" + minute + ":" + second);
        }
        String[] receivedData = data.toArray(new String[data.size()]);
        durationFragment.setDurationValue(receivedData[index]);
        int finalIndex = index;
        binding.scrollView.post(() -> {
            ScrollViewAdapter scrollViewAdapter = new ScrollViewAdapter(getApplicationContext(), binding.scrollView.getHeight(), data) {
            };
            binding.scrollView.setAdatper(scrollViewAdapter);
            Flowable.timer(200, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> binding.scrollView.setPosition(finalIndex));
            binding.scrollView.setOnItemClickListener((view, pos) -> {
                durationFragment.setDurationValue(receivedData[pos]);
                // The row text is turned back into seconds by timeToSecond, so every row must stay
                // three colon-separated integers.
                SPDao.getInstance().setDurationTarget(timeToSecond(receivedData[pos]));
            });
        });
    }

    /**
     * Same scheme for calories: presets 50 to 2000, and a saved value not among them is prepended
     * at row 0, e.g. a saved 250 gives a list starting "250", "50", "100".
     */
    private void generateCalorie() {
        UteLog.i(TAG,"运动目标设置 generateCalorie");
        currentPos = 2;
        int index;
        String[] calorieStr = new String[]{"50", "100", "200", "300", "400", "500", "600", "700", "800", "1000", "2000"};
        // Must mirror calorieStr in order and stay ascending.
        int[] caloriInt = new int[]{50, 100, 200, 300, 400, 500, 600, 700, 800, 1000, 2000};
        List temp = Arrays.asList(calorieStr);
        final List<String> data = new ArrayList<>(temp);
        int value = SPDao.getInstance().getCaloriesTarget();
        UteLog.i(TAG,"运动目标设置 caloTarget="+value);
        index = Arrays.binarySearch(caloriInt, value);
        if (index < 0) {
            data.add(0, String.valueOf(value));
            index = 0;
        }
        String[] receivedData = data.toArray(new String[data.size()]);
        calorieFragment.setCalorieValue(Integer.parseInt(receivedData[index]));
        int finalIndex = index;
        binding.scrollView.post(() -> {
            ScrollViewAdapter scrollViewAdapter = new ScrollViewAdapter(getApplicationContext(), binding.scrollView.getHeight(), data) {
            };
            binding.scrollView.setAdatper(scrollViewAdapter);
            Flowable.timer(200, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> binding.scrollView.setPosition(finalIndex));
            binding.scrollView.setOnItemClickListener((view, pos) -> {
                calorieFragment.setCalorieValue(Integer.parseInt(receivedData[pos]));
                SPDao.getInstance().setCaloriesTarget(Integer.parseInt(receivedData[pos]));
            });
        });
    }

    /**
     * 时分秒转换成秒钟
     */
    private int timeToSecond(String time) {
        // Expects at least three colon-separated integer parts; e.g. parts 1, 30 and 0 give 3600 +
        // 1800 + 0 = 5400. Fewer parts throw ArrayIndexOutOfBoundsException and non-numeric parts
        // NumberFormatException.
        String hour = time.split(":")[0];
        String min = time.split(":")[1];
        String sec = time.split(":")[2];
        return Integer.valueOf(hour) * 3600 + Integer.valueOf(min) * 60 + Integer.valueOf(sec);
    }

    /**
     * Rebuilds the picker for the kind named in a TargetSet event so a value edited elsewhere
     * shows here; any type other than 0 or 1 is treated as calories, and currentPos follows the
     * event type.
     */
    @Subscribe
    public void goalSet(TargetSet set) {
        //0,距离,1,时间,2,热量
        UteLog.i(TAG,"编辑界面返回值 "+set.type);
        if (set.type == 0) {
            generateDistance();
        } else if (set.type == 1) {
            generatorDuration();
        } else {
            generateCalorie();
        }
    }


    //查询手表是否在运动的结果,运动中就提示用户,isWorkoutStart:true,运动中
    @Override
    public void onDeviceOperatorState(boolean isWorkoutStart) {
        UteLog.i(TAG,"查询结果 isWorkoutStart="+isWorkoutStart);
        // A running workout on the device blocks the start with a toast; otherwise the sport
        // screen opens.
        if(isWorkoutStart){
            ToastUtils.show(mContext, R.string.workout_ing, 0);
        }else {
            realStartMapSport();
        }
    }
     /**
      * Only when a device is connected is the presenter asked about a running workout, and the
      * answer arrives later in onDeviceOperatorState; without a connection the sport screen opens
      * at once.
      */
     private void startMapSport(){
         if (isConnected()) {//已连接则先查询手表是否运动中
             mPresenter.getDeviceOperatorState();
         } else {
             realStartMapSport();
         }
     }
    private void realStartMapSport(){
        Intent intent1;
        // Non-GPS sports open SportNoMapActivity; GPS sports open SportMapActivity.
        if (!SportUtil.isGpsSport2(sportType)) {
            intent1 = new Intent(MyApplication.getContext(), SportNoMapActivity.class);
        } else {
            if (SPDao.getInstance().getUserInChina()) {
                intent1 = new Intent(SportTargetSetActivity.this, SportMapActivity.class);
            } else {
                intent1 = new Intent(SportTargetSetActivity.this, SportMapActivity.class);
            }
        }
        // The receiving screen gets the sport kind, a flag marking a start from target setting,
        // and currentPos as the target kind.
        intent1.putExtra("key_sport_type", sportType);
        intent1.putExtra("key_sport_is_from_target", true);
        intent1.putExtra("key_sport_target_type", currentPos);
        startActivity(intent1);
    }
    /**
     * 通用弹窗
     */
    private void showNormalDialog(String msg,int type) {
        // Shows a confirm and cancel dialog; only type 56, the location-permission case raised
        // from onClick, does more than close it.
        NoTitleDoubleDialog dialog = new NoTitleDoubleDialog(this);
        dialog.show();
        dialog.setPositiveButton(StringUtil.getInstance().getStringResources(R.string.txt_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if(type==56){
                    // From API 30, foreground location is requested first and background location
                    // only if that is granted; whatever the background answer, startMapSport
                    // follows, while a refused foreground request ends the flow.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {//先申请前台定位,再申请后台定位
                        String[] permissions_one_2 = UtePermissionsUtils.getInstance().locationPermissionsForeground();
                        PermissoinUploadUtil.getInstance().requestPermission("2", SportTargetSetActivity.this, permissions_one_2, new PermissoinUploadUtil.PermissionCallback() {
                            @Override
                            public void OnPermissionCallback(boolean granted) {
                                if(granted){
                                    UteLog.d(TAG,"先申请前台定位 ="+granted);
                                    String[] permissions_two = UtePermissionsUtils.getInstance().locationPermissionsBackground();
                                    PermissoinUploadUtil.getInstance().requestPermission("2", SportTargetSetActivity.this, permissions_two, new PermissoinUploadUtil.PermissionCallback() {
                                        @Override
                                        public void OnPermissionCallback(boolean granted) {
                                            UteLog.d(TAG, "再申请后台定位 =" + granted);
                                            startMapSport();
                                        }});
                                }
                            }});
                    } else {
                        // Below API 30 the background permission set is requested; if it is
                        // refused, the start still goes ahead when foreground location is already
                        // held.
                        String[] permissions = UtePermissionsUtils.getInstance().locationPermissionsBackground();
                        PermissoinUploadUtil.getInstance().requestPermission("2", SportTargetSetActivity.this, permissions, new PermissoinUploadUtil.PermissionCallback() {
                            @Override
                            public void OnPermissionCallback(boolean granted) {
                                //granted=false时,再检查前台定位权限是否已授予
                                boolean foregroundP = false;
                                if (!granted) {
                                    foregroundP = UtePermissionsUtils.getInstance().checkPermissionLocationForeground(SportTargetSetActivity.this);
                                }
                                if (granted || foregroundP) {
                                    startMapSport();
                                }
                            }});
                    }
                }
                // The dialog closes right away; permission results arrive later through the
                // callbacks.
                dialog.dismiss();
            }
        });
        dialog.setNegativeButton(StringUtil.getInstance().getStringResources(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Cancel on the permission dialog sends the user to PermissionSettingsActivity
                // instead of starting.
                if(type==56){
                    startActivity(new Intent(SportTargetSetActivity.this, PermissionSettingsActivity.class));
                }
                dialog.dismiss();
            }
        });
         dialog.setComment1(msg);
        // For type 56 the button labels and message are replaced with the permission wording.
        if (type==56) {
            dialog.updateMessage(StringUtil.getInstance().getStringResources(R.string.permission_dialog_confirm),StringUtil.getInstance().getStringResources(R.string.permission_dialog_cancel), msg);
        }
    }

}
