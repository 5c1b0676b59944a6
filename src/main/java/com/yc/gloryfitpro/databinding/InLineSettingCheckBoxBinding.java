/*
 * Binds the in_line_setting_check_box layout, whose root must be an InLineSettingCheckBox holding
 * a CheckBox and a TextView. inflate builds the tree and calls bind, which finds setting_check_box
 * and then title, and throws a NullPointerException with the name of the first missing id.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtavex.camera.ui.InLineSettingCheckBox;
import com.yc.gloryfitpro.R;

public final class InLineSettingCheckBoxBinding implements ViewBinding {
  @NonNull
  private final InLineSettingCheckBox rootView;

  @NonNull
  public final CheckBox settingCheckBox;

  @NonNull
  public final TextView title;

  /**
   * bind is the only caller, so every instance has both of its views found.
   */
  private InLineSettingCheckBoxBinding(@NonNull InLineSettingCheckBox rootView,
      @NonNull CheckBox settingCheckBox, @NonNull TextView title) {
    this.rootView = rootView;
    this.settingCheckBox = settingCheckBox;
    this.title = title;
  }

  @Override
  @NonNull
  public InLineSettingCheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static InLineSettingCheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InLineSettingCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation makes inflate return the InLineSettingCheckBox root rather than parent,
    // which the cast in bind depends on.
    View root = inflater.inflate(R.layout.in_line_setting_check_box, parent, false);
    // attachToParent true with a null parent throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InLineSettingCheckBoxBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.setting_check_box;
      CheckBox settingCheckBox = ViewBindings.findChildViewById(rootView, R.id.setting_check_box);
      if (settingCheckBox == null) {
        break missingId;
      }

      id = R.id.title;
      // findChildViewById returns the first view with this id that it meets below the root.
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException here, after both lookups have
      // succeeded.
      return new InLineSettingCheckBoxBinding((InLineSettingCheckBox) rootView, settingCheckBox,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
