/*
 * Gives typed access to the views of the sport_oper layout, whose root must be a RelativeLayout.
 * inflate builds the tree and hands it to bind. bind requires nine children by ID, two of them
 * LongPressToFinishButton instances, and builds the holder only when every one is found. getRoot
 * returns the same root that was bound, and callers with an already inflated tree can call bind
 * alone.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.ui.customview.sport.LongPressToFinishButton;

public final class SportOperBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under its own ID, separate from longPress, so the two fields refer to different views of
   * the same class.
   */
  @NonNull
  public final LongPressToFinishButton customUnLock;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llOper;

  /**
   * Despite the ll prefix this field is a RelativeLayout, and the lookup below expects that type.
   */
  @NonNull
  public final RelativeLayout llRight;

  @NonNull
  public final LongPressToFinishButton longPress;

  @NonNull
  public final RelativeLayout rlLock;

  @NonNull
  public final RelativeLayout rlSetting;

  @NonNull
  public final RelativeLayout rlUnlock;

  private SportOperBinding(@NonNull RelativeLayout rootView,
      @NonNull LongPressToFinishButton customUnLock, @NonNull LinearLayout llCenter,
      @NonNull LinearLayout llLeft, @NonNull LinearLayout llOper, @NonNull RelativeLayout llRight,
      @NonNull LongPressToFinishButton longPress, @NonNull RelativeLayout rlLock,
      @NonNull RelativeLayout rlSetting, @NonNull RelativeLayout rlUnlock) {
    this.rootView = rootView;
    this.customUnLock = customUnLock;
    this.llCenter = llCenter;
    this.llLeft = llLeft;
    this.llOper = llOper;
    this.llRight = llRight;
    this.longPress = longPress;
    this.rlLock = rlLock;
    this.rlSetting = rlSetting;
    this.rlUnlock = rlUnlock;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportOperBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are ignored until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportOperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. The parent only determines the root's layout
    // parameters, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.sport_oper, parent, false);
    if (attachToParent) {
      // Used only when attachToParent is true, and then parent must be non-null or addView throws
      // a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportOperBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      // id tracks the lookup in progress, so a break leaves it on the first missing view. Views
      // later in this list of nine are not checked once one fails.
      id = R.id.customUnLock;
      LongPressToFinishButton customUnLock = ViewBindings.findChildViewById(rootView, id);
      if (customUnLock == null) {
        break missingId;
      }

      id = R.id.llCenter;
      LinearLayout llCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.llLeft;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.llOper;
      LinearLayout llOper = ViewBindings.findChildViewById(rootView, id);
      if (llOper == null) {
        break missingId;
      }

      id = R.id.llRight;
      // Typed as RelativeLayout, so a LinearLayout with this ID in the layout fails here with a
      // ClassCastException rather than the missing-view error.
      RelativeLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.longPress;
      LongPressToFinishButton longPress = ViewBindings.findChildViewById(rootView, id);
      if (longPress == null) {
        break missingId;
      }

      id = R.id.rlLock;
      RelativeLayout rlLock = ViewBindings.findChildViewById(rootView, id);
      if (rlLock == null) {
        break missingId;
      }

      id = R.id.rlSetting;
      RelativeLayout rlSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlSetting == null) {
        break missingId;
      }

      id = R.id.rlUnlock;
      RelativeLayout rlUnlock = ViewBindings.findChildViewById(rootView, id);
      if (rlUnlock == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all nine lookups have passed.
      return new SportOperBinding((RelativeLayout) rootView, customUnLock, llCenter, llLeft, llOper,
          llRight, longPress, rlLock, rlSetting, rlUnlock);
    }
    // Resolves the failing numeric ID to its resource name so the error names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
