/*
 * Inflates or wraps the fragment_watch_face_custom layout and keeps typed references to its
 * RelativeLayout root and three required descendant views. Either inflate overload builds the view
 * tree and passes it to bind. bind can also be called on a tree inflated elsewhere. bind looks up
 * each child by resource ID and only then calls the private constructor. Because any missing child
 * makes bind throw, a returned instance has every field non-null.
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
import com.yc.gloryfitpro.watchface.ui.OnlineDialGridView;

public final class FragmentWatchFaceCustomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout allLayout;

  @NonNull
  public final ImageView iconNoDialTip;

  @NonNull
  public final RelativeLayout noDialTip;

  @NonNull
  public final OnlineDialGridView xxListView;

  private FragmentWatchFaceCustomBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout allLayout, @NonNull ImageView iconNoDialTip,
      @NonNull RelativeLayout noDialTip, @NonNull OnlineDialGridView xxListView) {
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
  public static FragmentWatchFaceCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWatchFaceCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because LayoutInflater returns the
    // parent instead of the new view when it attaches itself; the parent still supplies layout
    // params. A null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_watch_face_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWatchFaceCustomBinding bind(@NonNull View rootView) {
    // allLayout is the root itself. A root that is not a RelativeLayout throws ClassCastException
    // before any child lookup runs.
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
      OnlineDialGridView xxListView = ViewBindings.findChildViewById(rootView, id);
      if (xxListView == null) {
        break missingId;
      }

      return new FragmentWatchFaceCustomBinding((RelativeLayout) rootView, allLayout,
          iconNoDialTip, noDialTip, xxListView);
    }
    // id still holds the value assigned just before the break, which is the first child found
    // missing, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
