/*
 * Lets the user pick which weekdays a training plan runs on and passes the choice on to the
 * start-time screen. init fills mTextViewBox in Sunday-to-Saturday order so that list index i
 * matches cycleByte[i], then derives the starting flags from a zero week value, so no day starts
 * selected. Each day tap toggles that view's selected state, recolours it and writes 1 or 0 into
 * its cycleByte slot through setSelectEvent. The next-step button encodes cycleByte through
 * TrainUtil. If the result is zero it shows a reminder dialog; otherwise it starts
 * TrainStartTimeSetActivity with the incoming step goal and the encoded days.
 */
package com.yc.gloryfitpro.ui.activity.main.mine;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.databinding.ActivityTrainCycleSetBinding;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.ui.activity.base.BaseBindingActivity;
import com.yc.gloryfitpro.ui.dialog.CustomAutoQuitDialog;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.utils.TrainUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 运动计划  周期设置页面
 */
public class TrainCycleSetActivity extends BaseBindingActivity<ActivityTrainCycleSetBinding> {


    /**
     * Filled once in init in Sunday-to-Saturday order, so list index i is the view for
     * cycleByte[i].
     */
    private List<TextView> mTextViewBox = new ArrayList<>();//存放7个 周期的TextView的View
    private byte[] cycleByte = new byte[7];//下标0~6依次对应 Sun Mon Tue Wed Thu Fri Sat，1为选中
    /**
     * Step goal received from the previous screen and forwarded unchanged to
     * TrainStartTimeSetActivity; 5000 is used when the intent carries no value.
     */
    private int trainingStepGoal = 5000;

