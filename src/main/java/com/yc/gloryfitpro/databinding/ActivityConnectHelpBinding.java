/*
 * Connects the activity_connect_help layout to typed fields: a back image, a title, a help-steps
 * text and a button. inflate builds the view tree and passes its root to bind, which looks up the
 * four children and either returns a binding or throws with the resource name of the first one
 * absent. getRoot returns the root LinearLayout.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;

/**
 * Holds the views of the connection help layout: the title, the steps to reconnect and the button
 * that opens the phone's Bluetooth settings.
 */
public final class ActivityConnectHelpBinding implements ViewBinding {
  /**
   * Fields carry no nullness annotations, but bind only builds the object after every lookup
   * succeeded, so none of them is ever null.
   */
  private final LinearLayout rootView;

  public final ImageView back;

  public final Button btnOpenBluetooth;

  public final TextView tvHelpStep;

  public final TextView tvTitle;

  private ActivityConnectHelpBinding(LinearLayout rootView, ImageView back, Button btnOpenBluetooth, TextView tvHelpStep, TextView tvTitle) {
    this.rootView = rootView;
    this.back = back;
    this.btnOpenBluetooth = btnOpenBluetooth;
    this.tvHelpStep = tvHelpStep;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityConnectHelpBinding inflate(LayoutInflater inflater) {
    // Uses a null parent, so layout parameters declared on the root in the XML are not applied
    // until the view is placed in a container.
    return inflate(inflater, null, false);
  }

  public static ActivityConnectHelpBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation does not attach; the addView below does, and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_connect_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityConnectHelpBinding bind(View rootView) {
    // Looks up each required child; the first missing one is reported by resource name.
    int id;
    // Lookup order (back, tv_title, tv_help_step, btn_open_bluetooth) differs from the
    // constructor's parameter order; the exception follows the lookup order, so if tv_title and
    // btn_open_bluetooth are both missing it names tv_title.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_help_step;
      TextView tvHelpStep = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpStep == null) {
        break missingId;
      }

      id = R.id.btn_open_bluetooth;
      Button btnOpenBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenBluetooth == null) {
        break missingId;
      }

      // Arguments are rearranged into constructor order here; the root cast throws
      // ClassCastException if the view is not a LinearLayout.
      return new ActivityConnectHelpBinding((LinearLayout) rootView, back, btnOpenBluetooth, tvHelpStep, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
