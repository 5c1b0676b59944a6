/*
 * Holds references to the views of the dialog_agency_reminder layout under a FrameLayout root.
 * These are cancel and confirm Buttons, an EditText for the title, a LinearLayout named rl and a
 * TextView for content. Each inflate overload builds the tree and passes it to bind. Bind resolves
 * the five ids one after another and stops at the first that is absent, so no partly filled
 * binding can exist.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;

public final class DialogAgencyReminderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final EditText etReminderTitle;

  @NonNull
  public final LinearLayout rl;

  @NonNull
  public final TextView tvReminderContent;

  /**
   * Only bind calls this, after all five lookups returned non-null views.
   */
  private DialogAgencyReminderBinding(@NonNull FrameLayout rootView, @NonNull Button btCancel,
      @NonNull Button btConfirm, @NonNull EditText etReminderTitle, @NonNull LinearLayout rl,
      @NonNull TextView tvReminderContent) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btConfirm = btConfirm;
    this.etReminderTitle = etReminderTitle;
    this.rl = rl;
    this.tvReminderContent = tvReminderContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgencyReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container's layout params are applied to the FrameLayout
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgencyReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_agency_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgencyReminderBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Break target for the five checks below. The code after the block runs only if a check fails,
    // because a full match returns from inside it.
    missingId: {
      id = R.id.bt_cancel;
      Button btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_confirm;
      Button btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.etReminderTitle;
      EditText etReminderTitle = ViewBindings.findChildViewById(rootView, id);
      if (etReminderTitle == null) {
        break missingId;
      }

      id = R.id.rl;
      LinearLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tvReminderContent;
      TextView tvReminderContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReminderContent == null) {
        break missingId;
      }

      // The root must be a FrameLayout here, or the cast throws ClassCastException.
      return new DialogAgencyReminderBinding((FrameLayout) rootView, btCancel, btConfirm,
          etReminderTitle, rl, tvReminderContent);
    }
    // getResourceName gives the package-qualified name, in the form package:id/bt_confirm when
    // only the confirm button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
