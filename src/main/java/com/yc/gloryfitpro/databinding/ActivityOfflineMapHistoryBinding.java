/*
 * Holds typed references to five views of the activity_offline_map_history layout under a
 * ConstraintLayout root: back, rlTitle, tab, title and a CustomViewPager. Both inflate methods end
 * in bind, which checks each id in turn. It builds the binding only when all five exist and
 * otherwise throws, naming the first missing id.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.ui.customview.CustomViewPager;

public final class ActivityOfflineMapHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView title;

  @NonNull
  public final CustomViewPager vp;

  /**
   * Called only from bind, with every view already checked as non-null.
   */
  private ActivityOfflineMapHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RelativeLayout rlTitle, @NonNull TabLayout tab,
      @NonNull TextView title, @NonNull CustomViewPager vp) {
    this.rootView = rootView;
    this.back = back;
    this.rlTitle = rlTitle;
    this.tab = tab;
    this.title = title;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflineMapHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the new root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineMapHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the inflater returns the layout's own root for bind. When a parent
    // is given, it only shapes the layout params, and a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_offline_map_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflineMapHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // The first null lookup ends the search. For example, if tab is missing, id is R.id.tab at the
    // break, and title and vp are never looked up.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vp;
      CustomViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityOfflineMapHistoryBinding((ConstraintLayout) rootView, back, rlTitle, tab,
          title, vp);
    }
    // Only reached after a break. The id still holds the failing lookup, and getResourceName turns
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
