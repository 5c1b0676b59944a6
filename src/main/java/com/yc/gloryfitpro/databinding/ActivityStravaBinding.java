/*
 * Connects the activity_strava layout to typed fields: a back image, an icon, two RelativeLayout
 * rows, a right-hand image, a status text and a Button. inflate builds the view tree and passes
 * its root to bind. bind fills each field by id lookup and builds the binding through the private
 * constructor only when nothing is missing. The fields are public final and set once, so callers
 * read them directly.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;

public final class ActivityStravaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView iconStravaFit;

  @NonNull
  public final RelativeLayout rlBindStravaFit;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ImageView settingsRight;

  @NonNull
  public final TextView stravaFitBindStatus;

  @NonNull
  public final Button unbundledStravaFit;

  private ActivityStravaBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView iconStravaFit, @NonNull RelativeLayout rlBindStravaFit,
      @NonNull RelativeLayout rlTitle, @NonNull ImageView settingsRight,
      @NonNull TextView stravaFitBindStatus, @NonNull Button unbundledStravaFit) {
    this.rootView = rootView;
    this.back = back;
    this.iconStravaFit = iconStravaFit;
    this.rlBindStravaFit = rlBindStravaFit;
    this.rlTitle = rlTitle;
    this.settingsRight = settingsRight;
    this.stravaFitBindStatus = stravaFitBindStatus;
    this.unbundledStravaFit = unbundledStravaFit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStravaBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached, with no parent-supplied LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStravaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is consulted only for LayoutParams during inflation. Attachment happens
    // afterwards and only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_strava, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStravaBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // R.id.back and R.id.rl_title are the same app-wide constants looked up by the
      // authentication binding, so each layout must define its own view under those ids.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.icon_strava_fit;
      ImageView iconStravaFit = ViewBindings.findChildViewById(rootView, id);
      if (iconStravaFit == null) {
        break missingId;
      }

      id = R.id.rl_bind_strava_fit;
      RelativeLayout rlBindStravaFit = ViewBindings.findChildViewById(rootView, id);
      if (rlBindStravaFit == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.settings_right;
      ImageView settingsRight = ViewBindings.findChildViewById(rootView, id);
      if (settingsRight == null) {
        break missingId;
      }

      id = R.id.strava_fit_bind_status;
      TextView stravaFitBindStatus = ViewBindings.findChildViewById(rootView, id);
      if (stravaFitBindStatus == null) {
        break missingId;
      }

      id = R.id.unbundled_strava_fit;
      // The assignment casts the result to Button. A view of another class with this id throws
      // ClassCastException instead of the missing-view message.
      Button unbundledStravaFit = ViewBindings.findChildViewById(rootView, id);
      if (unbundledStravaFit == null) {
        break missingId;
      }

      // Arguments are positional, and three of them are ImageView, so their order must match the
      // constructor's parameter list exactly.
      return new ActivityStravaBinding((RelativeLayout) rootView, back, iconStravaFit,
          rlBindStravaFit, rlTitle, settingsRight, stravaFitBindStatus, unbundledStravaFit);
    }
    // For example, if settings_right and the Button are both missing, id stops at
    // R.id.settings_right and only that name appears, ending in ":id/settings_right".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
