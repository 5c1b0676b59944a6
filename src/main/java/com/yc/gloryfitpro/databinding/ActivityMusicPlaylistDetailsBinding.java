/*
 * Gives typed access to the twenty named child views of the activity_music_playlist_details
 * layout, rooted in a LinearLayout. A caller either inflates the layout through one of the two
 * inflate overloads, both of which end in bind, or passes an existing root straight to bind. bind
 * resolves the ids in declaration order and aborts at the first absent one with a
 * NullPointerException that carries its resource name. Only a complete set of lookups reaches the
 * private constructor, so a binding never exists with a missing view, and getRoot returns the root
 * that bind received.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yc.gloryfitpro.R;

/**
 * Layout binding for file R.layout.activity_music_playlist_details
 */
public final class ActivityMusicPlaylistDetailsBinding implements ViewBinding {
    /**
     * Private root, returned by getRoot. bind casts the incoming view to LinearLayout, so a root
     * of any other class throws ClassCastException there.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Every public field is final and non-null. The constructor sets each one once, and only bind,
     * after all lookups pass, ever calls it.
     */
    @NonNull
    public final ImageView back;

    @NonNull
    public final Button butAddMusicDevice;

    @NonNull
    public final Button butCancel;

    @NonNull
    public final ImageView ivPlaylistSetting;

    @NonNull
    public final LinearLayout llNoMusic;

    @NonNull
    public final LinearLayout llOperateRoot;

    @NonNull
    public final LinearLayout llSelectAll;

    @NonNull
    public final LinearLayout llTransferring;

    /**
     * Declared as ImageView even though the id reads like a checkbox, so callers get only
     * ImageView methods and no checked state from it.
     */
    @NonNull
    public final ImageView mCheckbox;

    @NonNull
    public final RecyclerView mRecyclerView;

    /**
     * The ProgressBar field, like the others, is only a reference. Its progress range and value
     * come from the layout and from whoever updates it.
     */
    @NonNull
    public final ProgressBar pbProgressBar;

