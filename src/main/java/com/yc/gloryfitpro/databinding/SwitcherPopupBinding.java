/*
 * Binds a popup layout whose only exposed view is its LinearLayout root, published both through
 * getRoot and as content.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yc.gloryfitpro.R;

public final class SwitcherPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  private SwitcherPopupBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitcherPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitcherPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the popup root, not the parent.
    View root = inflater.inflate(R.layout.switcher_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitcherPopupBinding bind(@NonNull View rootView) {
    // bind makes only this null test because no child is looked up; a root of another type then
    // fails at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // content and rootView are one object, so a change made through either reaches the same view.
    LinearLayout content = (LinearLayout) rootView;
    return new SwitcherPopupBinding((LinearLayout) rootView, content);
  }
}
