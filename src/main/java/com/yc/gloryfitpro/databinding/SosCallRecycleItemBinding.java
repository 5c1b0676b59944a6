/*
 * Gives typed access to the views of the sos_call_recycle_item layout, whose root must be a
 * LinearLayout. inflate builds the view tree and passes it to bind. bind looks up six required
 * children by ID, one of them a CircleTextImage, and only if all are found wraps them in a holder
 * whose fields never change. Callers with an already inflated tree can call bind directly.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.ui.widget.CircleTextImage;

public final class SosCallRecycleItemBinding implements ViewBinding {
  /**
   * Private, and handed out by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconSosCallOrder;

  /**
   * Typed as the project's CircleTextImage, so the view with this ID in the layout must be that
   * class or a subclass of it.
   */
  @NonNull
  public final CircleTextImage ivAvatar;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSosCallSelete;

  private SosCallRecycleItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconSosCallOrder, @NonNull CircleTextImage ivAvatar,
      @NonNull LinearLayout llCenter, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvSosCallSelete) {
    this.rootView = rootView;
    this.iconSosCallOrder = iconSosCallOrder;
    this.ivAvatar = ivAvatar;
    this.llCenter = llCenter;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSosCallSelete = tvSosCallSelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SosCallRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes go unresolved and the caller is
    // responsible for attaching the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SosCallRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false in every case. The parent only shapes the root's layout
    // parameters, and the explicit addView below does any attaching.
    View root = inflater.inflate(R.layout.sos_call_recycle_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SosCallRecycleItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      // id always holds the ID being looked up, so after a break it still names the view that was
      // missing. With six lookups in this order, only the first gap is reported.
      id = R.id.icon_sos_call_order;
      ImageView iconSosCallOrder = ViewBindings.findChildViewById(rootView, id);
      if (iconSosCallOrder == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // The lookup's result type comes from the variable. A view with this ID that is not a
      // CircleTextImage fails with a ClassCastException, not with the missing-view error.
      CircleTextImage ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_center;
      LinearLayout llCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_sos_call_selete;
      TextView tvSosCallSelete = ViewBindings.findChildViewById(rootView, id);
      if (tvSosCallSelete == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all six lookups succeed.
      return new SosCallRecycleItemBinding((LinearLayout) rootView, iconSosCallOrder, ivAvatar,
          llCenter, tvName, tvPhone, tvSosCallSelete);
    }
    // Maps the failing numeric ID to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
