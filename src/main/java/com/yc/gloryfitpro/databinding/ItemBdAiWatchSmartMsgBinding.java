/*
 * Maps the item_bd_ai_watch_smart_msg layout onto eight typed child fields: an MKLoader alongside
 * avatar, image, container and text views. inflate produces the view tree and passes its root to
 * bind. bind checks each of the eight IDs in turn and builds the holder around the root, cast to
 * ConstraintLayout, only when all of them resolve. The first missing view ends the search with a
 * NullPointerException carrying that view's resource name, so later IDs are never checked.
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

import com.tuyenmonkey.mkloader.MKLoader;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.ui.customview.mime.CircleImageView;

public final class ItemBdAiWatchSmartMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivAvatarReceive;

  @NonNull
  public final CircleImageView ivAvatarSend;

  @NonNull
  public final ImageView ivReceive;

  @NonNull
  public final MKLoader mkLoaderView;

  @NonNull
  public final RelativeLayout rlChatReceive;

  @NonNull
  public final RelativeLayout rlChatSend;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvUse;

  private ItemBdAiWatchSmartMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivAvatarReceive, @NonNull CircleImageView ivAvatarSend,
      @NonNull ImageView ivReceive, @NonNull MKLoader mkLoaderView,
      @NonNull RelativeLayout rlChatReceive, @NonNull RelativeLayout rlChatSend,
      @NonNull TextView tvSend, @NonNull TextView tvUse) {
    this.rootView = rootView;
    this.ivAvatarReceive = ivAvatarReceive;
    this.ivAvatarSend = ivAvatarSend;
    this.ivReceive = ivReceive;
    this.mkLoaderView = mkLoaderView;
    this.rlChatReceive = rlChatReceive;
    this.rlChatSend = rlChatSend;
    this.tvSend = tvSend;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBdAiWatchSmartMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBdAiWatchSmartMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching is done by hand below. If attachToParent is true
    // while parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_bd_ai_watch_smart_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBdAiWatchSmartMsgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order ivAvatarReceive, ivAvatarSend, ivReceive, mk_loader_view,
    // rlChatReceive, rlChatSend, tvSend, tvUse. id is reassigned before each one so that the break
    // carries the failing ID out.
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

      id = R.id.ivReceive;
      ImageView ivReceive = ViewBindings.findChildViewById(rootView, id);
      if (ivReceive == null) {
        break missingId;
      }

      id = R.id.mk_loader_view;
      // findChildViewById takes its return type from the assignment, so a view with this ID but an
      // unrelated class fails with ClassCastException rather than returning null.
      MKLoader mkLoaderView = ViewBindings.findChildViewById(rootView, id);
      if (mkLoaderView == null) {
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

      id = R.id.tvSend;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvUse;
      TextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      return new ItemBdAiWatchSmartMsgBinding((ConstraintLayout) rootView, ivAvatarReceive,
          ivAvatarSend, ivReceive, mkLoaderView, rlChatReceive, rlChatSend, tvSend, tvUse);
    }
    // Example: with only tvUse missing, all seven earlier lookups succeed, id ends as R.id.tvUse
    // and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
