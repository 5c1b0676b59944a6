/*
 * Binds the activity_world_clock_alarm layout, a RelativeLayout root with eleven required
 * children, including a SwipeRecyclerView, an MKLoader and several RelativeLayout containers. A
 * caller gets an instance from inflate, which creates the tree and hands it to bind, or from bind
 * on a tree it already has. bind resolves each id in turn and calls the private constructor only
 * once all are found, so no field of a constructed instance is null.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tuyenmonkey.mkloader.MKLoader;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yc.gloryfitpro.R;

public final class ActivityWorldClockAlarmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btClockAdd;

  /**
   * The view with id flLoading must be a RelativeLayout, because the typed assignment in bind
   * would otherwise fail with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout flLoading;

  @NonNull
  public final ImageView iconNoClock;

  @NonNull
  public final ImageView ivClockAdd;

  @NonNull
  public final SwipeRecyclerView mRecyclerView;

  /**
   * An MKLoader from an external library; like every other field, it is required to exist in the
   * layout.
   */
  @NonNull
  public final MKLoader mkLoaderView;

  @NonNull
  public final RelativeLayout rlNoClock;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvNoWorldClock;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, passing views it has already null-checked, so the constructor does no
   * checks of its own.
   */
  private ActivityWorldClockAlarmBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull Button btClockAdd, @NonNull RelativeLayout flLoading,
      @NonNull ImageView iconNoClock, @NonNull ImageView ivClockAdd,
      @NonNull SwipeRecyclerView mRecyclerView, @NonNull MKLoader mkLoaderView,
      @NonNull RelativeLayout rlNoClock, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvNoWorldClock, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.back = back;
    this.btClockAdd = btClockAdd;
    this.flLoading = flLoading;
    this.iconNoClock = iconNoClock;
    this.ivClockAdd = ivClockAdd;
    this.mRecyclerView = mRecyclerView;
    this.mkLoaderView = mkLoaderView;
    this.rlNoClock = rlNoClock;
    this.rlTitle = rlTitle;
    this.tvNoWorldClock = tvNoWorldClock;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes are not turned into layout parameters and the
   * root is attached nowhere.
   */
  @NonNull
  public static ActivityWorldClockAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorldClockAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true, the parent is added to
    // separately below and must not be null.
    View root = inflater.inflate(R.layout.activity_world_clock_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be used on a root inflated elsewhere, as long as it holds every id below with the
   * declared types.
   */
  @NonNull
  public static ActivityWorldClockAlarmBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order. If both mkLoaderView and tv_title are absent, the seven lookups
    // before mkLoaderView succeed, id is R.id.mkLoaderView at the break, and that is the name
    // reported.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bt_clock_add;
      Button btClockAdd = ViewBindings.findChildViewById(rootView, id);
      if (btClockAdd == null) {
        break missingId;
      }

      id = R.id.flLoading;
      RelativeLayout flLoading = ViewBindings.findChildViewById(rootView, id);
      if (flLoading == null) {
        break missingId;
      }

      id = R.id.icon_no_clock;
      ImageView iconNoClock = ViewBindings.findChildViewById(rootView, id);
      if (iconNoClock == null) {
        break missingId;
      }

      id = R.id.iv_clock_add;
      ImageView ivClockAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivClockAdd == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      SwipeRecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mkLoaderView;
      MKLoader mkLoaderView = ViewBindings.findChildViewById(rootView, id);
      if (mkLoaderView == null) {
        break missingId;
      }

      id = R.id.rl_no_clock;
      RelativeLayout rlNoClock = ViewBindings.findChildViewById(rootView, id);
      if (rlNoClock == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_no_world_clock;
      TextView tvNoWorldClock = ViewBindings.findChildViewById(rootView, id);
      if (tvNoWorldClock == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when all eleven lookups succeeded; the cast assumes the layout root is a
      // RelativeLayout.
      return new ActivityWorldClockAlarmBinding((RelativeLayout) rootView, back, btClockAdd,
          flLoading, iconNoClock, ivClockAdd, mRecyclerView, mkLoaderView, rlNoClock, rlTitle,
          tvNoWorldClock, tvTitle);
    }
    // The resource name lets the exception message say which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
