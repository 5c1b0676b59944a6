/*
 * Connects the inflated activity_bt_call layout to typed fields. inflate turns the XML into a view
 * tree and hands its root to bind, which looks up five required children by id and either returns
 * a binding holding them or throws naming the first one not found. After that, callers reach the
 * views through the public final fields and the root through getRoot.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;

/**
 * Binds activity_bt_call; the three rows are required and are non-null once bind returns.
 */
public final class ActivityBtCallBinding implements ViewBinding {
  /**
   * Root of the layout, taken from the view given to bind and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout rlBtSyncContacts;

  @NonNull
  public final RelativeLayout rlBtCallOpen;

  @NonNull
  public final RelativeLayout rlBtCallClose;

  private ActivityBtCallBinding(@NonNull LinearLayout rootView, @NonNull ImageView back, @NonNull TextView title, @NonNull RelativeLayout rlBtSyncContacts, @NonNull RelativeLayout rlBtCallOpen, @NonNull RelativeLayout rlBtCallClose) {
    this.rootView = rootView;
    this.back = back;
    this.title = title;
    this.rlBtSyncContacts = rlBtSyncContacts;
    this.rlBtCallOpen = rlBtCallOpen;
    this.rlBtCallClose = rlBtCallClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBtCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters set on the root element in the XML are not
    // applied until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBtCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and adds the view itself below, so the inflated root,
    // not the parent, reaches bind; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bt_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBtCallBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that after a break it still holds the id that failed; e.g. a
    // missing rl_bt_call_open leaves id at R.id.rl_bt_call_open and the message names that
    // resource.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.rl_bt_sync_contacts;
      RelativeLayout rlBtSyncContacts = ViewBindings.findChildViewById(rootView, id);
      if (rlBtSyncContacts == null) {
        break missingId;
      }

      id = R.id.rl_bt_call_open;
      RelativeLayout rlBtCallOpen = ViewBindings.findChildViewById(rootView, id);
      if (rlBtCallOpen == null) {
        break missingId;
      }

      id = R.id.rl_bt_call_close;
      RelativeLayout rlBtCallClose = ViewBindings.findChildViewById(rootView, id);
      if (rlBtCallClose == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new ActivityBtCallBinding((LinearLayout) rootView, back, title, rlBtSyncContacts, rlBtCallOpen, rlBtCallClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
