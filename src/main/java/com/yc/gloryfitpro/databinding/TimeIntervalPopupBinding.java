/*
 * Binds a popup layout whose root is the TimeIntervalPopup view and which exposes a help text, a
 * set button, a Switch and a title. inflate loads the layout, and bind searches for the four
 * children in order and wraps them with the root, throwing for the first absent id.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtavex.camera.ui.TimeIntervalPopup;
import com.yc.gloryfitpro.R;

public final class TimeIntervalPopupBinding implements ViewBinding {
  @NonNull
  private final TimeIntervalPopup rootView;

  @NonNull
  public final TextView setTimeIntervalHelpText;

  @NonNull
  public final Button timeLapseIntervalSetButton;

  @NonNull
  public final Switch timeLapseSwitch;

  @NonNull
  public final TextView title;

  private TimeIntervalPopupBinding(@NonNull TimeIntervalPopup rootView,
      @NonNull TextView setTimeIntervalHelpText, @NonNull Button timeLapseIntervalSetButton,
      @NonNull Switch timeLapseSwitch, @NonNull TextView title) {
    this.rootView = rootView;
    this.setTimeIntervalHelpText = setTimeIntervalHelpText;
    this.timeLapseIntervalSetButton = timeLapseIntervalSetButton;
    this.timeLapseSwitch = timeLapseSwitch;
    this.title = title;
  }

  @Override
  @NonNull
  public TimeIntervalPopup getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeIntervalPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeIntervalPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the view passed to bind is the popup root and not the parent; that
    // root must be a TimeIntervalPopup or the cast in bind fails.
    View root = inflater.inflate(R.layout.time_interval_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeIntervalPopupBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The lookups run help text, set button, switch, then title; if the switch is missing, id is
    // R.id.time_lapse_switch and the title is never searched.
    missingId: {
      id = R.id.set_time_interval_help_text;
      TextView setTimeIntervalHelpText = ViewBindings.findChildViewById(rootView, id);
      if (setTimeIntervalHelpText == null) {
        break missingId;
      }

      id = R.id.time_lapse_interval_set_button;
      Button timeLapseIntervalSetButton = ViewBindings.findChildViewById(rootView, id);
      if (timeLapseIntervalSetButton == null) {
        break missingId;
      }

      id = R.id.time_lapse_switch;
      // The type is android.widget.Switch, so the view under this id must be that class or a
      // subclass of it.
      Switch timeLapseSwitch = ViewBindings.findChildViewById(rootView, id);
      if (timeLapseSwitch == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new TimeIntervalPopupBinding((TimeIntervalPopup) rootView, setTimeIntervalHelpText,
          timeLapseIntervalSetButton, timeLapseSwitch, title);
    }
    // getResourceName turns the integer id into its package:type/entry name for the message, and
    // it throws Resources.NotFoundException if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
