/*
 * Binds a test-progress layout under a RelativeLayout root, exposing a TestingProgressView, a
 * CircleSeekBar and a test-time TextView. inflate inflates the layout and calls bind. bind
 * resolves anim, circleBar and tv_test_time in that order and throws naming the first one missing.
 * The binding only holds references; it sets no state on the views.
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
import com.yc.gloryfitpro.ui.customview.dialog.TestingProgressView;
import com.yc.gloryfitpro.ui.customview.home.CircleSeekBar;

public final class ViewTestingProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TestingProgressView anim;

  @NonNull
  public final CircleSeekBar circleBar;

  @NonNull
  public final TextView tvTestTime;

  private ViewTestingProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull TestingProgressView anim, @NonNull CircleSeekBar circleBar,
      @NonNull TextView tvTestTime) {
    this.rootView = rootView;
    this.anim = anim;
    this.circleBar = circleBar;
    this.tvTestTime = tvTestTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTestingProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTestingProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, is what bind receives and casts.
    View root = inflater.inflate(R.layout.view_testing_progress, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTestingProgressBinding bind(@NonNull View rootView) {
    int id;
    // If circleBar is absent, anim has been found but is dropped, tv_test_time is never searched,
    // and id is left at R.id.circleBar for the message.
    missingId: {
      id = R.id.anim;
      TestingProgressView anim = ViewBindings.findChildViewById(rootView, id);
      if (anim == null) {
        break missingId;
      }

      id = R.id.circleBar;
      CircleSeekBar circleBar = ViewBindings.findChildViewById(rootView, id);
      if (circleBar == null) {
        break missingId;
      }

      id = R.id.tv_test_time;
      TextView tvTestTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTestTime == null) {
        break missingId;
      }

      // The root is never looked up by id, so this cast is the only check that it is a
      // RelativeLayout.
      return new ViewTestingProgressBinding((RelativeLayout) rootView, anim, circleBar,
          tvTestTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
