/*
 * Inflates or wraps the fragment_watch_face_market layout and keeps typed references to its
 * RelativeLayout root and three required descendants. The inflate overloads produce the tree and
 * pass it to bind. bind resolves the children by ID and creates the holder only when all are
 * present; otherwise it throws naming the first missing ID.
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

public final class FragmentWatchFaceMarketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout allLayout;

  @NonNull
  public final ImageView iconNoDialTip;

  @NonNull
  public final RelativeLayout noDialTip;

  /**
   * R.id.xxListView is the same ID constant that FragmentWatchFaceCustomBinding casts to
   * OnlineDialGridView. The class is fixed per layout file, so in this layout the element must be
   * a PullableGridView.
   */
  @NonNull
  public final PullableGridView xxListView;

  private FragmentWatchFaceMarketBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentWatchFaceMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWatchFaceMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the new view; the parent, if given, only
    // supplies layout params. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_watch_face_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWatchFaceMarketBinding bind(@NonNull View rootView) {
    // allLayout is the root itself. A root of another type throws ClassCastException before any
    // lookup.
    RelativeLayout allLayout = (RelativeLayout) rootView;

    int id;
    missingId: {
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
      // A view with this ID but a different class makes this assignment throw ClassCastException
      // rather than break out.
      PullableGridView xxListView = ViewBindings.findChildViewById(rootView, id);
      if (xxListView == null) {
        break missingId;
      }

      return new FragmentWatchFaceMarketBinding((RelativeLayout) rootView, allLayout, iconNoDialTip,
          noDialTip, xxListView);
    }
    // id holds the ID of the first child found missing. getResourceName turns it into a
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
