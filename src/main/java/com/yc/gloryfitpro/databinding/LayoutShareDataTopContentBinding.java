/*
 * Binds the layout_share_data_top_content layout: a ConstraintLayout root holding a
 * CircleImageView and five TextViews, all required. Each inflate overload inflates the layout and
 * passes the result to bind, which resolves the six children by id in a fixed order and throws a
 * NullPointerException naming the first one not found; only when all six are present does it build
 * an instance, so every field of a returned binding is non-null.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.ui.customview.mime.CircleImageView;

public final class LayoutShareDataTopContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup result is cast to the app's CircleImageView class from ui.customview.mime, so the
   * view under this id must be of that class.
   */
  @NonNull
  public final CircleImageView personageHeadPortrait;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSportType;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView txtMainUnit;

  @NonNull
  public final TextView txtMainValue;

  private LayoutShareDataTopContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView personageHeadPortrait, @NonNull TextView tvName,
      @NonNull TextView tvSportType, @NonNull TextView tvStartTime, @NonNull TextView txtMainUnit,
      @NonNull TextView txtMainValue) {
    this.rootView = rootView;
    this.personageHeadPortrait = personageHeadPortrait;
    this.tvName = tvName;
    this.tvSportType = tvSportType;
    this.tvStartTime = tvStartTime;
    this.txtMainUnit = txtMainUnit;
    this.txtMainValue = txtMainValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareDataTopContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareDataTopContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params while inflating; attaching happens through addView, which
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_share_data_top_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareDataTopContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run personage_head_portrait, tv_name, tv_sport_type, tvStartTime, txtMainUnit,
    // txtMainValue. For example, with the first four found and txtMainUnit absent, id equals
    // R.id.txtMainUnit at the break and txtMainValue is never searched.
    missingId: {
      id = R.id.personage_head_portrait;
      CircleImageView personageHeadPortrait = ViewBindings.findChildViewById(rootView, id);
      if (personageHeadPortrait == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sport_type;
      TextView tvSportType = ViewBindings.findChildViewById(rootView, id);
      if (tvSportType == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.txtMainUnit;
      TextView txtMainUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtMainUnit == null) {
        break missingId;
      }

      id = R.id.txtMainValue;
      TextView txtMainValue = ViewBindings.findChildViewById(rootView, id);
      if (txtMainValue == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast requires the root to be a
      // ConstraintLayout.
      return new LayoutShareDataTopContentBinding((ConstraintLayout) rootView,
          personageHeadPortrait, tvName, tvSportType, tvStartTime, txtMainUnit, txtMainValue);
    }
    // Resolving the name only on failure keeps the success path free of resource lookups; the name
    // has the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
