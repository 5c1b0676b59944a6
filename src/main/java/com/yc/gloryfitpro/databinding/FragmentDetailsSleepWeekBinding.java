/*
 * Holds typed references to the views of the fragment_details_sleep_week layout, so callers can
 * reach each widget without doing their own findViewById calls. A caller either inflates the
 * layout through one of the two inflate methods or passes an already inflated root to bind. Both
 * paths end in bind. It looks up every required child by its R.id in a fixed order. If one is
 * absent, it stops at the first such view and throws an exception naming that resource; otherwise
 * it hands all found views to the private constructor. The resulting object is immutable: every
 * field is final and set once, and getRoot gives back the LinearLayout at the top of the
 * hierarchy. The class holds no other state and never writes text, images or listeners to any
 * view.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.ui.customview.home.DaySleepWeekPanelBarView;

/**
 * Implements the ViewBinding interface, whose only method is getRoot. Because the constructor is
 * private, instances come only from bind, and bind calls it only after every lookup succeeded, so
 * a caller never sees an instance with a missing view.
 */
public final class FragmentDetailsSleepWeekBinding implements ViewBinding {
    /**
     * Top of the inflated hierarchy, kept private and exposed through getRoot. It must really be a
     * LinearLayout: bind casts the view it receives, so a layout whose root tag is another
     * ViewGroup fails with ClassCastException inside bind, not here.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Bound to R.id.avg_deep_sleep_hour. It and the five avg* fields below form hour and minute
     * pairs for the deep, light and overall averages. Each is required, so removing any of them
     * from the layout makes bind throw.
     */
    @NonNull
    public final TextView avgDeepSleepHour;

    @NonNull
    public final TextView avgDeepSleepMinute;

    @NonNull
    public final TextView avgLightSleepHour;

    @NonNull
    public final TextView avgLightSleepMinute;

    @NonNull
    public final TextView avgSleepHour;

    @NonNull
    public final TextView avgSleepMinute;

    /**
     * The awake* fields pair two value TextViews with two unit TextViews. Each is found by the
     * snake_case id spelled from the same words, for example awakeMinuteUnit from
     * R.id.awake_minute_unit.
     */
    @NonNull
    public final TextView awakeHourUnit;

    @NonNull
    public final TextView awakeMinuteUnit;

    @NonNull
    public final TextView awakeSleepHour;

    @NonNull
    public final TextView awakeSleepMinute;

    /**
     * calendarAhead and calendarBack are plain ImageViews found by R.id.calendar_ahead and
     * R.id.calendar_back. The binding attaches no click listeners or images to them.
     */
    @NonNull
    public final ImageView calendarAhead;

    @NonNull
    public final ImageView calendarBack;

    /**
     * The cl* fields are typed as ConstraintLayout. bind assigns whatever view carries each id to
     * a variable of that type, so changing the tag in the layout XML to another container without
     * changing the type here leads to ClassCastException at binding time.
     */
    @NonNull
    public final ConstraintLayout clAwakeningFrequencyDuration;

    @NonNull
    public final ConstraintLayout clDeepSleepRatio;

    @NonNull
    public final ConstraintLayout clLightSleepRatio;

    @NonNull
    public final ConstraintLayout clRemSleepRatioDuration;

    @NonNull
    public final ConstraintLayout clShowSleepTime;

    /**
     * clSleepDetailNoData and clSleepDetailValue are both required. Each must be present in the
     * layout for bind to succeed, whatever visibility it starts with.
     */
    @NonNull
    public final ConstraintLayout clSleepDetailNoData;

    @NonNull
    public final ConstraintLayout clSleepDetailValue;

    @NonNull
    public final ConstraintLayout clSleepTimeDuration;

    @NonNull
    public final ConstraintLayout clSnoozeTime;

    /**
     * The deep*, light* and rem* groups repeat the awake pattern: hour value, minute value and
     * their two unit labels, each looked up by an id of matching words.
     */
    @NonNull
    public final TextView deepHourUnit;

    @NonNull
    public final TextView deepMinuteUnit;

    @NonNull
    public final TextView deepSleepHour;

    @NonNull
    public final TextView deepSleepMinute;

    /**
     * ivRight1 through ivRight6 come from R.id.iv_right1 through R.id.iv_right6. The digit in each
     * field name is simply the suffix of its id, so the numbering follows the layout XML and not
     * any order fixed in this class.
     */
    @NonNull
    public final ImageView ivRight1;

    @NonNull
    public final ImageView ivRight2;

    @NonNull
    public final ImageView ivRight3;

    @NonNull
    public final ImageView ivRight4;

    @NonNull
    public final ImageView ivRight5;

    @NonNull
    public final ImageView ivRight6;

    @NonNull
    public final TextView lightHourUnit;

    @NonNull
    public final TextView lightMinuteUnit;

    @NonNull
    public final TextView lightSleepHour;

    @NonNull
    public final TextView lightSleepMinute;

    @NonNull
    public final LinearLayout ll6;

    /**
     * The four llDetailSleep*Time LinearLayouts have counterpart tvDetailSleep* TextViews that use
     * the same middle word: Active, Awake, Deep and Shallow. Both halves of each pair are looked
     * up independently.
     */
    @NonNull
    public final LinearLayout llDetailSleepActiveTime;

    @NonNull
    public final LinearLayout llDetailSleepAwakeTime;

    @NonNull
    public final LinearLayout llDetailSleepDeepTime;

    @NonNull
    public final LinearLayout llDetailSleepShallowTime;

    /**
     * Found by R.id.ll_touch_view. Together with tvTouchTime and tvTouchValue it makes up the
     * touch* fields. The binding exposes them but adds no touch handling of its own.
     */
    @NonNull
    public final LinearLayout llTouchView;

    /**
     * Typed as the app's own DaySleepWeekPanelBarView. Its id is written in camelCase as
     * R.id.mWeekPanelBarView, so the field name matches the id exactly instead of being converted
     * from snake_case.
     */
    @NonNull
    public final DaySleepWeekPanelBarView mWeekPanelBarView;

