/*
 * Holds references to a training-day layout: an inner LinearLayout and two AppCompatTextViews for
 * number and week, under a LinearLayout root. inflate inflates the layout and calls bind. bind
 * resolves llParent, tvNumber and tvWeek in that order and throws on the first absent id.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;

public final class ViewTrainingDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id among the root's descendants, never the root itself, so this is a separate view
   * from rootView even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final AppCompatTextView tvWeek;

  private ViewTrainingDayBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llParent,
      @NonNull AppCompatTextView tvNumber, @NonNull AppCompatTextView tvWeek) {
    this.rootView = rootView;
    this.llParent = llParent;
    this.tvNumber = tvNumber;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTrainingDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTrainingDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root reaches bind. Attaching to parent is done
    // afterwards, only when requested.
    View root = inflater.inflate(R.layout.view_training_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTrainingDayBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. With tvNumber missing, llParent is discarded, tvWeek is
    // never searched, and the message names tvNumber.
    missingId: {
      id = R.id.llParent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvWeek;
      AppCompatTextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // This cast is the only type check on the root. A root of another type throws
      // ClassCastException.
      return new ViewTrainingDayBinding((LinearLayout) rootView, llParent, tvNumber, tvWeek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
