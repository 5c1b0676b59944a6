/*
 * Gives typed access to the views of the string_wheel_dialog layout, whose root must be a
 * RelativeLayout. inflate builds the tree and passes it to bind. bind requires seven children by
 * ID, including a StringWheelView and two buttons, and builds the holder only once all are
 * present. A tree that is already inflated can be passed to bind directly.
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
import com.yc.gloryfitpro.ui.widget.stringwheel.StringWheelView;

public final class StringWheelDialogBinding implements ViewBinding {
  /**
   * Private, and exposed by getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a plain View, so any kind of view with this ID satisfies the lookup.
   */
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
  public final TextView title;

  /**
   * Typed as the project's StringWheelView, so the layout's view with this ID must be of that
   * class.
   */
  @NonNull
  public final StringWheelView wheel;

  private StringWheelDialogBinding(@NonNull RelativeLayout rootView, @NonNull View bottomLine,
      @NonNull Button cancel, @NonNull Button comfire, @NonNull LinearLayout ll,
      @NonNull LinearLayout llWheelViewLayout, @NonNull TextView title,
      @NonNull StringWheelView wheel) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.cancel = cancel;
    this.comfire = comfire;
    this.ll = ll;
    this.llWheelViewLayout = llWheelViewLayout;
    this.title = title;
    this.wheel = wheel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StringWheelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated on its own, and its layout_ attributes only apply once
    // the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StringWheelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. The parent only gives the root suitable layout parameters, and
    // the step below performs any attaching.
    View root = inflater.inflate(R.layout.string_wheel_dialog, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and a null parent then throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StringWheelDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      // id holds each ID just before its lookup, so a break leaves the missing one in it. Only the
      // first of the seven that is absent gets reported.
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.wheel;
      // A view with this ID that is not a StringWheelView throws a ClassCastException on
      // assignment instead of reaching the missing-view error.
      StringWheelView wheel = ViewBindings.findChildViewById(rootView, id);
      if (wheel == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all seven children were found.
      return new StringWheelDialogBinding((RelativeLayout) rootView, bottomLine, cancel, comfire, ll,
          llWheelViewLayout, title, wheel);
    }
    // Maps the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
