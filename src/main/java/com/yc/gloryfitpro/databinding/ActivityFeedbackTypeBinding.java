/*
 * Binds the activity_feedback_type layout: a RelativeLayout root, one back ImageView and sixteen
 * TextViews. inflate builds the tree and forwards the root to bind. bind resolves all seventeen
 * children in a fixed order, alphabetical after back, and either builds the binding in one
 * constructor call or throws, naming the first missing id. Nothing is looked up lazily, so once
 * bind returns every field is ready to use.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;

/**
 * Holds the required views of the activity_feedback_type layout: the back button and one text row per feedback category, under a RelativeLayout root.
 */
public final class ActivityFeedbackTypeBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view bind received, cast to RelativeLayout, not a child looked
   * up by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView tvBluetooth;

  @NonNull
  public final TextView tvCharging;

  @NonNull
  public final TextView tvDeviceOtherQ;

  @NonNull
  public final TextView tvDial;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvNotification;

  @NonNull
  public final TextView tvOtherQ;

  @NonNull
  public final TextView tvOxy;

  @NonNull
  public final TextView tvPush;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvSleep;

  @NonNull
  public final TextView tvSportOtherQ;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvSuggestion;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvWeather;

  /**
   * Sixteen parameters share the TextView type, so an argument in the wrong slot still compiles
   * and would cross two fields; the order must match the call at the end of bind.
   */
  private ActivityFeedbackTypeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back, @NonNull TextView tvBluetooth, @NonNull TextView tvCharging, @NonNull TextView tvDeviceOtherQ, @NonNull TextView tvDial, @NonNull TextView tvNoData, @NonNull TextView tvNotification, @NonNull TextView tvOtherQ, @NonNull TextView tvOxy, @NonNull TextView tvPush, @NonNull TextView tvRate, @NonNull TextView tvSleep, @NonNull TextView tvSportOtherQ, @NonNull TextView tvStep, @NonNull TextView tvSuggestion, @NonNull TextView tvUpdate, @NonNull TextView tvWeather) {
    this.rootView = rootView;
    this.back = back;
    this.tvBluetooth = tvBluetooth;
    this.tvCharging = tvCharging;
    this.tvDeviceOtherQ = tvDeviceOtherQ;
    this.tvDial = tvDial;
    this.tvNoData = tvNoData;
    this.tvNotification = tvNotification;
    this.tvOtherQ = tvOtherQ;
    this.tvOxy = tvOxy;
    this.tvPush = tvPush;
    this.tvRate = tvRate;
    this.tvSleep = tvSleep;
    this.tvSportOtherQ = tvSportOtherQ;
    this.tvStep = tvStep;
    this.tvSuggestion = tvSuggestion;
    this.tvUpdate = tvUpdate;
    this.tvWeather = tvWeather;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root bind needs rather than
    // parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_feedback_type, parent, false);
    // parent is used without a null check here, so callers passing true must supply one.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackTypeBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block and is reported by its resource name below.
    int id;
    missingId: {
      // findChildViewById searches only the children of rootView, so each of these ids must belong
      // to a view below the root.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.tv_bluetooth;
      TextView tvBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (tvBluetooth == null) {
        break missingId;
      }

      id = R.id.tv_charging;
      TextView tvCharging = ViewBindings.findChildViewById(rootView, id);
      if (tvCharging == null) {
        break missingId;
      }

      id = R.id.tv_device_other_q;
      TextView tvDeviceOtherQ = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceOtherQ == null) {
        break missingId;
      }

      id = R.id.tv_dial;
      TextView tvDial = ViewBindings.findChildViewById(rootView, id);
      if (tvDial == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_notification;
      TextView tvNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
        break missingId;
      }

      id = R.id.tv_other_q;
      TextView tvOtherQ = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherQ == null) {
        break missingId;
      }

      // Every lookup follows one pattern: set id, search, break on null. Adding a view means
      // adding those three steps here, plus a field, a constructor parameter and an argument in
      // the final call.
      id = R.id.tv_oxy;
      TextView tvOxy = ViewBindings.findChildViewById(rootView, id);
      if (tvOxy == null) {
        break missingId;
      }

      id = R.id.tv_push;
      TextView tvPush = ViewBindings.findChildViewById(rootView, id);
      if (tvPush == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_sleep;
      TextView tvSleep = ViewBindings.findChildViewById(rootView, id);
      if (tvSleep == null) {
        break missingId;
      }

      id = R.id.tv_sport_other_q;
      TextView tvSportOtherQ = ViewBindings.findChildViewById(rootView, id);
      if (tvSportOtherQ == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tv_suggestion;
      TextView tvSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestion == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      TextView tvWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
        break missingId;
      }

      // The cast runs only after all seventeen lookups pass, so a root of another type surfaces as
      // ClassCastException, not as a missing-view message.
      return new ActivityFeedbackTypeBinding((RelativeLayout) rootView, back, tvBluetooth, tvCharging, tvDeviceOtherQ, tvDial, tvNoData, tvNotification, tvOtherQ, tvOxy, tvPush, tvRate, tvSleep, tvSportOtherQ, tvStep, tvSuggestion, tvUpdate, tvWeather);
    }
    // id is whatever was set before the failing lookup; if only tv_weather is absent, every
    // earlier check passes and the message names tv_weather.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
