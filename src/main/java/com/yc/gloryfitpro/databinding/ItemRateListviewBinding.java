/*
 * Holds direct references to the views of the item_rate_listview layout: a RelativeLayout root
 * with three TextViews, a SaundProgressBar and an inner RelativeLayout. Callers get an instance
 * from one of the inflate overloads, which build the view tree and pass it to bind. They can also
 * call bind alone when the tree already exists. bind resolves every child id in a fixed order and
 * builds the instance only when all five are found, so none of the public fields is null
 * afterwards.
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

public final class ItemRateListviewBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns the same RelativeLayout that bind
   * cast from its argument.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView heartRateStatusInterval;

  @NonNull
  public final TextView heartRateStatusName;

  @NonNull
  public final TextView heartRateStatusPercent;

  @NonNull
  public final SaundProgressBar heartRateStatusProgress;

  @NonNull
  public final RelativeLayout rlHeartRateStatus;

  private ItemRateListviewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView heartRateStatusInterval, @NonNull TextView heartRateStatusName,
      @NonNull TextView heartRateStatusPercent, @NonNull SaundProgressBar heartRateStatusProgress,
      @NonNull RelativeLayout rlHeartRateStatus) {
    this.rootView = rootView;
    this.heartRateStatusInterval = heartRateStatusInterval;
    this.heartRateStatusName = heartRateStatusName;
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
  public static ItemRateListviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied and the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRateListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only supplies layout params, and attachToParent is
    // honoured by the addView below. A true flag with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_rate_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRateListviewBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.heart_rate_status_interval;
      TextView heartRateStatusInterval = ViewBindings.findChildViewById(rootView, id);
      if (heartRateStatusInterval == null) {
        break missingId;
      }

      id = R.id.heart_rate_status_name;
      TextView heartRateStatusName = ViewBindings.findChildViewById(rootView, id);
      if (heartRateStatusName == null) {
        break missingId;
      }

      id = R.id.heart_rate_status_percent;
      TextView heartRateStatusPercent = ViewBindings.findChildViewById(rootView, id);
      if (heartRateStatusPercent == null) {
        break missingId;
      }

      id = R.id.heart_rate_status_progress;
      SaundProgressBar heartRateStatusProgress = ViewBindings.findChildViewById(rootView, id);
      if (heartRateStatusProgress == null) {
        break missingId;
      }

      id = R.id.rl_heart_rate_status;
      RelativeLayout rlHeartRateStatus = ViewBindings.findChildViewById(rootView, id);
      if (rlHeartRateStatus == null) {
        break missingId;
      }

      return new ItemRateListviewBinding((RelativeLayout) rootView, heartRateStatusInterval,
          heartRateStatusName, heartRateStatusPercent, heartRateStatusProgress, rlHeartRateStatus);
    }
    // getResourceName gives the full package:type/entry form, e.g. a missing name view is reported
    // as com.yc.gloryfitpro:id/heart_rate_status_name. If the interval view is also missing, only
    // the interval id is reported, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
