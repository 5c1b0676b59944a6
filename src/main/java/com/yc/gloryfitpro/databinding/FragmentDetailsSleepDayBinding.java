/*
 * Binds the views of the fragment_details_sleep_day layout to typed final fields, so callers reach
 * each widget without doing their own lookups or casts. A caller either uses one of the inflate
 * methods, which build the layout and pass its root to bind, or calls bind directly on a root view
 * it already holds. bind looks up every required id in one fixed order and stops at the first id
 * it cannot find, throwing a NullPointerException that names that id. Otherwise it passes every
 * found view to the private constructor. The resulting object only holds references set once, and
 * getRoot returns the RelativeLayout that the whole tree hangs from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.ui.customview.home.CustomSleepCurveLine;
import com.yc.gloryfitpro.ui.customview.home.DaySleepPanelBarCywee;
import com.yc.gloryfitpro.ui.customview.home.SleepStatusHorizontalBar;

/**
 * The constructor is private, so the only way to get an instance is bind, reached directly or
 * through either inflate overload. bind checks every lookup before it constructs anything, so
 * every field of an instance that exists was found in the layout. The class is final and stores no
 * state beyond the view references.
 */
public final class FragmentDetailsSleepDayBinding implements ViewBinding {
    /**
     * Holds the view that was passed to bind, cast to RelativeLayout, and is exposed only through
     * getRoot. It is not looked up by id like the other fields, so the layout's top element needs
     * no id of its own. It must, however, really be a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView awakeHourUnit;

    @NonNull
    public final TextView awakeMinuteUnit;

    @NonNull
    public final TextView awakeSleepHour;

    @NonNull
    public final TextView awakeSleepMinute;

    /**
     * The declared field type is a requirement on the layout, not just a convenience. bind assigns
     * the result of findChildViewById to a local of this type. If the element with id
     * calendar_ahead were not an ImageView or a subclass of it, that assignment would throw a
     * ClassCastException, not the NullPointerException used for a missing id.
     */
    @NonNull
    public final ImageView calendarAhead;

    @NonNull
    public final ImageView calendarBack;

    /**
     * The eight ConstraintLayout fields, from cl_awakening_frequency_duration through
     * cl_sleep_time_duration, are held as plain references to containers. The binding records no
     * parent–child relation between them and the other fields, because each lookup searches the
     * whole tree below the root wherever the view is nested.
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
     * clSleepDetailNoData and clSleepDetailValue are both required ids. A layout that leaves out
     * either one makes bind throw, even if a caller only ever shows one of the two.
     */
    @NonNull
    public final ConstraintLayout clSleepDetailNoData;

    @NonNull
    public final ConstraintLayout clSleepDetailValue;

    @NonNull
    public final ConstraintLayout clSleepTimeDuration;

    @NonNull
    public final TextView deepHourUnit;

    @NonNull
    public final TextView deepMinuteUnit;

    @NonNull
    public final TextView deepSleepHour;

    @NonNull
    public final TextView deepSleepMinute;

    /**
     * For ids that end in a digit, the digit simply joins the name, so iv_right1 gives ivRight1.
     * Where an underscore comes before the digit, as in iv_sleep_status_1, that underscore is
     * dropped too, giving ivSleepStatus1. Renaming an id in the layout renames the field and
     * breaks every caller that uses the old name.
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
    public final ImageView ivSleepStatus1;

    @NonNull
    public final ImageView ivSleepStatus2;

    /**
     * The LinearLayout fields are typed as LinearLayout, so callers can read or change their
     * orientation and weights without a cast. Any element at these ids that is not a LinearLayout
     * fails the type check in bind.
     */
    @NonNull
    public final LinearLayout layoutChart;

    @NonNull
    public final LinearLayout layoutSleepDescription1;

    @NonNull
    public final LinearLayout layoutSleepDescription2;

    @NonNull
    public final LinearLayout layoutSnoozeSleep;

    @NonNull
    public final TextView lightHourUnit;

    @NonNull
    public final TextView lightMinuteUnit;

    @NonNull
    public final TextView lightSleepHour;

    @NonNull
    public final TextView lightSleepMinute;

    @NonNull
    public final LinearLayout llDetailSleepActiveTime;

