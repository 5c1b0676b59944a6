/*
 * Binds a dialog layout whose root is a RelativeLayout holding cancel and confirm Buttons, a
 * bottom divider View, a LinearLayout, three CheckBoxes, and three RelativeLayouts whose ids carry
 * the same index as the CheckBoxes. Both inflate overloads funnel into bind. bind searches for all
 * ten children in a fixed order, throws on the first one that is absent, and otherwise passes
 * every view and the cast root to the private constructor. The resulting fields are final, so code
 * using the dialog reads them directly and cannot reassign them.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;

public final class DnsOpenStateDialogBinding implements ViewBinding {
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

  /**
   * Takes eleven references in the order bind supplies them; the three CheckBox and three
   * RelativeLayout parameters share types, so a reordering here would compile yet connect the
   * wrong views.
   */
  private DnsOpenStateDialogBinding(@NonNull RelativeLayout rootView, @NonNull View bottomLine,
      @NonNull Button cancel, @NonNull Button confirm, @NonNull LinearLayout ll,
      @NonNull CheckBox mCheckBox0, @NonNull CheckBox mCheckBox1, @NonNull CheckBox mCheckBox2,
      @NonNull RelativeLayout rlMCheckBox0, @NonNull RelativeLayout rlMCheckBox1,
      @NonNull RelativeLayout rlMCheckBox2) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.cancel = cancel;
    this.confirm = confirm;
    this.ll = ll;
    this.mCheckBox0 = mCheckBox0;
    this.mCheckBox1 = mCheckBox1;
    this.mCheckBox2 = mCheckBox2;
    this.rlMCheckBox0 = rlMCheckBox0;
    this.rlMCheckBox1 = rlMCheckBox1;
    this.rlMCheckBox2 = rlMCheckBox2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DnsOpenStateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToParent false, giving a detached root with no parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DnsOpenStateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; attaching only happens through addView
    // below, so a true attachToParent with a null parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.dns_open_state_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DnsOpenStateDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Ten lookups in declaration order; the first failing one ends the block, so if mCheckBox1 and
    // rl_mCheckBox2 are both missing, only mCheckBox1 is reported.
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

      // The CheckBoxes are all looked up before their indexed RelativeLayouts, so a layout missing
      // both mCheckBox2 and rl_mCheckBox0 reports mCheckBox2.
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

      // The root cast runs only after all ten lookups succeed and throws ClassCastException if the
      // view is not a RelativeLayout.
      return new DnsOpenStateDialogBinding((RelativeLayout) rootView, bottomLine, cancel, confirm,
          ll, mCheckBox0, mCheckBox1, mCheckBox2, rlMCheckBox0, rlMCheckBox1, rlMCheckBox2);
    }
    // id still holds the resource that failed, and getResourceName expands it into the name shown
    // in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
