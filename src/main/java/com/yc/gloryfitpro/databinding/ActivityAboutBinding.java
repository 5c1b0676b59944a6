/*
 * Wraps a layout's view tree in an object holding typed references to nine named child views and
 * to the RelativeLayout root. Callers get an instance only through inflate or bind. Both inflate
 * overloads end in bind, which does every lookup, so a returned instance never has a null view
 * field. All fields are final and set once in the private constructor, so the object records the
 * tree exactly as it was when bind ran.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;

public final class ActivityAboutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed as RelativeLayout because bind casts the
   * supplied root to that class before storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout aboutUpdateApp;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView ivHasNewVersionApk;

  @NonNull
  public final ImageView ivIconLogo;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RelativeLayout rlEvaluation;

  @NonNull
  public final RelativeLayout rlShareLog;

  @NonNull
  public final RelativeLayout rlTitle;

  private ActivityAboutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout aboutUpdateApp, @NonNull TextView appVersion,
      @NonNull ImageView back, @NonNull ImageView ivHasNewVersionApk,
      @NonNull ImageView ivIconLogo, @NonNull ImageView ivRight,
      @NonNull RelativeLayout rlEvaluation, @NonNull RelativeLayout rlShareLog,
      @NonNull RelativeLayout rlTitle) {
    this.rootView = rootView;
    this.aboutUpdateApp = aboutUpdateApp;
    this.appVersion = appVersion;
    this.back = back;
    this.ivHasNewVersionApk = ivHasNewVersionApk;
    this.ivIconLogo = ivIconLogo;
    this.ivRight = ivRight;
    this.rlEvaluation = rlEvaluation;
    this.rlShareLog = rlShareLog;
    this.rlTitle = rlTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied here and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than parent.
    // parent is still passed so the root gets layout params suited to it. Attaching is done by
    // hand below, and that step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so when a lookup fails and control jumps past the block, id
    // still holds the ID that was not found.
    int id;
    // A break out of this labeled block is the only way to reach the error path, because the block
    // always ends in a return.
    missingId: {
      id = R.id.about_update_app;
      RelativeLayout aboutUpdateApp = ViewBindings.findChildViewById(rootView, id);
      if (aboutUpdateApp == null) {
        break missingId;
      }

      id = R.id.app_version;
      TextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.iv_has_new_version_apk;
      ImageView ivHasNewVersionApk = ViewBindings.findChildViewById(rootView, id);
      if (ivHasNewVersionApk == null) {
        break missingId;
      }

      id = R.id.iv_icon_logo;
      ImageView ivIconLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivIconLogo == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.rl_Evaluation;
      RelativeLayout rlEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (rlEvaluation == null) {
        break missingId;
      }

      id = R.id.rl_share_log;
      RelativeLayout rlShareLog = ViewBindings.findChildViewById(rootView, id);
      if (rlShareLog == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout. Any other root type
      // makes bind throw ClassCastException instead of the NullPointerException below.
      return new ActivityAboutBinding((RelativeLayout) rootView, aboutUpdateApp, appVersion, back,
          ivHasNewVersionApk, ivIconLogo, ivRight, rlEvaluation, rlShareLog, rlTitle);
    }
    // Turns the numeric ID back into its resource name. For example, a failure at the app_version
    // lookup gives a name ending in id/app_version, which is put into the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
