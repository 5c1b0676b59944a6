/*
 * Binds the custom_set_head_dialog layout to typed fields. inflate creates the view tree and
 * passes its root to bind. bind locates two check boxes, albumon and photo, and two buttons, ok
 * and quxiao, then stores them in final fields together with the RelativeLayout root that getRoot
 * returns. If any of the four is absent, bind throws a NullPointerException naming it, so no
 * partly filled binding is ever returned.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;

public final class CustomSetHeadDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox albumon;

  @NonNull
  public final Button ok;

  @NonNull
  public final CheckBox photo;

  @NonNull
  public final Button quxiao;

  private CustomSetHeadDialogBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox albumon,
      @NonNull Button ok, @NonNull CheckBox photo, @NonNull Button quxiao) {
    this.rootView = rootView;
    this.albumon = albumon;
    this.ok = ok;
    this.photo = photo;
    this.quxiao = quxiao;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSetHeadDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSetHeadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view the layout root rather than the parent. The
    // parent, when present, only supplies layout params.
    View root = inflater.inflate(R.layout.custom_set_head_dialog, parent, false);
    // When attaching is requested, parent must be non-null for this addView to succeed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSetHeadDialogBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being searched. Breaking out of the labeled block skips the
    // constructor and carries that id to the error report; for example, a missing photo check box
    // means ok and albumon were found and quxiao was never searched.
    missingId: {
      id = R.id.albumon;
      CheckBox albumon = ViewBindings.findChildViewById(rootView, id);
      if (albumon == null) {
        break missingId;
      }

      id = R.id.ok;
      Button ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.photo;
      CheckBox photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.quxiao;
      Button quxiao = ViewBindings.findChildViewById(rootView, id);
      if (quxiao == null) {
        break missingId;
      }

      // Reaching this line means all four lookups succeeded. The root must be a RelativeLayout, or
      // the cast throws ClassCastException.
      return new CustomSetHeadDialogBinding((RelativeLayout) rootView, albumon, ok, photo, quxiao);
    }
    // The message reports the resource name of the first id that could not be found, not a list of
    // every absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
