/*
 * Binds the fragment_sport_history_detail layout, a RelativeLayout root with a RecyclerView and
 * three TextViews (tvStartTime, txtMainUnit and txtMainValue), to typed fields. bind requires all
 * four and throws a NullPointerException naming the first one that is absent. inflate builds the
 * tree and passes it to bind.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;

public final class FragmentSportHistoryDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView txtMainUnit;

  @NonNull
  public final TextView txtMainValue;

  /**
   * Private; only bind constructs it, after every argument has passed its null check.
   */
  private FragmentSportHistoryDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvStartTime,
      @NonNull TextView txtMainUnit, @NonNull TextView txtMainValue) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvStartTime = tvStartTime;
    this.txtMainUnit = txtMainUnit;
    this.txtMainValue = txtMainValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSportHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false, then added with addView when asked, so root is the layout
    // root. Asking to attach with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_sport_history_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSportHistoryDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checked in the order recyclerView, tvStartTime, txtMainUnit, txtMainValue. With txtMainUnit
    // and txtMainValue both missing, the break happens at txtMainUnit and that id is reported.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      // Throws ClassCastException if the view passed to bind is not a RelativeLayout.
      return new FragmentSportHistoryDetailBinding((RelativeLayout) rootView, recyclerView,
          tvStartTime, txtMainUnit, txtMainValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
