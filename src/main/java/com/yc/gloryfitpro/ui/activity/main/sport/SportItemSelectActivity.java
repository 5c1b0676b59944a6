/*
 * Lets the user pick which data item a sport stores for one chosen slot, offered as a three-column
 * icon grid. init reads the sport type, an item string of the form code_slot and the current value
 * text from the launching intent, then calls exactly one generator method, which returns the
 * IconItems list and also sets drawablesChecked and itemNotChecked so that array entry i holds the
 * checked and unchecked icon of list entry i. The current code is found with getIndexByType and
 * marked checked. A tap stores the tapped entry's code through the SPDao setter for the slot,
 * swaps the icons, refreshes the grid and closes the screen 300 ms later.
 */
package com.yc.gloryfitpro.ui.activity.main.sport;

import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.config.DevicePlatform;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.databinding.ActivitySportItemSelectBinding;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.ui.activity.base.BaseBindingActivity;
import com.yc.gloryfitpro.utils.DensityUtil;
import com.yc.gloryfitpro.utils.sport.SportUtil;
import com.yc.nadalsdk.ble.open.DeviceModeJX;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SportItemSelectActivity extends BaseBindingActivity<ActivitySportItemSelectBinding> {
    /**
     * Log tag prefix shared by init and the adapter's convert.
     */
    final private static  String TAG = "SportItemSelectActivity--";
    /**
     * Backing list of the grid, replaced by the generator in init and then handed to
     * ItemSelectAdapter as the same object, so the click handler's edits to its elements reach the
     * grid.
     */
    private List<IconItems> iconItemsList = new ArrayList<>();
    /**
     * Sport type from the intent; it picks the generator, several generators read it again to
     * decide on extra entries, and it is the key passed with every SPDao write.
     */
    private int sportType = 0;
    /**
     * Parallel arrays of drawable resource ids, assigned by the same generator that built
     * iconItemsList: drawablesChecked[i] is list entry i's selected icon and itemNotChecked[i] its
     * normal one. Both must match the list's length and order, or init and the click handler show
     * the wrong icon or index past the end.
     */
    private int[] drawablesChecked,itemNotChecked;
    /**
     * sportItemType has the form "<item code>_<slot>", e.g. "8_2" means item code 8 is current for
     * slot 2; sportItemValue is only displayed in txtValue.
     */
    private String sportItemType ,sportItemValue;
    /**
     * Order matters: extras are read, the generator builds the list and fills both icon arrays,
     * and only then is the current entry marked, since marking indexes arrays that exist only
     * after the generator has run.
     */
    @Override
    public void init() {
        // A missing extra gives 0, which matches none of the explicit numbers below, so it reaches
        // generatorOtherItem unless one of the SportUtil checks accepts 0.
        sportType = getIntent().getIntExtra("key_sport_type",0);
        sportItemType = getIntent().getStringExtra("key_sport_item_type");
        sportItemValue = getIntent().getStringExtra("key_sport_item_value");
        UteLog.i(TAG,"运动类型=" + sportType + ",item 类型=" + sportItemType + ",item value=" + sportItemValue);
        // Shown as passed in; its size is set by updateTextSize once the current entry's index is
        // known.
        binding.txtValue.setText(sportItemValue);
        binding.toolbar.setTitleColor(getResources().getColor(R.color.text_black));
        // The back icon closes the screen without writing anything to SPDao.
        binding.toolbar.setOnLeftIconClickEvent(v -> finish());
        // The first matching branch wins, so a type listed here gets the outdoor run list even if
        // isRunningLapsGpsSport or a later specialty check would also accept it. Types 2 and 124
        // share the cycling list, 68 and 37 share snowboarding, and any type no branch accepts
        // gets the three-entry list from generatorOtherItem.
        if (sportType == 1
                || sportType == 35
                || sportType == 21
                || sportType == 27
                || sportType == 26
                || sportType == 9
                ||  sportType == 104) {
            // generatorOutdoorRunItem reads sportType again: only 1 and 35 can get altitude or the
            // four posture entries, and 21, 26 and 27 can get running power alone.
            iconItemsList = generatorOutdoorRunItem();
        } else if (SportUtil.isRunningLapsGpsSport(sportType)) {
            // Reached only for types outside the outdoor run set above.
            iconItemsList = generatorRunningLapItem();
        } else if (sportType == 2 || sportType == 124) {
            //骑行
            iconItemsList = generatorCyclingItem();
        } else if (sportType == 62) {
            //爬楼梯
            iconItemsList = generatorClimbStairsItem();
        } else if (sportType == 8) {
            //登山
            iconItemsList = generatorMountainItem();
        } else if (sportType == 36) {
            // 跑步机
            iconItemsList = generatorTrainRunningItem();
        }  else if (sportType == 68 || sportType == 37) {
            //单板滑雪
            iconItemsList = generatorSnowBoardingItem();
        } else if (sportType == 4) {
            //室内泳
            iconItemsList = generatorPoolSwimItem();
        }else if (sportType == 141) {
            //公开游泳
            iconItemsList = generatorOpenWaterSwimItem();
        }  else if (sportType == 31) {
            //椭圆机
            iconItemsList = generatorEllipticalTrainerItem();
        } else if (sportType == 41) {
            //划船机
            iconItemsList = generatorRowingMachineItem();
        } else if (sportType == 3) {
            //跳绳
            iconItemsList = generatorJumpRopeItem();
        } else if (SportUtil.isBadmintonSpecialty(sportType)) {
            //羽毛球
            iconItemsList = generatorBadmintonSpecialtyItem();
        } else if (SportUtil.isDumbbellSpecialty(sportType) || SportUtil.isBoxingSpecialty(sportType)) {
            // Dumbbell and boxing types share one four-entry list.
            iconItemsList = generatorDumbbellSpecialItem();
        } else {
            //其他最后支持的运动
            iconItemsList = generatorOtherItem();
        }

        // Logged before the current entry is marked; the second log after marking shows the
        // change.
        UteLog.d(TAG,"iconItemsList 1=" + new Gson().toJson(iconItemsList));

        // The part before the first '_' is the item code. E.g. "3_1" on the non-RK outdoor run
        // list, codes 1,0,8,7,3,29,28,2,..., gives code 3 and index 4. A null extra throws
        // NullPointerException and a non-numeric part NumberFormatException, both before the grid
        // is built.
        int index = getIndexByType(Integer.parseInt(sportItemType.split("_")[0]));
        // Text size follows the list index, not the item code.
        updateTextSize(index);
        // The second part is the slot; "3_1" gives 1. A string without '_' throws
        // ArrayIndexOutOfBoundsException here. The value is captured by the click lambda below.
        int saveType = Integer.parseInt(sportItemType.split("_")[1]);
        UteLog.d(TAG,"saveType=" + saveType);
        UteLog.d(TAG,"index=" + index);
        // index lies in 0..size-1 because every generator adds at least three entries and
        // getIndexByType falls back to the last one; drawablesChecked has the list's length, so
        // the lookup on the next line stays in range.
        iconItemsList.get(index).selected = true;
        // The icon swap is what makes the entry look selected; the generator set the unchecked
        // resource.
        iconItemsList.get(index).drawable = drawablesChecked[index];
        UteLog.d(TAG,"iconItemsList 2=" + new Gson().toJson(iconItemsList));
        // The adapter gets the same list object, so the selected and drawable changes in the click
        // handler show after notifyDataSetChanged.
        ItemSelectAdapter adapter = new ItemSelectAdapter(iconItemsList);
        // Three columns with vertical scrolling; a 15-entry list fills five rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,3, RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        binding.recyclerView.setAdapter(adapter);
        // i is the tapped adapter position, which equals the list index because the adapter's data
        // is iconItemsList itself.
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            // Each slot 0 to 4 has its own SPDao setter, all keyed by sportType and given the
            // entry's item code, not its list index; e.g. tapping index 4 of the non-RK outdoor
            // run list writes code 3. A slot outside 0..4 writes nothing, yet the icons still
            // change and the screen still closes.
            if(saveType == 0) {
                // Slot 0 goes to setMainItem; the branches below map slots 1 to 4 onto
                // setFirstShowItem through setFourthItem in order.
                SPDao.getInstance().setMainItem(sportType, iconItemsList.get(i).position);
            }else if(saveType == 1) {
                SPDao.getInstance().setFirstShowItem(sportType, iconItemsList.get(i).position);
            }else if(saveType == 2) {
                SPDao.getInstance().setSecondItem(sportType, iconItemsList.get(i).position);
            }else if(saveType == 3) {
                SPDao.getInstance().setThirdItem(sportType, iconItemsList.get(i).position);
            }else if(saveType == 4) {
                SPDao.getInstance().setFourthItem(sportType, iconItemsList.get(i).position);
            }
            // The entry marked when the screen opened is cleared first, restoring its unchecked
            // icon from itemNotChecked.
            iconItemsList.get(index).selected = false;
            iconItemsList.get(index).drawable = itemNotChecked[index];
            // Because clearing runs first, tapping the entry that was already marked leaves it
            // checked: the second pair of writes wins.
            iconItemsList.get(i).selected = true;
            iconItemsList.get(i).drawable = drawablesChecked[i];
            // The timer emits once after 300 ms; observeOn moves that emission to the main thread
            // so finish runs there, and until then the refreshed grid stays on screen.
            Flowable.timer(300, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> finish());
            // Runs at once, before the timer fires, rebinding every cell so both changed entries
            // redraw with their new icons.
            adapter.notifyDataSetChanged();
        });
    }

    /**
     * Picks the value text size from the current entry's list index, not its code: indices 1 and 3
     * get 60 dp, every other index 80 dp. dp2px converts to pixels and COMPLEX_UNIT_PX makes
     * setTextSize take them as-is. E.g. on the non-RK outdoor run list code 0 sits at index 1 and
     * gets 60 dp, while code 3 at index 4 gets 80 dp.
     */
    void updateTextSize(int i){
        if(i == 1 || i == 3){
            binding.txtValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.dp2px(getApplicationContext(), 60));
        }else{
            binding.txtValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.dp2px(getApplicationContext(), 80));
        }
    }
    /**
     * Linear scan for the first entry whose position field equals type, returning its list index;
     * a duplicated code resolves to its earliest entry. E.g. code 8 on any list built as 1,0,8,...
     * returns 2. An empty list would yield -1, which init's get would reject, but every generator
     * adds at least three entries.
     */
    public int getIndexByType(int type){
        int index = 0;
        for(IconItems item:iconItemsList){
            if(item.position == type){
                return index;
            }
            index ++;
        }
        // not found: fall back to the last item
        if(index >= iconItemsList.size()){
            // E.g. code 40 on the three-entry fallback list: the loop ends with index 3, and this
            // step returns 2, the heart rate entry.
            index --;
        }
        return index;
    }
    @Override
    public void onClick(View view) {

    }

    /**
     * One grid cell. drawable is the resource currently drawn as the cell background and is
     * swapped between the two icon arrays; selected marks the current choice; titles is the label;
     * position is the item code written to SPDao and matched by getIndexByType, not the cell's
     * place in the list.
     */
    private class IconItems {
        public int drawable;
        public boolean selected;
        public String titles;
        public int position;

        public IconItems(int drawable, boolean selected, String titles) {
            this.drawable = drawable;
            this.selected = selected;
            this.titles = titles;
        }

        /**
         * Constructor used by every generator; argument order is item code, unchecked icon,
         * selected flag, label. All callers pass false, so only init marks the current entry.
         */
        public IconItems(int position, int drawable, boolean selected, String titles) {
            this.drawable = drawable;
            this.selected = selected;
            this.titles = titles;
            this.position = position;
        }
    }

    /**
     * Outdoor run list. On the RK platform it is fixed at six entries, codes 1,0,8,7,28,2;
     * elsewhere the eight base entries 1,0,8,7,3,29,28,2 are extended by barometer and algorithm
     * checks, giving 15, 11, 12, 9 or 8 entries. Each branch assigns both icon arrays in the same
     * order as its additions, which keeps index i aligned across the list and the arrays.
     */
    List<IconItems> generatorOutdoorRunItem() {
        List<IconItems> icons = new ArrayList<>();
        if (DevicePlatform.getInstance().isRKPlatform()) {
            icons.add(new IconItems(1,R.drawable.icon_sport_item_duration, false, getString(R.string.map_duration)));
            icons.add(new IconItems(0,R.drawable.icon_sport_item_distance, false, getString(R.string.home_Distance)));
            icons.add(new IconItems(8,R.drawable.icon_sport_item_heart_rate, false, getString(R.string.title_heart_rate)));
            icons.add(new IconItems(7,R.drawable.icon_sport_item_calories, false, getString(R.string.txt_calorie)));
            icons.add(new IconItems(28,R.drawable.icon_sport_item_stride_frequency, false, getString(R.string.step_frequency)));

            icons.add(new IconItems(2,R.drawable.icon_sport_item_steps, false, getString(R.string.foot_unit_steps_s)));
            // Follows the six additions above: duration, distance, heart rate, calories, stride
            // frequency, steps; there are no pace or stride entries on RK.
            drawablesChecked = new int[]{
                    R.drawable.icon_sport_item_duration_s,
                    R.drawable.icon_sport_item_distance_s,
                    R.drawable.icon_sport_item_heart_rate_s,
                    R.drawable.icon_sport_item_calories_s,
                    R.drawable.icon_sport_item_stride_frequency_s,
                    R.drawable.icon_sport_item_steps_s};
            itemNotChecked = new int[]{
                    R.drawable.icon_sport_item_duration,
                    R.drawable.icon_sport_item_distance,
                    R.drawable.icon_sport_item_heart_rate,
                    R.drawable.icon_sport_item_calories,
                    R.drawable.icon_sport_item_stride_frequency,
                    R.drawable.icon_sport_item_steps};
        } else {
            icons.add(new IconItems(1,R.drawable.icon_sport_item_duration, false, getString(R.string.map_duration)));
            icons.add(new IconItems(0,R.drawable.icon_sport_item_distance, false, getString(R.string.home_Distance)));
            icons.add(new IconItems(8,R.drawable.icon_sport_item_heart_rate, false, getString(R.string.title_heart_rate)));
            icons.add(new IconItems(7,R.drawable.icon_sport_item_calories, false, getString(R.string.txt_calorie)));
            icons.add(new IconItems(3,R.drawable.icon_sport_item_avg_pace, false, getString(R.string.average_pace)));
            icons.add(new IconItems(29,R.drawable.icon_sport_item_stride, false, getString(R.string.step_stride)));
            icons.add(new IconItems(28,R.drawable.icon_sport_item_stride_frequency, false, getString(R.string.step_frequency)));
            icons.add(new IconItems(2,R.drawable.icon_sport_item_steps, false, getString(R.string.foot_unit_steps_s)));

            // 海拔 & 爬升下降
            if (SportUtil.isSupBarometer() && (sportType == 1 || sportType == 35)) {
                // Altitude, total rise and decline, codes 9, 11 and 12, are added only with a
                // barometer and for types 1 or 35; a barometer device on type 21, 26, 27, 9 or 104
                // falls to the else branch and gets none of them.
                icons.add(new IconItems(9,R.drawable.icon_sport_item_altitude, false, getString(R.string.map_altitude)));
                icons.add(new IconItems(11,R.drawable.icon_sport_item_climb, false, getString(R.string.total_rise)));
                icons.add(new IconItems(12,R.drawable.icon_sport_item_decline, false, getString(R.string.total_decline)));

                // With P10, the four posture codes 36, 37, 39 and 38 follow, giving 15 entries.
                if (SportUtil.IS_CYWEE_ALGO_P10() && (sportType == 1 || sportType == 35)) {
                    // 跑步姿态
                    icons.add(new IconItems(36,R.drawable.icon_sport_item_slope, false, getString(R.string.slope)));
                    icons.add(new IconItems(37,R.drawable.icon_sport_item_running_power, false, getString(R.string.running_power)));
                    icons.add(new IconItems(39,R.drawable.icon_sport_item_running_vosc, false, getString(R.string.vosc)));
                    icons.add(new IconItems(38,R.drawable.icon_sport_item_running_ground_contact_time, false, getString(R.string.ground_contact_time)));
                    // The last four icons are slope, running power, vosc and ground contact time,
                    // the same order in which codes 36, 37, 39, 38 were added.
                    drawablesChecked = new int[]{
                            R.drawable.icon_sport_item_duration_s,
                            R.drawable.icon_sport_item_distance_s,
                            R.drawable.icon_sport_item_heart_rate_s,
                            R.drawable.icon_sport_item_calories_s,
                            R.drawable.icon_sport_item_avg_pace_s,
                            R.drawable.icon_sport_item_stride_s,
                            R.drawable.icon_sport_item_stride_frequency_s,
                            R.drawable.icon_sport_item_steps_s,
                            R.drawable.icon_sport_item_altitude_s,
                            R.drawable.icon_sport_item_climb_s,
                            R.drawable.icon_sport_item_decline_s,
                            R.drawable.icon_sport_item_slope_s,
                            R.drawable.icon_sport_item_running_power_s,
                            R.drawable.icon_sport_item_running_vosc_s,
                            R.drawable.icon_sport_item_running_ground_contact_time_s};
                    itemNotChecked = new int[]{
                            R.drawable.icon_sport_item_duration,
                            R.drawable.icon_sport_item_distance,
                            R.drawable.icon_sport_item_heart_rate,
                            R.drawable.icon_sport_item_calories,
                            R.drawable.icon_sport_item_avg_pace,
                            R.drawable.icon_sport_item_stride,
                            R.drawable.icon_sport_item_stride_frequency,
                            R.drawable.icon_sport_item_steps,
                            R.drawable.icon_sport_item_altitude,
                            R.drawable.icon_sport_item_climb,
                            R.drawable.icon_sport_item_decline,
                            R.drawable.icon_sport_item_slope,
                            R.drawable.icon_sport_item_running_power,
                            R.drawable.icon_sport_item_running_vosc,
                            R.drawable.icon_sport_item_running_ground_contact_time};

                } else {
                    // Barometer without P10: 11 entries, the eight base plus altitude, rise and
                    // decline.
                    drawablesChecked = new int[]{
                            R.drawable.icon_sport_item_duration_s,
                            R.drawable.icon_sport_item_distance_s,
                            R.drawable.icon_sport_item_heart_rate_s,
                            R.drawable.icon_sport_item_calories_s,
                            R.drawable.icon_sport_item_avg_pace_s,
                            R.drawable.icon_sport_item_stride_s,
                            R.drawable.icon_sport_item_stride_frequency_s,
                            R.drawable.icon_sport_item_steps_s,
                            R.drawable.icon_sport_item_altitude_s,
                            R.drawable.icon_sport_item_climb_s,
                            R.drawable.icon_sport_item_decline_s};
                    itemNotChecked = new int[]{
                            R.drawable.icon_sport_item_duration,
                            R.drawable.icon_sport_item_distance,
                            R.drawable.icon_sport_item_heart_rate,
                            R.drawable.icon_sport_item_calories,
                            R.drawable.icon_sport_item_avg_pace,
                            R.drawable.icon_sport_item_stride,
                            R.drawable.icon_sport_item_stride_frequency,
                            R.drawable.icon_sport_item_steps,
                            R.drawable.icon_sport_item_altitude,
                            R.drawable.icon_sport_item_climb,
                            R.drawable.icon_sport_item_decline};
                }
            } else {

                // No altitude entries here, but P10 types 1 and 35 still get the four posture
                // entries, for 12 in total.
                if (SportUtil.IS_CYWEE_ALGO_P10() && (sportType == 1 || sportType == 35)) {
                    // 跑步姿态
                    icons.add(new IconItems(36,R.drawable.icon_sport_item_slope, false, getString(R.string.slope)));
                    icons.add(new IconItems(37,R.drawable.icon_sport_item_running_power, false, getString(R.string.running_power)));
                    icons.add(new IconItems(39,R.drawable.icon_sport_item_running_vosc, false, getString(R.string.vosc)));
                    icons.add(new IconItems(38,R.drawable.icon_sport_item_running_ground_contact_time, false, getString(R.string.ground_contact_time)));
                    drawablesChecked = new int[]{
                            R.drawable.icon_sport_item_duration_s,
                            R.drawable.icon_sport_item_distance_s,
                            R.drawable.icon_sport_item_heart_rate_s,
                            R.drawable.icon_sport_item_calories_s,
                            R.drawable.icon_sport_item_avg_pace_s,
                            R.drawable.icon_sport_item_stride_s,
                            R.drawable.icon_sport_item_stride_frequency_s,
                            R.drawable.icon_sport_item_steps_s,
                            R.drawable.icon_sport_item_slope_s,
                            R.drawable.icon_sport_item_running_power_s,
                            R.drawable.icon_sport_item_running_vosc_s,
                            R.drawable.icon_sport_item_running_ground_contact_time_s};
                    itemNotChecked = new int[]{
                            R.drawable.icon_sport_item_duration,
                            R.drawable.icon_sport_item_distance,
                            R.drawable.icon_sport_item_heart_rate,
                            R.drawable.icon_sport_item_calories,
                            R.drawable.icon_sport_item_avg_pace,
                            R.drawable.icon_sport_item_stride,
                            R.drawable.icon_sport_item_stride_frequency,
                            R.drawable.icon_sport_item_steps,
                            R.drawable.icon_sport_item_slope,
                            R.drawable.icon_sport_item_running_power,
                            R.drawable.icon_sport_item_running_vosc,
                            R.drawable.icon_sport_item_running_ground_contact_time};
                } else if (SportUtil.IS_CYWEE_ALGO_P10() && (sportType == 27 || sportType == 26 || sportType == 21)) {
                    // Types 21, 26 and 27 on P10 get only running power, code 37, as the ninth
                    // entry.
                    icons.add(new IconItems(37,R.drawable.icon_sport_item_running_power, false, getString(R.string.running_power)));
                    drawablesChecked = new int[]{
                            R.drawable.icon_sport_item_duration_s,
                            R.drawable.icon_sport_item_distance_s,
                            R.drawable.icon_sport_item_heart_rate_s,
                            R.drawable.icon_sport_item_calories_s,
                            R.drawable.icon_sport_item_avg_pace_s,
                            R.drawable.icon_sport_item_stride_s,
                            R.drawable.icon_sport_item_stride_frequency_s,
                            R.drawable.icon_sport_item_steps_s,
                            R.drawable.icon_sport_item_running_power_s,
                    };
                    itemNotChecked = new int[]{
                            R.drawable.icon_sport_item_duration,
                            R.drawable.icon_sport_item_distance,
                            R.drawable.icon_sport_item_heart_rate,
                            R.drawable.icon_sport_item_calories,
                            R.drawable.icon_sport_item_avg_pace,
                            R.drawable.icon_sport_item_stride,
                            R.drawable.icon_sport_item_stride_frequency,
                            R.drawable.icon_sport_item_steps,
                            R.drawable.icon_sport_item_running_power,};
                } else {
                    // Every remaining case, including types 9 and 104 on any non-RK device, keeps
                    // the eight base entries.
                    drawablesChecked = new int[]{
                            R.drawable.icon_sport_item_duration_s,
                            R.drawable.icon_sport_item_distance_s,
                            R.drawable.icon_sport_item_heart_rate_s,
                            R.drawable.icon_sport_item_calories_s,
                            R.drawable.icon_sport_item_avg_pace_s,
                            R.drawable.icon_sport_item_stride_s,
                            R.drawable.icon_sport_item_stride_frequency_s,
                            R.drawable.icon_sport_item_steps_s};
                    itemNotChecked = new int[]{
                            R.drawable.icon_sport_item_duration,
                            R.drawable.icon_sport_item_distance,
                            R.drawable.icon_sport_item_heart_rate,
                            R.drawable.icon_sport_item_calories,
                            R.drawable.icon_sport_item_avg_pace,
                            R.drawable.icon_sport_item_stride,
                            R.drawable.icon_sport_item_stride_frequency,
                            R.drawable.icon_sport_item_steps};
                }
            }
        }
        return icons;
    }

    /**
     * Running laps list: eight base entries 1,0,8,7,3,29,28,2, plus lap count 40 and posture codes
     * 37, 39, 38 on P10, for twelve; slope, code 36, is not offered here and there is no barometer
     * branch.
     */
    List<IconItems> generatorRunningLapItem() {
        List<IconItems> icons = new ArrayList<>();
        icons.add(new IconItems(1,R.drawable.icon_sport_item_duration, false, getString(R.string.map_duration)));
        icons.add(new IconItems(0,R.drawable.icon_sport_item_distance, false, getString(R.string.home_Distance)));
        icons.add(new IconItems(8,R.drawable.icon_sport_item_heart_rate, false, getString(R.string.title_heart_rate)));
        icons.add(new IconItems(7,R.drawable.icon_sport_item_calories, false, getString(R.string.txt_calorie)));
        icons.add(new IconItems(3,R.drawable.icon_sport_item_avg_pace, false, getString(R.string.average_pace)));
        icons.add(new IconItems(29,R.drawable.icon_sport_item_stride, false, getString(R.string.step_stride)));
        icons.add(new IconItems(28,R.drawable.icon_sport_item_stride_frequency, false, getString(R.string.step_frequency)));
        icons.add(new IconItems(2,R.drawable.icon_sport_item_steps, false, getString(R.string.foot_unit_steps_s)));

        if (SportUtil.IS_CYWEE_ALGO_P10()) {
            icons.add(new IconItems(40, R.drawable.icon_sport_item_running_lap, false, getString(R.string.number_of_laps)));
            // 跑步姿态
            icons.add(new IconItems(37,R.drawable.icon_sport_item_running_power, false, getString(R.string.running_power)));
            icons.add(new IconItems(39,R.drawable.icon_sport_item_running_vosc, false, getString(R.string.vosc)));
            icons.add(new IconItems(38,R.drawable.icon_sport_item_running_ground_contact_time, false, getString(R.string.ground_contact_time)));
            // Lap count sits at index 8, right after steps, in both the list and these arrays.
            drawablesChecked = new int[]{
                    R.drawable.icon_sport_item_duration_s,
                    R.drawable.icon_sport_item_distance_s,
                    R.drawable.icon_sport_item_heart_rate_s,
                    R.drawable.icon_sport_item_calories_s,
                    R.drawable.icon_sport_item_avg_pace_s,
                    R.drawable.icon_sport_item_stride_s,
                    R.drawable.icon_sport_item_stride_frequency_s,
                    R.drawable.icon_sport_item_steps_s,
                    R.drawable.icon_sport_item_running_lap_s,
                    R.drawable.icon_sport_item_running_power_s,
                    R.drawable.icon_sport_item_running_vosc_s,
                    R.drawable.icon_sport_item_running_ground_contact_time_s};
            itemNotChecked = new int[]{
                    R.drawable.icon_sport_item_duration,
                    R.drawable.icon_sport_item_distance,
                    R.drawable.icon_sport_item_heart_rate,
                    R.drawable.icon_sport_item_calories,
                    R.drawable.icon_sport_item_avg_pace,
                    R.drawable.icon_sport_item_stride,
                    R.drawable.icon_sport_item_stride_frequency,
                    R.drawable.icon_sport_item_steps,
                    R.drawable.icon_sport_item_running_lap,
                    R.drawable.icon_sport_item_running_power,
                    R.drawable.icon_sport_item_running_vosc,
                    R.drawable.icon_sport_item_running_ground_contact_time};
        } else {
            // Without P10 only the eight base entries exist, so a stored code 40 would fall back
            // to index 7.
            drawablesChecked = new int[]{
                    R.drawable.icon_sport_item_duration_s,
                    R.drawable.icon_sport_item_distance_s,
                    R.drawable.icon_sport_item_heart_rate_s,
                    R.drawable.icon_sport_item_calories_s,
                    R.drawable.icon_sport_item_avg_pace_s,
                    R.drawable.icon_sport_item_stride_s,
                    R.drawable.icon_sport_item_stride_frequency_s,
                    R.drawable.icon_sport_item_steps_s};
            itemNotChecked = new int[]{
                    R.drawable.icon_sport_item_duration,
                    R.drawable.icon_sport_item_distance,
                    R.drawable.icon_sport_item_heart_rate,
                    R.drawable.icon_sport_item_calories,
                    R.drawable.icon_sport_item_avg_pace,
                    R.drawable.icon_sport_item_stride,
                    R.drawable.icon_sport_item_stride_frequency,
                    R.drawable.icon_sport_item_steps};
        }
        return icons;
    }

    /**
     * Cycling list for types 2 and 124. The base codes are 1,0,8,7; type 2 adds 5 and 9, and a
     * barometer adds 11 and 12, so the size is 8 with both, 6 with either alone and 4 with
     * neither. Code 5 uses the real_speed icon with the average speed label.
     */
    List<IconItems> generatorCyclingItem() {
        List<IconItems> icons = new ArrayList<>();
        icons.add(new IconItems(1,R.drawable.icon_sport_item_duration, false, getString(R.string.map_duration)));
        icons.add(new IconItems(0,R.drawable.icon_sport_item_distance, false, getString(R.string.home_Distance)));
        icons.add(new IconItems(8,R.drawable.icon_sport_item_heart_rate, false, getString(R.string.title_heart_rate)));
        icons.add(new IconItems(7,R.drawable.icon_sport_item_calories, false, getString(R.string.txt_calorie)));
        // Speed and altitude are appended before the barometer entries, so with both conditions
        // they occupy indices 4 and 5 and climb and decline 6 and 7.
        if (sportType == 2) {
            icons.add(new IconItems(5,R.drawable.icon_sport_item_real_speed, false, getString(R.string.average_speed)));
            icons.add(new IconItems(9,R.drawable.icon_sport_item_altitude, false, getString(R.string.map_altitude)));
        }
        // The array choice below follows both the barometer and the sport type, so the arrays
        // match the list.
        if (SportUtil.isSupBarometer()) {
            // These two come last in every case that has them, which the array branches below
            // reproduce.
            icons.add(new IconItems(11,R.drawable.icon_sport_item_climb, false, getString(R.string.total_rise)));
            icons.add(new IconItems(12,R.drawable.icon_sport_item_decline, false, getString(R.string.total_decline)));
        }
        if (SportUtil.isSupBarometer() && sportType == 2) {
            drawablesChecked = new int[]{
                    R.drawable.icon_sport_item_duration_s,
                    R.drawable.icon_sport_item_distance_s,
                    R.drawable.icon_sport_item_heart_rate_s,
                    R.drawable.icon_sport_item_calories_s,
                    R.drawable.icon_sport_item_real_speed_s,
                    R.drawable.icon_sport_item_altitude_s,
                    R.drawable.icon_sport_item_climb_s,
                    R.drawable.icon_sport_item_decline_s};
            itemNotChecked = new int[]{
                    R.drawable.icon_sport_item_duration,
                    R.drawable.icon_sport_item_distance,
                    R.drawable.icon_sport_item_heart_rate,
                    R.drawable.icon_sport_item_calories,
                    R.drawable.icon_sport_item_real_speed,
                    R.drawable.icon_sport_item_altitude,
                    R.drawable.icon_sport_item_climb,
                    R.drawable.icon_sport_item_decline};
        } else if (SportUtil.isSupBarometer()) {
            // Barometer but not type 2, so type 124: climb and decline follow the four base icons
            // directly, at indices 4 and 5.
            drawablesChecked = new int[]{
                    R.drawable.icon_sport_item_duration_s,
                    R.drawable.icon_sport_item_distance_s,
                    R.drawable.icon_sport_item_heart_rate_s,
                    R.drawable.icon_sport_item_calories_s,
                    R.drawable.icon_sport_item_climb_s,
                    R.drawable.icon_sport_item_decline_s};
            itemNotChecked = new int[]{
                    R.drawable.icon_sport_item_duration,
                    R.drawable.icon_sport_item_distance,
                    R.drawable.icon_sport_item_heart_rate,
                    R.drawable.icon_sport_item_calories,
                    R.drawable.icon_sport_item_climb,
                    R.drawable.icon_sport_item_decline};
        } else if (sportType == 2) {
            // Type 2 without a barometer: six entries ending with speed and altitude.
            drawablesChecked = new int[]{
                    R.drawable.icon_sport_item_duration_s,
                    R.drawable.icon_sport_item_distance_s,
                    R.drawable.icon_sport_item_heart_rate_s,
                    R.drawable.icon_sport_item_calories_s,
                    R.drawable.icon_sport_item_real_speed_s,
                    R.drawable.icon_sport_item_altitude_s};
            itemNotChecked = new int[]{
                    R.drawable.icon_sport_item_duration,
                    R.drawable.icon_sport_item_distance,
                    R.drawable.icon_sport_item_heart_rate,
                    R.drawable.icon_sport_item_calories,
                    R.drawable.icon_sport_item_real_speed,
                    R.drawable.icon_sport_item_altitude};
        } else {
            // Type 124 without a barometer: only the four base entries.
            drawablesChecked = new int[]{
                    R.drawable.icon_sport_item_duration_s,
                    R.drawable.icon_sport_item_distance_s,
                    R.drawable.icon_sport_item_heart_rate_s,
                    R.drawable.icon_sport_item_calories_s};
            itemNotChecked = new int[]{
                    R.drawable.icon_sport_item_duration,
                    R.drawable.icon_sport_item_distance,
                    R.drawable.icon_sport_item_heart_rate,
                    R.drawable.icon_sport_item_calories};
        }
        return icons;
    }

    /**
     * Mountaineering list for type 8. The base codes are 1,0,8,7,2,3, with steps before pace. A
     * barometer adds 9, 11, 12; then P10 adds stride 29, stride frequency 28 and slope 36, or else
     * P09 adds 29 and 28. Sizes are 12, 11 or 9 with a barometer and 9, 8 or 6 without.
     */
    List<IconItems> generatorMountainItem() {
        List<IconItems> icons = new ArrayList<>();
        icons.add(new IconItems(1,R.drawable.icon_sport_item_duration, false, getString(R.string.map_duration)));
        icons.add(new IconItems(0,R.drawable.icon_sport_item_distance, false, getString(R.string.home_Distance)));
        icons.add(new IconItems(8,R.drawable.icon_sport_item_heart_rate, false, getString(R.string.title_heart_rate)));
        icons.add(new IconItems(7,R.drawable.icon_sport_item_calories, false, getString(R.string.txt_calorie)));
        icons.add(new IconItems(2,R.drawable.icon_sport_item_steps, false, getString(R.string.foot_unit_steps_s)));
        icons.add(new IconItems(3,R.drawable.icon_sport_item_avg_pace, false, getString(R.string.average_pace)));
        // Altitude entries are appended before any algorithm-dependent ones, so their indices 6 to
        // 8 do not depend on P09 or P10.
        if (SportUtil.isSupBarometer()) {
            icons.add(new IconItems(9,R.drawable.icon_sport_item_altitude, false, getString(R.string.map_altitude)));
            icons.add(new IconItems(11,R.drawable.icon_sport_item_climb, false, getString(R.string.total_rise)));
            icons.add(new IconItems(12,R.drawable.icon_sport_item_decline, false, getString(R.string.total_decline)));
            // With a barometer P10 is tested first, so a device for which both P10 and P09 report
            // true gets the slope entry here.
            if (SportUtil.IS_CYWEE_ALGO_P10()) {
                icons.add(new IconItems(29,R.drawable.icon_sport_item_stride, false, getString(R.string.step_stride)));
                icons.add(new IconItems(28,R.drawable.icon_sport_item_stride_frequency, false, getString(R.string.step_frequency)));
                icons.add(new IconItems(36,R.drawable.icon_sport_item_slope, false, getString(R.string.slope)));
                drawablesChecked = new int[]{
                        R.drawable.icon_sport_item_duration_s,
                        R.drawable.icon_sport_item_distance_s,
                        R.drawable.icon_sport_item_heart_rate_s,
                        R.drawable.icon_sport_item_calories_s,
                        R.drawable.icon_sport_item_steps_s,
                        R.drawable.icon_sport_item_avg_pace_s,
                        R.drawable.icon_sport_item_altitude_s,
                        R.drawable.icon_sport_item_climb_s,
                        R.drawable.icon_sport_item_decline_s,
                        R.drawable.icon_sport_item_stride_s,
                        R.drawable.icon_sport_item_stride_frequency_s,
                        R.drawable.icon_sport_item_slope_s
                };
                itemNotChecked = new int[]{
                        R.drawable.icon_sport_item_duration,
                        R.drawable.icon_sport_item_distance,
                        R.drawable.icon_sport_item_heart_rate,
                        R.drawable.icon_sport_item_calories,
                        R.drawable.icon_sport_item_steps,
                        R.drawable.icon_sport_item_avg_pace,
                        R.drawable.icon_sport_item_altitude,
                        R.drawable.icon_sport_item_climb,
                        R.drawable.icon_sport_item_decline,
                        R.drawable.icon_sport_item_stride,
                        R.drawable.icon_sport_item_stride_frequency,
                        R.drawable.icon_sport_item_slope
                };
            } else if (SportUtil.IS_CYWEE_ALGO_P09()) {
                // P09 without P10: stride and stride frequency only, indices 9 and 10.
                icons.add(new IconItems(29,R.drawable.icon_sport_item_stride, false, getString(R.string.step_stride)));
                icons.add(new IconItems(28,R.drawable.icon_sport_item_stride_frequency, false, getString(R.string.step_frequency)));
                drawablesChecked = new int[]{
                        R.drawable.icon_sport_item_duration_s,
                        R.drawable.icon_sport_item_distance_s,
                        R.drawable.icon_sport_item_heart_rate_s,
                        R.drawable.icon_sport_item_calories_s,
                        R.drawable.icon_sport_item_steps_s,
                        R.drawable.icon_sport_item_avg_pace_s,
                        R.drawable.icon_sport_item_altitude_s,
                        R.drawable.icon_sport_item_climb_s,
                        R.drawable.icon_sport_item_decline_s,
                        R.drawable.icon_sport_item_stride_s,
                        R.drawable.icon_sport_item_stride_frequency_s};
                itemNotChecked = new int[]{
                        R.drawable.icon_sport_item_duration,
                        R.drawable.icon_sport_item_distance,
                        R.drawable.icon_sport_item_heart_rate,
                        R.drawable.icon_sport_item_calories,
                        R.drawable.icon_sport_item_steps,
                        R.drawable.icon_sport_item_avg_pace,
                        R.drawable.icon_sport_item_altitude,
                        R.drawable.icon_sport_item_climb,
                        R.drawable.icon_sport_item_decline,
                        R.drawable.icon_sport_item_stride,
                        R.drawable.icon_sport_item_stride_frequency};
            } else {
                // Barometer with neither algorithm: nine entries.
                drawablesChecked = new int[]{
                        R.drawable.icon_sport_item_duration_s,
                        R.drawable.icon_sport_item_distance_s,
                        R.drawable.icon_sport_item_heart_rate_s,
                        R.drawable.icon_sport_item_calories_s,
                        R.drawable.icon_sport_item_steps_s,
                        R.drawable.icon_sport_item_avg_pace_s,
                        R.drawable.icon_sport_item_altitude_s,
                        R.drawable.icon_sport_item_climb_s,
                        R.drawable.icon_sport_item_decline_s};
                itemNotChecked = new int[]{
                        R.drawable.icon_sport_item_duration,
                        R.drawable.icon_sport_item_distance,
                        R.drawable.icon_sport_item_heart_rate,
                        R.drawable.icon_sport_item_calories,
                        R.drawable.icon_sport_item_steps,
                        R.drawable.icon_sport_item_avg_pace,
                        R.drawable.icon_sport_item_altitude,
                        R.drawable.icon_sport_item_climb,
                        R.drawable.icon_sport_item_decline};
            }
        } else {
            // Without a barometer P09 is tested before P10, the reverse of the branch above, so a
            // device for which both report true gets no slope entry here.
            if (SportUtil.IS_CYWEE_ALGO_P09()) {
                icons.add(new IconItems(29,R.drawable.icon_sport_item_stride, false, getString(R.string.step_stride)));
                icons.add(new IconItems(28,R.drawable.icon_sport_item_stride_frequency, false, getString(R.string.step_frequency)));
                drawablesChecked = new int[]{
                        R.drawable.icon_sport_item_duration_s,
                        R.drawable.icon_sport_item_distance_s,
                        R.drawable.icon_sport_item_heart_rate_s,
                        R.drawable.icon_sport_item_calories_s,
                        R.drawable.icon_sport_item_steps_s,
                        R.drawable.icon_sport_item_avg_pace_s,
                        R.drawable.icon_sport_item_stride_s,
                        R.drawable.icon_sport_item_stride_frequency_s};
                itemNotChecked = new int[]{
                        R.drawable.icon_sport_item_duration,
                        R.drawable.icon_sport_item_distance,
                        R.drawable.icon_sport_item_heart_rate,
                        R.drawable.icon_sport_item_calories,
                        R.drawable.icon_sport_item_steps,
                        R.drawable.icon_sport_item_avg_pace,
                        R.drawable.icon_sport_item_stride,
                        R.drawable.icon_sport_item_stride_frequency};
            } else if (SportUtil.IS_CYWEE_ALGO_P10()) {
                // P10 alone without a barometer: stride, stride frequency and slope follow the six
                // base entries, for nine.
                icons.add(new IconItems(29,R.drawable.icon_sport_item_stride, false, getString(R.string.step_stride)));
                icons.add(new IconItems(28,R.drawable.icon_sport_item_stride_frequency, false, getString(R.string.step_frequency)));
                icons.add(new IconItems(36,R.drawable.icon_sport_item_slope, false, getString(R.string.slope)));
                drawablesChecked = new int[]{
                        R.drawable.icon_sport_item_duration_s,
                        R.drawable.icon_sport_item_distance_s,
                        R.drawable.icon_sport_item_heart_rate_s,
                        R.drawable.icon_sport_item_calories_s,
                        R.drawable.icon_sport_item_steps_s,
                        R.drawable.icon_sport_item_avg_pace_s,
                        R.drawable.icon_sport_item_stride_s,
                        R.drawable.icon_sport_item_stride_frequency_s,
                        R.drawable.icon_sport_item_slope_s};
                itemNotChecked = new int[]{
                        R.drawable.icon_sport_item_duration,
                        R.drawable.icon_sport_item_distance,
                        R.drawable.icon_sport_item_heart_rate,
                        R.drawable.icon_sport_item_calories,
                        R.drawable.icon_sport_item_steps,
                        R.drawable.icon_sport_item_avg_pace,
                        R.drawable.icon_sport_item_stride,
                        R.drawable.icon_sport_item_stride_frequency,
                        R.drawable.icon_sport_item_slope};
            } else {
                // Neither a barometer nor either algorithm: the six base entries.
                drawablesChecked = new int[]{
                        R.drawable.icon_sport_item_duration_s,
                        R.drawable.icon_sport_item_distance_s,
                        R.drawable.icon_sport_item_heart_rate_s,
                        R.drawable.icon_sport_item_calories_s,
                        R.drawable.icon_sport_item_steps_s,
                        R.drawable.icon_sport_item_avg_pace_s};
                itemNotChecked = new int[]{
                        R.drawable.icon_sport_item_duration,
                        R.drawable.icon_sport_item_distance,
                        R.drawable.icon_sport_item_heart_rate,
                        R.drawable.icon_sport_item_calories,
                        R.drawable.icon_sport_item_steps,
                        R.drawable.icon_sport_item_avg_pace};
            }
        }
        return icons;
    }

    /**
     * Treadmill list for type 36. The base is the same six codes as mountaineering; a barometer
     * adds 9, 11, 12, and P10 adds 29, 28, 36 plus posture codes 37, 39, 38. Sizes are 15 or 9
     * with a barometer and 12 or 6 without; P09 has no effect here.
     */
    List<IconItems> generatorTrainRunningItem() {
        List<IconItems> icons = new ArrayList<>();
        icons.add(new IconItems(1,R.drawable.icon_sport_item_duration, false, getString(R.string.map_duration)));
        icons.add(new IconItems(0,R.drawable.icon_sport_item_distance, false, getString(R.string.home_Distance)));
        icons.add(new IconItems(8,R.drawable.icon_sport_item_heart_rate, false, getString(R.string.title_heart_rate)));
        icons.add(new IconItems(7,R.drawable.icon_sport_item_calories, false, getString(R.string.txt_calorie)));
        icons.add(new IconItems(2,R.drawable.icon_sport_item_steps, false, getString(R.string.foot_unit_steps_s)));
        icons.add(new IconItems(3,R.drawable.icon_sport_item_avg_pace, false, getString(R.string.average_pace)));
        if (SportUtil.isSupBarometer()) {
            icons.add(new IconItems(9,R.drawable.icon_sport_item_altitude, false, getString(R.string.map_altitude)));
            icons.add(new IconItems(11,R.drawable.icon_sport_item_climb, false, getString(R.string.total_rise)));
            icons.add(new IconItems(12,R.drawable.icon_sport_item_decline, false, getString(R.string.total_decline)));
            // The six P10 entries always follow the altitude entries, so with a barometer they
            // start at index 9.
            if (SportUtil.IS_CYWEE_ALGO_P10()) {
                icons.add(new IconItems(29,R.drawable.icon_sport_item_stride, false, getString(R.string.step_stride)));
                icons.add(new IconItems(28,R.drawable.icon_sport_item_stride_frequency, false, getString(R.string.step_frequency)));
                icons.add(new IconItems(36,R.drawable.icon_sport_item_slope, false, getString(R.string.slope)));

                // 跑步姿态
                icons.add(new IconItems(37,R.drawable.icon_sport_item_running_power, false, getString(R.string.running_power)));
                icons.add(new IconItems(39,R.drawable.icon_sport_item_running_vosc, false, getString(R.string.vosc)));
                icons.add(new IconItems(38,R.drawable.icon_sport_item_running_ground_contact_time, false, getString(R.string.ground_contact_time)));

                drawablesChecked = new int[]{
                        R.drawable.icon_sport_item_duration_s,
                        R.drawable.icon_sport_item_distance_s,
                        R.drawable.icon_sport_item_heart_rate_s,
                        R.drawable.icon_sport_item_calories_s,
                        R.drawable.icon_sport_item_steps_s,
                        R.drawable.icon_sport_item_avg_pace_s,
                        R.drawable.icon_sport_item_altitude_s,
                        R.drawable.icon_sport_item_climb_s,
                        R.drawable.icon_sport_item_decline_s,
                        R.drawable.icon_sport_item_stride_s,
                        R.drawable.icon_sport_item_stride_frequency_s,
                        R.drawable.icon_sport_item_slope_s,
                        R.drawable.icon_sport_item_running_power_s,
                        R.drawable.icon_sport_item_running_vosc_s,
                        R.drawable.icon_sport_item_running_ground_contact_time_s};
                itemNotChecked = new int[]{
                        R.drawable.icon_sport_item_duration,
                        R.drawable.icon_sport_item_distance,
                        R.drawable.icon_sport_item_heart_rate,
                        R.drawable.icon_sport_item_calories,
                        R.drawable.icon_sport_item_steps,
                        R.drawable.icon_sport_item_avg_pace,
                        R.drawable.icon_sport_item_altitude,
                        R.drawable.icon_sport_item_climb,
                        R.drawable.icon_sport_item_decline,
                        R.drawable.icon_sport_item_stride,
                        R.drawable.icon_sport_item_stride_frequency,
                        R.drawable.icon_sport_item_slope,
                        R.drawable.icon_sport_item_running_power,
                        R.drawable.icon_sport_item_running_vosc,
                        R.drawable.icon_sport_item_running_ground_contact_time};
            } else {
                drawablesChecked = new int[]{
                        R.drawable.icon_sport_item_duration_s,
                        R.drawable.icon_sport_item_distance_s,
                        R.drawable.icon_sport_item_heart_rate_s,
                        R.drawable.icon_sport_item_calories_s,
                        R.drawable.icon_sport_item_steps_s,
                        R.drawable.icon_sport_item_avg_pace_s,
                        R.drawable.icon_sport_item_altitude_s,
                        R.drawable.icon_sport_item_climb_s,
                        R.drawable.icon_sport_item_decline_s};
                itemNotChecked = new int[]{
                        R.drawable.icon_sport_item_duration,
                        R.drawable.icon_sport_item_distance,
                        R.drawable.icon_sport_item_heart_rate,
                        R.drawable.icon_sport_item_calories,
                        R.drawable.icon_sport_item_steps,
                        R.drawable.icon_sport_item_avg_pace,
                        R.drawable.icon_sport_item_altitude,
                        R.drawable.icon_sport_item_climb,
                        R.drawable.icon_sport_item_decline};
            }
        } else {
            // Without a barometer the same six P10 entries start at index 6.
            if (SportUtil.IS_CYWEE_ALGO_P10()) {
                icons.add(new IconItems(29,R.drawable.icon_sport_item_stride, false, getString(R.string.step_stride)));
                icons.add(new IconItems(28,R.drawable.icon_sport_item_stride_frequency, false, getString(R.string.step_frequency)));
                icons.add(new IconItems(36,R.drawable.icon_sport_item_slope, false, getString(R.string.slope)));
                // 跑步姿态
                icons.add(new IconItems(37,R.drawable.icon_sport_item_running_power, false, getString(R.string.running_power)));
                icons.add(new IconItems(39,R.drawable.icon_sport_item_running_vosc, false, getString(R.string.vosc)));
                icons.add(new IconItems(38,R.drawable.icon_sport_item_running_ground_contact_time, false, getString(R.string.ground_contact_time)));

                drawablesChecked = new int[]{
                        R.drawable.icon_sport_item_duration_s,
                        R.drawable.icon_sport_item_distance_s,
                        R.drawable.icon_sport_item_heart_rate_s,
                        R.drawable.icon_sport_item_calories_s,
                        R.drawable.icon_sport_item_steps_s,
                        R.drawable.icon_sport_item_avg_pace_s,
                        R.drawable.icon_sport_item_stride_s,
                        R.drawable.icon_sport_item_stride_frequency_s,
                        R.drawable.icon_sport_item_slope_s,
                        R.drawable.icon_sport_item_running_power_s,
                        R.drawable.icon_sport_item_running_vosc_s,
                        R.drawable.icon_sport_item_running_ground_contact_time_s};
                itemNotChecked = new int[]{
                        R.drawable.icon_sport_item_duration,
                        R.drawable.icon_sport_item_distance,
                        R.drawable.icon_sport_item_heart_rate,
                        R.drawable.icon_sport_item_calories,
                        R.drawable.icon_sport_item_steps,
                        R.drawable.icon_sport_item_avg_pace,
                        R.drawable.icon_sport_item_stride,
                        R.drawable.icon_sport_item_stride_frequency,
                        R.drawable.icon_sport_item_slope,
                        R.drawable.icon_sport_item_running_power,
                        R.drawable.icon_sport_item_running_vosc,
                        R.drawable.icon_sport_item_running_ground_contact_time};
            } else {
                // No barometer and no P10: the six base entries.
                drawablesChecked = new int[]{
                        R.drawable.icon_sport_item_duration_s,
                        R.drawable.icon_sport_item_distance_s,
                        R.drawable.icon_sport_item_heart_rate_s,
                        R.drawable.icon_sport_item_calories_s,
                        R.drawable.icon_sport_item_steps_s,
                        R.drawable.icon_sport_item_avg_pace_s};
                itemNotChecked = new int[]{
                        R.drawable.icon_sport_item_duration,
                        R.drawable.icon_sport_item_distance,
                        R.drawable.icon_sport_item_heart_rate,
                        R.drawable.icon_sport_item_calories,
                        R.drawable.icon_sport_item_steps,
                        R.drawable.icon_sport_item_avg_pace};
            }
        }
        return icons;
    }

    /**
     * Snowboarding list for types 68 and 37. A barometer adds code 5 with the avg_speed icon plus
     * altitude 9, rise 11 and decline 12, for eight entries; without it only the four base entries
     * 1,0,8,7 remain.
     */
    List<IconItems> generatorSnowBoardingItem() {
        List<IconItems> icons = new ArrayList<>();
        icons.add(new IconItems(1,R.drawable.icon_sport_item_duration, false, getString(R.string.map_duration)));
        icons.add(new IconItems(0,R.drawable.icon_sport_item_distance, false, getString(R.string.home_Distance)));
        icons.add(new IconItems(8,R.drawable.icon_sport_item_heart_rate, false, getString(R.string.title_heart_rate)));
        icons.add(new IconItems(7,R.drawable.icon_sport_item_calories, false, getString(R.string.txt_calorie)));
        // Speed is tied to the barometer here, unlike cycling where it follows the sport type.
        if (SportUtil.isSupBarometer()) {
            icons.add(new IconItems(5,R.drawable.icon_sport_item_avg_speed, false, getString(R.string.average_speed)));
            icons.add(new IconItems(9,R.drawable.icon_sport_item_altitude, false, getString(R.string.map_altitude)));
            icons.add(new IconItems(11,R.drawable.icon_sport_item_climb, false, getString(R.string.total_rise)));
            icons.add(new IconItems(12,R.drawable.icon_sport_item_decline, false, getString(R.string.total_decline)));
            drawablesChecked = new int[]{
                    R.drawable.icon_sport_item_duration_s,
                    R.drawable.icon_sport_item_distance_s,
                    R.drawable.icon_sport_item_heart_rate_s,
                    R.drawable.icon_sport_item_calories_s,
                    R.drawable.icon_sport_item_avg_speed_s,
                    R.drawable.icon_sport_item_altitude_s,
                    R.drawable.icon_sport_item_climb_s,
                    R.drawable.icon_sport_item_decline_s};
            itemNotChecked = new int[]{
                    R.drawable.icon_sport_item_duration,
                    R.drawable.icon_sport_item_distance,
                    R.drawable.icon_sport_item_heart_rate,
                    R.drawable.icon_sport_item_calories,
                    R.drawable.icon_sport_item_avg_speed,
                    R.drawable.icon_sport_item_altitude,
                    R.drawable.icon_sport_item_climb,
                    R.drawable.icon_sport_item_decline};
        } else {
            // Without a barometer a stored code 5, 9, 11 or 12 falls back to index 3, calories.
            drawablesChecked = new int[]{
                    R.drawable.icon_sport_item_duration_s,
                    R.drawable.icon_sport_item_distance_s,
                    R.drawable.icon_sport_item_heart_rate_s,
                    R.drawable.icon_sport_item_calories_s};
            itemNotChecked = new int[]{
                    R.drawable.icon_sport_item_duration,
                    R.drawable.icon_sport_item_distance,
                    R.drawable.icon_sport_item_heart_rate,
                    R.drawable.icon_sport_item_calories};
        }
        return icons;
    }

    /**
     * Pool swim list for type 4. The base has pull times, code 18, at index 1 where most lists put
     * distance. RK keeps four entries; elsewhere swim type 17, trip times 20, SWOLF 21, pull rate
     * 19 and pace 3 follow, and distance, code 0, is appended as the tenth entry only when
     * DeviceModeJX.isHasFunction_3 accepts the flag passed in.
     */
    List<IconItems> generatorPoolSwimItem() {
        List<IconItems> icons = new ArrayList<>();
        // RK: duration, pull times, heart rate, calories, in that order in the list and both
        // arrays.
        if (DevicePlatform.getInstance().isRKPlatform()) {
            icons.add(new IconItems(1,R.drawable.icon_sport_item_duration, false, getString(R.string.map_duration)));
            icons.add(new IconItems(18,R.drawable.icon_sport_item_swim_pull_times, false, getString(R.string.swim_pull_times)));
            icons.add(new IconItems(8,R.drawable.icon_sport_item_heart_rate, false, getString(R.string.title_heart_rate)));
            icons.add(new IconItems(7,R.drawable.icon_sport_item_calories, false, getString(R.string.txt_calorie)));

            drawablesChecked = new int[]{
                    R.drawable.icon_sport_item_duration_s,
                    R.drawable.icon_sport_item_swim_pull_times_s,
                    R.drawable.icon_sport_item_heart_rate_s,
                    R.drawable.icon_sport_item_calories_s};
            itemNotChecked = new int[]{
                    R.drawable.icon_sport_item_duration,
                    R.drawable.icon_sport_item_swim_pull_times,
                    R.drawable.icon_sport_item_heart_rate,
                    R.drawable.icon_sport_item_calories};
        } else {
            // The first four entries repeat the RK list, so indices 0 to 3 mean the same on both
            // platforms.
            icons.add(new IconItems(1,R.drawable.icon_sport_item_duration, false, getString(R.string.map_duration)));
            icons.add(new IconItems(18,R.drawable.icon_sport_item_swim_pull_times, false, getString(R.string.swim_pull_times)));
            icons.add(new IconItems(8,R.drawable.icon_sport_item_heart_rate, false, getString(R.string.title_heart_rate)));
            icons.add(new IconItems(7,R.drawable.icon_sport_item_calories, false, getString(R.string.txt_calorie)));
            icons.add(new IconItems(17,R.drawable.icon_sport_item_swim_type, false, getString(R.string.swim_type)));
            icons.add(new IconItems(20,R.drawable.icon_sport_item_trip_times, false, getString(R.string.trip_times)));
            icons.add(new IconItems(21,R.drawable.icon_sport_item_swim_swolf, false, getString(R.string.swim_average_swolf)));
            icons.add(new IconItems(19,R.drawable.icon_sport_item_swim_pull_rate, false, getString(R.string.swim_pull_rate)));
            icons.add(new IconItems(3,R.drawable.icon_sport_item_avg_pace, false, getString(R.string.average_pace)));
            // Distance goes last in the list and the arrays, so indices 0 to 8 stay the same
            // whether or not it is present.
            if (DeviceModeJX.isHasFunction_3(131072)) {
                icons.add(new IconItems(0,R.drawable.icon_sport_item_distance, false, getString(R.string.home_Distance)));
                drawablesChecked = new int[]{
                        R.drawable.icon_sport_item_duration_s,
                        R.drawable.icon_sport_item_swim_pull_times_s,
                        R.drawable.icon_sport_item_heart_rate_s,
                        R.drawable.icon_sport_item_calories_s,
                        R.drawable.icon_sport_item_swim_type_s,
                        R.drawable.icon_sport_item_trip_times_s,
                        R.drawable.icon_sport_item_swim_swolf_s,
                        R.drawable.icon_sport_item_swim_pull_rate_s,
                        R.drawable.icon_sport_item_avg_pace_s,
                        R.drawable.icon_sport_item_distance_s};
                itemNotChecked = new int[]{
                        R.drawable.icon_sport_item_duration,
                        R.drawable.icon_sport_item_swim_pull_times,
                        R.drawable.icon_sport_item_heart_rate,
                        R.drawable.icon_sport_item_calories,
                        R.drawable.icon_sport_item_swim_type,
                        R.drawable.icon_sport_item_trip_times,
                        R.drawable.icon_sport_item_swim_swolf,
                        R.drawable.icon_sport_item_swim_pull_rate,
                        R.drawable.icon_sport_item_avg_pace,
                        R.drawable.icon_sport_item_distance};
            } else {
                drawablesChecked = new int[]{
                        R.drawable.icon_sport_item_duration_s,
                        R.drawable.icon_sport_item_swim_pull_times_s,
                        R.drawable.icon_sport_item_heart_rate_s,
                        R.drawable.icon_sport_item_calories_s,
                        R.drawable.icon_sport_item_swim_type_s,
                        R.drawable.icon_sport_item_trip_times_s,
                        R.drawable.icon_sport_item_swim_swolf_s,
                        R.drawable.icon_sport_item_swim_pull_rate_s,
                        R.drawable.icon_sport_item_avg_pace_s};
                itemNotChecked = new int[]{
                        R.drawable.icon_sport_item_duration,
                        R.drawable.icon_sport_item_swim_pull_times,
                        R.drawable.icon_sport_item_heart_rate,
                        R.drawable.icon_sport_item_calories,
                        R.drawable.icon_sport_item_swim_type,
                        R.drawable.icon_sport_item_trip_times,
                        R.drawable.icon_sport_item_swim_swolf,
                        R.drawable.icon_sport_item_swim_pull_rate,
                        R.drawable.icon_sport_item_avg_pace};
            }
        }
        return icons;
    }

    /**
     * Open water list for type 141: five entries 1,18,8,7,19, with P10 appending pace 3 as the
     * sixth; there is no distance entry.
     */
    List<IconItems> generatorOpenWaterSwimItem() {
        List<IconItems> icons = new ArrayList<>();
        icons.add(new IconItems(1,R.drawable.icon_sport_item_duration, false, getString(R.string.map_duration)));
        icons.add(new IconItems(18,R.drawable.icon_sport_item_swim_pull_times, false, getString(R.string.swim_pull_times)));
        icons.add(new IconItems(8,R.drawable.icon_sport_item_heart_rate, false, getString(R.string.title_heart_rate)));
        icons.add(new IconItems(7,R.drawable.icon_sport_item_calories, false, getString(R.string.txt_calorie)));
        icons.add(new IconItems(19,R.drawable.icon_sport_item_swim_pull_rate, false, getString(R.string.swim_pull_rate)));
        // Pace is appended after pull rate, so the first five indices do not depend on P10.
        if(SportUtil.IS_CYWEE_ALGO_P10()) {
            icons.add(new IconItems(3, R.drawable.icon_sport_item_avg_pace, false, getString(R.string.average_pace)));
            drawablesChecked = new int[]{
                    R.drawable.icon_sport_item_duration_s,
                    R.drawable.icon_sport_item_swim_pull_times_s,
                    R.drawable.icon_sport_item_heart_rate_s,
                    R.drawable.icon_sport_item_calories_s,
                    R.drawable.icon_sport_item_swim_pull_rate_s,
                    R.drawable.icon_sport_item_avg_pace_s};
            itemNotChecked = new int[]{
                    R.drawable.icon_sport_item_duration,
                    R.drawable.icon_sport_item_swim_pull_times,
                    R.drawable.icon_sport_item_heart_rate,
                    R.drawable.icon_sport_item_calories,
                    R.drawable.icon_sport_item_swim_pull_rate,
                    R.drawable.icon_sport_item_avg_pace};
        }else {
            // Without P10 a stored code 3 falls back to index 4, pull rate.
            drawablesChecked = new int[]{
                    R.drawable.icon_sport_item_duration_s,
                    R.drawable.icon_sport_item_swim_pull_times_s,
                    R.drawable.icon_sport_item_heart_rate_s,
                    R.drawable.icon_sport_item_calories_s,
                    R.drawable.icon_sport_item_swim_pull_rate_s};
            itemNotChecked = new int[]{
                    R.drawable.icon_sport_item_duration,
                    R.drawable.icon_sport_item_swim_pull_times,
                    R.drawable.icon_sport_item_heart_rate,
                    R.drawable.icon_sport_item_calories,
                    R.drawable.icon_sport_item_swim_pull_rate};
        }
        return icons;
    }

    /**
     * Stair climbing list for type 62; the base codes are 1,8,7 with no distance. P10 is tested
     * before the barometer, so a P10 device gets upper floor 22, speed 5, steps 2, stride
     * frequency 28 and stride 29 for eight entries but never lower floor 23. Otherwise a barometer
     * adds 22 and 23 and P09 adds 0,5,2,28,29 on top, giving 10 or 5 entries with a barometer and
     * 8 or 3 without.
     */
    List<IconItems> generatorClimbStairsItem() {
        List<IconItems> icons = new ArrayList<>();
        icons.add(new IconItems(1,R.drawable.icon_sport_item_duration, false, getString(R.string.map_duration)));
        icons.add(new IconItems(8,R.drawable.icon_sport_item_heart_rate, false, getString(R.string.title_heart_rate)));
        icons.add(new IconItems(7,R.drawable.icon_sport_item_calories, false, getString(R.string.txt_calorie)));

        // Speed sits at index 4 on P10; on the barometer path with P09 it moves to index 6, after
        // lower floor and distance.
        if (SportUtil.IS_CYWEE_ALGO_P10()) {
            icons.add(new IconItems(22,R.drawable.icon_sport_item_upper_floor, false, getString(R.string.upper_floor)));
            icons.add(new IconItems(5,R.drawable.icon_sport_item_avg_speed, false, getString(R.string.average_speed)));
            icons.add(new IconItems(2,R.drawable.icon_sport_item_steps, false, getString(R.string.foot_unit_steps_s)));
            icons.add(new IconItems(28,R.drawable.icon_sport_item_stride_frequency, false, getString(R.string.step_frequency)));
            icons.add(new IconItems(29,R.drawable.icon_sport_item_stride, false, getString(R.string.step_stride)));
            drawablesChecked = new int[]{
                    R.drawable.icon_sport_item_duration_s,
                    R.drawable.icon_sport_item_heart_rate_s,
                    R.drawable.icon_sport_item_calories_s,
                    R.drawable.icon_sport_item_upper_floor_s,
                    R.drawable.icon_sport_item_avg_speed_s,
                    R.drawable.icon_sport_item_steps_s,
                    R.drawable.icon_sport_item_stride_frequency_s,
                    R.drawable.icon_sport_item_stride_s};
            itemNotChecked = new int[]{
                    R.drawable.icon_sport_item_duration,
                    R.drawable.icon_sport_item_heart_rate,
                    R.drawable.icon_sport_item_calories,
                    R.drawable.icon_sport_item_upper_floor,
                    R.drawable.icon_sport_item_avg_speed,
                    R.drawable.icon_sport_item_steps,
                    R.drawable.icon_sport_item_stride_frequency,
                    R.drawable.icon_sport_item_stride};
        } else if (SportUtil.isSupBarometer()) {
            // Barometer path: both floor entries come right after the three base entries, at
            // indices 3 and 4.
            icons.add(new IconItems(22,R.drawable.icon_sport_item_upper_floor, false, getString(R.string.upper_floor)));
            icons.add(new IconItems(23,R.drawable.icon_sport_item_lower_floor, false, getString(R.string.lower_floor)));
            // P09 appends distance, speed, steps, stride frequency and stride, for ten entries.
            if(SportUtil.IS_CYWEE_ALGO_P09()){
                icons.add(new IconItems(0,R.drawable.icon_sport_item_distance, false, getString(R.string.home_Distance)));
                icons.add(new IconItems(5,R.drawable.icon_sport_item_avg_speed, false, getString(R.string.average_speed)));
                icons.add(new IconItems(2,R.drawable.icon_sport_item_steps, false, getString(R.string.foot_unit_steps_s)));
                icons.add(new IconItems(28,R.drawable.icon_sport_item_stride_frequency, false, getString(R.string.step_frequency)));
                icons.add(new IconItems(29,R.drawable.icon_sport_item_stride, false, getString(R.string.step_stride)));
                drawablesChecked = new int[]{
                        R.drawable.icon_sport_item_duration_s,
                        R.drawable.icon_sport_item_heart_rate_s,
                        R.drawable.icon_sport_item_calories_s,
                        R.drawable.icon_sport_item_upper_floor_s,
                        R.drawable.icon_sport_item_lower_floor_s,
                        R.drawable.icon_sport_item_distance_s,
                        R.drawable.icon_sport_item_avg_speed_s,
                        R.drawable.icon_sport_item_steps_s,
                        R.drawable.icon_sport_item_stride_frequency_s,
                        R.drawable.icon_sport_item_stride_s};
                itemNotChecked = new int[]{
                        R.drawable.icon_sport_item_duration,
                        R.drawable.icon_sport_item_heart_rate,
                        R.drawable.icon_sport_item_calories,
                        R.drawable.icon_sport_item_upper_floor,
                        R.drawable.icon_sport_item_lower_floor,
                        R.drawable.icon_sport_item_distance,
                        R.drawable.icon_sport_item_avg_speed,
                        R.drawable.icon_sport_item_steps,
                        R.drawable.icon_sport_item_stride_frequency,
                        R.drawable.icon_sport_item_stride};
            }else{
                // Barometer without P09: five entries, the base plus the two floor entries.
                drawablesChecked = new int[]{
                        R.drawable.icon_sport_item_duration_s,
                        R.drawable.icon_sport_item_heart_rate_s,
                        R.drawable.icon_sport_item_calories_s,
                        R.drawable.icon_sport_item_upper_floor_s,
                        R.drawable.icon_sport_item_lower_floor_s};
                itemNotChecked = new int[]{
                        R.drawable.icon_sport_item_duration,
                        R.drawable.icon_sport_item_heart_rate,
                        R.drawable.icon_sport_item_calories,
                        R.drawable.icon_sport_item_upper_floor,
                        R.drawable.icon_sport_item_lower_floor};
            }
        } else {
            // No barometer, so no floor entries; P09 adds the same five entries starting at index
            // 3.
            if(SportUtil.IS_CYWEE_ALGO_P09()){
                icons.add(new IconItems(0,R.drawable.icon_sport_item_distance, false, getString(R.string.home_Distance)));
                icons.add(new IconItems(5,R.drawable.icon_sport_item_avg_speed, false, getString(R.string.average_speed)));
                icons.add(new IconItems(2,R.drawable.icon_sport_item_steps, false, getString(R.string.foot_unit_steps_s)));
                icons.add(new IconItems(28,R.drawable.icon_sport_item_stride_frequency, false, getString(R.string.step_frequency)));
                icons.add(new IconItems(29,R.drawable.icon_sport_item_stride, false, getString(R.string.step_stride)));
                drawablesChecked = new int[]{
                        R.drawable.icon_sport_item_duration_s,
                        R.drawable.icon_sport_item_heart_rate_s,
                        R.drawable.icon_sport_item_calories_s,
                        R.drawable.icon_sport_item_distance_s,
                        R.drawable.icon_sport_item_avg_speed_s,
                        R.drawable.icon_sport_item_steps_s,
                        R.drawable.icon_sport_item_stride_frequency_s,
                        R.drawable.icon_sport_item_stride_s};
                itemNotChecked = new int[]{
                        R.drawable.icon_sport_item_duration,
                        R.drawable.icon_sport_item_heart_rate,
                        R.drawable.icon_sport_item_calories,
                        R.drawable.icon_sport_item_distance,
                        R.drawable.icon_sport_item_avg_speed,
                        R.drawable.icon_sport_item_steps,
                        R.drawable.icon_sport_item_stride_frequency,
                        R.drawable.icon_sport_item_stride};
            }else{
                // No barometer and no algorithm extras: only the three base entries, the smallest
                // list here.
                drawablesChecked = new int[]{
                        R.drawable.icon_sport_item_duration_s,
                        R.drawable.icon_sport_item_heart_rate_s,
                        R.drawable.icon_sport_item_calories_s};
                itemNotChecked = new int[]{
                        R.drawable.icon_sport_item_duration,
                        R.drawable.icon_sport_item_heart_rate,
                        R.drawable.icon_sport_item_calories};
            }
        }
        return icons;
    }

    /**
     * Elliptical list for type 31: five fixed entries, codes 1,2,8,7,28, with steps at index 1.
     */
    List<IconItems> generatorEllipticalTrainerItem() {
        List<IconItems> icons = new ArrayList<>();
        icons.add(new IconItems(1,R.drawable.icon_sport_item_duration, false, getString(R.string.map_duration)));
        icons.add(new IconItems(2,R.drawable.icon_sport_item_steps, false, getString(R.string.foot_unit_steps_s)));
        icons.add(new IconItems(8,R.drawable.icon_sport_item_heart_rate, false, getString(R.string.title_heart_rate)));
        icons.add(new IconItems(7,R.drawable.icon_sport_item_calories, false, getString(R.string.txt_calorie)));
        icons.add(new IconItems(28,R.drawable.icon_sport_item_stride_frequency, false, getString(R.string.step_frequency)));

        // Same five-entry order as the list: duration, steps, heart rate, calories, stride
        // frequency.
        drawablesChecked = new int[]{
                R.drawable.icon_sport_item_duration_s,
                R.drawable.icon_sport_item_steps_s,
                R.drawable.icon_sport_item_heart_rate_s,
                R.drawable.icon_sport_item_calories_s,
                R.drawable.icon_sport_item_stride_frequency_s};
        itemNotChecked = new int[]{
                R.drawable.icon_sport_item_duration,
                R.drawable.icon_sport_item_steps,
                R.drawable.icon_sport_item_heart_rate,
                R.drawable.icon_sport_item_calories,
                R.drawable.icon_sport_item_stride_frequency};
        return icons;
    }

    /**
     * Rowing list for type 41: five base entries 1,27,8,7,26, with pull-oar time 24 and in-oar
     * time 25 appended for seven when isRowingMachineSpecialty(sportType) or P09 holds.
     */
    List<IconItems> generatorRowingMachineItem() {
        List<IconItems> icons = new ArrayList<>();
        icons.add(new IconItems(1, R.drawable.icon_sport_item_duration, false, getString(R.string.map_duration)));
        icons.add(new IconItems(27, R.drawable.icon_sport_item_boat_times, false, getString(R.string.number_unit_count_s)));
        icons.add(new IconItems(8, R.drawable.icon_sport_item_heart_rate, false, getString(R.string.title_heart_rate)));
        icons.add(new IconItems(7, R.drawable.icon_sport_item_calories, false, getString(R.string.txt_calorie)));
        icons.add(new IconItems(26, R.drawable.icon_sport_item_boat_rate, false, getString(R.string.frequency)));


        // Either condition alone adds both oar entries; they always come last, at indices 5 and 6.
        if (SportUtil.isRowingMachineSpecialty(sportType) || SportUtil.IS_CYWEE_ALGO_P09()) {
            icons.add(new IconItems(24, R.drawable.icon_sport_item_boat_pull_oras, false, getString(R.string.pull_oars_time)));
            icons.add(new IconItems(25, R.drawable.icon_sport_item_boat_in_oras, false, getString(R.string.in_oars_time)));
            drawablesChecked = new int[]{
                    R.drawable.icon_sport_item_duration_s,
                    R.drawable.icon_sport_item_boat_times_s,
                    R.drawable.icon_sport_item_heart_rate_s,
                    R.drawable.icon_sport_item_calories_s,
                    R.drawable.icon_sport_item_boat_rate_s,
                    R.drawable.icon_sport_item_boat_pull_oras_s,
                    R.drawable.icon_sport_item_boat_in_oras_s
            };
            itemNotChecked = new int[]{
                    R.drawable.icon_sport_item_duration,
                    R.drawable.icon_sport_item_boat_times,
                    R.drawable.icon_sport_item_heart_rate,
                    R.drawable.icon_sport_item_calories,
                    R.drawable.icon_sport_item_boat_rate,
                    R.drawable.icon_sport_item_boat_pull_oras,
                    R.drawable.icon_sport_item_boat_in_oras
            };
        } else {
            drawablesChecked = new int[]{
                    R.drawable.icon_sport_item_duration_s,
                    R.drawable.icon_sport_item_boat_times_s,
                    R.drawable.icon_sport_item_heart_rate_s,
                    R.drawable.icon_sport_item_calories_s,
                    R.drawable.icon_sport_item_boat_rate_s
            };
            itemNotChecked = new int[]{
                    R.drawable.icon_sport_item_duration,
                    R.drawable.icon_sport_item_boat_times,
                    R.drawable.icon_sport_item_heart_rate,
                    R.drawable.icon_sport_item_calories,
                    R.drawable.icon_sport_item_boat_rate
            };
        }
        return icons;
    }

    /**
     * Jump rope list for type 3. Calories, code 7, comes before heart rate, code 8, the reverse of
     * most lists, so index 2 is calories. RK keeps four entries; elsewhere codes 15, 16 and 14
     * follow in that order, for seven.
     */
    List<IconItems> generatorJumpRopeItem() {
        List<IconItems> icons = new ArrayList<>();
        // RK: four entries, mirrored in both arrays.
        if (DevicePlatform.getInstance().isRKPlatform()) {
            icons.add(new IconItems(1, R.drawable.icon_sport_item_duration, false, getString(R.string.map_duration)));
            icons.add(new IconItems(13, R.drawable.icon_sport_item_jump_times, false, getString(R.string.number_unit_count_s)));
            icons.add(new IconItems(7, R.drawable.icon_sport_item_calories, false, getString(R.string.txt_calorie)));
            icons.add(new IconItems(8, R.drawable.icon_sport_item_heart_rate, false, getString(R.string.title_heart_rate)));
            drawablesChecked = new int[]{
                    R.drawable.icon_sport_item_duration_s,
                    R.drawable.icon_sport_item_jump_times_s,
                    R.drawable.icon_sport_item_calories_s,
                    R.drawable.icon_sport_item_heart_rate_s};
            itemNotChecked = new int[]{
                    R.drawable.icon_sport_item_duration,
                    R.drawable.icon_sport_item_jump_times,
                    R.drawable.icon_sport_item_calories,
                    R.drawable.icon_sport_item_heart_rate};
        } else {
            // The first four entries repeat the RK list, so those indices mean the same on both
            // platforms.
            icons.add(new IconItems(1, R.drawable.icon_sport_item_duration, false, getString(R.string.map_duration)));
            icons.add(new IconItems(13, R.drawable.icon_sport_item_jump_times, false, getString(R.string.number_unit_count_s)));
            icons.add(new IconItems(7, R.drawable.icon_sport_item_calories, false, getString(R.string.txt_calorie)));
            icons.add(new IconItems(8, R.drawable.icon_sport_item_heart_rate, false, getString(R.string.title_heart_rate)));
            // Code 15 is added before 16 and 14, and the arrays keep that order.
            icons.add(new IconItems(15, R.drawable.icon_sport_item_jump_tripped, false, getString(R.string.jump_rope_tripped)));
            icons.add(new IconItems(16, R.drawable.icon_sport_item_jump_cur_longest, false, getString(R.string.jump_rope_cur_jump)));
            icons.add(new IconItems(14, R.drawable.icon_sport_item_jump_longest, false, getString(R.string.jump_rope_longest_streak)));
            drawablesChecked = new int[]{
                    R.drawable.icon_sport_item_duration_s,
                    R.drawable.icon_sport_item_jump_times_s,
                    R.drawable.icon_sport_item_calories_s,
                    R.drawable.icon_sport_item_heart_rate_s,
                    R.drawable.icon_sport_item_jump_tripped_s,
                    R.drawable.icon_sport_item_jump_cur_longest_s,
                    R.drawable.icon_sport_item_jump_longest_s};
            itemNotChecked = new int[]{
                    R.drawable.icon_sport_item_duration,
                    R.drawable.icon_sport_item_jump_times,
                    R.drawable.icon_sport_item_calories,
                    R.drawable.icon_sport_item_heart_rate,
                    R.drawable.icon_sport_item_jump_tripped,
                    R.drawable.icon_sport_item_jump_cur_longest,
                    R.drawable.icon_sport_item_jump_longest};
        }
        return icons;
    }

    /**
     * Badminton list: ten entries 1,42,8,7,41,34,32,33,30,31, with P10 appending max swing speed
     * 35 as the eleventh. Swing speed, code 42, sits at index 1.
     */
    List<IconItems> generatorBadmintonSpecialtyItem() {
        List<IconItems> icons = new ArrayList<>();
        icons.add(new IconItems(1, R.drawable.icon_sport_item_duration, false, getString(R.string.map_duration)));
        icons.add(new IconItems(42, R.drawable.icon_sport_item_badminton_speed, false, getString(R.string.swing_speed)));
        icons.add(new IconItems(8, R.drawable.icon_sport_item_heart_rate, false, getString(R.string.title_heart_rate)));
        icons.add(new IconItems(7, R.drawable.icon_sport_item_calories, false, getString(R.string.txt_calorie)));
        icons.add(new IconItems(41, R.drawable.icon_sport_item_badminton_count, false, getString(R.string.sport_badminton_count)));
        // The six count entries, codes 41, 34, 32, 33, 30 and 31, share the badminton_count icons,
        // so in the grid they differ only by label.
        icons.add(new IconItems(34, R.drawable.icon_sport_item_badminton_count, false, getString(R.string.sport_contSwingCnt)));
        icons.add(new IconItems(32, R.drawable.icon_sport_item_badminton_count, false, getString(R.string.sport_overhandCounter)));
        icons.add(new IconItems(33, R.drawable.icon_sport_item_badminton_count, false, getString(R.string.sport_underhandCounter)));
        icons.add(new IconItems(30, R.drawable.icon_sport_item_badminton_count, false, getString(R.string.sport_forehandCounts)));
        icons.add(new IconItems(31, R.drawable.icon_sport_item_badminton_count, false, getString(R.string.sport_backhandCounts)));
        // Max swing speed is appended last, so indices 0 to 9 are the same with and without P10.
        if (SportUtil.IS_CYWEE_ALGO_P10()) {
            icons.add(new IconItems(35, R.drawable.icon_sport_item_swing_max_speed, false, getString(R.string.swing_max_speed)));
            drawablesChecked = new int[]{
                    R.drawable.icon_sport_item_duration_s,
                    R.drawable.icon_sport_item_badminton_speed_s,
                    R.drawable.icon_sport_item_heart_rate_s,
                    R.drawable.icon_sport_item_calories_s,
                    R.drawable.icon_sport_item_badminton_count_s,
                    R.drawable.icon_sport_item_badminton_count_s,
                    R.drawable.icon_sport_item_badminton_count_s,
                    R.drawable.icon_sport_item_badminton_count_s,
                    R.drawable.icon_sport_item_badminton_count_s,
                    R.drawable.icon_sport_item_badminton_count_s,
                    R.drawable.icon_sport_item_swing_max_speed_s,
            };
            itemNotChecked = new int[]{
                    R.drawable.icon_sport_item_duration,
                    R.drawable.icon_sport_item_badminton_speed,
                    R.drawable.icon_sport_item_heart_rate,
                    R.drawable.icon_sport_item_calories,
                    R.drawable.icon_sport_item_badminton_count,
                    R.drawable.icon_sport_item_badminton_count,
                    R.drawable.icon_sport_item_badminton_count,
                    R.drawable.icon_sport_item_badminton_count,
                    R.drawable.icon_sport_item_badminton_count,
                    R.drawable.icon_sport_item_badminton_count,
                    R.drawable.icon_sport_item_swing_max_speed
            };
        } else {
            drawablesChecked = new int[]{
                    R.drawable.icon_sport_item_duration_s,
                    R.drawable.icon_sport_item_badminton_speed_s,
                    R.drawable.icon_sport_item_heart_rate_s,
                    R.drawable.icon_sport_item_calories_s,
                    R.drawable.icon_sport_item_badminton_count_s,
                    R.drawable.icon_sport_item_badminton_count_s,
                    R.drawable.icon_sport_item_badminton_count_s,
                    R.drawable.icon_sport_item_badminton_count_s,
                    R.drawable.icon_sport_item_badminton_count_s,
                    R.drawable.icon_sport_item_badminton_count_s,
            };
            itemNotChecked = new int[]{
                    R.drawable.icon_sport_item_duration,
                    R.drawable.icon_sport_item_badminton_speed,
                    R.drawable.icon_sport_item_heart_rate,
                    R.drawable.icon_sport_item_calories,
                    R.drawable.icon_sport_item_badminton_count,
                    R.drawable.icon_sport_item_badminton_count,
                    R.drawable.icon_sport_item_badminton_count,
                    R.drawable.icon_sport_item_badminton_count,
                    R.drawable.icon_sport_item_badminton_count,
                    R.drawable.icon_sport_item_badminton_count
            };
        }
        return icons;
    }

    /**
     * Dumbbell and boxing list: four fixed entries with codes 1, 10, 8, 7.
     */
    List<IconItems> generatorDumbbellSpecialItem() {
        List<IconItems> icons = new ArrayList<>();
        icons.add(new IconItems(1, R.drawable.icon_sport_item_duration, false, getString(R.string.map_duration)));
        //个数
        icons.add(new IconItems(10, R.drawable.icon_sport_item_count, false, getString(R.string.total_times)));
        icons.add(new IconItems(8, R.drawable.icon_sport_item_heart_rate, false, getString(R.string.title_heart_rate)));
        icons.add(new IconItems(7, R.drawable.icon_sport_item_calories, false, getString(R.string.txt_calorie)));
        // Same order as the list: duration, count, heart rate, calories.
        drawablesChecked = new int[]{
                R.drawable.icon_sport_item_duration_s,
                R.drawable.icon_sport_item_count_s,
                R.drawable.icon_sport_item_heart_rate_s,
                R.drawable.icon_sport_item_calories_s};
        itemNotChecked = new int[]{
                R.drawable.icon_sport_item_duration,
                R.drawable.icon_sport_item_count,
                R.drawable.icon_sport_item_heart_rate,
                R.drawable.icon_sport_item_calories};
        return icons;
    }

    /**
     * Fallback list for any type no other branch accepts: codes 1, 7, 8, with calories at index 1,
     * so updateTextSize gives calories 60 dp and the other two 80 dp.
     */
    List<IconItems> generatorOtherItem() {
        List<IconItems> icons = new ArrayList<>();
        icons.add(new IconItems(1, R.drawable.icon_sport_item_duration, false, getString(R.string.map_duration)));
        icons.add(new IconItems(7, R.drawable.icon_sport_item_calories, false, getString(R.string.txt_calorie)));
        icons.add(new IconItems(8, R.drawable.icon_sport_item_heart_rate, false, getString(R.string.title_heart_rate)));

        // Three entries, matching the list order duration, calories, heart rate.
        drawablesChecked = new int[]{
                R.drawable.icon_sport_item_duration_s,
                R.drawable.icon_sport_item_calories_s,
                R.drawable.icon_sport_item_heart_rate_s};
        itemNotChecked = new int[]{
                R.drawable.icon_sport_item_duration,
                R.drawable.icon_sport_item_calories,
                R.drawable.icon_sport_item_heart_rate};
        return icons;
    }

    /**
     * Grid adapter over iconItemsList; as an inner class it reads the activity's resources and
     * TAG.
     */
    public class ItemSelectAdapter extends BaseQuickAdapter<IconItems, BaseViewHolder> {
        /**
         * Every cell inflates sport_item_select, which holds the tv label and the ivType icon
         * view.
         */
        public ItemSelectAdapter(List<IconItems> data) {
            super(R.layout.sport_item_select, data);
        }

        /**
         * Called for each visible cell on every bind, including after notifyDataSetChanged.
         */
        @Override
        protected void convert(BaseViewHolder helper, IconItems item) {
            // Logs each bind as JSON, so a full refresh logs every entry again.
            UteLog.d(TAG,"IconItems=" + new Gson().toJson(item));
            // Puts the entry's label into tv.
            helper.setText(R.id.tv, item.titles);
            // Selection shows through this background resource, which init swaps between
            // drawablesChecked and itemNotChecked before the refresh.
            helper.setBackgroundResource(R.id.ivType, item.drawable);
            if (item.selected) {
                helper.setTextColor(R.id.tv, SportItemSelectActivity.this.getResources().getColor(R.color.sportItemLabelColor));
            } else {
                helper.setTextColor(R.id.tv, SportItemSelectActivity.this.getResources().getColor(R.color.sportItemLabelColor));
            }
        }
    }

}
