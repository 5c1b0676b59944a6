/*
 * Wraps the inflated activity_contacts view tree and hands out its four child views as typed
 * fields. Callers go through inflate, which inflates the layout and forwards the root to bind, or
 * they call bind directly on an existing root. bind resolves every child once, so later access is
 * a plain field read.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;

/**
 * Binds activity_contacts; the limit tip and the open button are required.
 */
public final class ActivityContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvMaxContactTip;

  @NonNull
  public final Button btnOpen;

  /**
   * Private so that instances only come from bind, which has already checked that every argument
   * was found.
   */
  private ActivityContactsBinding(@NonNull LinearLayout rootView, @NonNull ImageView back, @NonNull TextView title, @NonNull TextView tvMaxContactTip, @NonNull Button btnOpen) {
    this.rootView = rootView;
    this.back = back;
    this.title = title;
    this.tvMaxContactTip = tvMaxContactTip;
    this.btnOpen = btnOpen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater take layout parameters from parent
    // without adding the view. The add happens below only on request, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactsBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so breaking out leaves the id of the first
    // missing child. For example, with back found and title absent, the message names title.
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

      id = R.id.tv_max_contact_tip;
      TextView tvMaxContactTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxContactTip == null) {
        break missingId;
      }

      id = R.id.btn_open;
      Button btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout, and that can
      // only happen after all four children were found.
      return new ActivityContactsBinding((LinearLayout) rootView, back, title, tvMaxContactTip, btnOpen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
