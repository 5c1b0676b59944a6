/*
 * Binds the list preference popup layout, whose root is the custom ListPrefSettingPopup view, to
 * its ListView and title text view. inflate builds the tree from list_pref_setting_popup and
 * defers to bind. bind finds settingList, then title, under the root and builds a binding only if
 * both exist. getRoot hands back the popup itself, typed as ListPrefSettingPopup, so callers can
 * use its own methods without a cast.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtavex.camera.ui.ListPrefSettingPopup;
import com.yc.gloryfitpro.R;

public final class ListPrefSettingPopupBinding implements ViewBinding {
  /**
   * Typed as the custom popup class rather than a plain ViewGroup; bind fills it by casting the
   * given view.
   */
  @NonNull
  private final ListPrefSettingPopup rootView;

  @NonNull
  public final ListView settingList;

  @NonNull
  public final TextView title;

  private ListPrefSettingPopupBinding(@NonNull ListPrefSettingPopup rootView,
      @NonNull ListView settingList, @NonNull TextView title) {
    this.rootView = rootView;
    this.settingList = settingList;
    this.title = title;
  }

  @Override
  @NonNull
  public ListPrefSettingPopup getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPrefSettingPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPrefSettingPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_pref_setting_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPrefSettingPopupBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id and report it.
    int id;
    // The checks run settingList first, so when both children are missing only settingList is
    // named.
    missingId: {
      id = R.id.settingList;
      ListView settingList = ViewBindings.findChildViewById(rootView, id);
      if (settingList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a ListPrefSettingPopup fails here with ClassCastException, even after
      // both children were found.
      return new ListPrefSettingPopupBinding((ListPrefSettingPopup) rootView, settingList, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
