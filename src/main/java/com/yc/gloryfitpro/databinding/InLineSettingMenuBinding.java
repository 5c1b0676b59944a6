/*
 * Binds the in_line_setting_menu layout: an InLineSettingMenu root with two TextViews,
 * current_setting and title. inflate builds the tree and passes its root to bind, which looks up
 * current_setting first and then title, and throws a NullPointerException naming the first id it
 * does not find.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtavex.camera.ui.InLineSettingMenu;
import com.yc.gloryfitpro.R;

public final class InLineSettingMenuBinding implements ViewBinding {
  @NonNull
  private final InLineSettingMenu rootView;

  @NonNull
  public final TextView currentSetting;

  @NonNull
  public final TextView title;

  /**
   * Reached only from bind, once both TextViews are found.
   */
  private InLineSettingMenuBinding(@NonNull InLineSettingMenu rootView,
      @NonNull TextView currentSetting, @NonNull TextView title) {
    this.rootView = rootView;
    this.currentSetting = currentSetting;
    this.title = title;
  }

  @Override
  @NonNull
  public InLineSettingMenu getRoot() {
    return rootView;
  }

  @NonNull
  public static InLineSettingMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InLineSettingMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the InLineSettingMenu root, which bind casts; parent only
    // provides layout params.
    View root = inflater.inflate(R.layout.in_line_setting_menu, parent, false);
    // A null parent with attachToParent true throws NullPointerException on the addView below.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InLineSettingMenuBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.current_setting;
      TextView currentSetting = ViewBindings.findChildViewById(rootView, R.id.current_setting);
      if (currentSetting == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      // The root is cast to InLineSettingMenu without a check, so a root of another type throws
      // ClassCastException.
      return new InLineSettingMenuBinding((InLineSettingMenu) rootView, currentSetting, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
