/*
 * Inflates or binds the activity_scan_connect_help layout and holds its RelativeLayout root and
 * four child views, back, btnRetry, layoutBt and title, in final fields. Both inflate overloads
 * end in bind, which looks the four ids up in that order and throws a NullPointerException naming
 * the first it cannot find, so a constructed binding never holds a null view.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;

public final class ActivityScanConnectHelpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final RelativeLayout layoutBt;

  @NonNull
  public final RelativeLayout title;

  /**
   * Only bind calls this, after every lookup has succeeded; it stores the references without
   * checks.
   */
  private ActivityScanConnectHelpBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull Button btnRetry, @NonNull RelativeLayout layoutBt, @NonNull RelativeLayout title) {
    this.rootView = rootView;
    this.back = back;
    this.btnRetry = btnRetry;
    this.layoutBt = layoutBt;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanConnectHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanConnectHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done by addView below and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_scan_connect_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanConnectHelpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out with id still holding the failing id: a layout lacking
    // btn_retry finds back, fails on btn_retry and reports btn_retry, without checking layout_bt
    // or title.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.layout_bt;
      RelativeLayout layoutBt = ViewBindings.findChildViewById(rootView, id);
      if (layoutBt == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four views exist; the cast throws ClassCastException if rootView is
      // not a RelativeLayout.
      return new ActivityScanConnectHelpBinding((RelativeLayout) rootView, back, btnRetry, layoutBt,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
