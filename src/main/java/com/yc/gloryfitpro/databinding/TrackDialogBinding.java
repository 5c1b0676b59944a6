/*
 * Binds the track_dialog layout, whose root is a RelativeLayout. It holds a divider view, cancel
 * and confirm buttons, a LinearLayout, two CheckBoxes, two RelativeLayouts and a title TextView.
 * inflate builds the tree and calls bind. bind looks up all nine children by id and either throws
 * on the first missing one or hands them all to the private constructor. getRoot returns the
 * RelativeLayout.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;

public final class TrackDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button confirm;

  @NonNull
  public final LinearLayout ll;

  /**
   * Each CheckBox has a separate RelativeLayout field, rlMCheckBox0 and rlMCheckBox1, found under
   * its own id. Both must be present for bind to succeed.
   */
  @NonNull
  public final CheckBox mCheckBox0;

  @NonNull
  public final CheckBox mCheckBox1;

  @NonNull
  public final RelativeLayout rlMCheckBox0;

  @NonNull
  public final RelativeLayout rlMCheckBox1;

  @NonNull
  public final TextView title;

  /**
   * Private; only bind creates instances, after every lookup has returned non-null.
   */
  private TrackDialogBinding(@NonNull RelativeLayout rootView, @NonNull View bottomLine,
      @NonNull Button cancel, @NonNull Button confirm, @NonNull LinearLayout ll,
      @NonNull CheckBox mCheckBox0, @NonNull CheckBox mCheckBox1,
      @NonNull RelativeLayout rlMCheckBox0, @NonNull RelativeLayout rlMCheckBox1,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.cancel = cancel;
    this.confirm = confirm;
    this.ll = ll;
    this.mCheckBox0 = mCheckBox0;
    this.mCheckBox1 = mCheckBox1;
    this.rlMCheckBox0 = rlMCheckBox0;
    this.rlMCheckBox1 = rlMCheckBox1;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so root is the layout root. When attachToParent is true, parent
    // must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.track_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so a break leaves id naming the failed child. If confirm is
    // missing, for example, the error names confirm, and ll and the later views are not searched.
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

      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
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

      // The CheckBox ids and their RelativeLayout ids are separate resources, so removing either
      // from the layout makes bind throw.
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting the root assumes a RelativeLayout; a different root type throws ClassCastException
      // here rather than the missing-id error.
      return new TrackDialogBinding((RelativeLayout) rootView, bottomLine, cancel, confirm, ll,
          mCheckBox0, mCheckBox1, rlMCheckBox0, rlMCheckBox1, title);
    }
    // Runs only after a break; getResourceName turns the stored numeric id into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
