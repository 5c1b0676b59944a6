/*
 * Binds the ai_watch_history_item layout, a RelativeLayout root with a RoundedImageView and a
 * TextView. These use the same ids, iv_watch_pre and tv_watch_name, as AiAgentItemBinding, but
 * each lookup searches only the tree under the given root, so the two layouts' views never mix.
 * Both inflate overloads end in bind, which needs both ids.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.yc.gloryfitpro.R;

public final class AiWatchHistoryItemBinding implements ViewBinding {
  /**
   * The inflated root, returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivWatchPre;

  @NonNull
  public final TextView tvWatchName;

  private AiWatchHistoryItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivWatchPre, @NonNull TextView tvWatchName) {
    this.rootView = rootView;
    this.ivWatchPre = ivWatchPre;
    this.tvWatchName = tvWatchName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiWatchHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent with attachToRoot false lets the root get layout parameters from it; adding
   * to the parent happens below only when asked, and then the parent must be non-null.
   */
  @NonNull
  public static AiWatchHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ai_watch_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiWatchHistoryItemBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which is reported below.
    int id;
    // If tv_watch_name is absent but iv_watch_pre is present, id holds R.id.tv_watch_name at the
    // break, and that is the name reported.
    missingId: {
      id = R.id.iv_watch_pre;
      RoundedImageView ivWatchPre = ViewBindings.findChildViewById(rootView, id);
      if (ivWatchPre == null) {
        break missingId;
      }

      id = R.id.tv_watch_name;
      TextView tvWatchName = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchName == null) {
        break missingId;
      }

      // The cast throws if this layout's root is not a RelativeLayout.
      return new AiWatchHistoryItemBinding((RelativeLayout) rootView, ivWatchPre, tvWatchName);
    }
    // The resource name makes the thrown message identify the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
