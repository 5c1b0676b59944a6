/*
 * Binds the activity_app_remind layout to a RelativeLayout root and seven required child views:
 * back, iconMoreApp, a RecyclerView, two RelativeLayout rows and the summary and title texts. Both
 * inflate overloads end in bind, which fetches the seven ids in a fixed order and builds the
 * holder only when every one is present. The first absent id stops the search and is raised as a
 * NullPointerException carrying that id's resource name, so no field of a built holder is null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;

public final class ActivityAppRemindBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView iconMoreApp;

  /**
   * Plain androidx RecyclerView, unlike the alarm list's SwipeRecyclerView; the view with id
   * mRecyclerView must be assignable to this type.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Row views held as RelativeLayout; this holder only stores them and leaves any click or
   * visibility handling to the caller.
   */
  @NonNull
  public final RelativeLayout manuallyOpenNotificationPermissions;

  @NonNull
  public final RelativeLayout otherAppPushMessage;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView title;

  private ActivityAppRemindBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView iconMoreApp, @NonNull RecyclerView mRecyclerView,
      @NonNull RelativeLayout manuallyOpenNotificationPermissions,
      @NonNull RelativeLayout otherAppPushMessage, @NonNull TextView summary,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.iconMoreApp = iconMoreApp;
    this.mRecyclerView = mRecyclerView;
    this.manuallyOpenNotificationPermissions = manuallyOpenNotificationPermissions;
    this.otherAppPushMessage = otherAppPushMessage;
    this.summary = summary;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false so the result is the layout root that bind casts to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_app_remind, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppRemindBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first so a break leaves the failing id behind; for example, if summary
    // is absent while back through other_app_push_message exist, id holds R.id.summary when the
    // throw runs.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.icon_more_app;
      ImageView iconMoreApp = ViewBindings.findChildViewById(rootView, id);
      if (iconMoreApp == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.manually_open_notification_permissions;
      RelativeLayout manuallyOpenNotificationPermissions = ViewBindings.findChildViewById(rootView, id);
      if (manuallyOpenNotificationPermissions == null) {
        break missingId;
      }

      id = R.id.other_app_push_message;
      RelativeLayout otherAppPushMessage = ViewBindings.findChildViewById(rootView, id);
      if (otherAppPushMessage == null) {
        break missingId;
      }

      id = R.id.summary;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast needs the layout root to be a RelativeLayout.
      return new ActivityAppRemindBinding((RelativeLayout) rootView, back, iconMoreApp, mRecyclerView,
          manuallyOpenNotificationPermissions, otherAppPushMessage, summary, title);
    }
    // Turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