    @NonNull
    public final LinearLayout llDetailSleepAwakeTime;

    @NonNull
    public final LinearLayout llDetailSleepDeepTime;

    @NonNull
    public final LinearLayout llDetailSleepShallowTime;

    @NonNull
    public final LinearLayout llSleepDetail;

    @NonNull
    public final LinearLayout llTouchView;

    /**
     * The id R.id.mRecyclerView contains no underscores, so the field name keeps it exactly as
     * written. bind sets neither an adapter nor a layout manager on this RecyclerView; it only
     * finds the view.
     */
    @NonNull
    public final RecyclerView mRecyclerView;

    /**
     * This field is typed as the app's own view class. The element at id mSleepStatusHorizontalBar
     * must therefore be that class or a subclass of it, or the assignment in bind throws a
     * ClassCastException.
     */
    @NonNull
    public final SleepStatusHorizontalBar mSleepStatusHorizontalBar;

    /**
     * The PieChart type comes from the MPAndroidChart library. bind only locates the chart and
     * gives it no data, description or styling, so whatever it shows is set after binding.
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
     * rlCalendar is a second RelativeLayout, separate from rootView. getRoot never returns it, and
     * it is found by id like every other field.
     */
    @NonNull
    public final RelativeLayout rlCalendar;

    @NonNull
    public final TextView sleepBeginTime;

    @NonNull
    public final TextView sleepEndTime;

    @NonNull
    public final ImageView sleepNoIv;

    @NonNull
    public final TextView sleepStatus;

    @NonNull
    public final TextView startSleepTime;

    /**
     * The id stepCurveLine is already camel case, so the field name matches it as written. The
     * declared type is the app's custom curve view, and that type is enforced when bind assigns
     * it.
     */
    @NonNull
    public final CustomSleepCurveLine stepCurveLine;

    @NonNull
    public final TextView stopSleepTime;

    @NonNull
    public final TextView totalSleepHour;

    @NonNull
    public final TextView totalSleepHourUnit;

    @NonNull
    public final TextView totalSleepMinute;

    @NonNull
    public final TextView tvAwakeningFrequencyTitle;

    @NonNull
    public final TextView tvCalendar;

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
    public final TextView tvLightSleepRatioStatue;

    @NonNull
    public final TextView tvLightSleepRatioTime;

    @NonNull
    public final TextView tvLightSleepRatioTitle;

    /**
     * The numbered groups tvReferenceValue1 to 5 and tvReferenceValueTitle1 to 5 are five separate
     * fields each, not arrays. Code that handles them by index has to map the index to the field
     * itself.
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
    public final TextView tvSleepDescription1;

    @NonNull
    public final TextView tvSleepDescription2;

    @NonNull
    public final TextView tvSleepState;

    @NonNull
    public final TextView tvSleepStatus1;

    @NonNull
    public final TextView tvSleepStatus2;

    @NonNull
    public final TextView tvSleepTimeTitle;

    @NonNull
    public final TextView tvTouchTime;

    @NonNull
    public final TextView tvTouchValue;

    /**
     * vSleepRem is typed as plain View, so any widget at id vSleepRem passes the type check in
     * bind. Callers get only the View methods unless they cast it themselves.
     */
    @NonNull
    public final View vSleepRem;

    /**
     * ycSleepPanelBar is the last field and also the last lookup in bind. If every other view is
     * found but this one is missing, the thrown message names yc_sleep_panel_bar.
     */
    @NonNull
    public final DaySleepPanelBarCywee ycSleepPanelBar;

