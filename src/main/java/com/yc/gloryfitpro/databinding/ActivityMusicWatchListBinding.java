/*
 * Wraps an inflated music-list screen layout and gives typed, non-null access to eighteen of its
 * child views. Callers get an instance either through inflate, which inflates the layout and hands
 * the result to bind, or by calling bind directly on a view they already have. bind looks up every
 * required view beneath the root before building anything, so a layout missing any one of them
 * fails at once instead of leaving a null field. The resulting object holds no state besides these
 * fixed view references, and getRoot gives back the root for placing on screen.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yc.gloryfitpro.R;

public final class ActivityMusicWatchListBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it is given to
   * LinearLayout, so this is only ever set when the layout root really is one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button butAddMusicDevice;

  @NonNull
  public final Button butCancel;

  @NonNull
  public final LinearLayout llNoMusic;

  @NonNull
  public final LinearLayout llOperateRoot;

  @NonNull
  public final LinearLayout llSelectAll;

  @NonNull
  public final LinearLayout llTransferring;

  @NonNull
  public final ImageView mCheckbox;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final ProgressBar pbProgressBar;

  @NonNull
  public final SmartRefreshLayout smartView;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvBleMusicNumber;

  @NonNull
  public final TextView tvDoDelete;

  @NonNull
  public final TextView tvDoMore;

  @NonNull
  public final TextView tvEditSelect;

  @NonNull
  public final TextView tvMusicSize;

  @NonNull
  public final TextView tvPullNumber;

  /**
   * Private, so instances come only from bind, which passes every view after checking it is
   * non-null; each field is assigned once here and never changes afterwards.
   */
  private ActivityMusicWatchListBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull Button butAddMusicDevice, @NonNull Button butCancel,
      @NonNull LinearLayout llNoMusic, @NonNull LinearLayout llOperateRoot,
      @NonNull LinearLayout llSelectAll, @NonNull LinearLayout llTransferring,
      @NonNull ImageView mCheckbox, @NonNull RecyclerView mRecyclerView,
      @NonNull ProgressBar pbProgressBar, @NonNull SmartRefreshLayout smartView,
      @NonNull RelativeLayout title, @NonNull TextView tvBleMusicNumber,
      @NonNull TextView tvDoDelete, @NonNull TextView tvDoMore, @NonNull TextView tvEditSelect,
      @NonNull TextView tvMusicSize, @NonNull TextView tvPullNumber) {
    this.rootView = rootView;
    this.back = back;
    this.butAddMusicDevice = butAddMusicDevice;
    this.butCancel = butCancel;
    this.llNoMusic = llNoMusic;
    this.llOperateRoot = llOperateRoot;
    this.llSelectAll = llSelectAll;
    this.llTransferring = llTransferring;
    this.mCheckbox = mCheckbox;
    this.mRecyclerView = mRecyclerView;
    this.pbProgressBar = pbProgressBar;
    this.smartView = smartView;
    this.title = title;
    this.tvBleMusicNumber = tvBleMusicNumber;
    this.tvDoDelete = tvDoDelete;
    this.tvDoMore = tvDoMore;
    this.tvEditSelect = tvEditSelect;
    this.tvMusicSize = tvMusicSize;
    this.tvPullNumber = tvPullNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMusicWatchListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root is inflated on its own and the caller
    // places getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusicWatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent only supplies layout parameters for the root, and
    // attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.activity_music_watch_list, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException; bind then runs on the already attached view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMusicWatchListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // id is written before each lookup, so when a break leaves this block it still holds the id
    // whose view came back null; the lookup order decides which id is named when several are
    // absent.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.butAddMusicDevice;
      Button butAddMusicDevice = ViewBindings.findChildViewById(rootView, id);
      if (butAddMusicDevice == null) {
        break missingId;
      }

      id = R.id.butCancel;
      Button butCancel = ViewBindings.findChildViewById(rootView, id);
      if (butCancel == null) {
        break missingId;
      }

      id = R.id.llNoMusic;
      LinearLayout llNoMusic = ViewBindings.findChildViewById(rootView, id);
      if (llNoMusic == null) {
        break missingId;
      }

      id = R.id.llOperateRoot;
      LinearLayout llOperateRoot = ViewBindings.findChildViewById(rootView, id);
      if (llOperateRoot == null) {
        break missingId;
      }

      id = R.id.llSelectAll;
      LinearLayout llSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (llSelectAll == null) {
        break missingId;
      }

      id = R.id.llTransferring;
      LinearLayout llTransferring = ViewBindings.findChildViewById(rootView, id);
      if (llTransferring == null) {
        break missingId;
      }

      id = R.id.mCheckbox;
      ImageView mCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (mCheckbox == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.pbProgressBar;
      ProgressBar pbProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pbProgressBar == null) {
        break missingId;
      }

      id = R.id.smartView;
      SmartRefreshLayout smartView = ViewBindings.findChildViewById(rootView, id);
      if (smartView == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvBleMusicNumber;
      TextView tvBleMusicNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBleMusicNumber == null) {
        break missingId;
      }

      id = R.id.tvDoDelete;
      TextView tvDoDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDoDelete == null) {
        break missingId;
      }

      id = R.id.tvDoMore;
      TextView tvDoMore = ViewBindings.findChildViewById(rootView, id);
      if (tvDoMore == null) {
        break missingId;
      }

      id = R.id.tvEditSelect;
      TextView tvEditSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvEditSelect == null) {
        break missingId;
      }

      id = R.id.tvMusicSize;
      TextView tvMusicSize = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicSize == null) {
        break missingId;
      }

      id = R.id.tvPullNumber;
      TextView tvPullNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPullNumber == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found a view; the cast throws ClassCastException if
      // the view passed to bind is not a LinearLayout.
      return new ActivityMusicWatchListBinding((LinearLayout) rootView, back, butAddMusicDevice,
          butCancel, llNoMusic, llOperateRoot, llSelectAll, llTransferring, mCheckbox, mRecyclerView,
          pbProgressBar, smartView, title, tvBleMusicNumber, tvDoDelete, tvDoMore, tvEditSelect,
          tvMusicSize, tvPullNumber);
    }
    // Reached only through a break: if, say, every view but tvPullNumber is found, the block ends
    // at the last check, id is R.id.tvPullNumber, and getResourceName turns it into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is signalled as a NullPointerException, so a layout lacking a required view
    // surfaces as an NPE from bind or inflate rather than as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
