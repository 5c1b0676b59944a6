/*
 * Connects the item_chatgpt_msg_send layout to typed references for its avatar and text views
 * under a RelativeLayout root. Callers either inflate the layout through one of the inflate
 * overloads or pass an already inflated root to bind. Both paths end in bind, which looks up each
 * child by id and builds the holder only when both are present, so every public field is non-null
 * once an instance exists.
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

public final class ItemChatgptMsgSendBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CircleImageView ivAvatarSend;

    @NonNull
    public final TextView tvSend;

    private ItemChatgptMsgSendBinding(@NonNull RelativeLayout rootView,
            @NonNull CircleImageView ivAvatarSend, @NonNull TextView tvSend) {
        this.rootView = rootView;
        this.ivAvatarSend = ivAvatarSend;
        this.tvSend = tvSend;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatgptMsgSendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatgptMsgSendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching is done separately below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_chatgpt_msg_send, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatgptMsgSendBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets any failed lookup jump past the constructor call with id still
        // holding the id that failed. For example, a missing tvSend reports tvSend's resource
        // name, not ivAvatarSend's.
        missingId: {
            id = R.id.ivAvatarSend;
            CircleImageView ivAvatarSend = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatarSend == null) {
                break missingId;
            }

            id = R.id.tvSend;
            TextView tvSend = ViewBindings.findChildViewById(rootView, id);
            if (tvSend == null) {
                break missingId;
            }

            return new ItemChatgptMsgSendBinding((RelativeLayout) rootView, ivAvatarSend, tvSend);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
