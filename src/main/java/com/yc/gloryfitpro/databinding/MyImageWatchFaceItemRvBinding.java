/*
 * Inflates the my_image_watch_face_item_rv layout, or binds one already inflated, and holds a
 * RelativeLayout root, a delete ImageView and a rounded preview image. bind finds the two children
 * by id in order and throws naming the first missing one. Both inflate overloads end in bind.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.yc.gloryfitpro.R;

public final class MyImageWatchFaceItemRvBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivWatchFaceDelete;

    @NonNull
    public final RoundedImageView ivWatchFacePre;

    private MyImageWatchFaceItemRvBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivWatchFaceDelete, @NonNull RoundedImageView ivWatchFacePre) {
        this.rootView = rootView;
        this.ivWatchFaceDelete = ivWatchFaceDelete;
        this.ivWatchFacePre = ivWatchFacePre;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyImageWatchFaceItemRvBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflation gets a null parent, so the returned root is detached and no parent layout
        // params are applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyImageWatchFaceItemRvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and then calling addView builds and attaches the root in two steps;
        // parent may be null only when attachToParent is false, as addView would throw otherwise.
        View root = inflater.inflate(R.layout.my_image_watch_face_item_rv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyImageWatchFaceItemRvBinding bind(@NonNull View rootView) {
        // On the first missing child, leaves the block with its id for the error message.
        int id;
        // If only the preview is missing, the delete lookup succeeds and id advances to
        // R.id.iv_watch_face_pre, so that name is the one reported.
        missingId: {
            id = R.id.iv_watch_face_delete;
            ImageView ivWatchFaceDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivWatchFaceDelete == null) {
                break missingId;
            }

            id = R.id.iv_watch_face_pre;
            RoundedImageView ivWatchFacePre = ViewBindings.findChildViewById(rootView, id);
            if (ivWatchFacePre == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; any other type fails this cast with
            // ClassCastException.
            return new MyImageWatchFaceItemRvBinding((RelativeLayout) rootView, ivWatchFaceDelete,
                    ivWatchFacePre);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
