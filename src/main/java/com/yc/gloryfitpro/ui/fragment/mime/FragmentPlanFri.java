/*
 * Shows one day of a weekly training plan: a step count, a distance in the user's chosen unit and
 * a completion ring, or a rest-day panel instead. A static field holds the live instance.
 * getInstance creates it lazily, onCreate swaps in the fragment the system attaches, and onDestroy
 * clears it. onCreateView calls init to bind the views, and changeTrainingRestDay and
 * updateTrainingStepData work only after that has run.
 */
package com.yc.gloryfitpro.ui.fragment.mime;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.ui.customview.mime.TrainCircleProgressView;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.utils.UnitUtils;
import com.yc.gloryfitpro.utils.sport.DistanceUtils;

public class FragmentPlanFri extends Fragment {

    private boolean isMetriceUnit = true;
    private TextView step_count_value;
    private TextView distance_value;
    private TextView distance_unit;
    private String zeroValue = "0";
    private TrainCircleProgressView circleProgressbar;
    private LinearLayout ll_train_day;
    private LinearLayout ll_train_rest_day;

    public FragmentPlanFri() {
    }

    private static FragmentPlanFri instance;

    /**
     * Returns the shared instance of this class, created on the first call. A fragment that the
     * system creates or restores takes its place, so callers reach the one that is shown.
     */
    public static FragmentPlanFri getInstance() {
        if (null == instance) {
            instance = new FragmentPlanFri();
        }
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Overwrites any copy getInstance built earlier, because the system may create or restore
        // this fragment through the no-argument constructor.
        instance = this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_train_plan_week_day, container, false);
        init(view);
        return view;
    }

    public void init(final View view) {
        ll_train_day = view.findViewById(R.id.ll_train_day);
        ll_train_rest_day = view.findViewById(R.id.ll_train_rest_day);
        step_count_value = view.findViewById(R.id.step_count_value);
        distance_value = view.findViewById(R.id.distance_value);
        distance_unit = view.findViewById(R.id.distance_unit);
        circleProgressbar = view.findViewById(R.id.circleProgressbar);
        // The unit preference is read once here and reused by updateTrainingStepData, so the label
        // and the converted number agree until the view is next created.
        isMetriceUnit = SPDao.getInstance().isKmType();
        if (isMetriceUnit) {
            String unit2 = StringUtil.getInstance().getStringResources(R.string.length_unit_kilometer);
            distance_unit.setText(unit2);
        } else {
            String unit = StringUtil.getInstance().getStringResources(R.string.length_unit_mile);
            distance_unit.setText(unit);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the reference only if it still points here, so destroying an older fragment does
        // not drop a newer one already set in onCreate.
        if (instance == this) {
            instance = null;
        }
    }

    public void changeTrainingRestDay(boolean isTrainingDay) {
        if (isTrainingDay) {
            ll_train_rest_day.setVisibility(View.GONE);
            ll_train_day.setVisibility(View.VISIBLE);
        } else {
            ll_train_rest_day.setVisibility(View.VISIBLE);
            ll_train_day.setVisibility(View.GONE);
        }
    }

    public void updateTrainingStepData(int step, float distance, int completionDegree) {
        // Plain decimal text, e.g. 8500 becomes "8500"; completionDegree reaches the ring
        // unchanged.
        step_count_value.setText(step + "");
        circleProgressbar.setProgress(completionDegree);
        // The incoming distance is in kilometres and is shown as is under the kilometre label; in
        // the branch where init set the mile label it goes through kmToMale first.
        if (!isMetriceUnit) {
            distance = UnitUtils.kmToMale(distance);
        }
        distance_value.setText(DistanceUtils.getInstance().distanceToDisplay(distance));
    }
}
