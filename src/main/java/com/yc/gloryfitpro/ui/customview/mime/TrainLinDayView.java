/*
 * A day cell for a training schedule, built from the view_training_day layout. The constructors
 * inflate the layout and keep its background container and two text views. setSelected restyles
 * those three views for the selected or unselected look, and setTextView fills in the week label
 * and the day number.
 */
package com.yc.gloryfitpro.ui.customview.mime;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.yc.gloryfitpro.R;

public class TrainLinDayView extends LinearLayout {

    private Context context;
    private  LinearLayout llParent;
    private TextView tvWeek,tvNumber;



    public TrainLinDayView(Context context) {
        // This calls the superclass constructor directly, so the layout is inflated once on this path.
        super(context);
        linkXmlView(context);
    }

    public TrainLinDayView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        linkXmlView(context);
    }

    private void linkXmlView(Context context) {
        this.context = context;
        // Passing this with attachToRoot true makes the layout's children this view's own, and the
        // findViewById calls below only find them after this inflate.
        LayoutInflater.from(context).inflate(R.layout.view_training_day, this, true);
        llParent = findViewById(R.id.llParent);
        tvWeek = findViewById(R.id.tvWeek);
        tvNumber = findViewById(R.id.tvNumber);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        if(selected){
            llParent.setBackgroundResource(R.drawable.train_lin_day_bg);
            tvWeek.setTextColor(ContextCompat.getColor(context,R.color.white));
            tvNumber.setBackgroundResource(R.drawable.train_cycle_day_white_bg);
        }else{
            llParent.setBackgroundResource(R.drawable.train_lin_day_unselect_bg);
            tvWeek.setTextColor(ContextCompat.getColor(context,R.color.color_80));
            tvNumber.setBackgroundResource(R.drawable.train_cycle_day_transparent_bg);
        }
    }

    public void setExistPlay(int i){

    }

    public void setTextView(String week,String number){
        tvWeek.setText(String.valueOf(week));
        // Only the last two characters of a number longer than two are shown, e.g. "123" becomes
        // "23". A null number skips this branch, and String.valueOf turns it into the text "null".
        if(!TextUtils.isEmpty(number)  && number.length() > 2 ){
            tvNumber.setText(number.substring(number.length() - 2));
        } else {
            tvNumber.setText(String.valueOf(number));
        }

    }


}
