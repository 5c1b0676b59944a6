/*
 * Binds the item_trans_lan_his layout to final fields: a ConstraintLayout root with two TextViews,
 * tvTransAlreadyTxt and tvTransTxt. Both inflate overloads build the tree and end in bind. bind
 * looks up both ids and returns an instance only when both are found.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;

public final class ItemTransLanHisBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTransAlreadyTxt;

  @NonNull
  public final TextView tvTransTxt;

  private ItemTransLanHisBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTransAlreadyTxt, @NonNull TextView tvTransTxt) {
    this.rootView = rootView;
    this.tvTransAlreadyTxt = tvTransAlreadyTxt;
    this.tvTransTxt = tvTransTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransLanHisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransLanHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the inflated root, not the parent, and the root is the
    // view bind must receive; any requested attachment happens through addView.
    View root = inflater.inflate(R.layout.item_trans_lan_his, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransLanHisBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // tvTransAlreadyTxt is searched first, so if both TextViews are absent the error names it
      // rather than tvTransTxt.
      id = R.id.tvTransAlreadyTxt;
      TextView tvTransAlreadyTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvTransAlreadyTxt == null) {
        break missingId;
      }

      id = R.id.tvTransTxt;
      TextView tvTransTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvTransTxt == null) {
        break missingId;
      }

      return new ItemTransLanHisBinding((ConstraintLayout) rootView, tvTransAlreadyTxt, tvTransTxt);
    }
    // getResourceName yields the package:type/entry form, e.g. com.yc.gloryfitpro:id/tvTransTxt.
    // An id unknown to the resources would make it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
