/*
 * Binds the training_goal_toolbar layout, whose root is a LinearLayout. The layout has two
 * ImageViews, a RelativeLayout and a title TextView. inflate builds the tree and calls bind. bind
 * finds four children by id and uses the root itself as myToolbar. It throws if any lookup fails,
 * and otherwise returns a binding whose fields all point into the same tree.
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

public final class TrainingGoalToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final LinearLayout myToolbar;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTitle;

  private TrainingGoalToolbarBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView ivSettings, @NonNull LinearLayout myToolbar,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.back = back;
    this.ivSettings = ivSettings;
    this.myToolbar = myToolbar;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainingGoalToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainingGoalToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; attaching happens
    // afterwards only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.training_goal_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainingGoalToolbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any lookup leaves id at that child's id. If iv_settings is missing, for
    // example, rl_title and tv_title are never looked up.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.iv_settings;
      ImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      // Taken from the root instead of searched for, because findChildViewById looks only below
      // the root. This step sets no id and cannot trigger the missing-id error.
      LinearLayout myToolbar = (LinearLayout) rootView;

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView appears twice, cast once for the root field and once earlier for myToolbar, so
      // both fields hold the same object.
      return new TrainingGoalToolbarBinding((LinearLayout) rootView, back, ivSettings, myToolbar,
          rlTitle, tvTitle);
    }
    // Reached only when a lookup returned null; the exception message carries that id's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
