/*
 * Binds the activity_heart_alarm layout, whose root is a NestedScrollView, to four typed child
 * references. inflate builds the tree and defers to bind, which finds heartYuSwitch,
 * rlHeartYujing, toolbar and tvHeartYujing in that order. It then either builds the binding or
 * throws a NullPointerException naming the first id it could not find.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.ui.customview.sport.AppToolBar;

public final class ActivityHeartAlarmBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Typed as ImageView, so the element under R.id.heartYuSwitch must be an ImageView or a subclass
   * of it.
   */
  @NonNull
  public final ImageView heartYuSwitch;

  @NonNull
  public final RelativeLayout rlHeartYujing;

  /**
   * AppToolBar is the app's own view class; the layout must declare it, or a subclass, under
   * R.id.toolbar, or the lookup's implicit cast fails.
   */
  @NonNull
  public final AppToolBar toolbar;

  @NonNull
  public final TextView tvHeartYujing;

  private ActivityHeartAlarmBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView heartYuSwitch, @NonNull RelativeLayout rlHeartYujing,
      @NonNull AppToolBar toolbar, @NonNull TextView tvHeartYujing) {
    this.rootView = rootView;
    this.heartYuSwitch = heartYuSwitch;
    this.rlHeartYujing = rlHeartYujing;
    this.toolbar = toolbar;
    this.tvHeartYujing = tvHeartYujing;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeartAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeartAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes root the layout's own NestedScrollView, which bind
    // needs for its final cast; a null parent with attachToParent true would fail at addView.
    View root = inflater.inflate(R.layout.activity_heart_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeartAlarmBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the value set just before the lookup that returned null.
    missingId: {
      id = R.id.heartYuSwitch;
      ImageView heartYuSwitch = ViewBindings.findChildViewById(rootView, id);
      if (heartYuSwitch == null) {
        break missingId;
      }

      id = R.id.rlHeartYujing;
      RelativeLayout rlHeartYujing = ViewBindings.findChildViewById(rootView, id);
      if (rlHeartYujing == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvHeartYujing;
      TextView tvHeartYujing = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartYujing == null) {
        break missingId;
      }

      // The NestedScrollView cast runs only after all four lookups succeed.
      return new ActivityHeartAlarmBinding((NestedScrollView) rootView, heartYuSwitch,
          rlHeartYujing, toolbar, tvHeartYujing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, and only the first missing id is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
