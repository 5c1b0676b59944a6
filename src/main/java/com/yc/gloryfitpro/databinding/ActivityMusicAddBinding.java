/*
 * Holds typed references to the views of the activity_music_add layout so callers can reach them
 * without looking each one up. An instance comes from inflate, which builds the layout and hands
 * the root to bind, or from bind on a root that is already inflated. bind checks eleven child ids
 * in a fixed order and throws a NullPointerException naming the first one that is absent. The
 * private constructor runs only after every lookup succeeds, so each public field is non-null, and
 * getRoot hands back the LinearLayout root.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.ui.customview.SuperEditText;

/**
 * Layout binding for file R.layout.activity_music_add
 */
public final class ActivityMusicAddBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. bind casts the root it receives to LinearLayout,
     * so a root of any other type fails with ClassCastException before this field is set.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field below is final and assigned once in the constructor, so it always points
     * at the view bind found.
     */
    @NonNull
    public final ImageView back;

    @NonNull
    public final Button butGetMusic;

    @NonNull
    public final SuperEditText etSearchKey;

    @NonNull
    public final LinearLayout llNoMusic;

    @NonNull
    public final RecyclerView mRecyclerView;

    /**
     * Found under the layout id search_parent. The field name is the camel-case form of that id,
     * as vBg is for v_bg.
     */
    @NonNull
    public final ConstraintLayout searchParent;

    @NonNull
    public final SmartRefreshLayout smartView;

    @NonNull
    public final RelativeLayout title;

    @NonNull
    public final TextView tvBleMusicSpace;

    @NonNull
    public final TextView txtFinish;

    @NonNull
    public final View vBg;

    private ActivityMusicAddBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
                                    @NonNull Button butGetMusic, @NonNull SuperEditText etSearchKey,
                                    @NonNull LinearLayout llNoMusic, @NonNull RecyclerView mRecyclerView,
                                    @NonNull ConstraintLayout searchParent,
                                    @NonNull SmartRefreshLayout smartView, @NonNull RelativeLayout title,
                                    @NonNull TextView tvBleMusicSpace, @NonNull TextView txtFinish, @NonNull View vBg) {
        // Stores the references exactly as bind passed them. The constructor is private, so no
        // instance can hold a view that bind did not check.
        this.rootView = rootView;
        this.back = back;
        this.butGetMusic = butGetMusic;
        this.etSearchKey = etSearchKey;
        this.llNoMusic = llNoMusic;
        this.mRecyclerView = mRecyclerView;
        this.searchParent = searchParent;
        this.smartView = smartView;
        this.title = title;
        this.tvBleMusicSpace = tvBleMusicSpace;
        this.txtFinish = txtFinish;
        this.vBg = vBg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMusicAddBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so no container layout params are applied and the root is left
        // unattached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMusicAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets LayoutInflater build layout params that suit it, while attachment
        // stays false. When attachToParent is true, the root is added with addView afterwards,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_music_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMusicAddBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // Each failed lookup breaks out of this labelled block past the return, with id still set
        // to the missing view. For example, if back and butGetMusic are found but etSearchKey is
        // not, control reaches the throw with id equal to R.id.etSearchKey.
        missingId: {
            id = R.id.back;
            // findChildViewById searches the descendants of rootView and returns null when none
            // carries the id. Each null check below depends on that.
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.butGetMusic;
            Button butGetMusic = ViewBindings.findChildViewById(rootView, id);
            if (butGetMusic == null) {
                break missingId;
            }

            id = R.id.etSearchKey;
            SuperEditText etSearchKey = ViewBindings.findChildViewById(rootView, id);
            if (etSearchKey == null) {
                break missingId;
            }

            id = R.id.llNoMusic;
            LinearLayout llNoMusic = ViewBindings.findChildViewById(rootView, id);
            if (llNoMusic == null) {
                break missingId;
            }

            id = R.id.mRecyclerView;
            RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mRecyclerView == null) {
                break missingId;
            }

            id = R.id.search_parent;
            ConstraintLayout searchParent = ViewBindings.findChildViewById(rootView, id);
            if (searchParent == null) {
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

            id = R.id.tvBleMusicSpace;
            TextView tvBleMusicSpace = ViewBindings.findChildViewById(rootView, id);
            if (tvBleMusicSpace == null) {
                break missingId;
            }

            id = R.id.txtFinish;
            TextView txtFinish = ViewBindings.findChildViewById(rootView, id);
            if (txtFinish == null) {
                break missingId;
            }

            id = R.id.v_bg;
            View vBg = ViewBindings.findChildViewById(rootView, id);
            if (vBg == null) {
                break missingId;
            }

            return new ActivityMusicAddBinding((LinearLayout) rootView, back, butGetMusic, etSearchKey,
                    llNoMusic, mRecyclerView, searchParent, smartView, title, tvBleMusicSpace,
                    txtFinish, vBg);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // shows a readable id rather than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
