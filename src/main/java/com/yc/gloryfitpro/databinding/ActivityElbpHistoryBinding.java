/*
 * Binds the views of R.layout.activity_elbp_history, a LinearLayout root holding an ImageView, a
 * title row, a RecyclerView and a title TextView, to typed fields. inflate creates the layout, and
 * bind resolves the child ids in order, throwing with the name of the first missing id. rlAll is
 * the root itself, so bind casts it rather than looking it up.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;

public final class ActivityElbpHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout rlAll;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind supplies the root twice, once as rootView and once as rlAll.
   */
  private ActivityElbpHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout rlAll, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvHistory, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.back = back;
    this.rlAll = rlAll;
    this.rlTitle = rlTitle;
    this.rvHistory = rvHistory;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Typed as LinearLayout, the class bind casts the root to.
    return rootView;
  }

  @NonNull
  public static ActivityElbpHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElbpHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the layout's own top view. A null parent is allowed only
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_elbp_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElbpHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // Cast between the back and rl_title lookups, so a root of another class throws
      // ClassCastException once back has been found.
      LinearLayout rlAll = (LinearLayout) rootView;

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_history;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same object as rlAll.
      return new ActivityElbpHistoryBinding((LinearLayout) rootView, back, rlAll, rlTitle,
          rvHistory, tvTitle);
    }
    // id is whichever of back, rl_title, rv_history or tv_title failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
