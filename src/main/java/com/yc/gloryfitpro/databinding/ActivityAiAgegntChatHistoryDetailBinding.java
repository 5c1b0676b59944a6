/*
 * Resolves seven named views under a ConstraintLayout root and exposes them as final public
 * fields. Among them are a list, a scroll container, a refresh container and a delete button. An
 * instance comes either from inflate, which builds the view tree from its layout resource, or from
 * bind on a tree that already exists; both paths run the same checks in bind. The first absent ID
 * aborts with an exception, so a partly filled object is never returned.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yc.gloryfitpro.R;

public final class ActivityAiAgegntChatHistoryDetailBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the supplied root to that class before passing it
   * here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btDelete;

  @NonNull
  public final NestedScrollView mNestedScrollView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvChatList;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final TextView tvTitle;

  private ActivityAiAgegntChatHistoryDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull Button btDelete,
      @NonNull NestedScrollView mNestedScrollView, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvChatList, @NonNull SmartRefreshLayout smartLayout,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.back = back;
    this.btDelete = btDelete;
    this.mNestedScrollView = mNestedScrollView;
    this.rlTitle = rlTitle;
    this.rvChatList = rvChatList;
    this.smartLayout = smartLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiAgegntChatHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not turn the root's layout_ attributes into layout params
    // at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiAgegntChatHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ai_agegnt_chat_history_detail, parent, false);
    // attachToParent set to true needs a non-null parent. The false passed to inflate above keeps
    // the returned View as the layout root, and that root is then added here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiAgegntChatHistoryDetailBinding bind(@NonNull View rootView) {
    int id;
    // The label limits the success path. Any failed lookup breaks out with id set to that lookup's
    // ID and skips the constructor call.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btDelete;
      Button btDelete = ViewBindings.findChildViewById(rootView, id);
      if (btDelete == null) {
        break missingId;
      }

      id = R.id.mNestedScrollView;
      NestedScrollView mNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mNestedScrollView == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rvChatList;
      RecyclerView rvChatList = ViewBindings.findChildViewById(rootView, id);
      if (rvChatList == null) {
        break missingId;
      }

      id = R.id.smartLayout;
      SmartRefreshLayout smartLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityAiAgegntChatHistoryDetailBinding((ConstraintLayout) rootView, back,
          btDelete, mNestedScrollView, rlTitle, rvChatList, smartLayout, tvTitle);
    }
    // For example, a tree without btDelete passes the back check, sets id to the btDelete ID and
    // breaks. The exception then names the resource name of that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
