/*
 * Shows one sport target (distance, duration or calories) read from the SPDao preferences, picked
 * by the page number stored in the fragment's arguments. init reads that number, registers the
 * modify button and fills the value and unit text. Clicking the button opens
 * SportTargetEditActivity with the same type number. The set*Value methods let a caller push a new
 * value after editing, but only while isCreated is true, which init sets and onDestroy clears.
 */
package com.yc.gloryfitpro.ui.fragment.sport;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.databinding.FragmentSportTargetBinding;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.sport.SportModelImpl;
import com.yc.gloryfitpro.presenter.main.sport.SportTargetSetFragmentPresenter;
import com.yc.gloryfitpro.ui.activity.base.BaseFragment;
import com.yc.gloryfitpro.ui.activity.main.sport.SportTargetEditActivity;
import com.yc.gloryfitpro.ui.dialog.ShowAlphaDialog;
import com.yc.gloryfitpro.ui.view.main.sport.SportTargetSetFragmentView;
import com.yc.gloryfitpro.utils.Utils;

/**
 * 0:获取/设置距离目标，返回KM
 * 1:获取/设置持续时间目标，秒
 * 2:获取/设置卡路里目标，KCAL
 */
public class TargetSetFragment extends BaseFragment<FragmentSportTargetBinding, SportTargetSetFragmentPresenter> implements SportTargetSetFragmentView, View.OnClickListener {

    private static final String TAG = "TargetSetFragment--";
    /**
     * True from init until onDestroy; the set*Value methods check it so they never write to
     * binding before init has run or after the fragment is destroyed.
     */
    private boolean isCreated;

    /**
     * Starts as distance and is overwritten in init from the arguments bundle.
     */
    private int targetType = TARGET_TYPE_DISTANCE;
    public final static int TARGET_TYPE_DISTANCE = 0;
    public final static int TARGET_TYPE_DURATION = 1;
    public final static int TARGET_TYPE_CALORIES = 2;
    public static final String ARGS_PAGE = "args_page";

    public TargetSetFragment() {
    }

    /**
     * Puts the page in the arguments bundle so init can read it back; pass one of the TARGET_TYPE
     * constants.
     */
    public static TargetSetFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARGS_PAGE, page);
        TargetSetFragment fragment = new TargetSetFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public SportTargetSetFragmentPresenter getPresenter() {
        // Each call builds a new presenter, wired to a fresh SportModelImpl and to this fragment
        // as its view.
        return new SportTargetSetFragmentPresenter(new SportModelImpl(), this);
    }

    @Override
    public void onResume() {
        super.onResume();
        UteLog.d(TAG, "onResume " + ("mPage=" + targetType));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isCreated = false;
    }

    @Override
    public void init() {
        isCreated = true;
        // The fragment must have been built through newInstance; without arguments getArguments()
        // returns null and this line throws.
        targetType = getArguments().getInt(ARGS_PAGE);
        UteLog.d(TAG, ("mPage=" + targetType));
        addClickListener(new int[]{R.id.txtModifyInfo});
        if (targetType == TARGET_TYPE_DISTANCE) {
            if (SPDao.getInstance().isKmType()) {
                binding.txtUnit.setText(getString(R.string.length_unit_kilometer));
            } else {
                binding.txtUnit.setText(getString(R.string.length_unit_mile));
            }
            binding.txtUnit.setVisibility(View.VISIBLE);
            float distance = SPDao.getInstance().getDistanceTarget();
            // The stored distance is shown as is when the km unit is chosen, or converted by km2yl
            // otherwise, and rounded with precision 2 either way.
            float data = Utils.roundingToFloat(2, SPDao.getInstance().isKmType() ? distance : Utils.km2yl(distance));
            binding.txtValue.setText(data + "");
        } else if (targetType == TARGET_TYPE_DURATION) {
            // The duration text comes from secToDetailHMS applied to the stored seconds, so the
            // unit label is hidden.
            binding.txtUnit.setVisibility(View.GONE);
            binding.txtValue.setText(Utils.secToDetailHMS(SPDao.getInstance().getDurationTarget()));
        } else {
            // Every type other than 0 or 1 ends up here and is shown as calories.
            binding.txtUnit.setText(getString(R.string.length_unit_kcal));
            binding.txtUnit.setVisibility(View.VISIBLE);
            binding.txtValue.setText(SPDao.getInstance().getCaloriesTarget() + "");
        }
    }

    @Override
    public void dismissLoading() {
        ShowAlphaDialog.dismissProgressDialog();
    }

    @Override
    public void showLoading() {
        ShowAlphaDialog.startProgressDialog("", mContext);
    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void onClick(View view) {
        int itemId = view.getId();
        if (itemId == R.id.txtModifyInfo) {
            Intent intent = new Intent(getContext(), SportTargetEditActivity.class);
            // Sends this fragment's type number so the edit screen opens for the same target.
            intent.putExtra("key_sport_target_edit_type", targetType);
            startActivity(intent);
        }
    }

    /**
     * Lets a caller replace the shown distance text; it is ignored unless init has run and
     * onDestroy has not.
     */
    public void setDistanceValue(String vlue) {
        if (isCreated) {
            binding.txtValue.setText(vlue + "");
        }
    }

    /**
     * Shows the caller's duration text as given, under the same isCreated guard.
     */
    public void setDurationValue(String vlue) {
        if (isCreated) {
            binding.txtValue.setText(vlue);
        }
    }

    /**
     * Shows the calorie number as text, under the same isCreated guard.
     */
    public void setCalorieValue(int vlue) {
        if (isCreated) {
            binding.txtValue.setText(vlue + "");
        }
    }

}
