/*
 * Binds the item_pressure_listview layout under a RelativeLayout root, with two text views, a
 * SaundProgressBar and a nested RelativeLayout as typed fields. Either inflate overload hands the
 * tree to bind. bind looks up the four children in field order, aborting with a
 * NullPointerException that names the first missing id. Unlike bindings where a layout field is
 * the root itself, rlHeartRateStatus is a real descendant found by lookup.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.ui.customview.home.SaundProgressBar;

public final class ItemPressureListviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView heartRateStatusInterval;

  @NonNull
  public final TextView heartRateStatusPercent;

  @NonNull
  public final SaundProgressBar heartRateStatusProgress;

  /**
   * Found by findChildViewById, which skips the root, so this is a view nested below rootView and
   * not rootView itself.
   */
  @NonNull
  public final RelativeLayout rlHeartRateStatus;

  private ItemPressureListviewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView heartRateStatusInterval, @NonNull TextView heartRateStatusPercent,
      @NonNull SaundProgressBar heartRateStatusProgress,
      @NonNull RelativeLayout rlHeartRateStatus) {
    this.rootView = rootView;
    this.heartRateStatusInterval = heartRateStatusInterval;
    this.heartRateStatusPercent = heartRateStatusPercent;
    this.heartRateStatusProgress = heartRateStatusProgress;
    this.rlHeartRateStatus = rlHeartRateStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPressureListviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPressureListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root layout params; addView below attaches it only on request, and it
    // needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_pressure_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPressureListviewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.heart_rate_status_interval;
      // Checks stop at the first null: with heart_rate_status_percent and rl_heart_rate_status
      // both absent, only heart_rate_status_percent is named.
      TextView heartRateStatusInterval = ViewBindings.findChildViewById(rootView, id);
      if (heartRateStatusInterval == null) {
        break missingId;
      }

      id = R.id.heart_rate_status_percent;
      TextView heartRateStatusPercent = ViewBindings.findChildViewById(rootView, id);
      if (heartRateStatusPercent == null) {
        break missingId;
      }

      id = R.id.heart_rate_status_progress;
      // A view with this id must be a SaundProgressBar; another class fails the assignment with
      // ClassCastException instead of the missing-view message.
      SaundProgressBar heartRateStatusProgress = ViewBindings.findChildViewById(rootView, id);
      if (heartRateStatusProgress == null) {
        break missingId;
      }

      id = R.id.rl_heart_rate_status;
      RelativeLayout rlHeartRateStatus = ViewBindings.findChildViewById(rootView, id);
      if (rlHeartRateStatus == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a RelativeLayout is detected only after
      // all four children are found.
      return new ItemPressureListviewBinding((RelativeLayout) rootView, heartRateStatusInterval,
          heartRateStatusPercent, heartRateStatusProgress, rlHeartRateStatus);
    }
    // Reached only through a break, so id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
