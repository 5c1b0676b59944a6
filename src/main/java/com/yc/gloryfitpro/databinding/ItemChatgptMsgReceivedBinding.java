/*
 * Wraps the item_chatgpt_msg_received layout in a holder of public final fields; its
 * RelativeLayout root holds one CircleImageView avatar and three text views. Inflating always goes
 * through bind, which resolves the four children by ID in order. It calls the private constructor
 * only after all are found, and the first missing child is reported through a NullPointerException
 * carrying its resource name.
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

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.ui.customview.mime.CircleImageView;

public final class ItemChatgptMsgReceivedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivAvatarReceive;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTodo;

  private ItemChatgptMsgReceivedBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivAvatarReceive, @NonNull TextView tvReceive,
      @NonNull TextView tvShare, @NonNull TextView tvTodo) {
    this.rootView = rootView;
    this.ivAvatarReceive = ivAvatarReceive;
    this.tvReceive = tvReceive;
    this.tvShare = tvShare;
    this.tvTodo = tvTodo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatgptMsgReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatgptMsgReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root's layout parameters suit it, but attaching is left to the
    // addView call below, which fails on a null parent.
    View root = inflater.inflate(R.layout.item_chatgpt_msg_received, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatgptMsgReceivedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup, so after a break it names the view that returned
    // null.
    missingId: {
      id = R.id.ivAvatarReceive;
      CircleImageView ivAvatarReceive = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarReceive == null) {
        break missingId;
      }

      id = R.id.tvReceive;
      TextView tvReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvReceive == null) {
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

      // The arguments follow the constructor's order, and reaching this point means all four
      // lookups succeeded.
      return new ItemChatgptMsgReceivedBinding((RelativeLayout) rootView, ivAvatarReceive,
          tvReceive, tvShare, tvTodo);
    }
    // Example: if tvReceive is missing, the avatar lookup has already succeeded, id is
    // R.id.tvReceive and the message ends with id/tvReceive.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
