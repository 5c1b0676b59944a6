/*
 * Binds a dialog layout whose root is a RelativeLayout containing an MKLoader, a Button and a
 * LinearLayout. Both inflate overloads end in bind, which finds each child by id and fails on the
 * first one that is missing. Only bind calls the private constructor, so it only ever receives
 * views that were found, and callers then use the public fields and getRoot.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tuyenmonkey.mkloader.MKLoader;
import com.yc.gloryfitpro.R;

public final class DialogTestingRateViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MKLoader avi;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final LinearLayout rl;

  private DialogTestingRateViewBinding(@NonNull RelativeLayout rootView, @NonNull MKLoader avi,
      @NonNull Button btConfirm, @NonNull LinearLayout rl) {
    this.rootView = rootView;
    this.avi = avi;
    this.btConfirm = btConfirm;
    this.rl = rl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTestingRateViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout parameters and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTestingRateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_testing_rate_view, parent, false);
    // addView on a null parent throws a NullPointerException, so passing true for attachToParent
    // needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTestingRateViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores the id before searching, so after a break the variable names the absent
    // view; with avi present but btConfirm missing, id ends as R.id.btConfirm.
    missingId: {
      id = R.id.avi;
      MKLoader avi = ViewBindings.findChildViewById(rootView, id);
      if (avi == null) {
        break missingId;
      }

      id = R.id.btConfirm;
      Button btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.rl;
      LinearLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a RelativeLayout, even
      // when all three children were found.
      return new DialogTestingRateViewBinding((RelativeLayout) rootView, avi, btConfirm, rl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
