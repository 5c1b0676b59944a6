/*
 * Edits a sport goal as a row of single-digit boxes. init picks the distance, duration or calorie
 * layout from the intent, fills its boxes from the stored goal and chains each box to the next.
 * saveTarget reads the same boxes back, stores a positive result and posts a TargetSet event
 * before closing. digitViews, set in init, is shared by both paths; for duration its six boxes are
 * read as hh, mm and ss pairs.
 */
package com.yc.gloryfitpro.ui.activity.main.sport;

import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.databinding.ActivitySportTargetEditBinding;
import com.yc.gloryfitpro.entity.sport.TargetSet;
import com.yc.gloryfitpro.ui.activity.base.BaseBindingActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 运动目标编辑: types a goal of its own, digit by digit, for the goal type TargetSetFragment
 * passes ("key_sport_target_edit_type": 0 distance, 1 duration, 2 calories).
 * The goal is stored as shown (a distance in the user's unit, as SportTargetSetActivity's picker
 * stores it), and a TargetSet event tells SportTargetSetActivity to rebuild its picker.
 */
public class SportTargetEditActivity extends BaseBindingActivity<ActivitySportTargetEditBinding> {
    /**
     * Calories has no constant: any type that is neither of these falls to the calorie branch, in
     * init and in saveTarget alike.
     */
    private static final int TARGET_TYPE_DISTANCE = 0;
    private static final int TARGET_TYPE_DURATION = 1;

    /**
     * Read once in init, and saveTarget branches on it the same way, so both branch chains must
     * stay in step.
     */
    private int targetType;
    /** The digit boxes of the goal type, most significant first. */
    private EditText[] digitViews;

    @Override
    public void init() {
        // A missing extra defaults to distance.
        targetType = getIntent().getIntExtra("key_sport_target_edit_type", TARGET_TYPE_DISTANCE);
        binding.toolbar.setOnLeftIconClickEvent(v -> finish());
        binding.toolbar.setOnRightIconClickEvent(v -> saveTarget());

        // All three rows are hidden first, so only the chosen type's row shows.
        binding.rlJuli.setVisibility(View.GONE);
        binding.rlShichang.setVisibility(View.GONE);
        binding.rlCalo.setVisibility(View.GONE);
        if (targetType == TARGET_TYPE_DISTANCE) {
            binding.toolbar.setTitle(getString(R.string.txt_distance));
            binding.rlJuli.setVisibility(View.VISIBLE);
            binding.lljuli.setVisibility(View.VISIBLE);
            binding.txtUnit.setVisibility(View.VISIBLE);
            binding.txtUnit.setText(getString(SPDao.getInstance().isKmType() ? R.string.length_unit_kilometer : R.string.length_unit_mile));
            digitViews = new EditText[]{binding.edtJuliQian, binding.edtJuliBai, binding.edtjuliShi, binding.edtjuliGe};
            // Four boxes hold at most 9999, so a larger goal keeps its last four digits (12345
            // shows as 2345). The stored value is rounded first, so 5.6 shows as 0006.
            setDigits(digitViews, Math.round(SPDao.getInstance().getDistanceTarget()));
        } else if (targetType == TARGET_TYPE_DURATION) {
            binding.toolbar.setTitle(getString(R.string.map_duration));
            binding.rlShichang.setVisibility(View.VISIBLE);
            binding.llshichang.setVisibility(View.VISIBLE);
            binding.txtUnit.setVisibility(View.GONE);
            digitViews = new EditText[]{binding.edtShiChangHour1, binding.edtShiChangHour2,
                    binding.edtShichangMin1, binding.edtShichangMin2,
                    binding.edtShichangSec1, binding.edtShichangSec2};
            int seconds = SPDao.getInstance().getDurationTarget();
            // hh mm ss, two boxes each
            setDigits(new EditText[]{digitViews[0], digitViews[1]}, Math.min(99, seconds / 3600));
            setDigits(new EditText[]{digitViews[2], digitViews[3]}, seconds % 3600 / 60);
            setDigits(new EditText[]{digitViews[4], digitViews[5]}, seconds % 60);
        } else {
            binding.toolbar.setTitle(getString(R.string.home_Heat));
            binding.rlCalo.setVisibility(View.VISIBLE);
            binding.llCaloQian.setVisibility(View.VISIBLE);
            binding.txtUnit.setVisibility(View.VISIBLE);
            binding.txtUnit.setText(getString(R.string.length_unit_kcal));
            digitViews = new EditText[]{binding.edtCaloQian, binding.edtCaloBai, binding.edtCaloShi, binding.edtCaloGe};
            setDigits(digitViews, SPDao.getInstance().getCaloriesTarget());
        }
        // The last box gets no next box, so typing there keeps the focus where it is.
        for (int i = 0; i < digitViews.length; i++) {
            initDigitView(digitViews[i], i + 1 < digitViews.length ? digitViews[i + 1] : null);
        }
    }

