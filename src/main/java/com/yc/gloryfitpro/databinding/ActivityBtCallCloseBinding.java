/*
 * Connects the activity_bt_call_close layout to typed fields for the toolbar parts, two guide
 * texts and a go-to-settings text. inflate builds the view tree and passes its root to bind, which
 * resolves all six children by id and only then builds the object, so a returned binding never
 * holds a null view. getRoot gives back the same root the binding was made from.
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
 * Binds activity_bt_call_close; all six child views are required and are non-null once bind
 * returns.
 */
public final class ActivityBtCallCloseBinding implements ViewBinding {
  /**
   * The view tree's root, stored as given to bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * The toolbar row itself is bound as well as the back and title views inside it, so code can
   * reach either the whole bar or its parts.
   */
  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvBtCloseGuideValue1;

  @NonNull
  public final TextView tvBtCloseGuideValue2;

  @NonNull
  public final TextView tvGoSetting;

  /**
   * Private; the only way to obtain an instance is through bind, which guarantees every argument
   * is non-null.
   */
  private ActivityBtCallCloseBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout rlToolbar, @NonNull TextView title,
      @NonNull TextView tvBtCloseGuideValue1, @NonNull TextView tvBtCloseGuideValue2,
      @NonNull TextView tvGoSetting) {
    this.rootView = rootView;
    this.back = back;
    this.rlToolbar = rlToolbar;
    this.title = title;
    this.tvBtCloseGuideValue1 = tvBtCloseGuideValue1;
    this.tvBtCloseGuideValue2 = tvBtCloseGuideValue2;
    this.tvGoSetting = tvGoSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBtCallCloseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so root layout parameters from the XML are dropped until the view is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBtCallCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to work out layout parameters; the view is attached below only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_bt_call_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root passed in has to be a LinearLayout; the first missing child ID is reported through
   * NullPointerException.
   */
  @NonNull
  public static ActivityBtCallCloseBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order back, rl_toolbar, title, then the three texts, so when several ids
    // are missing the exception names the earliest in that order.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_bt_close_guide_value_1;
      TextView tvBtCloseGuideValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBtCloseGuideValue1 == null) {
        break missingId;
      }

      id = R.id.tv_bt_close_guide_value_2;
      TextView tvBtCloseGuideValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBtCloseGuideValue2 == null) {
        break missingId;
      }

      id = R.id.tv_go_setting;
      TextView tvGoSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvGoSetting == null) {
        break missingId;
      }

      // Only reached when all six lookups returned a view.
      return new ActivityBtCallCloseBinding((LinearLayout) rootView, back, rlToolbar, title,
          tvBtCloseGuideValue1, tvBtCloseGuideValue2, tvGoSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
