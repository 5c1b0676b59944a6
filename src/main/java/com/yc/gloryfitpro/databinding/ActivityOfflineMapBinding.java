/*
 * Binds the activity_offline_map layout, whose ConstraintLayout root contains a map view, an edit
 * text, a list view, buttons, image views, text views and a guideline. inflate turns the layout
 * into a view tree and calls bind, which looks up twelve ids in field order and passes the views
 * to the private constructor. A binding is only created with every field set; the first id that
 * cannot be found aborts bind with an exception naming it.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.yc.gloryfitpro.R;

public final class ActivityOfflineMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btHistory;

  @NonNull
  public final Button btLoadMap;

  /**
   * A Guideline is a ConstraintLayout helper view. It is looked up and required like the others,
   * so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ImageView ivCameraMove;

  @NonNull
  public final ImageView ivHistory;

  /**
   * Typed as the map library's MapView, so the layout must declare that class under R.id.map for
   * the implicit cast in bind to succeed.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ListView searchResult;

  @NonNull
  public final EditText sh;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistanceTip;

  /**
   * Private, so bind is the only way to build one, and bind calls it only with non-null views.
   */
  private ActivityOfflineMapBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull Button btHistory, @NonNull Button btLoadMap, @NonNull Guideline guideline1,
      @NonNull ImageView ivCameraMove, @NonNull ImageView ivHistory, @NonNull MapView map,
      @NonNull RelativeLayout rlTitle, @NonNull ListView searchResult, @NonNull EditText sh,
      @NonNull TextView tvDistance, @NonNull TextView tvDistanceTip) {
    this.rootView = rootView;
    this.back = back;
    this.btHistory = btHistory;
    this.btLoadMap = btLoadMap;
    this.guideline1 = guideline1;
    this.ivCameraMove = ivCameraMove;
    this.ivHistory = ivHistory;
    this.map = map;
    this.rlTitle = rlTitle;
    this.searchResult = searchResult;
    this.sh = sh;
    this.tvDistance = tvDistance;
    this.tvDistanceTip = tvDistanceTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflineMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root gets layout params suited to parent
    // while bind still receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_offline_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflineMapBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Lookup order matches field order; if both map and sh were absent, the error would name map,
    // because it is tried first.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btHistory;
      Button btHistory = ViewBindings.findChildViewById(rootView, id);
      if (btHistory == null) {
        break missingId;
      }

      id = R.id.btLoadMap;
      Button btLoadMap = ViewBindings.findChildViewById(rootView, id);
      if (btLoadMap == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.ivCameraMove;
      ImageView ivCameraMove = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraMove == null) {
        break missingId;
      }

      id = R.id.ivHistory;
      ImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.map;
      // The lookup returns the map view already in the tree, not a new one, so the field and the
      // on-screen view are the same object.
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.searchResult;
      ListView searchResult = ViewBindings.findChildViewById(rootView, id);
      if (searchResult == null) {
        break missingId;
      }

      id = R.id.sh;
      EditText sh = ViewBindings.findChildViewById(rootView, id);
      if (sh == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvDistanceTip;
      TextView tvDistanceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceTip == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The cast fails with ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new ActivityOfflineMapBinding((ConstraintLayout) rootView, back, btHistory, btLoadMap,
          guideline1, ivCameraMove, ivHistory, map, rlTitle, searchResult, sh, tvDistance,
          tvDistanceTip);
    }
    // id still holds the last id tried, which is the missing one; getResourceName turns it into
    // the readable package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