    /**
     * Takes 97 parameters: the root followed by the 96 public views, in the same order as the
     * field declarations and the argument list in bind. Many neighbouring parameters share the
     * type TextView. Swapping two of them would still compile but would wire each field to the
     * wrong widget, so all three lists must change together.
     */
    private FragmentDetailsSleepDayBinding(@NonNull RelativeLayout rootView, @NonNull TextView awakeHourUnit,
                                           @NonNull TextView awakeMinuteUnit, @NonNull TextView awakeSleepHour, @NonNull TextView awakeSleepMinute,
                                           @NonNull ImageView calendarAhead, @NonNull ImageView calendarBack,
                                           @NonNull ConstraintLayout clAwakeningFrequencyDuration, @NonNull ConstraintLayout clDeepSleepRatio,
                                           @NonNull ConstraintLayout clLightSleepRatio, @NonNull ConstraintLayout clRemSleepRatioDuration,
                                           @NonNull ConstraintLayout clShowSleepTime, @NonNull ConstraintLayout clSleepDetailNoData,
                                           @NonNull ConstraintLayout clSleepDetailValue, @NonNull ConstraintLayout clSleepTimeDuration,
                                           @NonNull TextView deepHourUnit, @NonNull TextView deepMinuteUnit, @NonNull TextView deepSleepHour,
                                           @NonNull TextView deepSleepMinute, @NonNull ImageView ivRight1, @NonNull ImageView ivRight2,
                                           @NonNull ImageView ivRight3, @NonNull ImageView ivRight4, @NonNull ImageView ivRight5,
                                           @NonNull ImageView ivSleepStatus1, @NonNull ImageView ivSleepStatus2, @NonNull LinearLayout layoutChart,
                                           @NonNull LinearLayout layoutSleepDescription1, @NonNull LinearLayout layoutSleepDescription2,
                                           @NonNull LinearLayout layoutSnoozeSleep, @NonNull TextView lightHourUnit,
                                           @NonNull TextView lightMinuteUnit, @NonNull TextView lightSleepHour, @NonNull TextView lightSleepMinute,
                                           @NonNull LinearLayout llDetailSleepActiveTime, @NonNull LinearLayout llDetailSleepAwakeTime,
                                           @NonNull LinearLayout llDetailSleepDeepTime, @NonNull LinearLayout llDetailSleepShallowTime,
                                           @NonNull LinearLayout llSleepDetail, @NonNull LinearLayout llTouchView,
                                           @NonNull RecyclerView mRecyclerView, @NonNull SleepStatusHorizontalBar mSleepStatusHorizontalBar,
                                           @NonNull PieChart pieSleepRange, @NonNull TextView remHourUnit, @NonNull TextView remMinuteUnit,
                                           @NonNull TextView remSleepHour, @NonNull TextView remSleepMinute, @NonNull RelativeLayout rlCalendar,
                                           @NonNull TextView sleepBeginTime, @NonNull TextView sleepEndTime, @NonNull ImageView sleepNoIv,
                                           @NonNull TextView sleepStatus, @NonNull TextView startSleepTime,
                                           @NonNull CustomSleepCurveLine stepCurveLine, @NonNull TextView stopSleepTime,
                                           @NonNull TextView totalSleepHour, @NonNull TextView totalSleepHourUnit,
                                           @NonNull TextView totalSleepMinute, @NonNull TextView tvAwakeningFrequencyTitle,
                                           @NonNull TextView tvCalendar, @NonNull TextView tvDayAwakeningFrequency,
                                           @NonNull TextView tvDayAwakeningFrequencyStatue, @NonNull TextView tvDayRemSleepRatio,
                                           @NonNull TextView tvDayRemSleepRatioStatue, @NonNull TextView tvDaySleepTime,
                                           @NonNull TextView tvDaySleepTimeStatue, @NonNull TextView tvDeepSleepRatio,
                                           @NonNull TextView tvDeepSleepRatioStatue, @NonNull TextView tvDeepSleepRatioTitle,
                                           @NonNull TextView tvDetailSleepActive, @NonNull TextView tvDetailSleepAwake,
                                           @NonNull TextView tvDetailSleepDeep, @NonNull TextView tvDetailSleepShallow,
                                           @NonNull TextView tvLightSleepRatioStatue, @NonNull TextView tvLightSleepRatioTime,
                                           @NonNull TextView tvLightSleepRatioTitle, @NonNull TextView tvReferenceValue1,
                                           @NonNull TextView tvReferenceValue2, @NonNull TextView tvReferenceValue3,
                                           @NonNull TextView tvReferenceValue4, @NonNull TextView tvReferenceValue5,
                                           @NonNull TextView tvReferenceValueTitle1, @NonNull TextView tvReferenceValueTitle2,
                                           @NonNull TextView tvReferenceValueTitle3, @NonNull TextView tvReferenceValueTitle4,
                                           @NonNull TextView tvReferenceValueTitle5, @NonNull TextView tvRemSleepRatioTitle,
                                           @NonNull TextView tvSleepDescription1, @NonNull TextView tvSleepDescription2,
                                           @NonNull TextView tvSleepState, @NonNull TextView tvSleepStatus1,
                                           @NonNull TextView tvSleepStatus2, @NonNull TextView tvSleepTimeTitle,
                                           @NonNull TextView tvTouchTime, @NonNull TextView tvTouchValue, @NonNull View vSleepRem,
                                           @NonNull DaySleepPanelBarCywee ycSleepPanelBar) {
        // The body only copies each parameter into its field and runs no checks. The non-null
        // guarantee therefore rests entirely on bind, the only caller of this constructor.
        this.rootView = rootView;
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
        this.deepHourUnit = deepHourUnit;
        this.deepMinuteUnit = deepMinuteUnit;
        this.deepSleepHour = deepSleepHour;
        this.deepSleepMinute = deepSleepMinute;
        this.ivRight1 = ivRight1;
        this.ivRight2 = ivRight2;
        this.ivRight3 = ivRight3;
        this.ivRight4 = ivRight4;
        this.ivRight5 = ivRight5;
        this.ivSleepStatus1 = ivSleepStatus1;
        this.ivSleepStatus2 = ivSleepStatus2;
        this.layoutChart = layoutChart;
        this.layoutSleepDescription1 = layoutSleepDescription1;
        this.layoutSleepDescription2 = layoutSleepDescription2;
        this.layoutSnoozeSleep = layoutSnoozeSleep;
        this.lightHourUnit = lightHourUnit;
        this.lightMinuteUnit = lightMinuteUnit;
        this.lightSleepHour = lightSleepHour;
        this.lightSleepMinute = lightSleepMinute;
        this.llDetailSleepActiveTime = llDetailSleepActiveTime;
        this.llDetailSleepAwakeTime = llDetailSleepAwakeTime;
        this.llDetailSleepDeepTime = llDetailSleepDeepTime;
        this.llDetailSleepShallowTime = llDetailSleepShallowTime;
        this.llSleepDetail = llSleepDetail;
        this.llTouchView = llTouchView;
        this.mRecyclerView = mRecyclerView;
        this.mSleepStatusHorizontalBar = mSleepStatusHorizontalBar;
        this.pieSleepRange = pieSleepRange;
        this.remHourUnit = remHourUnit;
        this.remMinuteUnit = remMinuteUnit;
        this.remSleepHour = remSleepHour;
        this.remSleepMinute = remSleepMinute;
        this.rlCalendar = rlCalendar;
        this.sleepBeginTime = sleepBeginTime;
        this.sleepEndTime = sleepEndTime;
        this.sleepNoIv = sleepNoIv;
        this.sleepStatus = sleepStatus;
        this.startSleepTime = startSleepTime;
        this.stepCurveLine = stepCurveLine;
        this.stopSleepTime = stopSleepTime;
        this.totalSleepHour = totalSleepHour;
        this.totalSleepHourUnit = totalSleepHourUnit;
        this.totalSleepMinute = totalSleepMinute;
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
        this.tvSleepDescription1 = tvSleepDescription1;
        this.tvSleepDescription2 = tvSleepDescription2;
        this.tvSleepState = tvSleepState;
        this.tvSleepStatus1 = tvSleepStatus1;
        this.tvSleepStatus2 = tvSleepStatus2;
        this.tvSleepTimeTitle = tvSleepTimeTitle;
        this.tvTouchTime = tvTouchTime;
        this.tvTouchValue = tvTouchValue;
        this.vSleepRem = vSleepRem;
        this.ycSleepPanelBar = ycSleepPanelBar;
    }

