/*
 * Binds the ai_agent_item layout, a RelativeLayout root with a RoundedImageView and a TextView,
 * both required. inflate creates the tree and calls bind, which checks both ids before building
 * the object.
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

public final class AiAgentItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A RoundedImageView from an external library; the view with this id must have that type.
   */
  @NonNull
  public final RoundedImageView ivWatchPre;

  @NonNull
  public final TextView tvWatchName;

  private AiAgentItemBinding(@NonNull RelativeLayout rootView,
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
  public static AiAgentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static AiAgentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ai_agent_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiAgentItemBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which is reported below.
    int id;
    // Only two ids are checked: if iv_watch_pre is absent, the break happens at once with id set
    // to it, and tv_watch_name is never looked up.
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

      // The cast requires the layout's root to be a RelativeLayout.
      return new AiAgentItemBinding((RelativeLayout) rootView, ivWatchPre, tvWatchName);
    }
    // Names the absent id in the exception message instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
