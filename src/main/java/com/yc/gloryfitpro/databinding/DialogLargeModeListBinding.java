/*
 * Binds the dialog_large_mode_list layout, whose LinearLayout root holds one required
 * RecyclerView. inflate creates the views, and bind either returns the binding or throws a
 * NullPointerException naming the rvLargeModeList id when that view is absent.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;

public final class DialogLargeModeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only bound child. Nothing here sets its adapter or layout manager, so the caller has to
   * supply them.
   */
  @NonNull
  public final RecyclerView rvLargeModeList;

  private DialogLargeModeListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvLargeModeList) {
    this.rootView = rootView;
    this.rvLargeModeList = rvLargeModeList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLargeModeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLargeModeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the LinearLayout root is returned, and a non-null parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.dialog_large_mode_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLargeModeListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rvLargeModeList;
      RecyclerView rvLargeModeList = ViewBindings.findChildViewById(rootView, id);
      if (rvLargeModeList == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout's root is another class.
      return new DialogLargeModeListBinding((LinearLayout) rootView, rvLargeModeList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