    /**
     * Fulfils the ViewBinding contract. It narrows the return type from View to RelativeLayout, so
     * callers get the concrete root type without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and attachToParent false. With no parent, the inflater builds
     * no LayoutParams for the root from its layout_ attributes, and the returned root is not
     * attached to anything.
     */
    @NonNull
    public static FragmentDetailsSleepDayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null whenever attachToParent is true, because the view is
     * then added to it directly. When attachToParent is false, parent may be null and is only used
     * to give the root its LayoutParams.
     */
    @NonNull
    public static FragmentDetailsSleepDayBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attaching, even when the caller asked to attach. With true, the
        // inflater returns the parent instead of the layout's own root, and bind needs that root.
        // Passing parent still lets the inflater create LayoutParams for the root that suit the
        // parent's type.
        View root = inflater.inflate(R.layout.fragment_details_sleep_day, parent, false);
        // Attaching happens here by hand, after inflation, so that root stays the layout's top
        // element. With a null parent and attachToParent true, this addView call throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // When attachToParent is true, the root is added to parent before bind runs. If bind then
        // throws for a missing id, parent still holds the added view.
        return bind(root);
    }

    /**
     * Accepts any root view, but the root must be a ViewGroup for the child lookups to find
     * anything. It must also be a RelativeLayout, because of the cast when the constructor is
     * called. That cast runs only after all 96 lookups have succeeded, so a missing id is reported
     * before a wrong root type.
     */
    @NonNull
    public static FragmentDetailsSleepDayBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that it stays in scope after a break. At that
        // point it holds the id whose lookup just failed, which the error message then names.
        int id;
        // A break out of this labelled block jumps to the code that builds the error. The only
        // other way out is the return at its end, so reaching the lines after the block always
        // means some lookup failed. The label and the later String local share the name missingId,
        // which Java allows because labels and variables live in separate namespaces.
        missingId: {
            // Each step first stores the id in id, then looks it up, then checks the result. The
            // order is fixed, so when several ids are missing only the first one in this order is
            // reported. For example, if both awake_hour_unit and yc_sleep_panel_bar were missing,
            // the message would name awake_hour_unit alone.
            id = R.id.awake_hour_unit;
            // ViewBindings.findChildViewById searches the children of rootView and their
            // descendants and returns null when nothing has this id. It also returns null when
            // rootView is not a ViewGroup, so a leaf view passed as root fails right here at the
            // first id. Its result is generic, so the cast to TextView happens at this assignment.
            TextView awakeHourUnit = ViewBindings.findChildViewById(rootView, id);
            // The same find, null-check and break pattern repeats for all 96 required views. None
            // of them is optional, so any id left out of the layout makes the whole bind fail
            // rather than producing a partly filled binding.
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

            // The containers are looked up the same way as the leaf widgets; being a layout type
            // gives them no special handling. A lookup that finds the id but with another type
            // fails on the cast, not on the null check.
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

            // The deep, light, awake and rem groups each need four views: two value fields and two
            // unit fields. Removing any one of these from the layout breaks binding for the whole
            // screen, not just that group.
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

            id = R.id.iv_sleep_status_1;
            ImageView ivSleepStatus1 = ViewBindings.findChildViewById(rootView, id);
            if (ivSleepStatus1 == null) {
                break missingId;
            }

            id = R.id.iv_sleep_status_2;
            ImageView ivSleepStatus2 = ViewBindings.findChildViewById(rootView, id);
            if (ivSleepStatus2 == null) {
                break missingId;
            }

            id = R.id.layout_chart;
            LinearLayout layoutChart = ViewBindings.findChildViewById(rootView, id);
            if (layoutChart == null) {
                break missingId;
            }

            id = R.id.layout_sleep_description_1;
            LinearLayout layoutSleepDescription1 = ViewBindings.findChildViewById(rootView, id);
            if (layoutSleepDescription1 == null) {
                break missingId;
            }

            id = R.id.layout_sleep_description_2;
            LinearLayout layoutSleepDescription2 = ViewBindings.findChildViewById(rootView, id);
            if (layoutSleepDescription2 == null) {
                break missingId;
            }

            id = R.id.layout_snooze_sleep;
            LinearLayout layoutSnoozeSleep = ViewBindings.findChildViewById(rootView, id);
            if (layoutSnoozeSleep == null) {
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

            id = R.id.ll_sleep_detail;
            LinearLayout llSleepDetail = ViewBindings.findChildViewById(rootView, id);
            if (llSleepDetail == null) {
                break missingId;
            }

            id = R.id.ll_touch_view;
            LinearLayout llTouchView = ViewBindings.findChildViewById(rootView, id);
            if (llTouchView == null) {
                break missingId;
            }

            // The id used here is R.id.mRecyclerView, not an underscored form. The name of the
            // local and the field therefore comes straight from the id.
            id = R.id.mRecyclerView;
            RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mRecyclerView == null) {
                break missingId;
            }

            id = R.id.mSleepStatusHorizontalBar;
            SleepStatusHorizontalBar mSleepStatusHorizontalBar = ViewBindings.findChildViewById(rootView, id);
            if (mSleepStatusHorizontalBar == null) {
                break missingId;
            }

            // The lookup returns the PieChart exactly as inflated. Any chart attributes set in the
            // layout XML have already been applied by the inflater before this point.
            id = R.id.pie_sleep_range;
            PieChart pieSleepRange = ViewBindings.findChildViewById(rootView, id);
            if (pieSleepRange == null) {
                break missingId;
            }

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

            id = R.id.rl_calendar;
            RelativeLayout rlCalendar = ViewBindings.findChildViewById(rootView, id);
            if (rlCalendar == null) {
                break missingId;
            }

            id = R.id.sleep_begin_time;
            TextView sleepBeginTime = ViewBindings.findChildViewById(rootView, id);
            if (sleepBeginTime == null) {
                break missingId;
            }

            id = R.id.sleep_end_time;
            TextView sleepEndTime = ViewBindings.findChildViewById(rootView, id);
            if (sleepEndTime == null) {
                break missingId;
            }

            id = R.id.sleep_no_iv;
            ImageView sleepNoIv = ViewBindings.findChildViewById(rootView, id);
            if (sleepNoIv == null) {
                break missingId;
            }

            id = R.id.sleep_status;
            TextView sleepStatus = ViewBindings.findChildViewById(rootView, id);
            if (sleepStatus == null) {
                break missingId;
            }

            id = R.id.start_sleep_time;
            TextView startSleepTime = ViewBindings.findChildViewById(rootView, id);
            if (startSleepTime == null) {
                break missingId;
            }

            // stepCurveLine is looked up by its camel-case id. A different class at that id throws
            // a ClassCastException here, before any later id is checked.
            id = R.id.stepCurveLine;
            CustomSleepCurveLine stepCurveLine = ViewBindings.findChildViewById(rootView, id);
            if (stepCurveLine == null) {
                break missingId;
            }

            id = R.id.stop_sleep_time;
            TextView stopSleepTime = ViewBindings.findChildViewById(rootView, id);
            if (stopSleepTime == null) {
                break missingId;
            }

            id = R.id.total_sleep_hour;
            TextView totalSleepHour = ViewBindings.findChildViewById(rootView, id);
            if (totalSleepHour == null) {
                break missingId;
            }

            id = R.id.total_sleep_hour_unit;
            TextView totalSleepHourUnit = ViewBindings.findChildViewById(rootView, id);
            if (totalSleepHourUnit == null) {
                break missingId;
            }

            id = R.id.total_sleep_minute;
            TextView totalSleepMinute = ViewBindings.findChildViewById(rootView, id);
            if (totalSleepMinute == null) {
                break missingId;
            }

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

            // The reference-value ids run 1 through 5 and are checked one after another. If, say,
            // only tv_reference_value3 is missing, values 1 and 2 pass and the break at value 3
            // skips every lookup after it.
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

            id = R.id.tv_sleep_description_1;
            TextView tvSleepDescription1 = ViewBindings.findChildViewById(rootView, id);
            if (tvSleepDescription1 == null) {
                break missingId;
            }

            id = R.id.tv_sleep_description_2;
            TextView tvSleepDescription2 = ViewBindings.findChildViewById(rootView, id);
            if (tvSleepDescription2 == null) {
                break missingId;
            }

            id = R.id.tv_sleep_state;
            TextView tvSleepState = ViewBindings.findChildViewById(rootView, id);
            if (tvSleepState == null) {
                break missingId;
            }

            id = R.id.tv_sleep_status_1;
            TextView tvSleepStatus1 = ViewBindings.findChildViewById(rootView, id);
            if (tvSleepStatus1 == null) {
                break missingId;
            }

            id = R.id.tv_sleep_status_2;
            TextView tvSleepStatus2 = ViewBindings.findChildViewById(rootView, id);
            if (tvSleepStatus2 == null) {
                break missingId;
            }

            id = R.id.tv_sleep_time_title;
            TextView tvSleepTimeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSleepTimeTitle == null) {
                break missingId;
            }

            id = R.id.tv_touch_time;
            TextView tvTouchTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTouchTime == null) {
                break missingId;
            }

            id = R.id.tv_touch_value;
            TextView tvTouchValue = ViewBindings.findChildViewById(rootView, id);
            if (tvTouchValue == null) {
                break missingId;
            }

            // Because this local is typed View, any element with id vSleepRem passes. This lookup
            // can fail only on null, never on the cast.
            id = R.id.vSleepRem;
            View vSleepRem = ViewBindings.findChildViewById(rootView, id);
            if (vSleepRem == null) {
                break missingId;
            }

            id = R.id.yc_sleep_panel_bar;
            DaySleepPanelBarCywee ycSleepPanelBar = ViewBindings.findChildViewById(rootView, id);
            if (ycSleepPanelBar == null) {
                break missingId;
            }

            // Reached only after every lookup has returned a non-null view. The cast of rootView
            // to RelativeLayout happens here and throws a ClassCastException if the root is some
            // other ViewGroup. The arguments follow the constructor's parameter order exactly.
            return new FragmentDetailsSleepDayBinding((RelativeLayout) rootView, awakeHourUnit, awakeMinuteUnit,
                    awakeSleepHour, awakeSleepMinute, calendarAhead, calendarBack, clAwakeningFrequencyDuration,
                    clDeepSleepRatio, clLightSleepRatio, clRemSleepRatioDuration, clShowSleepTime, clSleepDetailNoData,
                    clSleepDetailValue, clSleepTimeDuration, deepHourUnit, deepMinuteUnit, deepSleepHour, deepSleepMinute,
                    ivRight1, ivRight2, ivRight3, ivRight4, ivRight5, ivSleepStatus1, ivSleepStatus2, layoutChart,
                    layoutSleepDescription1, layoutSleepDescription2, layoutSnoozeSleep, lightHourUnit, lightMinuteUnit,
                    lightSleepHour, lightSleepMinute, llDetailSleepActiveTime, llDetailSleepAwakeTime,
                    llDetailSleepDeepTime, llDetailSleepShallowTime, llSleepDetail, llTouchView, mRecyclerView,
                    mSleepStatusHorizontalBar, pieSleepRange, remHourUnit, remMinuteUnit, remSleepHour, remSleepMinute,
                    rlCalendar, sleepBeginTime, sleepEndTime, sleepNoIv, sleepStatus, startSleepTime, stepCurveLine,
                    stopSleepTime, totalSleepHour, totalSleepHourUnit, totalSleepMinute, tvAwakeningFrequencyTitle,
                    tvCalendar, tvDayAwakeningFrequency, tvDayAwakeningFrequencyStatue, tvDayRemSleepRatio,
                    tvDayRemSleepRatioStatue, tvDaySleepTime, tvDaySleepTimeStatue, tvDeepSleepRatio,
                    tvDeepSleepRatioStatue, tvDeepSleepRatioTitle, tvDetailSleepActive, tvDetailSleepAwake,
                    tvDetailSleepDeep, tvDetailSleepShallow, tvLightSleepRatioStatue, tvLightSleepRatioTime,
                    tvLightSleepRatioTitle, tvReferenceValue1, tvReferenceValue2, tvReferenceValue3, tvReferenceValue4,
                    tvReferenceValue5, tvReferenceValueTitle1, tvReferenceValueTitle2, tvReferenceValueTitle3,
                    tvReferenceValueTitle4, tvReferenceValueTitle5, tvRemSleepRatioTitle, tvSleepDescription1,
                    tvSleepDescription2, tvSleepState, tvSleepStatus1, tvSleepStatus2, tvSleepTimeTitle, tvTouchTime,
                    tvTouchValue, vSleepRem, ycSleepPanelBar);
        }
        // Runs only after a break, with id still set to the id that failed. getResourceName
        // returns a full name of the form package:id/entry, for example one ending in
        // :id/awake_hour_unit. The local reuses the name of the block label.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws rather than returning null, which keeps the @NonNull promise on bind. Callers
        // therefore see either a fully bound object or this exception, with the failed id's
        // resource name appended to the fixed prefix by concat.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
