/*
 * Maps the activity_tmall_genie layout onto typed, non-null view fields. inflate builds the tree
 * from the layout and passes its root to bind, and bind can also be used directly on a tree that
 * already exists. bind looks up each required child by id and either returns a fully filled
 * instance or throws, naming the first id it could not find.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * All fields are final and the constructor is private, so bind is the only way to obtain an
 * instance.
 */
public final class ActivityTmallGenieBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that class; getRoot hands it back for
   * setContentView or for adding to a container.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button TmallIDCopy;

  @NonNull
  public final Button TmallNickCopy;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout llNickId;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final Button tmallBtn;

  @NonNull
  public final TextView tmallID;

  @NonNull
  public final TextView tmallNickName;

  private ActivityTmallGenieBinding(@NonNull RelativeLayout rootView, @NonNull Button TmallIDCopy,
      @NonNull Button TmallNickCopy, @NonNull ImageView back, @NonNull LinearLayout llNickId,
      @NonNull RelativeLayout rlTitle, @NonNull Button tmallBtn, @NonNull TextView tmallID,
      @NonNull TextView tmallNickName) {
    this.rootView = rootView;
    this.TmallIDCopy = TmallIDCopy;
    this.TmallNickCopy = TmallNickCopy;
    this.back = back;
    this.llNickId = llNickId;
    this.rlTitle = rlTitle;
    this.tmallBtn = tmallBtn;
    this.tmallID = tmallID;
    this.tmallNickName = tmallNickName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTmallGenieBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTmallGenieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because attaching is done below; passing parent still lets
    // the inflater build matching layout params.
    View root = inflater.inflate(R.layout.activity_tmall_genie, parent, false);
    // A true flag needs a non-null parent, because the root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTmallGenieBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first absent view. If both copy buttons are
      // found but back is not, id ends as R.id.back and the exception names that id.
      id = R.id.Tmall_ID_copy;
      Button TmallIDCopy = ViewBindings.findChildViewById(rootView, id);
      if (TmallIDCopy == null) {
        break missingId;
      }

      id = R.id.Tmall_nick_copy;
      Button TmallNickCopy = ViewBindings.findChildViewById(rootView, id);
      if (TmallNickCopy == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.ll_nick_id;
      LinearLayout llNickId = ViewBindings.findChildViewById(rootView, id);
      if (llNickId == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tmall_btn;
      Button tmallBtn = ViewBindings.findChildViewById(rootView, id);
      if (tmallBtn == null) {
        break missingId;
      }

      id = R.id.tmall_ID;
      TextView tmallID = ViewBindings.findChildViewById(rootView, id);
      if (tmallID == null) {
        break missingId;
      }

      id = R.id.tmall_nick_name;
      TextView tmallNickName = ViewBindings.findChildViewById(rootView, id);
      if (tmallNickName == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new ActivityTmallGenieBinding((RelativeLayout) rootView, TmallIDCopy, TmallNickCopy,
          back, llNickId, rlTitle, tmallBtn, tmallID, tmallNickName);
    }
    // getResourceName turns the numeric id into a readable name of the form package:type/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