    /**
     * SmartRefreshLayout comes from the smartrefresh library. The view under smartView must be
     * that class or a subclass, or the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final SmartRefreshLayout smartView;

    @NonNull
    public final RelativeLayout title;

    @NonNull
    public final TextView tvBleMusicNumber;

    @NonNull
    public final TextView tvDoDelete;

    @NonNull
    public final TextView tvDoMore;

    @NonNull
    public final TextView tvEditSelect;

    @NonNull
    public final TextView tvMusicSize;

    @NonNull
    public final TextView tvPullNumber;

    @NonNull
    public final TextView tvTitle;

    /**
     * Takes the twenty-one views in the same order bind resolves them, and the positions must
     * match the field list. Because it is private, unchecked views cannot be passed in from
     * outside.
     */
    private ActivityMusicPlaylistDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
                                                @NonNull Button butAddMusicDevice, @NonNull Button butCancel,
                                                @NonNull ImageView ivPlaylistSetting, @NonNull LinearLayout llNoMusic,
                                                @NonNull LinearLayout llOperateRoot, @NonNull LinearLayout llSelectAll,
                                                @NonNull LinearLayout llTransferring, @NonNull ImageView mCheckbox,
                                                @NonNull RecyclerView mRecyclerView, @NonNull ProgressBar pbProgressBar,
                                                @NonNull SmartRefreshLayout smartView, @NonNull RelativeLayout title,
                                                @NonNull TextView tvBleMusicNumber, @NonNull TextView tvDoDelete,
                                                @NonNull TextView tvDoMore, @NonNull TextView tvEditSelect,
                                                @NonNull TextView tvMusicSize, @NonNull TextView tvPullNumber,
                                                @NonNull TextView tvTitle) {
        // Assigns each argument to its matching final field. No validation happens here, since
        // bind has already ensured every value is non-null.
        this.rootView = rootView;
        this.back = back;
        this.butAddMusicDevice = butAddMusicDevice;
        this.butCancel = butCancel;
        this.ivPlaylistSetting = ivPlaylistSetting;
        this.llNoMusic = llNoMusic;
        this.llOperateRoot = llOperateRoot;
        this.llSelectAll = llSelectAll;
        this.llTransferring = llTransferring;
        this.mCheckbox = mCheckbox;
        this.mRecyclerView = mRecyclerView;
        this.pbProgressBar = pbProgressBar;
        this.smartView = smartView;
        this.title = title;
        this.tvBleMusicNumber = tvBleMusicNumber;
        this.tvDoDelete = tvDoDelete;
        this.tvDoMore = tvDoMore;
        this.tvEditSelect = tvEditSelect;
        this.tvMusicSize = tvMusicSize;
        this.tvPullNumber = tvPullNumber;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Always the same LinearLayout instance given to bind when this binding was created.
        return rootView;
    }

    @NonNull
    public static ActivityMusicPlaylistDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no container layout params and stays detached
        // until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMusicPlaylistDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when parent is supplied, so parent only shapes the root's
        // layout params. Any attachment happens explicitly on the next lines.
        View root = inflater.inflate(R.layout.activity_music_playlist_details, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true. parent is dereferenced directly, so that case
            // needs a real container.
            parent.addView(root);
        }
        // Whether attached or not, the root goes through the same bind checks.
        return bind(root);
    }

    @NonNull
    public static ActivityMusicPlaylistDetailsBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // Each lookup that returns null breaks out of this labelled block past the return, leaving
        // id set to the view that was not found. For example, if the first nineteen views resolve
        // but tvTitle does not, id is R.id.tvTitle when control reaches the throw, and no binding
        // is created.
        missingId: {
            id = R.id.back;
            // findChildViewById scans the descendants of rootView for the id and returns null if
            // none matches. The generic return type infers the declared local type.
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.butAddMusicDevice;
            Button butAddMusicDevice = ViewBindings.findChildViewById(rootView, id);
            if (butAddMusicDevice == null) {
                break missingId;
            }

            id = R.id.butCancel;
            Button butCancel = ViewBindings.findChildViewById(rootView, id);
            if (butCancel == null) {
                break missingId;
            }

            id = R.id.ivPlaylistSetting;
            ImageView ivPlaylistSetting = ViewBindings.findChildViewById(rootView, id);
            if (ivPlaylistSetting == null) {
                break missingId;
            }

            id = R.id.llNoMusic;
            LinearLayout llNoMusic = ViewBindings.findChildViewById(rootView, id);
            if (llNoMusic == null) {
                break missingId;
            }

            id = R.id.llOperateRoot;
            LinearLayout llOperateRoot = ViewBindings.findChildViewById(rootView, id);
            if (llOperateRoot == null) {
                break missingId;
            }

            id = R.id.llSelectAll;
            LinearLayout llSelectAll = ViewBindings.findChildViewById(rootView, id);
            if (llSelectAll == null) {
                break missingId;
            }

            id = R.id.llTransferring;
            LinearLayout llTransferring = ViewBindings.findChildViewById(rootView, id);
            if (llTransferring == null) {
                break missingId;
            }

            id = R.id.mCheckbox;
            ImageView mCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (mCheckbox == null) {
                break missingId;
            }

            id = R.id.mRecyclerView;
            RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mRecyclerView == null) {
                break missingId;
            }

            id = R.id.pbProgressBar;
            ProgressBar pbProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (pbProgressBar == null) {
                break missingId;
            }

            id = R.id.smartView;
            SmartRefreshLayout smartView = ViewBindings.findChildViewById(rootView, id);
            if (smartView == null) {
                break missingId;
            }

            id = R.id.title;
            RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tvBleMusicNumber;
            TextView tvBleMusicNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvBleMusicNumber == null) {
                break missingId;
            }

            id = R.id.tvDoDelete;
            TextView tvDoDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDoDelete == null) {
                break missingId;
            }

            id = R.id.tvDoMore;
            TextView tvDoMore = ViewBindings.findChildViewById(rootView, id);
            if (tvDoMore == null) {
                break missingId;
            }

            id = R.id.tvEditSelect;
            TextView tvEditSelect = ViewBindings.findChildViewById(rootView, id);
            if (tvEditSelect == null) {
                break missingId;
            }

            id = R.id.tvMusicSize;
            TextView tvMusicSize = ViewBindings.findChildViewById(rootView, id);
            if (tvMusicSize == null) {
                break missingId;
            }

            id = R.id.tvPullNumber;
            TextView tvPullNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvPullNumber == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all twenty lookups have returned views. The root is cast to
            // LinearLayout because bind received it as a plain View.
            return new ActivityMusicPlaylistDetailsBinding((LinearLayout) rootView, back,
                    butAddMusicDevice, butCancel, ivPlaylistSetting, llNoMusic, llOperateRoot,
                    llSelectAll, llTransferring, mCheckbox, mRecyclerView, pbProgressBar, smartView,
                    title, tvBleMusicNumber, tvDoDelete, tvDoMore, tvEditSelect, tvMusicSize,
                    tvPullNumber, tvTitle);
        }
        // Resolves the last id attempted to its package:type/entry name, so the
        // NullPointerException message identifies the missing view readably.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