    /**
     * A PieChart from the MPAndroidChart library, found by R.id.pie_sleep_range. bind only locates
     * it; data sets, colours and legend settings are not touched here.
     */
    @NonNull
    public final PieChart pieSleepRange;

    @NonNull
    public final TextView remHourUnit;

    @NonNull
    public final TextView remMinuteUnit;

    @NonNull
    public final TextView remSleepHour;

    @NonNull
    public final TextView remSleepMinute;

    /**
     * RelativeLayout from R.id.rl_calendar. tvCalendar is bound on its own, so the binding does
     * not depend on which container actually holds that TextView.
     */
    @NonNull
    public final RelativeLayout rlCalendar;

    @NonNull
    public final ImageView sleepNoIv;

    @NonNull
    public final TextView tvAwakeningFrequencyTitle;

    @NonNull
    public final TextView tvCalendar;

    /**
     * tvDayAwakeningFrequency and its companion ending in Statue form one of several value and
     * Statue pairs, alongside the tvDayRemSleepRatio, tvDaySleepTime and tvDeepSleepRatio pairs.
     * The binding treats each as an ordinary TextView.
     */
    @NonNull
    public final TextView tvDayAwakeningFrequency;

    @NonNull
    public final TextView tvDayAwakeningFrequencyStatue;

    @NonNull
    public final TextView tvDayRemSleepRatio;

    @NonNull
    public final TextView tvDayRemSleepRatioStatue;

    @NonNull
    public final TextView tvDaySleepTime;

    @NonNull
    public final TextView tvDaySleepTimeStatue;

    @NonNull
    public final TextView tvDeepSleepRatio;

    @NonNull
    public final TextView tvDeepSleepRatioStatue;

    @NonNull
    public final TextView tvDeepSleepRatioTitle;

    @NonNull
    public final TextView tvDetailSleepActive;

    @NonNull
    public final TextView tvDetailSleepAwake;

    @NonNull
    public final TextView tvDetailSleepDeep;

    @NonNull
    public final TextView tvDetailSleepShallow;

    @NonNull
    public final TextView tvDistance;

    /**
     * tvEarliestAwake, tvEarliestSleep, tvLatestAwake and tvLatestSleep come from the matching
     * tv_earliest_* and tv_latest_* ids. Nothing here orders or compares them.
     */
    @NonNull
    public final TextView tvEarliestAwake;

    @NonNull
    public final TextView tvEarliestSleep;

    @NonNull
    public final TextView tvLatestAwake;

    @NonNull
    public final TextView tvLatestSleep;

    @NonNull
    public final TextView tvLightSleepRatioStatue;

    @NonNull
    public final TextView tvLightSleepRatioTime;

    @NonNull
    public final TextView tvLightSleepRatioTitle;

    /**
     * tvReferenceValue1 to 5 and tvReferenceValueTitle1 to 5 map to R.id.tv_reference_value1 to 5
     * and R.id.tv_reference_value_title1 to 5. All ten ids must exist in the layout.
     */
    @NonNull
    public final TextView tvReferenceValue1;

    @NonNull
    public final TextView tvReferenceValue2;

    @NonNull
    public final TextView tvReferenceValue3;

    @NonNull
    public final TextView tvReferenceValue4;

    @NonNull
    public final TextView tvReferenceValue5;

    @NonNull
    public final TextView tvReferenceValueTitle1;

    @NonNull
    public final TextView tvReferenceValueTitle2;

    @NonNull
    public final TextView tvReferenceValueTitle3;

    @NonNull
    public final TextView tvReferenceValueTitle4;

    @NonNull
    public final TextView tvReferenceValueTitle5;

    @NonNull
    public final TextView tvRemSleepRatioTitle;

    @NonNull
    public final TextView tvSleepTimeTitle;

    @NonNull
    public final TextView tvSnoozeSleepHour;

    @NonNull
    public final TextView tvSnoozeSleepMinute;

    @NonNull
    public final TextView tvSnoozeTimeTitle;

    @NonNull
    public final TextView tvStep;

    @NonNull
    public final TextView tvTouchTime;

    @NonNull
    public final TextView tvTouchValue;

    /**
     * Typed only as View, so whatever widget class carries R.id.vSleepRem is accepted without a
     * cast failure. Like mWeekPanelBarView, its id is camelCase.
     */
    @NonNull
    public final View vSleepRem;

