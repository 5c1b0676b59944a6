/*
 * Gives typed access to the views of the sms_reply_recycle_item layout, whose root must be a
 * LinearLayout. inflate builds the view tree and hands it to bind, which requires four children by
 * ID before it creates the holder. A caller that already has an inflated tree of this layout can
 * use bind alone, and getRoot returns the same root that was bound.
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

public final class SmsReplyRecycleItemBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot as a LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView alarmTimeSettingsRight;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvSmsContent;

  /**
   * Declared as a plain View, so a view of any kind with this ID satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private SmsReplyRecycleItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView alarmTimeSettingsRight, @NonNull RelativeLayout rlItem,
      @NonNull TextView tvSmsContent, @NonNull View viewLine) {
    this.rootView = rootView;
    this.alarmTimeSettingsRight = alarmTimeSettingsRight;
    this.rlItem = rlItem;
    this.tvSmsContent = tvSmsContent;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmsReplyRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not applied until the caller
    // attaches it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmsReplyRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies layout parameters, and any
    // attaching happens in the step below.
    View root = inflater.inflate(R.layout.sms_reply_recycle_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmsReplyRecycleItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order and id tracks the current one, so the error names the first
      // missing view and skips any that would fail later.
      id = R.id.alarm_time_settings_right;
      ImageView alarmTimeSettingsRight = ViewBindings.findChildViewById(rootView, id);
      if (alarmTimeSettingsRight == null) {
        break missingId;
      }

      id = R.id.rl_item;
      RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.tv_sms_content;
      TextView tvSmsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsContent == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout throws a ClassCastException
      // only after all four children were found.
      return new SmsReplyRecycleItemBinding((LinearLayout) rootView, alarmTimeSettingsRight,
          rlItem, tvSmsContent, viewLine);
    }
    // Resolves the ID that failed to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
