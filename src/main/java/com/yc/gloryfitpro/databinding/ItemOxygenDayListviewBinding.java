/*
 * Binds the item_oxygen_day_listview layout, giving typed access to three text views,
 * oxygenStatus, oxygenTime and oxygenValue, under a LinearLayout root. inflate produces the tree
 * and passes it to bind. bind resolves oxygen_status, oxygen_time and oxygen_value in that order
 * and throws NullPointerException naming the first id it cannot find. An instance exists only
 * after all three lookups succeed, because the constructor is private and called from bind alone.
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

public final class ItemOxygenDayListviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView oxygenStatus;

  @NonNull
  public final TextView oxygenTime;

  @NonNull
  public final TextView oxygenValue;

  private ItemOxygenDayListviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView oxygenStatus, @NonNull TextView oxygenTime, @NonNull TextView oxygenValue) {
    this.rootView = rootView;
    this.oxygenStatus = oxygenStatus;
    this.oxygenTime = oxygenTime;
    this.oxygenValue = oxygenValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOxygenDayListviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no parent-built layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOxygenDayListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params, and attachment is left to addView so the returned view
    // is the item root; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.item_oxygen_day_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOxygenDayListviewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.oxygen_status;
      // findChildViewById looks below the root and does not match the root itself. With
      // oxygen_time and oxygen_value both absent, oxygen_time is reported, because checking stops
      // at its break.
      TextView oxygenStatus = ViewBindings.findChildViewById(rootView, id);
      if (oxygenStatus == null) {
        break missingId;
      }

      id = R.id.oxygen_time;
      TextView oxygenTime = ViewBindings.findChildViewById(rootView, id);
      if (oxygenTime == null) {
        break missingId;
      }

      id = R.id.oxygen_value;
      TextView oxygenValue = ViewBindings.findChildViewById(rootView, id);
      if (oxygenValue == null) {
        break missingId;
      }

      // The root is cast after the lookups, so a non-LinearLayout root fails with
      // ClassCastException only once all three children exist.
      return new ItemOxygenDayListviewBinding((LinearLayout) rootView, oxygenStatus, oxygenTime,
          oxygenValue);
    }
    // id keeps the value set just before the failed lookup; getResourceName gives its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
