/*
 * Binds the fragment_watch_center layout: its RelativeLayout root, an ImageView and a
 * RelativeLayout under the no_dial_tip ids, and a PullableGridView. bind takes the root itself as
 * allLayout and looks up the other three ids beneath it, returning an instance only when all are
 * found; otherwise it throws naming the first missing id.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.watchface.ui.PullableGridView;

public final class FragmentWatchCenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * allLayout is the root itself, so it and getRoot() return the same object.
   */
  @NonNull
  public final RelativeLayout allLayout;

  @NonNull
  public final ImageView iconNoDialTip;

  @NonNull
  public final RelativeLayout noDialTip;

  @NonNull
  public final PullableGridView xxListView;

  private FragmentWatchCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout allLayout, @NonNull ImageView iconNoDialTip,
      @NonNull RelativeLayout noDialTip, @NonNull PullableGridView xxListView) {
    this.rootView = rootView;
    this.allLayout = allLayout;
    this.iconNoDialTip = iconNoDialTip;
    this.noDialTip = noDialTip;
    this.xxListView = xxListView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWatchCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWatchCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the return value is the layout root; bind's first step depends on that
    // root being the RelativeLayout, not the parent.
    View root = inflater.inflate(R.layout.fragment_watch_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWatchCenterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException at once, before any missing child can be reported; no id search is done
      // for allLayout.
      RelativeLayout allLayout = (RelativeLayout) rootView;

      id = R.id.icon_no_dial_tip;
      ImageView iconNoDialTip = ViewBindings.findChildViewById(rootView, id);
      if (iconNoDialTip == null) {
        break missingId;
      }

      id = R.id.no_dial_tip;
      RelativeLayout noDialTip = ViewBindings.findChildViewById(rootView, id);
      if (noDialTip == null) {
        break missingId;
      }

      id = R.id.xxListView;
      PullableGridView xxListView = ViewBindings.findChildViewById(rootView, id);
      if (xxListView == null) {
        break missingId;
      }

      return new FragmentWatchCenterBinding((RelativeLayout) rootView, allLayout, iconNoDialTip,
          noDialTip, xxListView);
    }
    // Only the three looked-up ids can reach here; allLayout never fails a lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
