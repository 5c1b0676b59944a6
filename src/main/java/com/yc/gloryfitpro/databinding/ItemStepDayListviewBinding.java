/*
 * Maps the item_step_day_listview layout, which has a LinearLayout root, to eight typed child
 * references: six TextViews, an ImageView and a nested LinearLayout. Instances come from inflate,
 * which builds the tree from the layout resource and passes it to bind, or from bind on an
 * existing tree. bind resolves the ids in a fixed order and builds the object only when all eight
 * exist, so after construction no field is null.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;

public final class ItemStepDayListviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView calories;

  @NonNull
  public final TextView distance;

  @NonNull
  public final ImageView ivSportType;

  @NonNull
  public final LinearLayout rlDel;

  @NonNull
  public final TextView step;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvDistanceUnit;

  @NonNull
  public final TextView tvSportType;

  private ItemStepDayListviewBinding(@NonNull LinearLayout rootView, @NonNull TextView calories,
      @NonNull TextView distance, @NonNull ImageView ivSportType, @NonNull LinearLayout rlDel,
      @NonNull TextView step, @NonNull TextView time, @NonNull TextView tvDistanceUnit,
      @NonNull TextView tvSportType) {
    this.rootView = rootView;
    this.calories = calories;
    this.distance = distance;
    this.ivSportType = ivSportType;
    this.rlDel = rlDel;
    this.step = step;
    this.time = time;
    this.tvDistanceUnit = tvDistanceUnit;
    this.tvSportType = tvSportType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStepDayListviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout_ attributes are not turned into layout params
    // and the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStepDayListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, lets the inflater create layout params that match the parent's type.
    // Attachment is deferred to addView, so bind always receives the item root.
    View root = inflater.inflate(R.layout.item_step_day_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStepDayListviewBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    // Ids are tried in the order calories, distance, iv_sport_type, rl_del, step, time,
    // tv_distance_unit, tv_sport_type, and the first null stops the search.
    missingId: {
      id = R.id.calories;
      TextView calories = ViewBindings.findChildViewById(rootView, id);
      if (calories == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.iv_sport_type;
      ImageView ivSportType = ViewBindings.findChildViewById(rootView, id);
      if (ivSportType == null) {
        break missingId;
      }

      id = R.id.rl_del;
      LinearLayout rlDel = ViewBindings.findChildViewById(rootView, id);
      if (rlDel == null) {
        break missingId;
      }

      id = R.id.step;
      TextView step = ViewBindings.findChildViewById(rootView, id);
      if (step == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_distance_unit;
      TextView tvDistanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceUnit == null) {
        break missingId;
      }

      id = R.id.tv_sport_type;
      TextView tvSportType = ViewBindings.findChildViewById(rootView, id);
      if (tvSportType == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if bind is given a tree whose
      // root is another type.
      return new ItemStepDayListviewBinding((LinearLayout) rootView, calories, distance, ivSportType,
          rlDel, step, time, tvDistanceUnit, tvSportType);
    }
    // If step and time are both absent, the message names only step, e.g.
    // com.yc.gloryfitpro:id/step, since step is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
