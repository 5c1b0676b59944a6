/*
 * Binds the temperature testing panel: the LinearLayout root is also exposed as llTestingP, and
 * bind looks up only the real_value text beneath it. inflate then bind is the single path; a
 * failed lookup raises NullPointerException naming the id.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;

public final class TemperatureDetailTestingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTestingP;

  @NonNull
  public final TextView realValue;

  private TemperatureDetailTestingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTestingP, @NonNull TextView realValue) {
    this.rootView = rootView;
    this.llTestingP = llTestingP;
    this.realValue = realValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemperatureDetailTestingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemperatureDetailTestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the panel root; passing attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.temperature_detail_testing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemperatureDetailTestingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Taken from the root by cast, not by search, so it cannot be missing; the binding holds two
      // references to the same view.
      LinearLayout llTestingP = (LinearLayout) rootView;

      id = R.id.real_value;
      // This is the only search in bind; if the text is absent, id is R.id.real_value and the
      // message names it.
      TextView realValue = ViewBindings.findChildViewById(rootView, id);
      if (realValue == null) {
        break missingId;
      }

      return new TemperatureDetailTestingBinding((LinearLayout) rootView, llTestingP, realValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
