/*
 * Binds the activity_ble_lock_screen_password layout to typed fields: nine required children under
 * a LinearLayout root, two of them of the app's own SuperEditText type. The inflate overloads
 * produce an unattached tree, attach it to the parent only on request, and pass it to bind. bind
 * checks the IDs one by one and throws a NullPointerException naming the first missing one before
 * any object exists. Callers then read the fields directly; no field changes after construction.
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
import com.yc.gloryfitpro.ui.customview.SuperEditText;

public final class ActivityBleLockScreenPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Typed as the app's SuperEditText rather than a platform widget, so the layout must use that
   * class or a subclass for both etPassword and etPassword2, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final SuperEditText etPassword;

  @NonNull
  public final SuperEditText etPassword2;

  @NonNull
  public final LinearLayout llTipsDiff;

  @NonNull
  public final LinearLayout llTipsFormat;

  @NonNull
  public final LinearLayout llTipsSetSix;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtFinish;

  private ActivityBleLockScreenPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back, @NonNull SuperEditText etPassword,
      @NonNull SuperEditText etPassword2, @NonNull LinearLayout llTipsDiff,
      @NonNull LinearLayout llTipsFormat, @NonNull LinearLayout llTipsSetSix,
      @NonNull RelativeLayout rlToolbar, @NonNull TextView title, @NonNull TextView txtFinish) {
    // Plain assignment of arguments bind has already null-checked; being private, the constructor
    // is reachable only through bind and its checks.
    this.rootView = rootView;
    this.back = back;
    this.etPassword = etPassword;
    this.etPassword2 = etPassword2;
    this.llTipsDiff = llTipsDiff;
    this.llTipsFormat = llTipsFormat;
    this.llTipsSetSix = llTipsSetSix;
    this.rlToolbar = rlToolbar;
    this.title = title;
    this.txtFinish = txtFinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBleLockScreenPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent is involved, so no LayoutParams are
    // created for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBleLockScreenPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ble_lock_screen_password, parent, false);
    // When true, parent must be non-null; the view is added after inflation so that bind still
    // receives the layout's own root rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBleLockScreenPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // IDs here are camelCase like the fields, and lookups run in field order, so the first null
      // among them decides which ID the error names; with both llTipsDiff and title missing,
      // llTipsDiff is reported.
      id = R.id.etPassword;
      SuperEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etPassword2;
      SuperEditText etPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (etPassword2 == null) {
        break missingId;
      }

      id = R.id.llTipsDiff;
      LinearLayout llTipsDiff = ViewBindings.findChildViewById(rootView, id);
      if (llTipsDiff == null) {
        break missingId;
      }

      id = R.id.llTipsFormat;
      LinearLayout llTipsFormat = ViewBindings.findChildViewById(rootView, id);
      if (llTipsFormat == null) {
        break missingId;
      }

      id = R.id.llTipsSetSix;
      LinearLayout llTipsSetSix = ViewBindings.findChildViewById(rootView, id);
      if (llTipsSetSix == null) {
        break missingId;
      }

      id = R.id.rlToolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txtFinish;
      TextView txtFinish = ViewBindings.findChildViewById(rootView, id);
      if (txtFinish == null) {
        break missingId;
      }

      // Reached only with all nine lookups non-null; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityBleLockScreenPasswordBinding((LinearLayout) rootView, back, etPassword,
          etPassword2, llTipsDiff, llTipsFormat, llTipsSetSix, rlToolbar, title, txtFinish);
    }
    // Converts the ID left in id into its resource name for the message; the exception type is
    // NullPointerException even though no reference was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