    /**
     * Receives every view in the same order as the field declarations and as the argument list at
     * the end of bind. Many parameters share a type, so swapping two TextViews would still compile
     * but wire the wrong widgets. Any added or removed view must change the field, this parameter
     * list and the bind call together.
     */
    private FragmentDetailsSleepWeekBinding(@NonNull LinearLayout rootView, @NonNull TextView avgDeepSleepHour,
            @NonNull TextView avgDeepSleepMinute, @NonNull TextView avgLightSleepHour,
            @NonNull TextView avgLightSleepMinute, @NonNull TextView avgSleepHour, @NonNull TextView avgSleepMinute,
            @NonNull TextView awakeHourUnit, @NonNull TextView awakeMinuteUnit, @NonNull TextView awakeSleepHour,
            @NonNull TextView awakeSleepMinute, @NonNull ImageView calendarAhead, @NonNull ImageView calendarBack,
            @NonNull ConstraintLayout clAwakeningFrequencyDuration, @NonNull ConstraintLayout clDeepSleepRatio,
            @NonNull ConstraintLayout clLightSleepRatio, @NonNull ConstraintLayout clRemSleepRatioDuration,
            @NonNull ConstraintLayout clShowSleepTime, @NonNull ConstraintLayout clSleepDetailNoData,
            @NonNull ConstraintLayout clSleepDetailValue, @NonNull ConstraintLayout clSleepTimeDuration,
            @NonNull ConstraintLayout clSnoozeTime, @NonNull TextView deepHourUnit, @NonNull TextView deepMinuteUnit,
            @NonNull TextView deepSleepHour, @NonNull TextView deepSleepMinute, @NonNull ImageView ivRight1,
            @NonNull ImageView ivRight2, @NonNull ImageView ivRight3, @NonNull ImageView ivRight4,
            @NonNull ImageView ivRight5, @NonNull ImageView ivRight6, @NonNull TextView lightHourUnit,
            @NonNull TextView lightMinuteUnit, @NonNull TextView lightSleepHour, @NonNull TextView lightSleepMinute,
            @NonNull LinearLayout ll6, @NonNull LinearLayout llDetailSleepActiveTime,
            @NonNull LinearLayout llDetailSleepAwakeTime, @NonNull LinearLayout llDetailSleepDeepTime,
            @NonNull LinearLayout llDetailSleepShallowTime, @NonNull LinearLayout llTouchView,
            @NonNull DaySleepWeekPanelBarView mWeekPanelBarView, @NonNull PieChart pieSleepRange,
            @NonNull TextView remHourUnit, @NonNull TextView remMinuteUnit, @NonNull TextView remSleepHour,
            @NonNull TextView remSleepMinute, @NonNull RelativeLayout rlCalendar, @NonNull ImageView sleepNoIv,
            @NonNull TextView tvAwakeningFrequencyTitle, @NonNull TextView tvCalendar,
            @NonNull TextView tvDayAwakeningFrequency, @NonNull TextView tvDayAwakeningFrequencyStatue,
            @NonNull TextView tvDayRemSleepRatio, @NonNull TextView tvDayRemSleepRatioStatue,
            @NonNull TextView tvDaySleepTime, @NonNull TextView tvDaySleepTimeStatue,
            @NonNull TextView tvDeepSleepRatio, @NonNull TextView tvDeepSleepRatioStatue,
            @NonNull TextView tvDeepSleepRatioTitle, @NonNull TextView tvDetailSleepActive,
            @NonNull TextView tvDetailSleepAwake, @NonNull TextView tvDetailSleepDeep,
            @NonNull TextView tvDetailSleepShallow, @NonNull TextView tvDistance, @NonNull TextView tvEarliestAwake,
            @NonNull TextView tvEarliestSleep, @NonNull TextView tvLatestAwake, @NonNull TextView tvLatestSleep,
            @NonNull TextView tvLightSleepRatioStatue, @NonNull TextView tvLightSleepRatioTime,
            @NonNull TextView tvLightSleepRatioTitle, @NonNull TextView tvReferenceValue1,
            @NonNull TextView tvReferenceValue2, @NonNull TextView tvReferenceValue3,
            @NonNull TextView tvReferenceValue4, @NonNull TextView tvReferenceValue5,
            @NonNull TextView tvReferenceValueTitle1, @NonNull TextView tvReferenceValueTitle2,
            @NonNull TextView tvReferenceValueTitle3, @NonNull TextView tvReferenceValueTitle4,
            @NonNull TextView tvReferenceValueTitle5, @NonNull TextView tvRemSleepRatioTitle,
            @NonNull TextView tvSleepTimeTitle, @NonNull TextView tvSnoozeSleepHour,
            @NonNull TextView tvSnoozeSleepMinute, @NonNull TextView tvSnoozeTimeTitle, @NonNull TextView tvStep,
            @NonNull TextView tvTouchTime, @NonNull TextView tvTouchValue, @NonNull View vSleepRem) {
        // Straight field assignment. No view is checked or modified here, because bind has already
        // rejected every null before calling.
        this.rootView = rootView;
        this.avgDeepSleepHour = avgDeepSleepHour;
        this.avgDeepSleepMinute = avgDeepSleepMinute;
        this.avgLightSleepHour = avgLightSleepHour;
        this.avgLightSleepMinute = avgLightSleepMinute;
        this.avgSleepHour = avgSleepHour;
        this.avgSleepMinute = avgSleepMinute;
        this.awakeHourUnit = awakeHourUnit;
        this.awakeMinuteUnit = awakeMinuteUnit;
        this.awakeSleepHour = awakeSleepHour;
        this.awakeSleepMinute = awakeSleepMinute;
        this.calendarAhead = calendarAhead;
        this.calendarBack = calendarBack;
        this.clAwakeningFrequencyDuration = clAwakeningFrequencyDuration;
        this.clDeepSleepRatio = clDeepSleepRatio;
        this.clLightSleepRatio = clLightSleepRatio;
        this.clRemSleepRatioDuration = clRemSleepRatioDuration;
        this.clShowSleepTime = clShowSleepTime;
        this.clSleepDetailNoData = clSleepDetailNoData;
        this.clSleepDetailValue = clSleepDetailValue;
        this.clSleepTimeDuration = clSleepTimeDuration;
        this.clSnoozeTime = clSnoozeTime;
        this.deepHourUnit = deepHourUnit;
        this.deepMinuteUnit = deepMinuteUnit;
        this.deepSleepHour = deepSleepHour;
        this.deepSleepMinute = deepSleepMinute;
        this.ivRight1 = ivRight1;
        this.ivRight2 = ivRight2;
        this.ivRight3 = ivRight3;
        this.ivRight4 = ivRight4;
        this.ivRight5 = ivRight5;
        this.ivRight6 = ivRight6;
        this.lightHourUnit = lightHourUnit;
        this.lightMinuteUnit = lightMinuteUnit;
        this.lightSleepHour = lightSleepHour;
        this.lightSleepMinute = lightSleepMinute;
        this.ll6 = ll6;
        this.llDetailSleepActiveTime = llDetailSleepActiveTime;
        this.llDetailSleepAwakeTime = llDetailSleepAwakeTime;
        this.llDetailSleepDeepTime = llDetailSleepDeepTime;
        this.llDetailSleepShallowTime = llDetailSleepShallowTime;
        this.llTouchView = llTouchView;
        this.mWeekPanelBarView = mWeekPanelBarView;
        this.pieSleepRange = pieSleepRange;
        this.remHourUnit = remHourUnit;
        this.remMinuteUnit = remMinuteUnit;
        this.remSleepHour = remSleepHour;
        this.remSleepMinute = remSleepMinute;
        this.rlCalendar = rlCalendar;
        this.sleepNoIv = sleepNoIv;
        this.tvAwakeningFrequencyTitle = tvAwakeningFrequencyTitle;
        this.tvCalendar = tvCalendar;
        this.tvDayAwakeningFrequency = tvDayAwakeningFrequency;
        this.tvDayAwakeningFrequencyStatue = tvDayAwakeningFrequencyStatue;
        this.tvDayRemSleepRatio = tvDayRemSleepRatio;
        this.tvDayRemSleepRatioStatue = tvDayRemSleepRatioStatue;
        this.tvDaySleepTime = tvDaySleepTime;
        this.tvDaySleepTimeStatue = tvDaySleepTimeStatue;
        this.tvDeepSleepRatio = tvDeepSleepRatio;
        this.tvDeepSleepRatioStatue = tvDeepSleepRatioStatue;
        this.tvDeepSleepRatioTitle = tvDeepSleepRatioTitle;
        this.tvDetailSleepActive = tvDetailSleepActive;
        this.tvDetailSleepAwake = tvDetailSleepAwake;
        this.tvDetailSleepDeep = tvDetailSleepDeep;
        this.tvDetailSleepShallow = tvDetailSleepShallow;
        this.tvDistance = tvDistance;
        this.tvEarliestAwake = tvEarliestAwake;
        this.tvEarliestSleep = tvEarliestSleep;
        this.tvLatestAwake = tvLatestAwake;
        this.tvLatestSleep = tvLatestSleep;
        this.tvLightSleepRatioStatue = tvLightSleepRatioStatue;
        this.tvLightSleepRatioTime = tvLightSleepRatioTime;
        this.tvLightSleepRatioTitle = tvLightSleepRatioTitle;
        this.tvReferenceValue1 = tvReferenceValue1;
        this.tvReferenceValue2 = tvReferenceValue2;
        this.tvReferenceValue3 = tvReferenceValue3;
        this.tvReferenceValue4 = tvReferenceValue4;
        this.tvReferenceValue5 = tvReferenceValue5;
        this.tvReferenceValueTitle1 = tvReferenceValueTitle1;
        this.tvReferenceValueTitle2 = tvReferenceValueTitle2;
        this.tvReferenceValueTitle3 = tvReferenceValueTitle3;
        this.tvReferenceValueTitle4 = tvReferenceValueTitle4;
        this.tvReferenceValueTitle5 = tvReferenceValueTitle5;
        this.tvRemSleepRatioTitle = tvRemSleepRatioTitle;
        this.tvSleepTimeTitle = tvSleepTimeTitle;
        this.tvSnoozeSleepHour = tvSnoozeSleepHour;
        this.tvSnoozeSleepMinute = tvSnoozeSleepMinute;
        this.tvSnoozeTimeTitle = tvSnoozeTimeTitle;
        this.tvStep = tvStep;
        this.tvTouchTime = tvTouchTime;
        this.tvTouchValue = tvTouchValue;
        this.vSleepRem = vSleepRem;
    }

