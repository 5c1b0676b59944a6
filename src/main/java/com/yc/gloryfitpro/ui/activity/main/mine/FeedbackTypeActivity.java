/*
 * Lists feedback categories and returns the one the user taps to the calling activity, then
 * closes. Each item maps to a pair of codes: a group (1, 2 or 9) and an item within that group,
 * where 9 marks the "other" entry. The pair goes back as string extras together with the tapped
 * label.
 */
package com.yc.gloryfitpro.ui.activity.main.mine;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.databinding.ActivityFeedbackTypeBinding;
import com.yc.gloryfitpro.ui.activity.base.BaseBindingActivity;

public class FeedbackTypeActivity extends BaseBindingActivity<ActivityFeedbackTypeBinding> {
    /**
     * Extra keys for the result intent: the label text, the group code and the item code.
     */
    public static String FEEDBACK_TYPE = "Feedback_Type";
    public static String FEEDBACK_TYPE_F = "Feedback_Type_f";
    public static String FEEDBACK_TYPE_C = "Feedback_Type_c";

    public static int REQUEST = 101;
    /**
     * Result code passed to setResult, which the caller checks in onActivityResult.
     */
    public static int RESULT = 102;


    @Override
    public void init() {
        // Every item handled in onClick must be registered here, or its taps never reach onClick.
        addClickListener(R.id.back, R.id.tv_step,R.id.tv_sleep,R.id.tv_rate,
                R.id.tv_oxy,R.id.tv_sport_other_q,R.id.tv_notification,R.id.tv_no_data,
                R.id.tv_update,R.id.tv_weather,R.id.tv_charging,R.id.tv_dial,R.id.tv_device_other_q,
                R.id.tv_bluetooth,R.id.tv_push,R.id.tv_suggestion,R.id.tv_other_q
                );
    }


    @Override
    public void onClick(View v) {
        // The first argument is the group: 1 for step, sleep, rate and oxy items, 2 for device
        // items, 9 for the rest. The second argument is the item, with 9 used for each group's
        // "other" entry; e.g. tv_dial gives f=2, c=6.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_step:
                setResultType(v,1,1);
                break;
            case R.id.tv_sleep:
                setResultType(v,1,2);
                break;
            case R.id.tv_rate:
                setResultType(v,1,3);
                break;
            case R.id.tv_oxy:
                setResultType(v,1,4);
                break;
            case R.id.tv_sport_other_q:
                setResultType(v,1,9);
                break;

            case R.id.tv_notification:
                setResultType(v,2,1);
                break;
            case R.id.tv_no_data:
                setResultType(v,2,2);
                break;
            case R.id.tv_update:
                setResultType(v,2,3);
                break;
            case R.id.tv_weather:
                setResultType(v,2,4);
                break;
            case R.id.tv_charging:
                setResultType(v,2,5);
                break;
            case R.id.tv_dial:
                setResultType(v,2,6);
                break;
            case R.id.tv_device_other_q:
                setResultType(v,2,9);
                break;

            case R.id.tv_bluetooth:
                setResultType(v,9,1);
                break;

            case R.id.tv_push:
                setResultType(v,9,2);
                break;
            case R.id.tv_suggestion:
                setResultType(v,9,3);
                break;

            case R.id.tv_other_q:
                setResultType(v,9,9);
                break;

            default:
                break;
        }
    }


    /**
     * Codes are sent as strings, e.g. f=2, c=6 become "2" and "6". The label is added only when
     * the tapped view is a TextView, so other views return the codes alone.
     */
    private void setResultType(View v,int f,int c){
        Intent intent = new Intent(this, FeedbackTypeActivity.class);
        intent.putExtra(FEEDBACK_TYPE_F,String.valueOf(f));
        intent.putExtra(FEEDBACK_TYPE_C,String.valueOf(c));
        if(v instanceof TextView){
            String type = ((TextView) v).getText().toString();
            intent.putExtra(FeedbackTypeActivity.FEEDBACK_TYPE, "" +type);
        }

        // setResult must come before finish so the caller receives the intent.
        setResult(RESULT,intent);
        finish();
    }
}
