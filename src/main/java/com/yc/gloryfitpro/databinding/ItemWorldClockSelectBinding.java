/*
 * Binds the item_world_clock_select layout, a LinearLayout root with six required children:
 * TextViews alpha, tvName and tvTime, untyped views alphaLine and itemLine, and a LinearLayout
 * llCenter. bind resolves them by id in declaration order and throws on the first one not found;
 * otherwise it passes all six to the private constructor.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;

public final class ItemWorldClockSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alpha;

  /**
   * Typed only as View, so callers get no widget-specific methods here; the lookup accepts any
   * view class under this id.
   */
  @NonNull
  public final View alphaLine;

  @NonNull
  public final View itemLine;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemWorldClockSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView alpha,
      @NonNull View alphaLine, @NonNull View itemLine, @NonNull LinearLayout llCenter,
      @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.alpha = alpha;
    this.alphaLine = alphaLine;
    this.itemLine = itemLine;
    this.llCenter = llCenter;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorldClockSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorldClockSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation; attaching happens below through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_world_clock_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorldClockSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order of checks is alpha, alpha_line, item_line, ll_center, tv_name, tv_time; if, say,
    // ll_center is absent, id holds R.id.ll_center at the break and tv_name and tv_time are never
    // looked up.
    missingId: {
      id = R.id.alpha;
      TextView alpha = ViewBindings.findChildViewById(rootView, id);
      if (alpha == null) {
        break missingId;
      }

      id = R.id.alpha_line;
      View alphaLine = ViewBindings.findChildViewById(rootView, id);
      if (alphaLine == null) {
        break missingId;
      }

      id = R.id.item_line;
      View itemLine = ViewBindings.findChildViewById(rootView, id);
      if (itemLine == null) {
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // All six children are non-null here; the cast needs the root to be a LinearLayout.
      return new ItemWorldClockSelectBinding((LinearLayout) rootView, alpha, alphaLine, itemLine,
          llCenter, tvName, tvTime);
    }
    // The resource name of the failing id, such as package:id/ll_center, is appended to the
    // message of the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
