/*
 * Wraps the activity_help layout, rooted at a RelativeLayout, with typed references to an
 * ImageView, a RelativeLayout and TextView pair, a ProgressBar and a WebViewScroll. The inflate
 * overloads create the view tree and pass its root to bind. bind resolves the five ids in
 * declaration order; the first one not found aborts with a NullPointerException carrying its
 * resource name, otherwise the private constructor stores all five.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.ui.customview.webview.WebViewScroll;

public final class ActivityHelpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ProgressBar webviewProgressBar;

  /**
   * WebViewScroll is the app's own view class; bind requires the view under R.id.weekly_webview to
   * be of that type, or a subclass.
   */
  @NonNull
  public final WebViewScroll weeklyWebview;

  /**
   * Does no validation; each argument was already null-checked by bind before this is called.
   */
  private ActivityHelpBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvTitle,
      @NonNull ProgressBar webviewProgressBar, @NonNull WebViewScroll weeklyWebview) {
    this.rootView = rootView;
    this.back = back;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
    this.webviewProgressBar = webviewProgressBar;
    this.weeklyWebview = weeklyWebview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; passing false keeps the returned view as the
    // layout's RelativeLayout root.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves the failing id in place for the error message.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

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

      id = R.id.webview_progressBar;
      ProgressBar webviewProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (webviewProgressBar == null) {
        break missingId;
      }

      id = R.id.weekly_webview;
      WebViewScroll weeklyWebview = ViewBindings.findChildViewById(rootView, id);
      if (weeklyWebview == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after every lookup succeeded; a root of another type
      // throws ClassCastException here.
      return new ActivityHelpBinding((RelativeLayout) rootView, back, rlTitle, tvTitle,
          webviewProgressBar, weeklyWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports just the first missing id, even if later ones are absent too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