    /**
     * One digit per box; a typed digit moves the focus on to the next box.
     */
    private void initDigitView(EditText view, EditText next) {
        // The number keyboard and a one-character limit keep each box to a single digit.
        view.setInputType(InputType.TYPE_CLASS_NUMBER);
        view.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
        view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only a change in the focused box moves the focus on. Deleting a digit leaves
                // length 0, so the focus stays. The setDigits calls in init run before these
                // watchers are added.
                if (s.length() == 1 && next != null && view.hasFocus()) {
                    next.requestFocus();
                    // Selecting the next box's digit lets the next key replace it rather than be
                    // cut by the length filter.
                    next.selectAll();
                }
            }
        });
    }

    /**
     * Writes the value into the boxes, one decimal digit each; digits beyond the boxes are cut.
     */
    private void setDigits(EditText[] views, int value) {
        // A negative value is written as zeros.
        int rest = Math.max(0, value);
        // Fills from the last box backwards, so the lowest digit lands in the rightmost box; e.g.
        // 42 in four boxes gives 0, 0, 4, 2.
        for (int i = views.length - 1; i >= 0; i--) {
            views[i].setText(String.valueOf(rest % 10));
            rest /= 10;
        }
    }

    /**
     * The number the boxes spell; an empty box counts as 0.
     */
    private int readDigits(EditText[] views) {
        int value = 0;
        for (EditText view : views) {
            String text = view.getText().toString().trim();
            // Only the first character counts.
            int digit = TextUtils.isEmpty(text) ? 0 : Character.digit(text.charAt(0), 10);
            // Character.digit gives -1 for a non-digit, which is read as 0; e.g. boxes 0, 4, 2
            // give ((0·10)+4)·10+2 = 42.
            value = value * 10 + Math.max(0, digit);
        }
        return value;
    }

    /**
     * Stores the goal and closes. A goal of 0 is not stored and the screen stays open.
     */
    private void saveTarget() {
        if (targetType == TARGET_TYPE_DISTANCE) {
            int distance = readDigits(digitViews);
            // Returns without a message, so the user sees only that nothing happened.
            if (distance <= 0) {
                return;
            }
            SPDao.getInstance().setDistanceTarget(distance);
        } else if (targetType == TARGET_TYPE_DURATION) {
            // Each pair is read on its own, so minutes or seconds above 59 are kept as typed: 00
            // 75 00 stores 75 × 60 = 4500 s.
            int hours = readDigits(new EditText[]{digitViews[0], digitViews[1]});
            int minutes = readDigits(new EditText[]{digitViews[2], digitViews[3]});
            int seconds = readDigits(new EditText[]{digitViews[4], digitViews[5]});
            int duration = hours * 3600 + minutes * 60 + seconds;
            if (duration <= 0) {
                return;
            }
            SPDao.getInstance().setDurationTarget(duration);
        } else {
            int calories = readDigits(digitViews);
            if (calories <= 0) {
                return;
            }
            SPDao.getInstance().setCaloriesTarget(calories);
        }
        // Posted only after the store, so a listener that reads SPDao gets the new goal.
        EventBus.getDefault().post(new TargetSet(targetType));
        finish();
    }

    /**
     * Clicks here come through the toolbar callbacks set in init, so nothing is dispatched by id.
     */
    @Override
    public void onClick(View v) {
    }
}
