/*
 * Binds the alarm-add screen's layout, activity_alarm_add, to typed references for sixteen child
 * views plus a LinearLayout root. Callers either inflate through one of the two inflate overloads
 * or hand an already inflated view to bind, and both inflate paths end in bind. bind looks up
 * every required id in a fixed order and builds the object only once all sixteen are found, so a
 * built holder never carries a null view. A missing id stops the lookup at once and raises a
 * NullPointerException naming that id's resource.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.ui.customview.AlarmEditText;
import com.yc.gloryfitpro.ui.widget.wheel.WheelView;

/**
 * Holds the looked-up views as final fields, so the references stay fixed for the object's life;
 * to reflect a different view tree a new holder must be made through bind.
 */
public final class ActivityAlarmAddBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reached through getRoot; bind casts the given
   * view to LinearLayout, so a root of another type fails with a ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alarmCycle;

  @NonNull
  public final ImageView alarmCycleSettingsRight;

  @NonNull
  public final ImageView alarmEditCha;

  @NonNull
  public final ImageView alarmEditGou;

  @NonNull
  public final AlarmEditText etAlarmClockNote;

  @NonNull
  public final LinearLayout llWheelViewLayout;

  @NonNull
  public final TimePicker mTimePicker;

  @NonNull
  public final RelativeLayout rlAlarmCycle;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvAlarmClockNote;

  @NonNull
  public final TextView tvAlarmCycle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vAlarmClockNoteBg;

  /**
   * The three wheels are fetched by wheelView_0, wheelView_1 and wheelView_2, in that order, after
   * all the other views.
   */
  @NonNull
  public final WheelView wheelView0;

  @NonNull
  public final WheelView wheelView1;

  @NonNull
  public final WheelView wheelView2;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private ActivityAlarmAddBinding(@NonNull LinearLayout rootView, @NonNull TextView alarmCycle,
      @NonNull ImageView alarmCycleSettingsRight, @NonNull ImageView alarmEditCha,
      @NonNull ImageView alarmEditGou, @NonNull AlarmEditText etAlarmClockNote,
      @NonNull LinearLayout llWheelViewLayout, @NonNull TimePicker mTimePicker,
      @NonNull RelativeLayout rlAlarmCycle, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvAlarmClockNote, @NonNull TextView tvAlarmCycle, @NonNull TextView tvTitle,
      @NonNull View vAlarmClockNoteBg, @NonNull WheelView wheelView0, @NonNull WheelView wheelView1,
      @NonNull WheelView wheelView2) {
    this.rootView = rootView;
    this.alarmCycle = alarmCycle;
    this.alarmCycleSettingsRight = alarmCycleSettingsRight;
    this.alarmEditCha = alarmEditCha;
    this.alarmEditGou = alarmEditGou;
    this.etAlarmClockNote = etAlarmClockNote;
    this.llWheelViewLayout = llWheelViewLayout;
    this.mTimePicker = mTimePicker;
    this.rlAlarmCycle = rlAlarmCycle;
    this.rlTitle = rlTitle;
    this.tvAlarmClockNote = tvAlarmClockNote;
    this.tvAlarmCycle = tvAlarmCycle;
    this.tvTitle = tvTitle;
    this.vAlarmClockNoteBg = vAlarmClockNoteBg;
    this.wheelView0 = wheelView0;
    this.wheelView1 = wheelView1;
    this.wheelView2 = wheelView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; with no parent there is nothing to build layout
   * params from, so the layout root's layout_ attributes are not applied at this point.
   */
  @NonNull
  public static ActivityAlarmAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: a given parent only supplies layout params, and attaching
    // is done by hand below so that bind always receives the layout's own root rather than the
    // parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.activity_alarm_add, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labelled block: each failed lookup breaks out of it with id still holding the id that
    // failed, so the code after the block can name it; the return at the end of the block is
    // reached only when every lookup succeeded.
    missingId: {
      // id is set before each lookup, so a break always reports the view that was being sought;
      // the order of these lookups decides which missing view is reported when several are absent.
      id = R.id.alarm_cycle;
      TextView alarmCycle = ViewBindings.findChildViewById(rootView, id);
      if (alarmCycle == null) {
        break missingId;
      }

      id = R.id.alarm_cycle_settings_right;
      ImageView alarmCycleSettingsRight = ViewBindings.findChildViewById(rootView, id);
      if (alarmCycleSettingsRight == null) {
        break missingId;
      }

      id = R.id.alarm_edit_cha;
      ImageView alarmEditCha = ViewBindings.findChildViewById(rootView, id);
      if (alarmEditCha == null) {
        break missingId;
      }

      id = R.id.alarm_edit_gou;
      ImageView alarmEditGou = ViewBindings.findChildViewById(rootView, id);
      if (alarmEditGou == null) {
        break missingId;
      }

      id = R.id.et_alarm_clock_note;
      AlarmEditText etAlarmClockNote = ViewBindings.findChildViewById(rootView, id);
      if (etAlarmClockNote == null) {
        break missingId;
      }

      id = R.id.ll_WheelView_layout;
      LinearLayout llWheelViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (llWheelViewLayout == null) {
        break missingId;
      }

      id = R.id.mTimePicker;
      TimePicker mTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (mTimePicker == null) {
        break missingId;
      }

      id = R.id.rl_alarm_cycle;
      RelativeLayout rlAlarmCycle = ViewBindings.findChildViewById(rootView, id);
      if (rlAlarmCycle == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_alarm_clock_note;
      TextView tvAlarmClockNote = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmClockNote == null) {
        break missingId;
      }

      id = R.id.tv_alarm_cycle;
      TextView tvAlarmCycle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmCycle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_alarm_clock_note_bg;
      View vAlarmClockNoteBg = ViewBindings.findChildViewById(rootView, id);
      if (vAlarmClockNoteBg == null) {
        break missingId;
      }

      id = R.id.wheelView_0;
      WheelView wheelView0 = ViewBindings.findChildViewById(rootView, id);
      if (wheelView0 == null) {
        break missingId;
      }

      id = R.id.wheelView_1;
      WheelView wheelView1 = ViewBindings.findChildViewById(rootView, id);
      if (wheelView1 == null) {
        break missingId;
      }

      id = R.id.wheelView_2;
      WheelView wheelView2 = ViewBindings.findChildViewById(rootView, id);
      if (wheelView2 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; the sixteen checked views are passed
      // in the constructor's parameter order.
      return new ActivityAlarmAddBinding((LinearLayout) rootView, alarmCycle,
          alarmCycleSettingsRight, alarmEditCha, alarmEditGou, etAlarmClockNote, llWheelViewLayout,
          mTimePicker, rlAlarmCycle, rlTitle, tvAlarmClockNote, tvAlarmCycle, tvTitle,
          vAlarmClockNoteBg, wheelView0, wheelView1, wheelView2);
    }
    // getResourceName gives the full name in package:type/entry form, so a missing tv_title would
    // produce "Missing required view with ID: com.yc.gloryfitpro:id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
