/*
 * Inflates the include_share_bottom_info_layout resource and exposes its views as typed fields.
 * Both inflate overloads end in bind, which resolves the one child image view by ID and casts the
 * root to ConstraintLayout. A missing child stops construction with a NullPointerException naming
 * the absent ID, so a holder either has every field set or is never created.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;

public final class IncludeShareBottomInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAppLog;

  @NonNull
  public final ConstraintLayout layoutLogoInfo;

  private IncludeShareBottomInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAppLog, @NonNull ConstraintLayout layoutLogoInfo) {
    this.rootView = rootView;
    this.ivAppLog = ivAppLog;
    this.layoutLogoInfo = layoutLogoInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeShareBottomInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeShareBottomInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the parent only supplies layout parameters.
    // Attaching happens on the next line, and a true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.include_share_bottom_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeShareBottomInfoLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_app_log;
      AppCompatImageView ivAppLog = ViewBindings.findChildViewById(rootView, id);
      if (ivAppLog == null) {
        break missingId;
      }

      // The logo layout field is the root view itself, so it is taken by cast rather than by a
      // child lookup. Both constructor arguments below therefore refer to the same object.
      ConstraintLayout layoutLogoInfo = (ConstraintLayout) rootView;

      return new IncludeShareBottomInfoLayoutBinding((ConstraintLayout) rootView, ivAppLog,
          layoutLogoInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
