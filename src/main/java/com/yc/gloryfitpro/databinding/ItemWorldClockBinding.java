/*
 * Binds the item_world_clock layout, whose LinearLayout root holds two nested LinearLayouts and
 * four TextViews, all required. Instances come only from bind, reached directly or through either
 * inflate overload; bind looks up the six children in a fixed order and stops at the first one not
 * found, so a binding that is returned never holds a null field.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;

public final class ItemWorldClockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAlarmTime;

  @NonNull
  public final LinearLayout llCycle;

  @NonNull
  public final TextView tvAlarmAmPm;

  @NonNull
  public final TextView tvAlarmNowTime;

  @NonNull
  public final TextView tvAlarmRegionName;

  @NonNull
  public final TextView tvAlarmTimeAdd;

  private ItemWorldClockBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAlarmTime,
      @NonNull LinearLayout llCycle, @NonNull TextView tvAlarmAmPm,
      @NonNull TextView tvAlarmNowTime, @NonNull TextView tvAlarmRegionName,
      @NonNull TextView tvAlarmTimeAdd) {
    this.rootView = rootView;
    this.llAlarmTime = llAlarmTime;
    this.llCycle = llCycle;
    this.tvAlarmAmPm = tvAlarmAmPm;
    this.tvAlarmNowTime = tvAlarmNowTime;
    this.tvAlarmRegionName = tvAlarmRegionName;
    this.tvAlarmTimeAdd = tvAlarmTimeAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorldClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorldClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps parent-derived layout params while leaving
    // attachment to the addView call below, which needs parent to be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_world_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorldClockBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Six lookups run in field order: ll_alarm_time, ll_cycle, tvAlarmAmPm, tvAlarmNowTime,
    // tvAlarmRegionName, tvAlarmTimeAdd. For example, if the first two are found but tvAlarmAmPm
    // is not, the break happens with id equal to R.id.tvAlarmAmPm and the remaining three are
    // never searched.
    missingId: {
      id = R.id.ll_alarm_time;
      LinearLayout llAlarmTime = ViewBindings.findChildViewById(rootView, id);
      if (llAlarmTime == null) {
        break missingId;
      }

      id = R.id.ll_cycle;
      LinearLayout llCycle = ViewBindings.findChildViewById(rootView, id);
      if (llCycle == null) {
        break missingId;
      }

      id = R.id.tvAlarmAmPm;
      TextView tvAlarmAmPm = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmAmPm == null) {
        break missingId;
      }

      id = R.id.tvAlarmNowTime;
      TextView tvAlarmNowTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmNowTime == null) {
        break missingId;
      }

      id = R.id.tvAlarmRegionName;
      TextView tvAlarmRegionName = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmRegionName == null) {
        break missingId;
      }

      id = R.id.tvAlarmTimeAdd;
      TextView tvAlarmTimeAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmTimeAdd == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root cast requires a LinearLayout.
      return new ItemWorldClockBinding((LinearLayout) rootView, llAlarmTime, llCycle, tvAlarmAmPm,
          tvAlarmNowTime, tvAlarmRegionName, tvAlarmTimeAdd);
    }
    // id is the last value assigned before the break, which is the id that failed, so the message
    // identifies exactly one absent view even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
