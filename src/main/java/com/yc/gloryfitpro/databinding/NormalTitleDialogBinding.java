/*
 * Inflates the normal_title_dialog layout, or binds an existing tree from it, and gives typed
 * access to a FrameLayout root, cancel and confirm Buttons, a LinearLayout and two TextViews. The
 * fields and the lookup order match NoTitleDoubleDialogBinding. bind runs the lookups in that
 * order and throws on the first missing view.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;

public final class NormalTitleDialogBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button btCancel;

    @NonNull
    public final Button btConfirm;

    /**
     * Typed as LinearLayout, so the view carrying R.id.rl must be a LinearLayout or the assignment
     * in bind throws ClassCastException.
     */
    @NonNull
    public final LinearLayout rl;

    @NonNull
    public final TextView tvComment1;

    @NonNull
    public final TextView tvTitle;

    private NormalTitleDialogBinding(@NonNull FrameLayout rootView, @NonNull Button btCancel,
            @NonNull Button btConfirm, @NonNull LinearLayout rl, @NonNull TextView tvComment1,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btCancel = btCancel;
        this.btConfirm = btConfirm;
        this.rl = rl;
        this.tvComment1 = tvComment1;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NormalTitleDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the caller receives a detached root without parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NormalTitleDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left to the addView below, so inflation itself never attaches; a true flag
        // with a null parent throws NullPointerException there.
        View root = inflater.inflate(R.layout.normal_title_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NormalTitleDialogBinding bind(@NonNull View rootView) {
        // On the first missing child, leaves the block with its id for the error message.
        int id;
        // A tree lacking only tv_title passes four lookups before the break, and the message then
        // names tv_title.
        missingId: {
            id = R.id.bt_cancel;
            Button btCancel = ViewBindings.findChildViewById(rootView, id);
            if (btCancel == null) {
                break missingId;
            }

            id = R.id.bt_confirm;
            Button btConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btConfirm == null) {
                break missingId;
            }

            id = R.id.rl;
            LinearLayout rl = ViewBindings.findChildViewById(rootView, id);
            if (rl == null) {
                break missingId;
            }

            id = R.id.tv_comment1;
            TextView tvComment1 = ViewBindings.findChildViewById(rootView, id);
            if (tvComment1 == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast rather than searched for, so it must itself be a FrameLayout or
            // ClassCastException is thrown.
            return new NormalTitleDialogBinding((FrameLayout) rootView, btCancel, btConfirm, rl,
                    tvComment1, tvTitle);
        }
        // The int id held at the break is mapped back to its resource name to build the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
