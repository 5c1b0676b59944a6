/*
 * Gives typed access to a RecyclerView, a header RelativeLayout and an AppToolBar held under a
 * RelativeLayout root. bind resolves the three IDs in order. It either returns a fully populated
 * instance or throws, naming the first ID not found. Both inflate overloads build the view tree
 * and then call bind.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.ui.customview.sport.AppToolBar;

public final class ActivityAiAgentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView mAiAgentRecyclerView;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final AppToolBar toolbar;

  private ActivityAiAgentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView mAiAgentRecyclerView, @NonNull RelativeLayout rlHead,
      @NonNull AppToolBar toolbar) {
    this.rootView = rootView;
    this.mAiAgentRecyclerView = mAiAgentRecyclerView;
    this.rlHead = rlHead;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This root is what bind later casts to RelativeLayout, so the layout's top element must be of
    // that class.
    View root = inflater.inflate(R.layout.activity_ai_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiAgentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The RecyclerView is looked up first, so it is the one reported when no ID is found.
      id = R.id.mAiAgentRecyclerView;
      RecyclerView mAiAgentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mAiAgentRecyclerView == null) {
        break missingId;
      }

      id = R.id.rlHead;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityAiAgentBinding((RelativeLayout) rootView, mAiAgentRecyclerView, rlHead,
          toolbar);
    }
    // getResourceName turns the numeric ID back into its package:type/entry string for the
    // message. The failure is raised as a NullPointerException, not as a custom exception type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
