/*
 * Binds the item_me_watch layout, whose root is a RelativeLayout, to six typed fields. Two of them
 * are RoundedImageView instances from the makeramen library. The inflate overloads build the tree
 * and call bind. bind looks up each child by id in a fixed order and throws a NullPointerException
 * naming the first one absent. Some field names differ from their ids, for example llBiaoPan comes
 * from ll_BiaoPan and tvDialName from tv_dial_name.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.yc.gloryfitpro.R;

public final class ItemMeWatchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as RoundedImageView, so the view with id ivBiaoPan must be that class or a subclass;
   * findChildViewById's result is assigned to this type without a check.
   */
  @NonNull
  public final RoundedImageView ivBiaoPan;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final LinearLayout llBiaoPan;

  @NonNull
  public final RoundedImageView rivImageWatchFaceWidget;

  /**
   * A separate RelativeLayout found by id rlbg among the root's children, not the root itself,
   * unlike bindings that cast the root into a field.
   */
  @NonNull
  public final RelativeLayout rlbg;

  @NonNull
  public final TextView tvDialName;

  private ItemMeWatchBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivBiaoPan, @NonNull ImageView ivDel,
      @NonNull LinearLayout llBiaoPan, @NonNull RoundedImageView rivImageWatchFaceWidget,
      @NonNull RelativeLayout rlbg, @NonNull TextView tvDialName) {
    this.rootView = rootView;
    this.ivBiaoPan = ivBiaoPan;
    this.ivDel = ivDel;
    this.llBiaoPan = llBiaoPan;
    this.rivImageWatchFaceWidget = rivImageWatchFaceWidget;
    this.rlbg = rlbg;
    this.tvDialName = tvDialName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeWatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated view as the return value; parent only supplies layout
    // parameters here.
    View root = inflater.inflate(R.layout.item_me_watch, parent, false);
    // Attaching by hand needs a non-null parent; null here with true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout, checked only by the cast in the return after all six
   * lookups succeed.
   */
  @NonNull
  public static ItemMeWatchBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing; id then names that view.
    int id;
    missingId: {
      id = R.id.ivBiaoPan;
      // A view with this id but of another type would fail with ClassCastException on this
      // assignment rather than the missing-view message.
      RoundedImageView ivBiaoPan = ViewBindings.findChildViewById(rootView, id);
      if (ivBiaoPan == null) {
        break missingId;
      }

      id = R.id.ivDel;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      // The id is ll_BiaoPan while the field is llBiaoPan; renaming either side requires matching
      // this line.
      id = R.id.ll_BiaoPan;
      LinearLayout llBiaoPan = ViewBindings.findChildViewById(rootView, id);
      if (llBiaoPan == null) {
        break missingId;
      }

      id = R.id.rivImageWatchFaceWidget;
      RoundedImageView rivImageWatchFaceWidget = ViewBindings.findChildViewById(rootView, id);
      if (rivImageWatchFaceWidget == null) {
        break missingId;
      }

      id = R.id.rlbg;
      RelativeLayout rlbg = ViewBindings.findChildViewById(rootView, id);
      if (rlbg == null) {
        break missingId;
      }

      id = R.id.tv_dial_name;
      TextView tvDialName = ViewBindings.findChildViewById(rootView, id);
      if (tvDialName == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views.
      return new ItemMeWatchBinding((RelativeLayout) rootView, ivBiaoPan, ivDel, llBiaoPan,
          rivImageWatchFaceWidget, rlbg, tvDialName);
    }
    // Only a break reaches this; id is the lookup that failed, reported by resource name in the
    // form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