    @Override
    public void init() {

        // All seven day views share onClick with back and next_step; any id other than those two
        // falls into the toggle branch there.
        addClickListener(R.id.back, R.id.next_step, R.id.tvMon, R.id.tvTue
                , R.id.tvWed, R.id.tvThu, R.id.tvFri, R.id.tvSat, R.id.tvSun);
        trainingStepGoal = getIntent().getIntExtra("training_step_goal_key", 5000);
        binding.rlTitle.tvTitle.setText(StringUtil.getInstance().getStringResources(R.string.train_cycle));

        // The add order must match the cycleByte layout (0 = Sunday … 6 = Saturday); reordering
        // these lines would apply the initial flags in the loop below to the wrong views.
        mTextViewBox.add(binding.tvSun);
        mTextViewBox.add(binding.tvMon);
        mTextViewBox.add(binding.tvTue);
        mTextViewBox.add(binding.tvWed);
        mTextViewBox.add(binding.tvThu);
        mTextViewBox.add(binding.tvFri);
        mTextViewBox.add(binding.tvSat);

        // Always zero here, so the page opens with no day chosen, whatever plan may be saved
        // elsewhere.
        int trainingWeek = 0;//初始不选中任何一天
        String HTB = Integer.toBinaryString(trainingWeek);
        UteLog.i("trainingWeek ="+trainingWeek+",HTB ="+HTB);
        // Replaces the field's initial array with what TrainUtil.byte2String derives from the
        // binary text; the loop below walks that array and indexes mTextViewBox with the same i.
        cycleByte = TrainUtil.byte2String(HTB);
        for (int i = 0; i < cycleByte.length; i++) {
            UteLog.i("cycleByte["+i+"] ="+cycleByte[i]);
            // Only the selected state is set here; text colour is changed only by setTextColor
            // when a day is tapped.
            if(cycleByte[i] == 1){
                mTextViewBox.get(i).setSelected(true);
            }else {
                mTextViewBox.get(i).setSelected(false);
            }
        }

    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back) {
            finish();
        } else if (view.getId() == R.id.next_step) {
            // TrainUtil.bytes2HexString folds the seven flags into one int, and this screen treats
            // 0 as no day chosen.
            int cycleString = TrainUtil.bytes2HexString(cycleByte);
            UteLog.i("周期界面点击下一步，cycleString ="+cycleString);
            // Blocks navigation until at least one day is on; dialog type 36 shows the
            // choose-at-least-one-day message.
            if (cycleString == 0){
                showAlphaDismissDialog(36);//请选择至少一天的训练
            }else {
                Intent intent = new Intent(this,TrainStartTimeSetActivity.class);
                intent.putExtra("training_step_goal_key", trainingStepGoal);
                intent.putExtra("training_current_task_key", cycleString);
                startActivity(intent);
            }

        } else {
            // The state is flipped first, so setTextColor and setSelectEvent read the new value:
            // selected gives flag 1 and white text, unselected gives flag 0 and color_22 text.
            if (view.isSelected()) {
                view.setSelected(false);
            } else {
                view.setSelected(true);
            }
            setTextColor(view);
            setSelectEvent(view.getId(), view.isSelected());
        }

    }

    /**
     * Only TextViews are recoloured; any other view passes through unchanged.
     */
    private void setTextColor(View view) {
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            if (textView.isSelected()) {
                textView.setTextColor(ContextCompat.getColor(this, R.color.white));
            } else {
                textView.setTextColor(ContextCompat.getColor(this, R.color.color_22));
            }
        }

    }

    /**
     * 根据选中状态更新对应星期的标志位
     *
     * @param id
     * @param isSelected
     */
    private void setSelectEvent(int id, boolean isSelected) {
        // Maps each day view id to a fixed slot: Sun 0, Mon 1, Tue 2, Wed 3, Thu 4, Fri 5, Sat 6.
        // An unmatched id leaves cycleByte as it was.
        switch (id) {
            case R.id.tvFri:
                UteLog.i("tvFri,isChecked ="+isSelected);
                if(isSelected){
                    cycleByte[5] = 0x01;
                }else {
                    cycleByte[5] = 0x00;
                }
                break;
            case R.id.tvMon:
                UteLog.i("tvMon,isChecked ="+isSelected);
                if(isSelected){
                    cycleByte[1] = 0x01;
                }else {
                    cycleByte[1] = 0x00;
                }
                break;
            case R.id.tvSat:
                UteLog.i("tvSat,isChecked ="+isSelected);
                if(isSelected){
                    cycleByte[6] = 0x01;
                }else {
                    cycleByte[6] = 0x00;
                }
                break;
            case R.id.tvSun:
                UteLog.i("tvSun,isChecked ="+isSelected);
                if(isSelected){
                    cycleByte[0] = 0x01;
                }else {
                    cycleByte[0] = 0x00;
                }
                break;
            case R.id.tvThu:
                UteLog.i("tvThu,isChecked ="+isSelected);
                if(isSelected){
                    cycleByte[4] = 0x01;
                }else {
                    cycleByte[4] = 0x00;
                }
                break;
            case R.id.tvTue:
                UteLog.i("tvTue,isChecked ="+isSelected);
                if(isSelected){
                    cycleByte[2] = 0x01;
                }else {
                    cycleByte[2] = 0x00;
                }
                break;
            case R.id.tvWed:
                UteLog.i("tvWed,isChecked ="+isSelected);
                if(isSelected){
                    cycleByte[3] = 0x01;
                }else {
                    cycleByte[3] = 0x00;
                }
                break;
        }
    }

    /**
     * Creates and shows the auto-quit dialog, then sets its content by type; a type not listed
     * adds no message or image. This screen only passes 36.
     */
    private void showAlphaDismissDialog(int type) {
        CustomAutoQuitDialog.Builder builder = new CustomAutoQuitDialog.Builder(this);
        builder.create().show();
        switch (type) {
            case 2:
                builder.setMessage(StringUtil.getInstance().getStringResources(R.string.no_network));
                break;
            case 4:
                builder.setMessage(StringUtil.getInstance().getStringResources(R.string.syncing_in_background_wait));
                break;
            case 5:
                builder.setMessage(StringUtil.getInstance().getStringResources(R.string.discovered_device));
                builder.setImageRes(R.drawable.icon_gou);
                break;
            case 28:
                builder.setMessageVisible(false);
                builder.setImageRes(R.drawable.icon_gou);
                break;
            case 36:
                builder.setMessage(StringUtil.getInstance().getStringResources(R.string.choose_at_least_one_day_training));
                break;
        }
    }
}
