/*
 * Resolves the views of the item_bd_chatgpt_msg layout into a holder: two avatars, two
 * RelativeLayout containers and four text views. Callers either use inflate, which creates the
 * tree and optionally attaches it, or call bind directly on an existing root. Both paths meet in
 * bind, which searches the eight child IDs in sequence and constructs the holder only if none is
 * missing. Otherwise it throws a NullPointerException with the first missing ID's name.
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
 * Each public field refers to a view inside getRoot()'s tree and is fixed at construction, so
 * reading a field never triggers a lookup.
 */
public final class ItemBdChatgptMsgBinding implements ViewBinding {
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

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTodo;

  private ItemBdChatgptMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivAvatarReceive, @NonNull CircleImageView ivAvatarSend,
      @NonNull RelativeLayout rlChatReceive, @NonNull RelativeLayout rlChatSend,
      @NonNull TextView tvReceive, @NonNull TextView tvSend, @NonNull TextView tvShare,
      @NonNull TextView tvTodo) {
    this.rootView = rootView;
    this.ivAvatarReceive = ivAvatarReceive;
    this.ivAvatarSend = ivAvatarSend;
    this.rlChatReceive = rlChatReceive;
    this.rlChatSend = rlChatSend;
    this.tvReceive = tvReceive;
    this.tvSend = tvSend;
    this.tvShare = tvShare;
    this.tvTodo = tvTodo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that was passed to bind, typed as ConstraintLayout because bind
    // already cast it.
    return rootView;
  }

  @NonNull
  public static ItemBdChatgptMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBdChatgptMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached. Any attaching happens only through the addView call
    // that follows, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bd_chatgpt_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBdChatgptMsgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the return below. Reaching the throw means the lookup for
    // the ID held in id returned null and every lookup before it succeeded.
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

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvTodo;
      TextView tvTodo = ViewBindings.findChildViewById(rootView, id);
      if (tvTodo == null) {
        break missingId;
      }

      // Both ways of obtaining a binding end at this call, which is the only place the private
      // constructor is used.
      return new ItemBdChatgptMsgBinding((ConstraintLayout) rootView, ivAvatarReceive, ivAvatarSend,
          rlChatReceive, rlChatSend, tvReceive, tvSend, tvShare, tvTodo);
    }
    // Example: if tvShare is absent the message ends with id/tvShare, and tvTodo is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
