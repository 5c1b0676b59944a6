/*
 * Holds the four named children of a ConstraintLayout-rooted layout, among them a
 * SwipeRecyclerView list and a TextView, as final public references. inflate creates the view tree
 * from its layout resource and hands it to bind. bind checks each ID in turn and throws on the
 * first one that is absent. bind can also be called directly on a tree built elsewhere.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yc.gloryfitpro.R;

public final class ActivityAiAgentChatHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final SwipeRecyclerView mRecyclerView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvNoTodo;

  /**
   * Private so that bind is the only way in, and bind has confirmed every argument is non-null
   * before calling it.
   */
  private ActivityAiAgentChatHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull SwipeRecyclerView mRecyclerView,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvNoTodo) {
    this.rootView = rootView;
    this.back = back;
    this.mRecyclerView = mRecyclerView;
    this.rlTitle = rlTitle;
    this.tvNoTodo = tvNoTodo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiAgentChatHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is false, parent only supplies layout params and the root is left
   * unattached. When it is true, parent must be non-null.
   */
  @NonNull
  public static ActivityAiAgentChatHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ai_agent_chat_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiAgentChatHistoryBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error path below can name whichever ID was missing. For
    // example, it holds the mRecyclerView ID if the list is absent.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      SwipeRecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvNoTodo;
      TextView tvNoTodo = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTodo == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null. rootView must also be a
      // ConstraintLayout, or the cast throws ClassCastException.
      return new ActivityAiAgentChatHistoryBinding((ConstraintLayout) rootView, back, mRecyclerView,
          rlTitle, tvNoTodo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
