/*
 * Wraps the log sharing screen's layout so its back image, title bar, title text and RecyclerView
 * are reached through typed fields. inflate builds the tree from activity_log_share and hands it
 * to bind. bind finds the four children by id in the order back, rl_title, rv_log_share, tv_title,
 * then constructs the binding. The first one missing is named in a NullPointerException.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;

/**
 * Holds the required views of the activity_log_share layout: a title bar and the list of log
 * files, under a RelativeLayout root.
 */
public final class ActivityLogShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Bound separately from tvTitle, so the bar and its text are distinct fields that can be changed
   * independently.
   */
  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * The binding sets no adapter, so the list shows nothing until the caller supplies one.
   */
  @NonNull
  public final RecyclerView rvLogShare;

  @NonNull
  public final TextView tvTitle;

  private ActivityLogShareBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvLogShare,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.back = back;
    this.rlTitle = rlTitle;
    this.rvLogShare = rvLogShare;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false so inflate returns the root RelativeLayout that bind casts.
    View root = inflater.inflate(R.layout.activity_log_share, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogShareBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block and is reported by its resource name below.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_log_share;
      RecyclerView rvLogShare = ViewBindings.findChildViewById(rootView, id);
      if (rvLogShare == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after all four children were found.
      return new ActivityLogShareBinding((RelativeLayout) rootView, back, rlTitle, rvLogShare,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