    /**
     * Returns the LinearLayout that bind received. It narrows ViewBinding's View return type so
     * callers get a LinearLayout without casting, and it returns the same object on every call.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form that passes a null parent and false for attaching. Because LayoutInflater
     * creates no LayoutParams for the root when no parent is given, the root's own layout_width
     * and layout_height attributes are not applied in this form.
     */
    @NonNull
    public static FragmentDetailsSleepWeekBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because the attach step calls
     * parent.addView directly. With a non-null parent and false, the parent is used only to build
     * the root's LayoutParams.
     */
    @NonNull
    public static FragmentDetailsSleepWeekBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot set to false, even when the caller asked to attach.
        // LayoutInflater then still uses parent to create the root's LayoutParams, and returns the
        // inflated root itself rather than parent. That root is what bind needs to cast to
        // LinearLayout and search.
        View root = inflater.inflate(R.layout.fragment_details_sleep_week, parent, false);
        // Attaching by hand after inflation gives the same tree as letting the inflater attach,
        // while the local root keeps pointing at the new hierarchy instead of at parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional attach, so if a required view is missing and bind throws,
        // root has already been added to parent by then.
        return bind(root);
    }

    /**
     * Accepts any view that already holds this layout, whether inflated by the methods above or
     * elsewhere, such as a fragment's root. It looks up each required child in the fixed order
     * below and either builds the binding or throws NullPointerException naming the first id it
     * could not find.
     */
    @NonNull
    public static FragmentDetailsSleepWeekBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that its last value, the id being looked up when a
        // break occurred, is still in scope for the error message after the block.
        int id;
        // A labeled block that serves as the single failure exit: each failed lookup breaks out of
        // it, while success leaves through the return inside. Code after the block therefore runs
        // only when a view is missing. Java keeps labels in their own namespace, which lets the
        // String below reuse the name missingId.
        missingId: {
            // Setting id before every lookup is what ties an error to the right view. A new lookup
            // added without assigning id first would report the previous identifier if it failed.
            id = R.id.avg_deep_sleep_hour;
            // findChildViewById is generic, so its result is cast to the declared type at this
            // assignment. A view of an unrelated class under this id throws ClassCastException
            // rather than yielding null.
            TextView avgDeepSleepHour = ViewBindings.findChildViewById(rootView, id);
            // A null result means no child of rootView carries the id. Every lookup after this
            // point is skipped, so when several views are absent only the first in this order is
            // reported.
            if (avgDeepSleepHour == null) {
                break missingId;
            }

            id = R.id.avg_deep_sleep_minute;
            TextView avgDeepSleepMinute = ViewBindings.findChildViewById(rootView, id);
            if (avgDeepSleepMinute == null) {
                break missingId;
            }

            id = R.id.avg_light_sleep_hour;
            TextView avgLightSleepHour = ViewBindings.findChildViewById(rootView, id);
            if (avgLightSleepHour == null) {
                break missingId;
            }

            id = R.id.avg_light_sleep_minute;
            TextView avgLightSleepMinute = ViewBindings.findChildViewById(rootView, id);
            if (avgLightSleepMinute == null) {
                break missingId;
            }

            id = R.id.avg_sleep_hour;
            TextView avgSleepHour = ViewBindings.findChildViewById(rootView, id);
            if (avgSleepHour == null) {
                break missingId;
            }

            id = R.id.avg_sleep_minute;
            TextView avgSleepMinute = ViewBindings.findChildViewById(rootView, id);
            if (avgSleepMinute == null) {
                break missingId;
            }

            // Unit labels are required just like the values they accompany. Dropping an apparently
            // static label from the XML still makes bind fail at this check.
            id = R.id.awake_hour_unit;
            TextView awakeHourUnit = ViewBindings.findChildViewById(rootView, id);
            if (awakeHourUnit == null) {
                break missingId;
            }

            id = R.id.awake_minute_unit;
            TextView awakeMinuteUnit = ViewBindings.findChildViewById(rootView, id);
            if (awakeMinuteUnit == null) {
                break missingId;
            }

            id = R.id.awake_sleep_hour;
            TextView awakeSleepHour = ViewBindings.findChildViewById(rootView, id);
            if (awakeSleepHour == null) {
                break missingId;
            }

            id = R.id.awake_sleep_minute;
            TextView awakeSleepMinute = ViewBindings.findChildViewById(rootView, id);
            if (awakeSleepMinute == null) {
                break missingId;
            }

            // The snake_case id in R.id is converted to the camelCase local and field name.
            // Renaming an id in the XML means renaming the local, the field and the constructor
            // argument as well, or the class no longer compiles.
            id = R.id.calendar_ahead;
            ImageView calendarAhead = ViewBindings.findChildViewById(rootView, id);
            if (calendarAhead == null) {
                break missingId;
            }

            id = R.id.calendar_back;
            ImageView calendarBack = ViewBindings.findChildViewById(rootView, id);
            if (calendarBack == null) {
                break missingId;
            }

            // Typed as ConstraintLayout, so the class check happens at this assignment. A layout
            // that swaps this container for, say, a LinearLayout fails here with
            // ClassCastException instead of at the null check.
            id = R.id.cl_awakening_frequency_duration;
            ConstraintLayout clAwakeningFrequencyDuration = ViewBindings.findChildViewById(rootView, id);
            if (clAwakeningFrequencyDuration == null) {
                break missingId;
            }

            id = R.id.cl_deep_sleep_ratio;
            ConstraintLayout clDeepSleepRatio = ViewBindings.findChildViewById(rootView, id);
            if (clDeepSleepRatio == null) {
                break missingId;
            }

            id = R.id.cl_light_sleep_ratio;
            ConstraintLayout clLightSleepRatio = ViewBindings.findChildViewById(rootView, id);
            if (clLightSleepRatio == null) {
                break missingId;
            }

            id = R.id.cl_rem_sleep_ratio_duration;
            ConstraintLayout clRemSleepRatioDuration = ViewBindings.findChildViewById(rootView, id);
            if (clRemSleepRatioDuration == null) {
                break missingId;
            }

            id = R.id.cl_show_sleep_time;
            ConstraintLayout clShowSleepTime = ViewBindings.findChildViewById(rootView, id);
            if (clShowSleepTime == null) {
                break missingId;
            }

            // Both the no-data and value containers are looked up unconditionally. Neither lookup
            // depends on what data exists, so both must always be in the layout.
            id = R.id.cl_sleep_detail_no_data;
            ConstraintLayout clSleepDetailNoData = ViewBindings.findChildViewById(rootView, id);
            if (clSleepDetailNoData == null) {
                break missingId;
            }

            id = R.id.cl_sleep_detail_value;
            ConstraintLayout clSleepDetailValue = ViewBindings.findChildViewById(rootView, id);
            if (clSleepDetailValue == null) {
                break missingId;
            }

            id = R.id.cl_sleep_time_duration;
            ConstraintLayout clSleepTimeDuration = ViewBindings.findChildViewById(rootView, id);
            if (clSleepTimeDuration == null) {
                break missingId;
            }

            id = R.id.cl_snooze_time;
            ConstraintLayout clSnoozeTime = ViewBindings.findChildViewById(rootView, id);
            if (clSnoozeTime == null) {
                break missingId;
            }

            // Same null-check pattern as above. If this check breaks, the message names
            // R.id.deep_hour_unit because id was assigned on the line just before the lookup.
            id = R.id.deep_hour_unit;
            TextView deepHourUnit = ViewBindings.findChildViewById(rootView, id);
            if (deepHourUnit == null) {
                break missingId;
            }

            id = R.id.deep_minute_unit;
            TextView deepMinuteUnit = ViewBindings.findChildViewById(rootView, id);
            if (deepMinuteUnit == null) {
                break missingId;
            }

            id = R.id.deep_sleep_hour;
            TextView deepSleepHour = ViewBindings.findChildViewById(rootView, id);
            if (deepSleepHour == null) {
                break missingId;
            }

            id = R.id.deep_sleep_minute;
            TextView deepSleepMinute = ViewBindings.findChildViewById(rootView, id);
            if (deepSleepMinute == null) {
                break missingId;
            }

            // The six ivRight lookups run in numeric order. If, for example, iv_right2 and
            // iv_right5 were both missing, the exception would name only iv_right2.
            id = R.id.iv_right1;
            ImageView ivRight1 = ViewBindings.findChildViewById(rootView, id);
            if (ivRight1 == null) {
                break missingId;
            }

            id = R.id.iv_right2;
            ImageView ivRight2 = ViewBindings.findChildViewById(rootView, id);
            if (ivRight2 == null) {
                break missingId;
            }

            id = R.id.iv_right3;
            ImageView ivRight3 = ViewBindings.findChildViewById(rootView, id);
            if (ivRight3 == null) {
                break missingId;
            }

            id = R.id.iv_right4;
            ImageView ivRight4 = ViewBindings.findChildViewById(rootView, id);
            if (ivRight4 == null) {
                break missingId;
            }

            id = R.id.iv_right5;
            ImageView ivRight5 = ViewBindings.findChildViewById(rootView, id);
            if (ivRight5 == null) {
                break missingId;
            }

            id = R.id.iv_right6;
            ImageView ivRight6 = ViewBindings.findChildViewById(rootView, id);
            if (ivRight6 == null) {
                break missingId;
            }

            id = R.id.light_hour_unit;
            TextView lightHourUnit = ViewBindings.findChildViewById(rootView, id);
            if (lightHourUnit == null) {
                break missingId;
            }

            id = R.id.light_minute_unit;
            TextView lightMinuteUnit = ViewBindings.findChildViewById(rootView, id);
            if (lightMinuteUnit == null) {
                break missingId;
            }

            id = R.id.light_sleep_hour;
            TextView lightSleepHour = ViewBindings.findChildViewById(rootView, id);
            if (lightSleepHour == null) {
                break missingId;
            }

            id = R.id.light_sleep_minute;
            TextView lightSleepMinute = ViewBindings.findChildViewById(rootView, id);
            if (lightSleepMinute == null) {
                break missingId;
            }

            // Each check in this run follows the same rule: the id assigned first is the one
            // reported if the lookup that follows returns null.
            id = R.id.ll6;
            LinearLayout ll6 = ViewBindings.findChildViewById(rootView, id);
            if (ll6 == null) {
                break missingId;
            }

            id = R.id.ll_detail_sleep_active_time;
            LinearLayout llDetailSleepActiveTime = ViewBindings.findChildViewById(rootView, id);
            if (llDetailSleepActiveTime == null) {
                break missingId;
            }

            id = R.id.ll_detail_sleep_awake_time;
            LinearLayout llDetailSleepAwakeTime = ViewBindings.findChildViewById(rootView, id);
            if (llDetailSleepAwakeTime == null) {
                break missingId;
            }

            id = R.id.ll_detail_sleep_deep_time;
            LinearLayout llDetailSleepDeepTime = ViewBindings.findChildViewById(rootView, id);
            if (llDetailSleepDeepTime == null) {
                break missingId;
            }

            id = R.id.ll_detail_sleep_shallow_time;
            LinearLayout llDetailSleepShallowTime = ViewBindings.findChildViewById(rootView, id);
            if (llDetailSleepShallowTime == null) {
                break missingId;
            }

            id = R.id.ll_touch_view;
            LinearLayout llTouchView = ViewBindings.findChildViewById(rootView, id);
            if (llTouchView == null) {
                break missingId;
            }

            // Looked up by the camelCase id R.id.mWeekPanelBarView and cast to
            // DaySleepWeekPanelBarView. The XML must use that custom class, or a subclass of it,
            // under this id.
            id = R.id.mWeekPanelBarView;
            DaySleepWeekPanelBarView mWeekPanelBarView = ViewBindings.findChildViewById(rootView, id);
            if (mWeekPanelBarView == null) {
                break missingId;
            }

            // The lookup only needs the view to be a PieChart or a subclass of it. No chart setup
            // happens during binding.
            id = R.id.pie_sleep_range;
            PieChart pieSleepRange = ViewBindings.findChildViewById(rootView, id);
            if (pieSleepRange == null) {
                break missingId;
            }

            // The rem* lookups mirror the deep* and light* ones. Each of the four is required
            // independently of the others.
            id = R.id.rem_hour_unit;
            TextView remHourUnit = ViewBindings.findChildViewById(rootView, id);
            if (remHourUnit == null) {
                break missingId;
            }

            id = R.id.rem_minute_unit;
            TextView remMinuteUnit = ViewBindings.findChildViewById(rootView, id);
            if (remMinuteUnit == null) {
                break missingId;
            }

            id = R.id.rem_sleep_hour;
            TextView remSleepHour = ViewBindings.findChildViewById(rootView, id);
            if (remSleepHour == null) {
                break missingId;
            }

            id = R.id.rem_sleep_minute;
            TextView remSleepMinute = ViewBindings.findChildViewById(rootView, id);
            if (remSleepMinute == null) {
                break missingId;
            }

            // Typed as RelativeLayout. Only the view carrying rl_calendar has to be of that class;
            // its children are bound by their own ids.
            id = R.id.rl_calendar;
            RelativeLayout rlCalendar = ViewBindings.findChildViewById(rootView, id);
            if (rlCalendar == null) {
                break missingId;
            }

            id = R.id.sleep_no_iv;
            ImageView sleepNoIv = ViewBindings.findChildViewById(rootView, id);
            if (sleepNoIv == null) {
                break missingId;
            }

            // From here most lookups are TextViews in alphabetical order of their ids. That order
            // decides which id is reported first when several are missing, not any order on
            // screen.
            id = R.id.tv_awakening_frequency_title;
            TextView tvAwakeningFrequencyTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAwakeningFrequencyTitle == null) {
                break missingId;
            }

            id = R.id.tv_calendar;
            TextView tvCalendar = ViewBindings.findChildViewById(rootView, id);
            if (tvCalendar == null) {
                break missingId;
            }

            id = R.id.tv_day_awakening_frequency;
            TextView tvDayAwakeningFrequency = ViewBindings.findChildViewById(rootView, id);
            if (tvDayAwakeningFrequency == null) {
                break missingId;
            }

            id = R.id.tv_day_awakening_frequency_statue;
            TextView tvDayAwakeningFrequencyStatue = ViewBindings.findChildViewById(rootView, id);
            if (tvDayAwakeningFrequencyStatue == null) {
                break missingId;
            }

            id = R.id.tv_day_rem_sleep_ratio;
            TextView tvDayRemSleepRatio = ViewBindings.findChildViewById(rootView, id);
            if (tvDayRemSleepRatio == null) {
                break missingId;
            }

            id = R.id.tv_day_rem_sleep_ratio_statue;
            TextView tvDayRemSleepRatioStatue = ViewBindings.findChildViewById(rootView, id);
            if (tvDayRemSleepRatioStatue == null) {
                break missingId;
            }

            id = R.id.tv_day_sleep_time;
            TextView tvDaySleepTime = ViewBindings.findChildViewById(rootView, id);
            if (tvDaySleepTime == null) {
                break missingId;
            }

            id = R.id.tv_day_sleep_time_statue;
            TextView tvDaySleepTimeStatue = ViewBindings.findChildViewById(rootView, id);
            if (tvDaySleepTimeStatue == null) {
                break missingId;
            }

            id = R.id.tv_deep_sleep_ratio;
            TextView tvDeepSleepRatio = ViewBindings.findChildViewById(rootView, id);
            if (tvDeepSleepRatio == null) {
                break missingId;
            }

            id = R.id.tv_deep_sleep_ratio_statue;
            TextView tvDeepSleepRatioStatue = ViewBindings.findChildViewById(rootView, id);
            if (tvDeepSleepRatioStatue == null) {
                break missingId;
            }

            id = R.id.tv_deep_sleep_ratio_title;
            TextView tvDeepSleepRatioTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDeepSleepRatioTitle == null) {
                break missingId;
            }

            // The tvDetailSleep* TextViews are looked up separately from the llDetailSleep* rows
            // above. A row present without its TextView still fails here.
            id = R.id.tv_detail_sleep_active;
            TextView tvDetailSleepActive = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailSleepActive == null) {
                break missingId;
            }

            id = R.id.tv_detail_sleep_awake;
            TextView tvDetailSleepAwake = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailSleepAwake == null) {
                break missingId;
            }

            id = R.id.tv_detail_sleep_deep;
            TextView tvDetailSleepDeep = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailSleepDeep == null) {
                break missingId;
            }

            id = R.id.tv_detail_sleep_shallow;
            TextView tvDetailSleepShallow = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailSleepShallow == null) {
                break missingId;
            }

            // tvDistance and, further down, tvStep are required even though nothing else in this
            // class refers to them. Removing them from the layout breaks binding.
            id = R.id.tv_distance;
            TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvDistance == null) {
                break missingId;
            }

            id = R.id.tv_earliest_awake;
            TextView tvEarliestAwake = ViewBindings.findChildViewById(rootView, id);
            if (tvEarliestAwake == null) {
                break missingId;
            }

            id = R.id.tv_earliest_sleep;
            TextView tvEarliestSleep = ViewBindings.findChildViewById(rootView, id);
            if (tvEarliestSleep == null) {
                break missingId;
            }

            id = R.id.tv_latest_awake;
            TextView tvLatestAwake = ViewBindings.findChildViewById(rootView, id);
            if (tvLatestAwake == null) {
                break missingId;
            }

            id = R.id.tv_latest_sleep;
            TextView tvLatestSleep = ViewBindings.findChildViewById(rootView, id);
            if (tvLatestSleep == null) {
                break missingId;
            }

            // The three tv_light_sleep_ratio_* lookups mirror the deep-sleep-ratio set earlier,
            // apart from this group's use of a _time id where the deep-sleep set has a value
            // TextView without a suffix.
            id = R.id.tv_light_sleep_ratio_statue;
            TextView tvLightSleepRatioStatue = ViewBindings.findChildViewById(rootView, id);
            if (tvLightSleepRatioStatue == null) {
                break missingId;
            }

            id = R.id.tv_light_sleep_ratio_time;
            TextView tvLightSleepRatioTime = ViewBindings.findChildViewById(rootView, id);
            if (tvLightSleepRatioTime == null) {
                break missingId;
            }

            id = R.id.tv_light_sleep_ratio_title;
            TextView tvLightSleepRatioTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLightSleepRatioTitle == null) {
                break missingId;
            }

            // The reference value and title TextViews are all required, so a layout variant
            // showing fewer than five entries would still need every id present.
            id = R.id.tv_reference_value1;
            TextView tvReferenceValue1 = ViewBindings.findChildViewById(rootView, id);
            if (tvReferenceValue1 == null) {
                break missingId;
            }

            id = R.id.tv_reference_value2;
            TextView tvReferenceValue2 = ViewBindings.findChildViewById(rootView, id);
            if (tvReferenceValue2 == null) {
                break missingId;
            }

            id = R.id.tv_reference_value3;
            TextView tvReferenceValue3 = ViewBindings.findChildViewById(rootView, id);
            if (tvReferenceValue3 == null) {
                break missingId;
            }

            id = R.id.tv_reference_value4;
            TextView tvReferenceValue4 = ViewBindings.findChildViewById(rootView, id);
            if (tvReferenceValue4 == null) {
                break missingId;
            }

            id = R.id.tv_reference_value5;
            TextView tvReferenceValue5 = ViewBindings.findChildViewById(rootView, id);
            if (tvReferenceValue5 == null) {
                break missingId;
            }

            // Titles are checked after all five values, so if a value and a title are both
            // missing, the message names the value's id.
            id = R.id.tv_reference_value_title1;
            TextView tvReferenceValueTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (tvReferenceValueTitle1 == null) {
                break missingId;
            }

            id = R.id.tv_reference_value_title2;
            TextView tvReferenceValueTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvReferenceValueTitle2 == null) {
                break missingId;
            }

            id = R.id.tv_reference_value_title3;
            TextView tvReferenceValueTitle3 = ViewBindings.findChildViewById(rootView, id);
            if (tvReferenceValueTitle3 == null) {
                break missingId;
            }

            id = R.id.tv_reference_value_title4;
            TextView tvReferenceValueTitle4 = ViewBindings.findChildViewById(rootView, id);
            if (tvReferenceValueTitle4 == null) {
                break missingId;
            }

            id = R.id.tv_reference_value_title5;
            TextView tvReferenceValueTitle5 = ViewBindings.findChildViewById(rootView, id);
            if (tvReferenceValueTitle5 == null) {
                break missingId;
            }

            id = R.id.tv_rem_sleep_ratio_title;
            TextView tvRemSleepRatioTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRemSleepRatioTitle == null) {
                break missingId;
            }

            id = R.id.tv_sleep_time_title;
            TextView tvSleepTimeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSleepTimeTitle == null) {
                break missingId;
            }

            // The snooze group binds its hour and minute TextViews and its title. Unlike the
            // awake, deep, light and rem groups, no unit TextViews are bound for it.
            id = R.id.tv_snooze_sleep_hour;
            TextView tvSnoozeSleepHour = ViewBindings.findChildViewById(rootView, id);
            if (tvSnoozeSleepHour == null) {
                break missingId;
            }

            id = R.id.tv_snooze_sleep_minute;
            TextView tvSnoozeSleepMinute = ViewBindings.findChildViewById(rootView, id);
            if (tvSnoozeSleepMinute == null) {
                break missingId;
            }

            id = R.id.tv_snooze_time_title;
            TextView tvSnoozeTimeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSnoozeTimeTitle == null) {
                break missingId;
            }

            // Each remaining check still reports its own id on failure, down to the final
            // vSleepRem lookup.
            id = R.id.tv_step;
            TextView tvStep = ViewBindings.findChildViewById(rootView, id);
            if (tvStep == null) {
                break missingId;
            }

            id = R.id.tv_touch_time;
            TextView tvTouchTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTouchTime == null) {
                break missingId;
            }

            // tvTouchValue is the last TextView looked up. Only vSleepRem follows it.
            id = R.id.tv_touch_value;
            TextView tvTouchValue = ViewBindings.findChildViewById(rootView, id);
            if (tvTouchValue == null) {
                break missingId;
            }

            // Declared as plain View, so for this id only absence can fail the binding, never a
            // class mismatch.
            id = R.id.vSleepRem;
            View vSleepRem = ViewBindings.findChildViewById(rootView, id);
            // This is the last failure point. Passing it means every required view was found and
            // the return below will run.
            if (vSleepRem == null) {
                break missingId;
            }

            // Reached only when every lookup above found its view. The cast of rootView to
            // LinearLayout happens only now, so a root of another class throws ClassCastException
            // after all children were already found. The argument order must match the
            // constructor's parameters exactly.
            return new FragmentDetailsSleepWeekBinding((LinearLayout) rootView, avgDeepSleepHour, avgDeepSleepMinute,
                    avgLightSleepHour, avgLightSleepMinute, avgSleepHour, avgSleepMinute, awakeHourUnit,
                    awakeMinuteUnit, awakeSleepHour, awakeSleepMinute, calendarAhead, calendarBack,
                    clAwakeningFrequencyDuration, clDeepSleepRatio, clLightSleepRatio, clRemSleepRatioDuration,
                    clShowSleepTime, clSleepDetailNoData, clSleepDetailValue, clSleepTimeDuration, clSnoozeTime,
                    deepHourUnit, deepMinuteUnit, deepSleepHour, deepSleepMinute, ivRight1, ivRight2, ivRight3, ivRight4,
                    ivRight5, ivRight6, lightHourUnit, lightMinuteUnit, lightSleepHour, lightSleepMinute, ll6,
                    llDetailSleepActiveTime, llDetailSleepAwakeTime, llDetailSleepDeepTime, llDetailSleepShallowTime,
                    llTouchView, mWeekPanelBarView, pieSleepRange, remHourUnit, remMinuteUnit, remSleepHour,
                    remSleepMinute, rlCalendar, sleepNoIv, tvAwakeningFrequencyTitle, tvCalendar, tvDayAwakeningFrequency,
                    tvDayAwakeningFrequencyStatue, tvDayRemSleepRatio, tvDayRemSleepRatioStatue, tvDaySleepTime,
                    tvDaySleepTimeStatue, tvDeepSleepRatio, tvDeepSleepRatioStatue, tvDeepSleepRatioTitle,
                    tvDetailSleepActive, tvDetailSleepAwake, tvDetailSleepDeep, tvDetailSleepShallow, tvDistance,
                    tvEarliestAwake, tvEarliestSleep, tvLatestAwake, tvLatestSleep, tvLightSleepRatioStatue,
                    tvLightSleepRatioTime, tvLightSleepRatioTitle, tvReferenceValue1, tvReferenceValue2,
                    tvReferenceValue3, tvReferenceValue4, tvReferenceValue5, tvReferenceValueTitle1,
                    tvReferenceValueTitle2, tvReferenceValueTitle3, tvReferenceValueTitle4, tvReferenceValueTitle5,
                    tvRemSleepRatioTitle, tvSleepTimeTitle, tvSnoozeSleepHour, tvSnoozeSleepMinute, tvSnoozeTimeTitle,
                    tvStep, tvTouchTime, tvTouchValue, vSleepRem);
        }
        // Runs only after a break, with id still holding the identifier that failed.
        // getResourceName returns the full package:type/entry form, so a missing tv_step would
        // give a name ending in id/tv_step.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as an unchecked exception, so inflate and other callers need no throws clause. A
        // layout missing any required id therefore fails at binding time, naming the view, rather
        // than later when a field is used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
