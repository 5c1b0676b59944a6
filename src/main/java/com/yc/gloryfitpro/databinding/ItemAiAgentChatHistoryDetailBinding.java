/*
 * Binds the item_ai_agent_chat_history_detail layout to public final fields; its ConstraintLayout
 * root holds two avatar images, two RelativeLayout containers and two text views. Both inflate
 * overloads end in bind, which resolves the six children by ID one after another. It calls the
 * private constructor only when all six are found, and a single missing view aborts with a
 * NullPointerException that names it.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.ui.customview.mime.CircleImageView;

/**
 * Instances can only come from bind because the constructor is private, and the fields never
 * change afterwards, so a holder stays tied to the one view tree it was bound from.
 */
public final class ItemAiAgentChatHistoryDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivAvatarReceive;

  @NonNull
  public final CircleImageView ivAvatarSend;

  @NonNull
  public final RelativeLayout rlChatReceive;

  @NonNull
  public final RelativeLayout rlChatSend;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvSend;

  private ItemAiAgentChatHistoryDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivAvatarReceive, @NonNull CircleImageView ivAvatarSend,
      @NonNull RelativeLayout rlChatReceive, @NonNull RelativeLayout rlChatSend,
      @NonNull TextView tvReceive, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.ivAvatarReceive = ivAvatarReceive;
    this.ivAvatarSend = ivAvatarSend;
    this.rlChatReceive = rlChatReceive;
    this.rlChatSend = rlChatSend;
    this.tvReceive = tvReceive;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiAgentChatHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiAgentChatHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while forcing attach to false gives the root layout params suited to that
    // parent without adding it yet.
    View root = inflater.inflate(R.layout.item_ai_agent_chat_history_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiAgentChatHistoryDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block serves as a single failure exit. Each null result breaks out with id still
    // set to the view just searched for, which skips the return.
    missingId: {
      id = R.id.ivAvatarReceive;
      CircleImageView ivAvatarReceive = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarReceive == null) {
        break missingId;
      }

      id = R.id.ivAvatarSend;
      CircleImageView ivAvatarSend = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarSend == null) {
        break missingId;
      }

      id = R.id.rlChatReceive;
      RelativeLayout rlChatReceive = ViewBindings.findChildViewById(rootView, id);
      if (rlChatReceive == null) {
        break missingId;
      }

      id = R.id.rlChatSend;
      RelativeLayout rlChatSend = ViewBindings.findChildViewById(rootView, id);
      if (rlChatSend == null) {
        break missingId;
      }

      id = R.id.tvReceive;
      TextView tvReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvReceive == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // If the layout's root element is some other type, the cast to ConstraintLayout throws
      // ClassCastException rather than the missing-view error.
      return new ItemAiAgentChatHistoryDetailBinding((ConstraintLayout) rootView, ivAvatarReceive,
          ivAvatarSend, rlChatReceive, rlChatSend, tvReceive, tvSend);
    }
    // For instance, with both avatars present but rlChatReceive absent, id is R.id.rlChatReceive
    // here and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
