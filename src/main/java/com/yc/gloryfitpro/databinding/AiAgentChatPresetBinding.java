/*
 * Binds the ai_agent_chat_preset layout, whose root is a LinearLayout rather than a
 * RelativeLayout, to one RecyclerView and two TextViews. Both inflate overloads end in bind, which
 * needs all three ids and otherwise throws a NullPointerException naming the first absent one.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;

public final class AiAgentChatPresetBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot returns a LinearLayout and bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPresetQuiz;

  @NonNull
  public final TextView tvPresetGreet;

  @NonNull
  public final TextView tvRefresh;

  private AiAgentChatPresetBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPresetQuiz, @NonNull TextView tvPresetGreet,
      @NonNull TextView tvRefresh) {
    this.rootView = rootView;
    this.rvPresetQuiz = rvPresetQuiz;
    this.tvPresetGreet = tvPresetGreet;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiAgentChatPresetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiAgentChatPresetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching, if asked for, is done by the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ai_agent_chat_preset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiAgentChatPresetBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which is reported below.
    int id;
    // Checked in order rvPresetQuiz, tvPresetGreet, tvRefresh; if the first two are present and
    // tvRefresh is absent, id holds R.id.tvRefresh when the block is left, and that name is
    // reported.
    missingId: {
      id = R.id.rvPresetQuiz;
      RecyclerView rvPresetQuiz = ViewBindings.findChildViewById(rootView, id);
      if (rvPresetQuiz == null) {
        break missingId;
      }

      id = R.id.tvPresetGreet;
      TextView tvPresetGreet = ViewBindings.findChildViewById(rootView, id);
      if (tvPresetGreet == null) {
        break missingId;
      }

      id = R.id.tvRefresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with a ClassCastException, even after every
      // child was found.
      return new AiAgentChatPresetBinding((LinearLayout) rootView, rvPresetQuiz, tvPresetGreet,
          tvRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
