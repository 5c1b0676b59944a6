/*
 * Inflates the no_title_double_dialog layout, or binds a tree already inflated from it, and
 * exposes its FrameLayout root with two Buttons, a LinearLayout and two TextViews. Every creation
 * path goes through bind. bind resolves the five children by id in a fixed order. It either
 * returns a complete binding or throws naming the first id that is absent.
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

public final class NoTitleDoubleDialogBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button btCancel;

    @NonNull
    public final Button btConfirm;

    /**
     * The view with R.id.rl is typed as a LinearLayout, so the layout must declare it as one or
     * the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final LinearLayout rl;

    @NonNull
    public final TextView tvComment1;

    @NonNull
    public final TextView tvTitle;

    private NoTitleDoubleDialogBinding(@NonNull FrameLayout rootView, @NonNull Button btCancel,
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
    public static NoTitleDoubleDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a root that is not attached and got no layout params from any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoTitleDoubleDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params only; attachToParent true then adds the root, which needs
        // a non-null parent or addView throws.
        View root = inflater.inflate(R.layout.no_title_double_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NoTitleDoubleDialogBinding bind(@NonNull View rootView) {
        // On the first missing child, leaves the block with its id for the error message.
        int id;
        // With btCancel present but btConfirm absent, id holds R.id.bt_confirm at the break, so
        // that name appears in the message.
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

            // The root is cast, not searched; it must be a FrameLayout or this line throws
            // ClassCastException.
            return new NoTitleDoubleDialogBinding((FrameLayout) rootView, btCancel, btConfirm, rl,
                    tvComment1, tvTitle);
        }
        // Only the failure path reaches here; the message is the fixed prefix followed by the
        // missing id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
