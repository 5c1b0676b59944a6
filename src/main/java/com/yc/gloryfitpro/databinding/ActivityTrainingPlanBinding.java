/*
 * Turns the activity_training_plan layout into an object whose final fields point at its views, so
 * callers read them without repeated id lookups. Either inflate method builds the view tree and
 * passes its root to bind, and a caller that already holds an inflated root can call bind
 * directly. bind resolves twenty-five required ids in a fixed order and wraps the rl_title subtree
 * in its own TrainingTitleBothSidesBinding. Only then does it run the private constructor, so any
 * returned instance has every field set. After construction nothing is looked up again; the object
 * only holds references.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.ui.customview.mime.TrainLinDayView;

public final class ActivityTrainingPlanBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; it is the very view bind was given, cast to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clHasPlanParent;

    @NonNull
    public final ConstraintLayout clNoPlanParent;

    @NonNull
    public final ConstraintLayout clTitle;

    @NonNull
    public final ImageView ivRest;

    /**
     * Field names are the resource ids turned into camelCase, so ll_marked becomes llMarked;
     * search the layout by the id used in bind, not by the field name.
     */
    @NonNull
    public final LinearLayout llMarked;

    @NonNull
    public final ProgressBar pbTrainingDistance;

    @NonNull
    public final ProgressBar pbTrainingStep;

    /**
     * Holds a nested binding rather than a View: the title's inner views are reached through its
     * fields, and the title view itself through rlTitle.getRoot().
     */
    @NonNull
    public final TrainingTitleBothSidesBinding rlTitle;

    /**
     * Seven TrainLinDayView fields, one per weekday id, listed alphabetically (Fri, Mon, Sat, Sun,
     * Thu, Tue, Wed) rather than in week order; the constructor and bind use that same order.
     */
    @NonNull
    public final TrainLinDayView tldvFri;

    @NonNull
    public final TrainLinDayView tldvMon;

    @NonNull
    public final TrainLinDayView tldvSat;

    @NonNull
    public final TrainLinDayView tldvSun;

    @NonNull
    public final TrainLinDayView tldvThu;

    @NonNull
    public final TrainLinDayView tldvTue;

    @NonNull
    public final TrainLinDayView tldvWed;

    @NonNull
    public final TextView totalDay;

    @NonNull
    public final TextView totalStep;

    @NonNull
    public final TextView tvAccumulateDay;

    @NonNull
    public final TextView tvDistanceUnitTValue;

    @NonNull
    public final TextView tvDistanceUnitTxt;

    @NonNull
    public final TextView tvDoneDay;

    @NonNull
    public final TextView tvMonth;

    @NonNull
    public final TextView tvObjectDay;

    @NonNull
    public final TextView tvStepUnitTValue;

    @NonNull
    public final TextView tvStepUnitTxt;

    private ActivityTrainingPlanBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clHasPlanParent, @NonNull ConstraintLayout clNoPlanParent,
            @NonNull ConstraintLayout clTitle, @NonNull ImageView ivRest,
            @NonNull LinearLayout llMarked, @NonNull ProgressBar pbTrainingDistance,
            @NonNull ProgressBar pbTrainingStep, @NonNull TrainingTitleBothSidesBinding rlTitle,
            @NonNull TrainLinDayView tldvFri, @NonNull TrainLinDayView tldvMon,
            @NonNull TrainLinDayView tldvSat, @NonNull TrainLinDayView tldvSun,
            @NonNull TrainLinDayView tldvThu, @NonNull TrainLinDayView tldvTue,
            @NonNull TrainLinDayView tldvWed, @NonNull TextView totalDay,
            @NonNull TextView totalStep, @NonNull TextView tvAccumulateDay,
            @NonNull TextView tvDistanceUnitTValue, @NonNull TextView tvDistanceUnitTxt,
            @NonNull TextView tvDoneDay, @NonNull TextView tvMonth, @NonNull TextView tvObjectDay,
            @NonNull TextView tvStepUnitTValue, @NonNull TextView tvStepUnitTxt) {
        this.rootView = rootView;
        this.clHasPlanParent = clHasPlanParent;
        this.clNoPlanParent = clNoPlanParent;
        this.clTitle = clTitle;
        this.ivRest = ivRest;
        this.llMarked = llMarked;
        this.pbTrainingDistance = pbTrainingDistance;
        this.pbTrainingStep = pbTrainingStep;
        this.rlTitle = rlTitle;
        this.tldvFri = tldvFri;
        this.tldvMon = tldvMon;
        this.tldvSat = tldvSat;
        this.tldvSun = tldvSun;
        this.tldvThu = tldvThu;
        this.tldvTue = tldvTue;
        this.tldvWed = tldvWed;
        this.totalDay = totalDay;
        this.totalStep = totalStep;
        this.tvAccumulateDay = tvAccumulateDay;
        this.tvDistanceUnitTValue = tvDistanceUnitTValue;
        this.tvDistanceUnitTxt = tvDistanceUnitTxt;
        this.tvDoneDay = tvDoneDay;
        this.tvMonth = tvMonth;
        this.tvObjectDay = tvObjectDay;
        this.tvStepUnitTValue = tvStepUnitTValue;
        this.tvStepUnitTxt = tvStepUnitTxt;
    }

    /**
     * Returns the view passed to bind, typed as LinearLayout instead of View so callers can use it
     * without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut with no parent and no attaching: the root gets no layout params generated from a
     * parent, and the caller must place it in a hierarchy itself.
     */
    @NonNull
    public static ActivityTrainingPlanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTrainingPlanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so LayoutInflater returns the layout's own root
        // instead of the parent; passing parent still lets the inflater build the root's layout
        // params from it, and attaching by hand afterwards keeps the return value the same in both
        // cases.
        View root = inflater.inflate(R.layout.activity_training_plan, parent, false);
        // With attachToParent true the parent must be non-null, because addView is called on it
        // directly; a null parent then ends in a NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths end here, so an inflated layout lacking a required id fails at
        // inflate time rather than on first use of a field.
        return bind(root);
    }

    @NonNull
    public static ActivityTrainingPlanBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its id.
        int id;
        // The labeled block turns every failed check into a jump past the return; when that
        // happens, id still holds the id of the lookup that failed, which the code after the block
        // names in the exception.
        missingId: {
            // Check order decides which id is reported when several are absent: with both tldvMon
            // and tvMonth gone, the chain stops at tldvMon first, so only that name appears.
            id = R.id.clHasPlanParent;
            // findChildViewById is generic, so the result is cast to the declared local type on
            // assignment; if the view with this id has another class, bind throws
            // ClassCastException instead of the missing-view error.
            ConstraintLayout clHasPlanParent = ViewBindings.findChildViewById(rootView, id);
            if (clHasPlanParent == null) {
                break missingId;
            }

            id = R.id.clNoPlanParent;
            ConstraintLayout clNoPlanParent = ViewBindings.findChildViewById(rootView, id);
            if (clNoPlanParent == null) {
                break missingId;
            }

            id = R.id.clTitle;
            ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
            if (clTitle == null) {
                break missingId;
            }

            id = R.id.ivRest;
            ImageView ivRest = ViewBindings.findChildViewById(rootView, id);
            if (ivRest == null) {
                break missingId;
            }

            id = R.id.ll_marked;
            LinearLayout llMarked = ViewBindings.findChildViewById(rootView, id);
            if (llMarked == null) {
                break missingId;
            }

            id = R.id.pbTrainingDistance;
            ProgressBar pbTrainingDistance = ViewBindings.findChildViewById(rootView, id);
            if (pbTrainingDistance == null) {
                break missingId;
            }

            id = R.id.pbTrainingStep;
            ProgressBar pbTrainingStep = ViewBindings.findChildViewById(rootView, id);
            if (pbTrainingStep == null) {
                break missingId;
            }

            // rl_title is fetched as a plain View and handed to
            // TrainingTitleBothSidesBinding.bind, which resolves the views inside it; the outer
            // binding keeps only that nested binding, and anything that bind throws propagates out
            // of this one.
            id = R.id.rl_title;
            View rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }
            TrainingTitleBothSidesBinding binding_rlTitle = TrainingTitleBothSidesBinding.bind(rlTitle);

            id = R.id.tldvFri;
            TrainLinDayView tldvFri = ViewBindings.findChildViewById(rootView, id);
            if (tldvFri == null) {
                break missingId;
            }

            id = R.id.tldvMon;
            TrainLinDayView tldvMon = ViewBindings.findChildViewById(rootView, id);
            if (tldvMon == null) {
                break missingId;
            }

            id = R.id.tldvSat;
            TrainLinDayView tldvSat = ViewBindings.findChildViewById(rootView, id);
            if (tldvSat == null) {
                break missingId;
            }

            id = R.id.tldvSun;
            TrainLinDayView tldvSun = ViewBindings.findChildViewById(rootView, id);
            if (tldvSun == null) {
                break missingId;
            }

            id = R.id.tldvThu;
            TrainLinDayView tldvThu = ViewBindings.findChildViewById(rootView, id);
            if (tldvThu == null) {
                break missingId;
            }

            id = R.id.tldvTue;
            TrainLinDayView tldvTue = ViewBindings.findChildViewById(rootView, id);
            if (tldvTue == null) {
                break missingId;
            }

            id = R.id.tldvWed;
            TrainLinDayView tldvWed = ViewBindings.findChildViewById(rootView, id);
            if (tldvWed == null) {
                break missingId;
            }

            id = R.id.totalDay;
            TextView totalDay = ViewBindings.findChildViewById(rootView, id);
            if (totalDay == null) {
                break missingId;
            }

            id = R.id.totalStep;
            TextView totalStep = ViewBindings.findChildViewById(rootView, id);
            if (totalStep == null) {
                break missingId;
            }

            id = R.id.tv_accumulate_day;
            TextView tvAccumulateDay = ViewBindings.findChildViewById(rootView, id);
            if (tvAccumulateDay == null) {
                break missingId;
            }

            id = R.id.tvDistanceUnitTValue;
            TextView tvDistanceUnitTValue = ViewBindings.findChildViewById(rootView, id);
            if (tvDistanceUnitTValue == null) {
                break missingId;
            }

            id = R.id.tvDistanceUnitTxt;
            TextView tvDistanceUnitTxt = ViewBindings.findChildViewById(rootView, id);
            if (tvDistanceUnitTxt == null) {
                break missingId;
            }

            id = R.id.tvDoneDay;
            TextView tvDoneDay = ViewBindings.findChildViewById(rootView, id);
            if (tvDoneDay == null) {
                break missingId;
            }

            id = R.id.tvMonth;
            TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvMonth == null) {
                break missingId;
            }

            id = R.id.tv_object_day;
            TextView tvObjectDay = ViewBindings.findChildViewById(rootView, id);
            if (tvObjectDay == null) {
                break missingId;
            }

            id = R.id.tvStepUnitTValue;
            TextView tvStepUnitTValue = ViewBindings.findChildViewById(rootView, id);
            if (tvStepUnitTValue == null) {
                break missingId;
            }

            id = R.id.tvStepUnitTxt;
            TextView tvStepUnitTxt = ViewBindings.findChildViewById(rootView, id);
            if (tvStepUnitTxt == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root type fails
            // here with ClassCastException even after all child lookups succeeded.
            return new ActivityTrainingPlanBinding((LinearLayout) rootView, clHasPlanParent,
                    clNoPlanParent, clTitle, ivRest, llMarked, pbTrainingDistance, pbTrainingStep,
                    binding_rlTitle, tldvFri, tldvMon, tldvSat, tldvSun, tldvThu, tldvTue, tldvWed,
                    totalDay, totalStep, tvAccumulateDay, tvDistanceUnitTValue, tvDistanceUnitTxt,
                    tvDoneDay, tvMonth, tvObjectDay, tvStepUnitTValue, tvStepUnitTxt);
        }
        // Reached only through a break; getResourceName turns the int id into a package:type/entry
        // string, so an absent tvMonth yields a message ending in id/tvMonth.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so inflate and bind declare no exception and an
        // absent view surfaces as a crash at the call site.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
