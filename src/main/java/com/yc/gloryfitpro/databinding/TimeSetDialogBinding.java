/*
 * Binds the views of the time_set_dialog layout, whose root is a RelativeLayout, so callers can
 * read them as fields instead of searching the tree. inflate builds the tree from the layout and
 * passes its root to bind. bind looks up each of the eight required children by id and hands them,
 * with the root, to the private constructor. The returned object keeps all of them in final fields
 * and gives back the root through getRoot. A layout that lacks any of those ids makes bind throw,
 * so no binding is ever only partly filled.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.ui.widget.wheel.WheelView;

public final class TimeSetDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button comfire;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llWheelViewLayout;

  @NonNull
  public final WheelView passw1;

  @NonNull
  public final WheelView passw2;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, which has already checked that every view argument
   * is non-null.
   */
  private TimeSetDialogBinding(@NonNull RelativeLayout rootView, @NonNull View bottomLine,
      @NonNull Button cancel, @NonNull Button comfire, @NonNull LinearLayout ll,
      @NonNull LinearLayout llWheelViewLayout, @NonNull WheelView passw1,
      @NonNull WheelView passw2, @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.cancel = cancel;
    this.comfire = comfire;
    this.ll = ll;
    this.llWheelViewLayout = llWheelViewLayout;
    this.passw1 = passw1;
    this.passw2 = passw2;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeSetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree: with a null parent and false, nothing is attached, and the caller
    // must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeSetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater returns the layout root rather than the
    // parent, and that root is what bind needs. The parent is still passed so that the root gets
    // layout parameters suited to it.
    View root = inflater.inflate(R.layout.time_set_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeSetDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before the lookup, so a break leaves id holding the first
    // child that was not found. For example, if cancel is absent the search stops there, and
    // comfire and the later views are not looked up.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.comfire;
      Button comfire = ViewBindings.findChildViewById(rootView, id);
      if (comfire == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_WheelView_layout;
      LinearLayout llWheelViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (llWheelViewLayout == null) {
        break missingId;
      }

      id = R.id.passw_1;
      WheelView passw1 = ViewBindings.findChildViewById(rootView, id);
      if (passw1 == null) {
        break missingId;
      }

      id = R.id.passw_2;
      WheelView passw2 = ViewBindings.findChildViewById(rootView, id);
      if (passw2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; a root view of another type fails
      // here with a ClassCastException instead of the missing-id error.
      return new TimeSetDialogBinding((RelativeLayout) rootView, bottomLine, cancel, comfire, ll,
          llWheelViewLayout, passw1, passw2, title);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
