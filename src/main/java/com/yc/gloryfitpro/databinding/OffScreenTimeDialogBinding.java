/*
 * Binds the off_screen_time_dialog layout to typed fields: a RelativeLayout root holding a cancel
 * Button, a title, a bottom line View and three rows, each made of a RelativeLayout, a CheckBox
 * and a TextView. Both inflate overloads end in bind, which looks up all twelve child views by id
 * under the root. The object is built only when every one of them is found. After that it just
 * holds the references, and the first absent id ends binding with a NullPointerException that
 * names it.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;

public final class OffScreenTimeDialogBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it receives to
   * RelativeLayout, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final Button cancel;

  /**
   * The CheckBox, RelativeLayout and TextView fields come in sets suffixed 0, 1 and 2; each is
   * resolved by its own id, so bind checks every one separately.
   */
  @NonNull
  public final CheckBox mCheckBox0;

  @NonNull
  public final CheckBox mCheckBox1;

  @NonNull
  public final CheckBox mCheckBox2;

  @NonNull
  public final RelativeLayout rlMCheckBox0;

  @NonNull
  public final RelativeLayout rlMCheckBox1;

  @NonNull
  public final RelativeLayout rlMCheckBox2;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvTime0;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime2;

  /**
   * Private: instances come only from bind, which passes views it has already checked for null.
   */
  private OffScreenTimeDialogBinding(@NonNull RelativeLayout rootView, @NonNull View bottomLine,
      @NonNull Button cancel, @NonNull CheckBox mCheckBox0, @NonNull CheckBox mCheckBox1,
      @NonNull CheckBox mCheckBox2, @NonNull RelativeLayout rlMCheckBox0,
      @NonNull RelativeLayout rlMCheckBox1, @NonNull RelativeLayout rlMCheckBox2,
      @NonNull TextView title, @NonNull TextView tvTime0, @NonNull TextView tvTime1,
      @NonNull TextView tvTime2) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.cancel = cancel;
    this.mCheckBox0 = mCheckBox0;
    this.mCheckBox1 = mCheckBox1;
    this.mCheckBox2 = mCheckBox2;
    this.rlMCheckBox0 = rlMCheckBox0;
    this.rlMCheckBox1 = rlMCheckBox1;
    this.rlMCheckBox2 = rlMCheckBox2;
    this.title = title;
    this.tvTime0 = tvTime0;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OffScreenTimeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OffScreenTimeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here and attaching is done by hand below. With true, LayoutInflater would
    // return the parent, and bind would then search and cast the wrong view. The parent, when
    // given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.off_screen_time_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OffScreenTimeDialogBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, so when several views are missing the earliest is reported: with
    // cancel and title both absent, id stays R.id.cancel and only cancel is named.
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

      id = R.id.mCheckBox0;
      CheckBox mCheckBox0 = ViewBindings.findChildViewById(rootView, id);
      if (mCheckBox0 == null) {
        break missingId;
      }

      id = R.id.mCheckBox1;
      CheckBox mCheckBox1 = ViewBindings.findChildViewById(rootView, id);
      if (mCheckBox1 == null) {
        break missingId;
      }

      id = R.id.mCheckBox2;
      CheckBox mCheckBox2 = ViewBindings.findChildViewById(rootView, id);
      if (mCheckBox2 == null) {
        break missingId;
      }

      id = R.id.rl_mCheckBox0;
      RelativeLayout rlMCheckBox0 = ViewBindings.findChildViewById(rootView, id);
      if (rlMCheckBox0 == null) {
        break missingId;
      }

      id = R.id.rl_mCheckBox1;
      RelativeLayout rlMCheckBox1 = ViewBindings.findChildViewById(rootView, id);
      if (rlMCheckBox1 == null) {
        break missingId;
      }

      id = R.id.rl_mCheckBox2;
      RelativeLayout rlMCheckBox2 = ViewBindings.findChildViewById(rootView, id);
      if (rlMCheckBox2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_time_0;
      TextView tvTime0 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime0 == null) {
        break missingId;
      }

      id = R.id.tv_time_1;
      TextView tvTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tv_time_2;
      TextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime2 == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned non-null views.
      return new OffScreenTimeDialogBinding((RelativeLayout) rootView, bottomLine, cancel,
          mCheckBox0, mCheckBox1, mCheckBox2, rlMCheckBox0, rlMCheckBox1, rlMCheckBox2, title,
          tvTime0, tvTime1, tvTime2);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
