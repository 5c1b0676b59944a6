/*
 * Binds the item_bp_day_listview layout, a RelativeLayout root with four text views and one
 * LinearLayout, to typed fields. inflate creates and optionally attaches the tree. bind then finds
 * the five children by their underscore-style IDs in order and wraps them together with the root.
 * A missing child stops binding with a NullPointerException naming its ID.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;

public final class ItemBpDayListviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bpHighPressure;

  @NonNull
  public final TextView bpLowPressure;

  @NonNull
  public final TextView bpStatus;

  @NonNull
  public final TextView bpTime;

  @NonNull
  public final LinearLayout rlDel;

  /**
   * The constructor is private so that only bind, after verifying every child, can create an
   * instance.
   */
  private ItemBpDayListviewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bpHighPressure, @NonNull TextView bpLowPressure,
      @NonNull TextView bpStatus, @NonNull TextView bpTime, @NonNull LinearLayout rlDel) {
    this.rootView = rootView;
    this.bpHighPressure = bpHighPressure;
    this.bpLowPressure = bpLowPressure;
    this.bpStatus = bpStatus;
    this.bpTime = bpTime;
    this.rlDel = rlDel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBpDayListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBpDayListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so when attachToParent is true the parent must be non-null for
    // the addView that follows.
    View root = inflater.inflate(R.layout.item_bp_day_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBpDayListviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so the error path can report which view
    // was missing.
    missingId: {
      id = R.id.bp_high_pressure;
      TextView bpHighPressure = ViewBindings.findChildViewById(rootView, id);
      if (bpHighPressure == null) {
        break missingId;
      }

      id = R.id.bp_low_pressure;
      TextView bpLowPressure = ViewBindings.findChildViewById(rootView, id);
      if (bpLowPressure == null) {
        break missingId;
      }

      id = R.id.bp_status;
      TextView bpStatus = ViewBindings.findChildViewById(rootView, id);
      if (bpStatus == null) {
        break missingId;
      }

      id = R.id.bp_time;
      TextView bpTime = ViewBindings.findChildViewById(rootView, id);
      if (bpTime == null) {
        break missingId;
      }

      id = R.id.rl_del;
      LinearLayout rlDel = ViewBindings.findChildViewById(rootView, id);
      if (rlDel == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only after all five children are found, so a wrong root
      // type surfaces here as a ClassCastException.
      return new ItemBpDayListviewBinding((RelativeLayout) rootView, bpHighPressure, bpLowPressure,
          bpStatus, bpTime, rlDel);
    }
    // Example: a missing bp_status yields a message ending in id/bp_status, and bp_time and rl_del
    // are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
