/*
 * Binds the views of the activity_offline_map_google layout to typed final fields, so callers
 * reach them without repeated lookups. Callers either inflate the layout through one of the two
 * inflate methods or pass an already inflated root to bind. Both paths end in bind, which looks up
 * eleven child ids in a fixed order and calls the private constructor only when every one is
 * found. The object holds no state beyond these references, and getRoot returns the
 * ConstraintLayout that contains them.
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

import com.yc.gloryfitpro.R;

/**
 * Each field is assigned once in the constructor, and bind only builds an instance after every
 * lookup succeeds, so callers need no null checks on the fields.
 */
public final class ActivityOfflineMapGoogleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btHistory;

  @NonNull
  public final Button btLoadMap;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ImageView ivCameraMove;

  @NonNull
  public final ImageView ivHistory;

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
   * Only bind calls this constructor. The argument order must match the call in bind, because
   * several parameters share a type (three ImageViews, two Buttons, two TextViews), and swapping
   * two of them would still compile but bind the wrong views.
   */
  private ActivityOfflineMapGoogleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull Button btHistory, @NonNull Button btLoadMap, @NonNull Guideline guideline1,
      @NonNull ImageView ivCameraMove, @NonNull ImageView ivHistory,
      @NonNull RelativeLayout rlTitle, @NonNull ListView searchResult, @NonNull EditText sh,
      @NonNull TextView tvDistance, @NonNull TextView tvDistanceTip) {
    this.rootView = rootView;
    this.back = back;
    this.btHistory = btHistory;
    this.btLoadMap = btLoadMap;
    this.guideline1 = guideline1;
    this.ivCameraMove = ivCameraMove;
    this.ivHistory = ivHistory;
    this.rlTitle = rlTitle;
    this.searchResult = searchResult;
    this.sh = sh;
    this.tvDistance = tvDistance;
    this.tvDistanceTip = tvDistanceTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object that bind received, narrowed there to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityOfflineMapGoogleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineMapGoogleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root, which is
    // what bind must search. Inflating with attach set to true would return the parent instead,
    // and the lookups would run against the wrong view.
    View root = inflater.inflate(R.layout.activity_offline_map_google, parent, false);
    // A true attachToParent needs a non-null parent, or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflineMapGoogleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Lookups run in field order and stop at the first null. For example, if btLoadMap is absent,
    // back and btHistory are found, id holds R.id.btLoadMap at the break, and the later views are
    // never looked up.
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

      // The layout's root element must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new ActivityOfflineMapGoogleBinding((ConstraintLayout) rootView, back, btHistory,
          btLoadMap, guideline1, ivCameraMove, ivHistory, rlTitle, searchResult, sh, tvDistance,
          tvDistanceTip);
    }
    // Reached only through a break. getResourceName turns the failing id into its
    // package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
