/*
 * Binds a log share list item: a RelativeLayout root holding a divider view and a text view for
 * the log name. inflate creates the log_share_recycle_item tree and forwards it to bind. bind
 * finds the divider, then the name text, and throws, naming the id, if either is absent. Otherwise
 * every field is non-null.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;

public final class LogShareRecycleItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain View, so the layout may use any view class for this id without breaking the
   * lookup.
   */
  @NonNull
  public final View thickDividingLineHeight;

  @NonNull
  public final TextView tvLogName;

  private LogShareRecycleItemBinding(@NonNull RelativeLayout rootView,
      @NonNull View thickDividingLineHeight, @NonNull TextView tvLogName) {
    this.rootView = rootView;
    this.thickDividingLineHeight = thickDividingLineHeight;
    this.tvLogName = tvLogName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogShareRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not apply the root's own layout params; pass a parent to
    // keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogShareRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.log_share_recycle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogShareRecycleItemBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.thick_dividing_line_height;
      View thickDividingLineHeight = ViewBindings.findChildViewById(rootView, id);
      if (thickDividingLineHeight == null) {
        break missingId;
      }

      id = R.id.tv_log_name;
      TextView tvLogName = ViewBindings.findChildViewById(rootView, id);
      if (tvLogName == null) {
        break missingId;
      }

      // The cast to RelativeLayout comes last, so a wrong root type is noticed only after both
      // children are found.
      return new LogShareRecycleItemBinding((RelativeLayout) rootView, thickDividingLineHeight,
          tvLogName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
