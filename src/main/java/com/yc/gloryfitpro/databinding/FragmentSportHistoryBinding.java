/*
 * Binds the fragment_sport_history layout, a RelativeLayout root holding the LinearLayout
 * history_no_data and a RecyclerView, to typed fields. inflate creates the view tree and passes
 * the root to bind. bind requires both children and throws a NullPointerException naming the first
 * one it does not find.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;

public final class FragmentSportHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout historyNoData;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentSportHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout historyNoData, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.historyNoData = historyNoData;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is created without parent layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentSportHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sport_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSportHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // history_no_data is looked up first, so if both views are absent the error names
    // history_no_data.
    missingId: {
      id = R.id.history_no_data;
      LinearLayout historyNoData = ViewBindings.findChildViewById(rootView, id);
      if (historyNoData == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentSportHistoryBinding((RelativeLayout) rootView, historyNoData,
          recyclerView);
    }
    // Reached only by a break, so id holds the id that was not found; its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
