/*
 * Turns the fragment_mine_top layout into typed view references by the same inflate-then-bind
 * path: inflate builds a tree whose root is a RelativeLayout, and bind gathers the required
 * children by id, throwing at the first absent one. llMain is not looked up by id: it is the root
 * itself, so llMain and getRoot return the same object.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.ui.customview.mime.CircleImageView;

public final class FragmentMineTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout llMain;

  @NonNull
  public final CircleImageView personHead;

  @NonNull
  public final TextView personId;

  @NonNull
  public final TextView personName;

  @NonNull
  public final ConstraintLayout rlPersonHead;

  @NonNull
  public final View vTopLeft;

  @NonNull
  public final View vTopRight;

  private FragmentMineTopBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout llMain,
      @NonNull CircleImageView personHead, @NonNull TextView personId, @NonNull TextView personName,
      @NonNull ConstraintLayout rlPersonHead, @NonNull View vTopLeft, @NonNull View vTopRight) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.personHead = personHead;
    this.personId = personId;
    this.personName = personName;
    this.rlPersonHead = rlPersonHead;
    this.vTopLeft = vTopLeft;
    this.vTopRight = vTopRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here as in FragmentMineBottomBinding, so parent only supplies layout
    // params, and attaching happens by hand afterwards.
    View root = inflater.inflate(R.layout.fragment_mine_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches only below the view it is given, so this reference comes from
      // casting rootView instead. A root that is not a RelativeLayout fails here, before any child
      // lookup.
      RelativeLayout llMain = (RelativeLayout) rootView;

      id = R.id.person_head;
      // Typed as CircleImageView, so the view under person_head must be of that class, or the
      // assignment throws ClassCastException.
      CircleImageView personHead = ViewBindings.findChildViewById(rootView, id);
      if (personHead == null) {
        break missingId;
      }

      id = R.id.person_id;
      TextView personId = ViewBindings.findChildViewById(rootView, id);
      if (personId == null) {
        break missingId;
      }

      id = R.id.person_name;
      TextView personName = ViewBindings.findChildViewById(rootView, id);
      if (personName == null) {
        break missingId;
      }

      id = R.id.rl_person_head;
      ConstraintLayout rlPersonHead = ViewBindings.findChildViewById(rootView, id);
      if (rlPersonHead == null) {
        break missingId;
      }

      id = R.id.vTopLeft;
      // vTopLeft and vTopRight are typed only as View, so any view class satisfies them and only
      // their presence is checked.
      View vTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (vTopLeft == null) {
        break missingId;
      }

      id = R.id.vTopRight;
      View vTopRight = ViewBindings.findChildViewById(rootView, id);
      if (vTopRight == null) {
        break missingId;
      }

      return new FragmentMineTopBinding((RelativeLayout) rootView, llMain, personHead, personId,
          personName, rlPersonHead, vTopLeft, vTopRight);
    }
    // id still holds the failed lookup's id, for example person_name when person_head and
    // person_id were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
