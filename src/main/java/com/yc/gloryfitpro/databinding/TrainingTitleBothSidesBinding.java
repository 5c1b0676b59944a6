/*
 * Wraps the inflated title-bar layout and holds direct references to its back and settings icons,
 * its title container and its title text, so callers do not have to look up ids themselves. Each
 * inflate overload inflates the layout and passes the result to bind. bind looks up each child in
 * a fixed order and builds the instance through the private constructor. The instance holds
 * nothing but these final view references, all set once.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;

public final class TrainingTitleBothSidesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout myToolbar;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ImageView settings;

  @NonNull
  public final TextView tvTitle;

  private TrainingTitleBothSidesBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout myToolbar, @NonNull RelativeLayout rlTitle,
      @NonNull ImageView settings, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.back = back;
    this.myToolbar = myToolbar;
    this.rlTitle = rlTitle;
    this.settings = settings;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainingTitleBothSidesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainingTitleBothSidesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent can supply layout parameters without receiving the
    // view. Adding happens below only when requested, so bind always receives the inflated view
    // and never parent.
    View root = inflater.inflate(R.layout.training_title_both_sides, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainingTitleBothSidesBinding bind(@NonNull View rootView) {
    int id;
    // Each break skips the return and goes to the throw, with id still holding the lookup that
    // failed. For example, a layout without the settings icon leaves id at R.id.settings, and the
    // message names that entry.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so the toolbar, which is the root
      // itself, is taken by cast. A root that is not a LinearLayout throws ClassCastException
      // here.
      LinearLayout myToolbar = (LinearLayout) rootView;

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.settings;
      ImageView settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new TrainingTitleBothSidesBinding((LinearLayout) rootView, back, myToolbar, rlTitle,
          settings, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
